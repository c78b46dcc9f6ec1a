/*
 * Runs on a background thread: opens the first URL, pull-parses the XML stream and keeps the list
 * in myDelays to be read after the task ends. readDelays walks the root's children and hands each
 * delay element to readDelay, which turns its named children into one Delay. A read, parse or
 * number error ends the task as fail.
 */
package com.alretor.android.delay_managment;

import android.os.AsyncTask;
import android.util.Log;
import android.util.Xml;

import com.alretor.android.models.Delay;
import com.alretor.android.models.RouteLineCoordinates;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the service delays at the URL it is given into myDelays. Ends in "success", or "fail" when
 * they can't be fetched or read. The feed is a delays element holding delay elements, each with
 * type, route, trip, durration, delay and issued children.
 */
public class DelayExecTask extends AsyncTask<String, Void, String> {

    /**
     * A null namespace lets require match on the tag name alone.
     */
    private static final String ns = null;

    /**
     * Starts empty and is replaced only after the whole feed parses, so a failed run leaves it as
     * it was.
     */
    protected ArrayList<Delay> myDelays = new ArrayList<>();

    @Override
    protected String doInBackground(String... urls) {
        try {
            InputStream in = new URL(urls[0]).openStream();
            try {
                XmlPullParser parser = Xml.newPullParser();
                // With namespaces off, names match as written; a null encoding leaves the parser
                // to find it, and nextTag moves to the root start tag past the prolog.
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                parser.setInput(in, null);
                parser.nextTag();
                myDelays = readDelays(parser);
            } finally {
                // Closed in finally so a parse error does not leave the stream open.
                in.close();
            }
            return "success";
        } catch (IOException | XmlPullParserException | NumberFormatException e) {
            Log.e("delays", "could not read delays: " + e.getMessage());
            return "fail";
        }
    }

    private static ArrayList<Delay> readDelays(XmlPullParser parser) throws XmlPullParserException, IOException {
        ArrayList<Delay> delays = new ArrayList<>();
        parser.require(XmlPullParser.START_TAG, ns, "delays");
        // Stops at the delays end tag; text between elements is passed over, and elements other
        // than delay go to skip.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("delay")) {
                delays.add(readDelay(parser));
            } else {
                RouteLineCoordinates.skip(parser);
            }
        }
        return delays;
    }

    // Parses the children of one delay element; a missing number counts as 0.
    private static Delay readDelay(XmlPullParser parser) throws XmlPullParserException, IOException {
        String type = null;
        String route = null;
        String trip = null;
        int durration = 0;
        int delay = 0;
        int issued = 0;
        parser.require(XmlPullParser.START_TAG, ns, "delay");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // Text is read for every child, named or not, and a child with any other name is
            // dropped; for example <route>4</route> and <delay> 5 </delay> give route "4" and
            // delay 5, with type and trip left null.
            String text = RouteLineCoordinates.readText(parser);
            switch (name) {
                case "type":
                    type = text;
                    break;
                case "route":
                    route = text;
                    break;
                case "trip":
                    trip = text;
                    break;
                case "durration":
                    durration = Integer.parseInt(text.trim());
                    break;
                case "delay":
                    delay = Integer.parseInt(text.trim());
                    break;
                case "issued":
                    issued = Integer.parseInt(text.trim());
                    break;
            }
        }
        return new Delay(type, route, trip, durration, delay, issued);
    }
}
