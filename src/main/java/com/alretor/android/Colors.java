/*
 * Maps a route short name such as "20" to its color resource id, and falls back to R.color.black
 * for any name not listed.
 */
package com.alretor.android;

public class Colors {







    public static int getRouteColor(String routeShortName){

        // Matching is exact and case-sensitive, so "01" falls through to black, and a null name
        // throws NullPointerException from the String switch.
        switch (routeShortName){

            case "1":
                return R.color.route1;
            case "2":
                return R.color.route2;
            case "3":
                return R.color.route3;
            case "4":
                return R.color.route4;
            case "5":
                return R.color.route5;
            case "7":
                return R.color.route7;
            case "20":
                return R.color.route20;
            case "27":
                return R.color.route27;
            case "86":
                return R.color.route86;


        }
        return R.color.black;
    }

}
