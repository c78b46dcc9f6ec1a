/*
 * Runs database loading jobs off the main thread, chosen by the first argument: "init" or
 * "update". "init" copies the bundled init.sql asset into a temporary cache file and then replays
 * it, statement by statement, inside one transaction through the shared DBHelper. "update"
 * downloads a SQL script into a temporary file, and only a complete download is imported. The
 * import runs the SqlQueries table reset statements followed by the script's INSERT statements in
 * one transaction, and rolls back on any exception. The string returned by doInBackground reaches
 * onPostExecute, which only logs it.
 */
package com.alretor.android.database_management;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.alretor.android.Config;
import com.alretor.android.SqlQueries;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;

public class DBExecTask extends AsyncTask<String, String, String> {

    // Instance of the Database Handler
    private DBHelper dbh;

    // Cache directory for temporary SQL files and the calling context
    private File deviceCache;
    private Context ctx;

    protected ArrayList<ContentValues> rows = new ArrayList<ContentValues>();

    // Public async task. Must be given a Context
    public DBExecTask(Context context) {
        // The context is kept for asset access, the helper is the process-wide singleton, and the
        // cache directory comes from the application context.
        ctx = context;
        dbh = DBHelper.getInstance(context);
        deviceCache = ctx.getApplicationContext().getCacheDir();
    }

    protected void onPreExecute() {
        Log.d("dbtask", "db is being touched");
    }

    /**
     * args must hold at least one element, because args[0] is read before any check. Any value
     * other than "init" or "update" falls through to the final return.
     */
    protected String doInBackground(String... args) {

        if (args[0].equals("init")) {
            try {
                String query = "";
                InputStream inputStream = ctx.getAssets().open("init.sql");
                // Passing a null suffix gives the temporary file the default ".tmp" ending, with
                // Config.DEVICE_CACHE as its prefix.
                File tempFile = File.createTempFile(Config.DEVICE_CACHE, null, deviceCache);

                OutputStream outputStream = new FileOutputStream(tempFile);

                byte buffer[] = new byte[1024];
                int length = 0;

                // The asset is copied in chunks of up to 1024 bytes, and read returns -1 at end of
                // stream.
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                outputStream.flush();
                outputStream.close();
                inputStream.close();

                BufferedReader bufferedReader = new BufferedReader(new FileReader(tempFile));

                // Every statement in the script runs inside this one transaction and is committed
                // together at END TRANSACTION.
                dbh.execute("BEGIN TRANSACTION;");

                while (bufferedReader.ready()) {
                    // Lines are joined with a space until the text holds a ';', then the whole
                    // text runs as one statement. For example, "CREATE TABLE t (" followed by "a
                    // INT);" runs once as "CREATE TABLE t ( a INT); ".
                    query = query + bufferedReader.readLine() + " ";

                    if (query.contains(";")) {
                        dbh.execute(query);
                        query = "";
                    }
                }
                bufferedReader.close();
                tempFile.delete();

                dbh.execute("END TRANSACTION;");
                Log.d("init", "init complete");
                // Returning "init" sends onPostExecute down its init branch.
                return "init";
            } catch (IOException e) {
                e.printStackTrace();
            }
            return "This should not happen";
        } else if (args[0].equals("update")) {
            Log.d("update", "updatestarted");
            PrintWriter printWriter = null;
            File tempFile = null;
            boolean download = false;
            try {
                // The download is stored as UTF-8 text. readLine drops each line terminator and
                // println writes a fresh line separator.
                tempFile = File.createTempFile(Config.DEVICE_CACHE, null, deviceCache);

                printWriter = new PrintWriter(tempFile, "UTF-8");

                URL website = new URL("https://transit-data.example/resources/data/database.sql");
                BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(website.openStream()));

                String inputLine;

                while ((inputLine = bufferedReader.readLine()) != null) {
                    printWriter.println(inputLine);
                }

                bufferedReader.close();

            } catch (IOException e) {
                e.printStackTrace();
                // A failed or truncated download must not be imported
                download = true;
            }
            // The writer is closed before the file is read back, so buffered text is on disk
            // first.
            if (printWriter != null) {
                printWriter.close();
            }

            if (tempFile != null && !download) {
                try {

                    BufferedReader bufferedReader = new BufferedReader(new FileReader(tempFile));
                    String query = "";

                    dbh.execute("BEGIN TRANSACTION;");

                    // The reset statements share the import transaction, so a rollback also undoes
                    // them and keeps the earlier data.
                    for (String s : SqlQueries.getTableResetStrings()) {
                        dbh.execute(s);
                    }

                    while (bufferedReader.ready()) {
                        query = query + bufferedReader.readLine() + " ";

                        if (query.contains(";")) {

                            // Only statement text containing "INSERT INTO" is executed, and any
                            // other statement text in the download is dropped.
                            if (query.contains("INSERT INTO")) {
                                dbh.execute(query);
                            }

                            query = "";
                        }
                    }
                    bufferedReader.close();

                    dbh.execute("END TRANSACTION;");

                } catch (Exception e) {
                    dbh.execute("ROLLBACK TRANSACTION;");
                    Log.d("update", "update failed");
                    e.printStackTrace();
                    return "fail";
                } finally {
                    // The temporary file is deleted on both the success path and the "fail"
                    // return.
                    tempFile.delete();
                }

                Log.d("update", "update finished");
                return "success";
            }

            // This is reached when the temporary file could not be created or the download threw
            // an IOException.
            return "done";
        }
        return "This should not happen";
    }

    protected void onProgressUpdate(String... progress) {
    }

    protected void onPostExecute(String args) {
        Log.wtf("LOOOOOK AT MEEEE ", "THE DB RETURNED THIS" + args);
        if (args.equals("init")) {
            Log.d("initdone", "blah");
        } else {
            Log.d("dbtask", "db is done being touched");
        }
    }

}
