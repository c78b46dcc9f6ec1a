/*
 * Keeps one SQLite database per process, stored in the app's files directory, and opens both
 * handles once when the singleton is built. Writes go through execute. The LoadList overloads map
 * each row of a raw query onto a new instance of a caller-given class by reflection, matching
 * column names (after a few aliases) to declared fields. The location overload also sets each
 * row's distance in miles and sorts the list. onCreate and onUpgrade are empty, so tables exist
 * only after statements such as those DBExecTask sends through execute.
 */
package com.alretor.android.database_management;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

import com.alretor.android.Config;
import com.alretor.android.models.Result;

import java.util.ArrayList;
import java.util.Collections;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Left empty, so a newly created file holds no tables until statements are run through
     * execute.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    private SQLiteDatabase writableDatabase;
    private SQLiteDatabase readableDatabase;

    private DBHelper(Context context) {
        // deviceDB must already be set here; getInstance assigns it just before calling this
        // constructor.
        super(context, deviceDB, null, 1);
        writableDatabase = this.getWritableDatabase();
        readableDatabase = this.getReadableDatabase();
    }

    /**
     * close resets this to null, so the next getInstance builds a new helper and reopens the file.
     */
    private static DBHelper mInstance;

    /**
     * Set only when an instance is built, as the files directory path with Config.DEVICE_DB
     * appended and no separator added.
     */
    private static String deviceDB;

    public static DBHelper getInstance(Context ctx) {

        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (mInstance == null) {
            deviceDB = ctx.getApplicationContext()
                    .getFilesDir()
                    .getPath() + Config.DEVICE_DB;
            mInstance = new DBHelper(ctx.getApplicationContext());

        }
        return mInstance;
    }

    /**
     * Both arguments must be "HH:MM:SS" strings, parsed at fixed positions. The result is the
     * first minus the second, in milliseconds. For example, "10:05:30" minus "09:00:00" is 36330 -
     * 32400 = 3930 s, which gives 3930000. It is negative when the first time is earlier.
     */
    public long calculateTimeDifferenceInMilliseconds(String dateOne, String dateTwo) {

        int secondsOne = 0;
        int secondsTwo = 0;
        secondsOne += Integer.parseInt(dateOne.substring(0, 2)) * 3600;
        secondsOne += Integer.parseInt(dateOne.substring(3, 5)) * 60;
        secondsOne += Integer.parseInt(dateOne.substring(6, 8));

        secondsTwo += Integer.parseInt(dateTwo.substring(0, 2)) * 3600;
        secondsTwo += Integer.parseInt(dateTwo.substring(3, 5)) * 60;
        secondsTwo += Integer.parseInt(dateTwo.substring(6, 8));

        return (long) (secondsOne * 1000) - (secondsTwo * 1000);
    }

    /**
     * Runs the query without bind arguments and builds one instance per row with the no-argument
     * constructor. Each column is written into the field of the same name, and BLOB columns have
     * no case, so they are skipped. resultClass must produce Result instances. Rows whose
     * arrival_time or departure_time integer equals 9999 are left out.
     */
    public ArrayList<Result> LoadList(String query, Class<?> resultClass) {
        SQLiteDatabase db = readableDatabase;
        ArrayList<Result> resultArrayList = new ArrayList<Result>();
        Cursor c = null;
        boolean showResult;
        try {

            c = db.rawQuery(query, null);

            if (c != null) {
                // An empty result makes moveToFirst false, and an empty list is returned.
                if (c.moveToFirst()) {
                    do {
                        Object result = resultClass.newInstance();
                        showResult = true;
                        int column = 0;
                        // column advances in step with the names, so getType and the getters read
                        // the column matching name.
                        for (String str : c.getColumnNames()) {

                            // c.type is:
                            // 0x00 Null
                            // 0x01 Integer
                            // 0x02 Float
                            // 0x03 String
                            // 0x04 Blob
                            String name = getRealColumnName(str);

                            switch (c.getType(column)) {
                                case Cursor.FIELD_TYPE_NULL:

                                    resultClass.getDeclaredField(name).set(result, null);
                                    break;
                                case Cursor.FIELD_TYPE_INTEGER:

                                    // A 9999 in either column only marks the row to be dropped;
                                    // its fields are still set below.
                                    if (name.equals("arrival_time") || name.equals("departure_time")) {
                                        int arrivalTime = c.getInt(column);
                                        if (arrivalTime == 9999) {
                                            showResult = false;
                                        }
                                    }

                                    // The target field must accept an int. Otherwise the
                                    // reflection exception ends the whole load.
                                    resultClass.getDeclaredField(name).setInt(result, c.getInt(column));
                                    break;
                                case Cursor.FIELD_TYPE_FLOAT:

                                    resultClass.getDeclaredField(name).setFloat(result, c.getFloat(column));
                                    break;
                                case Cursor.FIELD_TYPE_STRING:

                                    if (name.equals("route_id")) {
                                        resultClass.getDeclaredField(name).set(result, c.getString(column));
                                    } else {
                                        resultClass.getDeclaredField(name).set(result, c.getString(column));
                                    }
                                    break;
                            }
                            column++;


                        }

                        if (showResult) resultArrayList.add((Result) result);

                    } while (c.moveToNext());
                }
            }

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return resultArrayList;
    }

    /**
     * Fills rows the same way, but also reads stop_lat and stop_lon into a Location. Kept rows get
     * a "distance" field in miles, and the list is sorted by Result's natural order. Coordinates
     * reach thisPlace only when stored as text; numeric columns take the float branch and leave it
     * at its default.
     */
    public ArrayList<Result> LoadList(String query, Location lastLocation, Class<?> resultClass) {
        SQLiteDatabase db = readableDatabase;
        ArrayList<Result> resultArrayList = new ArrayList<Result>();
        Cursor c = null;
        boolean showResult;
        try {

            c = db.rawQuery(query, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        Object result = resultClass.newInstance();
                        Location thisPlace = new Location("");
                        showResult = true;
                        int column = 0;
                        for (String str : c.getColumnNames()) {

                            // c.type is:
                            // 0x00 Null
                            // 0x01 Integer
                            // 0x02 Float
                            // 0x03 String
                            // 0x04 Blob
                            String name = getRealColumnName(str);

                            switch (c.getType(column)) {
                                case Cursor.FIELD_TYPE_NULL:

                                    resultClass.getDeclaredField(name).set(result, null);
                                    break;
                                case Cursor.FIELD_TYPE_INTEGER:

                                    if (name.equals("arrival_time") || name.equals("departure_time")) {
                                        int arrivalTime = c.getInt(column);
                                        if (arrivalTime == 9999) {
                                            showResult = false;
                                        }
                                    }

                                    resultClass.getDeclaredField(name).setInt(result, c.getInt(column));
                                    break;
                                case Cursor.FIELD_TYPE_FLOAT:

                                    resultClass.getDeclaredField(name).setFloat(result, c.getFloat(column));
                                    break;
                                case Cursor.FIELD_TYPE_STRING:

                                    if (name.equals("route_id")) {
                                        resultClass.getDeclaredField(name).set(result, c.getString(column));
                                    } else if (name.equals("stop_lat")) {
                                        thisPlace.setLatitude(Double.parseDouble(c.getString(column)));
                                        resultClass.getDeclaredField(name).set(result, c.getString(column));
                                    } else if (name.equals("stop_lon")) {
                                        thisPlace.setLongitude(Double.parseDouble(c.getString(column)));
                                        resultClass.getDeclaredField(name).set(result, c.getString(column));
                                    } else {
                                        resultClass.getDeclaredField(name).set(result, c.getString(column));
                                    }
                                    break;
                            }
                            column++;


                        }

                        if (showResult) {
                            // distanceTo gives metres, and dividing by 1609.34 gives miles. For
                            // example, 3218.68 m becomes 2.0.
                            resultClass.getDeclaredField("distance").set(result, lastLocation.distanceTo(thisPlace) / 1609.34);
                            resultArrayList.add((Result) result);
                        }

                    } while (c.moveToNext());
                }
            }

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        // The sort also runs on a partial list left by a caught exception.
        Collections.sort(resultArrayList);
        return resultArrayList;
    }

    /**
     * Maps the column names "stop_sequence" and "stop_long" to the field names "stop_seq" and
     * "stop_lon"; all other names pass through unchanged.
     */
    private String getRealColumnName(String str) {
        if (str.equals("stop_sequence")) {
            return "stop_seq";
        }
        if (str.equals("stop_long")) {
            return "stop_lon";
        }
        return str;
    }

    /**
     * execSQL runs a single statement on the write handle, and its exceptions reach the caller,
     * which is how DBExecTask's update triggers its rollback.
     */
    public void execute(String query) {
        writableDatabase.execSQL(query);
    }

    /**
     * Clearing mInstance makes the next getInstance open a fresh helper rather than return this
     * closed one.
     */
    public void close() {
        super.close();
        mInstance = null;
    }

    public boolean isOpen() {
        return readableDatabase.isOpen();
    }

    /**
     * Left empty, because the version passed to the superclass is fixed at 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
