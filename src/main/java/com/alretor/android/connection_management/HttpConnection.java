package com.alretor.android.connection_management;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alretor.android.Config;
import com.alretor.android.models.BusLocation;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Connections to the transit server's app API at Config.HTTP_SERVER.
 */
public class HttpConnection {

    private static final int TIMEOUT = 10000;

    /**
     * Opens, but does not connect, a request for Config.HTTP_SERVER plus path. acceptJson asks for
     * a JSON body.
     */
    public static HttpURLConnection openHttpURLConnection(String method, String path, boolean doOutput, boolean acceptJson) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Config.HTTP_SERVER + path).openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(doOutput);
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        if (acceptJson) {
            connection.setRequestProperty("Accept", "application/json");
        }
        return connection;
    }

    /**
     * The buses' last reported positions, or null when they can't be fetched.
     */
    public static ArrayList<BusLocation> getBusLocations() {
        try {
            HttpURLConnection connection = openHttpURLConnection("GET", Config.BUS_LOCATIONS_ENDPOINT, false, true);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8");
                return new Gson().fromJson(reader, new TypeToken<ArrayList<BusLocation>>() {}.getType());
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
