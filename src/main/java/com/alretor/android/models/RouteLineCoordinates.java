/*
 * Loads route line coordinates from the app's assets in two formats. The XML path opens
 * routeCoordinates.xml and walks it with a pull parser, one element at a time: readFeed expects a
 * routeCoordinates root, readRoute handles each route, readCoord collects the lat and lon values
 * of each coord, and skip discards any other element whole. The result is an untyped list of
 * routes, each a list of coordinates, each a list of doubles. The JSON path reads a named asset
 * with Gson into Routeline objects and returns each one's LatLng list.
 */
package com.alretor.android.models;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.util.Xml;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.alretor.android.Routes;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RouteLineCoordinates {

    /**
     * Passing a null namespace to require makes it check only the event type and tag name.
     */
    private static final String ns = null;

    /**
     * Returns null when parsing throws XmlPullParserException or IOException; the exceptions are
     * only printed.
     */
    public static List getRouteLineCoordinates(Context context) throws FileNotFoundException{
        AssetManager assetManager = context.getAssets();
        InputStream in = null;
        try {
            in =  assetManager.open("routeCoordinates.xml");
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            List routeCoordinatesList = parse(in);
            Log.d("Xml", routeCoordinatesList.toString());
            return routeCoordinatesList;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *
     * @param routeNumber input number to translate into correct route number.
     * @return the correct route name
     */
    public static int translateRouteNumberToCorrectName(int routeNumber){
        return Routes.getRouteNumber(routeNumber);
    }

    public static List parse(InputStream inputStream) throws XmlPullParserException, IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            // With namespace processing off, tag names are matched exactly as written.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, null);
            // Moves the parser onto the root start tag, which readFeed requires before it loops.
            parser.nextTag();
            return  readFeed(parser);
        } finally {
            // Runs even when parsing throws, so the asset stream is closed on both the success and
            // failure paths.
            inputStream.close();
        }
    }

    private static List readFeed(XmlPullParser parser) throws XmlPullParserException, IOException {
        List routes = new ArrayList();

        parser.require(XmlPullParser.START_TAG, ns, "routeCoordinates");
        // The first END_TAG seen here is the root's closing tag. Every child start tag is fully
        // consumed by readRoute or skip, so their closing tags never reach this loop.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // Looks for the route tag
            String name = parser.getName();
            Log.d("Xml", parser.getName());
            if (name.equals("route")) {
                // Each route element becomes one inner list, kept in document order.
                routes.add(readRoute(parser));
            } else {
                skip(parser);
            }
        }
        return routes;
    }

    // Parses the contents of a route.
    private static List readRoute(XmlPullParser parser) throws XmlPullParserException, IOException {
        List coord = new ArrayList();

        parser.require(XmlPullParser.START_TAG, ns, "route");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // Looks for the coord tag
            String name = parser.getName();
            if (name.equals("coord")) {
                coord.add(readCoord(parser));
            } else {
                skip(parser);
            }
        }
        return coord;
    }

    // Parses the contents of coord into its lat and lon values, skipping other tags
    private static ArrayList<Double> readCoord(XmlPullParser parser) throws XmlPullParserException, IOException {
        ArrayList<Double> latlon = new ArrayList<Double>();

        parser.require(XmlPullParser.START_TAG, ns, "coord");
        // Values are appended in document order with no size check, so a coord with lon before lat
        // yields [lon, lat], and one with only lat yields a single element.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();

            if (name.equals("lat")) {
                parser.require(XmlPullParser.START_TAG, ns, "lat");
                // readText returns "" for an empty element, and parseDouble then throws
                // NumberFormatException.
                latlon.add(Double.parseDouble(readText(parser)));
                // readText leaves the parser on the closing tag, so this check confirms the
                // element held only text.
                parser.require(XmlPullParser.END_TAG, ns, "lat");
            }else
            if (name.equals("lon")) {
                parser.require(XmlPullParser.START_TAG, ns, "lon");
                latlon.add(Double.parseDouble(readText(parser)));
                parser.require(XmlPullParser.END_TAG, ns, "lon");
            }
            else {
                skip(parser);
            }
        }
        return latlon;
    }

    // For the tags lat and lon, extracts their text values.
    public static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        // For an empty element, next() already returns the END_TAG, so the parser is left on it
        // and "" is returned. Otherwise nextTag moves past the text onto the closing tag.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

    /**
     * Must be called on a START_TAG. It stops on that element's own closing tag by counting
     * nesting depth; e.g. for <a><b/></a>: <b> raises the depth to 2, </b> lowers it to 1, and
     * </a> lowers it to 0, ending the loop.
     */
    public static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    public static ArrayList<ArrayList<LatLng>> getRouteLinesFromJSONFile(Context context , String fileName) throws IOException {
        // Create a new Gson object
        Gson gson = new GsonBuilder().create();

        // Read the file into an InputStream
        BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
        // Prepare a StringBuilder to receive the file
        StringBuilder jsonBuilder = new StringBuilder();

        // Extract the JSON Data as a String
        String line;
        // readLine strips line breaks and lines are joined directly, so breaks are lost. JSON
        // tolerates this because breaks between tokens are only whitespace.
        while((line = in.readLine()) != null){
            jsonBuilder.append(line);
        }

        // Done with the File
        in.close();

        // Gson maps the top-level JSON array onto Routeline objects. The TypeToken subclass keeps
        // the generic element type that would otherwise be erased.
        ArrayList<Routeline> routelines = gson.fromJson(
                jsonBuilder.toString(),
                new TypeToken<ArrayList<Routeline>>() {
                }.getType());

        // Pre-sized to the route count; the output keeps the file's route order, with one
        // coordinate list per route.
        ArrayList<ArrayList<LatLng>> routeLines = new ArrayList<>(routelines.size());
        for(Routeline routeline: routelines){
            routeLines.add(routeline.getCoords());
        }

        return routeLines;
    }
}
