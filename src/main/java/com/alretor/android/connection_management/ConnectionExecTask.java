package com.alretor.android.connection_management;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Ends in true when the device is online and the transit server answers, false otherwise.
 */
public class ConnectionExecTask extends AsyncTask<Void, Void, Boolean> {

    private Context context;

    public ConnectionExecTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }
        try {
            HttpURLConnection connection = HttpConnection.openHttpURLConnection("HEAD", "", false, false);
            // Any answer at all means the server is reachable.
            connection.getResponseCode();
            connection.disconnect();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
