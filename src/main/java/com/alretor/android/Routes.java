package com.alretor.android;

import com.alretor.android.models.BusLocation;
import com.alretor.android.models.Result;

/**
 * The type Routes.
 */
public class Routes {

    /**
     * The Number of routes.
     */
    public static final int NUMBER_OF_ROUTES = 9;


    /**
     * Gets route name.
     *
     * @param stop the stop
     * @return the route name
     */
    public static String getRouteName (Result stop) {
        return stop.getRoute_long_name();
    }


    /**
     * Gets stop icon.
     *
     * @param stop the stop
     * @return the stop icon
     */
    public static int getStopIcon(Result stop){
        // Matches long names of the form "Route N", not the short names Colors uses. A null long
        // name throws NullPointerException, and any other name gets the default stop icon.
        switch (stop.getRoute_long_name()){
            case "Route 1":
                return R.drawable.ic_route1_stop;
            case "Route 2":
                return R.drawable.ic_route2_stop;
            case "Route 3":
                return R.drawable.ic_route3_stop;
            case "Route 4":
                return R.drawable.ic_route4_stop;
            case "Route 5":
                return R.drawable.ic_route5_stop;
            case "Route 7":
                return R.drawable.ic_route7_stop;
            case "Route 20":
                return R.drawable.ic_route20_stop;
            case "Route 27":
                return R.drawable.ic_route27_stop;
            case "Route 86":
                return R.drawable.ic_route86_stop;
            default:
                return R.drawable.ic_default_stop;
        }
    }

    /**
     * returns bus icon
     * @param bus the bus
     * @return the bus icon
     */
    public static int getBusIcon(BusLocation bus){
        // Concatenating with "" turns the id into a string, so the switch never sees null. Every
        // branch, listed or not, returns ic_default_bus, so every bus gets the same icon.
        switch (bus.getBusId() + ""){
            case "0":
                return R.drawable.ic_default_bus;
            case "1":
                return R.drawable.ic_default_bus;
            case "2":
                return R.drawable.ic_default_bus;
            case "3":
                return R.drawable.ic_default_bus;
            case "4":
                return R.drawable.ic_default_bus;
            case "5":
                return R.drawable.ic_default_bus;
            case "6":
                return R.drawable.ic_default_bus;
            case "7":
                return R.drawable.ic_default_bus;
            case "8":
                return R.drawable.ic_default_bus;
            case "9":
                return R.drawable.ic_default_bus;
        }
        return R.drawable.ic_default_bus;
    }


    /**
     * Gets route id.
     *
     * @param stop the stop
     * @return the route id
     */
    public static String getRouteId(String stop) {
        // Returns its argument unchanged.
        return stop;
    }

    /**
     * Gets route number.
     *
     * @param routeIndex the route index
     * @return the route number
     */
    public static int getRouteNumber(int routeIndex) {

        // Index 0 to 8 maps in order to route numbers 1, 2, 3, 4, 5, 7, 20, 27 and 86, the nine
        // routes counted by NUMBER_OF_ROUTES. Any index outside 0 to 8 returns 0, which is no
        // route number.
        switch (routeIndex){
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 7;
            case 6:
                return 20;
            case 7:
                return 27;
            case 8:
                return 86;

        }
        return 0;
    }
}
