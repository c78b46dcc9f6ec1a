/*
 * Shows a map of bus stops, route lines and live bus positions beside a list of results, for
 * either a "near_me" search or a "qr_scan" of one stop. onCreate builds the shared helpers, and
 * onCreateView unpacks the argument bundle, sets the banner, swaps a ResultFragment and a
 * SupportMapFragment into their containers and starts bus polling. When the map is ready,
 * onMapReady draws the stop markers and route polylines, which are kept in the markers map (stop
 * id to marker) and in per-route polyline lists. updateLocation later reloads nearby stops and
 * changes only the markers that differ. Picking a stop or bus swaps a detail ResultFragment into
 * the results container and turns the banner bar into a back control. A Handler-driven runnable
 * fetches bus locations on a background task and redraws bus markers, reposting itself after each
 * result.
 */
package com.alretor.android.fragments;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.alretor.android.Colors;
import com.alretor.android.R;
import com.alretor.android.Routes;
import com.alretor.android.SqlQueries;
import com.alretor.android.connection_management.HttpConnection;
import com.alretor.android.database_management.DBHelper;
import com.alretor.android.database_management.RealmReader;
import com.alretor.android.models.BusLocation;
import com.alretor.android.models.Result;
import com.alretor.android.models.RouteLineCoordinates;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnMapReadyCallback so the first getMapAsync in onCreateView does the full drawing in
 * onMapReady, while later map updates pass their own anonymous callbacks.
 */
public class MainFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Key under which the caller's bundle is nested inside the fragment arguments; onCreateView
     * unwraps it again.
     */
    private static final String ARG_DATA = "data";
    private static final String TAG = "MainFragment";
    /**
     * Delay in milliseconds before the next poll, counted from when a poll's result arrives, so
     * the real period is 30 seconds plus the request time.
     */
    private static final long BUS_UPDATE_INTERVAL = 30000;
    private static final String STOPS_NEAR_YOU = "Stops near you";
    private static final String BUSES_COMING_TO = "Buses coming to ";
    private static final String NO_BUSES = "No more buses coming to this stop today";


    /**
     * Which flow opened the fragment: onCreateView compares it with "near_me" and "qr_scan", and
     * updateLocation only reloads results for "near_me".
     */
    private String event;
    private DBHelper myDB;
    /**
     * Rows drawn as stop markers and searched by the marker click handlers; replaced by
     * updateLocation and clearResults.
     */
    private ArrayList<Result> resultList;
    private SupportMapFragment myMap;
    /**
     * The main list, restored whenever the banner back action runs.
     */
    private ResultFragment myResultFragment;
    /**
     * The detail list shown after a selection; set to null when the back action restores the main
     * list.
     */
    private ResultFragment anotherResultFragment;
    private Context context;
    /**
     * Set from the arguments and from updateLocation; used to centre the camera and as the camera
     * target of every back action.
     */
    private double userLat;
    private double userLon;
	private RealmReader mRealmReader;

    /**
     * Markers for live buses; each successful poll removes these from the map before adding fresh
     * ones.
     */
    private ArrayList<Marker> busMarkers;
    /**
     * Created during onCreateView on the main thread, so posted runs and onPostExecute both touch
     * the map on the UI thread.
     */
    private Handler busHandler;
	private BusUpdater busUpdater;

    private RouteLineMenuFragment myRouteMenuFragment;

    /**
     * One list of polylines per route index, filled in order on the first map draw; drawLine and
     * undrawLine index into it by route number.
     */
    private List<List<Polyline>> polylines;
    /**
     * True once the route menu has been added to the container; after that the button only shows
     * the existing instance.
     */
    private boolean routeMenuAdded;

    /**
     * Maps stop id to its map marker; stays null until onMapReady creates it, which is why
     * clearResults and updateLocation check for null.
     */
    private HashMap<String, Marker> markers;

    @BindView(R.id.result_title) TextView banner;
    @BindView(R.id.result_title_bar) LinearLayout bannerBar;
    @BindView(R.id.route_menu_button) ImageButton routeLineButton;
    @BindView(R.id.back_arrow) ImageView backArrow;

	/**
	 * The nested bundle is expected to hold "event", "results" and the coordinates "userLat" and
	 * "userLon" as strings, which onCreateView parses.
	 */
	public static MainFragment newInstance(Bundle b) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putBundle(ARG_DATA, b);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_main, container, false);
        // Binding has to come before any use of banner, bannerBar, routeLineButton or backArrow
        // below.
        ButterKnife.bind(this, myView);

        backArrow.setVisibility(View.GONE);
        routeLineButton.setBackgroundColor(Color.TRANSPARENT);

        // Captured so the anonymous click listener can hide this fragment, since inside the
        // listener this refers to the listener.
        final MainFragment myFragment = this;
        // onCreate runs before onCreateView, so the menu fragment already exists here.
        myRouteMenuFragment.setMainFragment(this);

        routeLineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first tap adds the menu into R.id.container and hides this fragment; later
                // taps just show the same instance, so it is never added twice.
                // dismissRouteLineMenu reverses either path.
                if (!routeMenuAdded) {
                    FragmentTransaction transaction3 = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction3.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction3.add(R.id.container, myRouteMenuFragment);
                    transaction3.hide(myFragment);
                    transaction3.commit();

                    routeMenuAdded = true;
                } else {
                    FragmentTransaction transaction3 = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction3.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction3.show(myRouteMenuFragment);
                    transaction3.hide(myFragment);
                    transaction3.commit();
                }
            }
        });

        // If the nested bundle is absent, the fields keep their defaults: event stays null and
        // both coordinates stay 0.0.
        Bundle b = getArguments().getBundle(ARG_DATA);
        if (b != null) {
            event = b.getString("event");
            resultList = b.getParcelableArrayList("results");
            userLat = Double.parseDouble(b.getString("userLat"));
            userLon = Double.parseDouble(b.getString("userLon"));
        }

        GoogleMapOptions options = new GoogleMapOptions();
        Log.d(TAG, "lat:" + userLat + " lon:" + userLon);
        // Starts the camera on the user at zoom 15, tilt 30 and bearing 0.
        options.camera(new CameraPosition(new LatLng(userLat,userLon), 15f, 30, 0));
        myMap = SupportMapFragment.newInstance(options);

        String bannerText;

        if (event.equals("near_me")) {
            banner.setText(STOPS_NEAR_YOU);
        } else if (event.equals("qr_scan")){
            // Only the first result's stop name is used; for example, a first result at stop "Main
            // St" gives "Buses coming to Main St".
            if (resultList.size() > 0) {
                bannerText = BUSES_COMING_TO + resultList.get(0).getStop_name();
            } else {
                bannerText = NO_BUSES;
            }
            banner.setText(bannerText);
        }

        // The result list gets the same bundle this fragment received.
        myResultFragment = ResultFragment.newInstance(b);

        if (event.equals("qr_scan")) {
            // Set directly on the new instance before its transaction is committed.
            myResultFragment.needsBusViews = true;
        }

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(R.id.results_container, myResultFragment);
        transaction.commit();

        FragmentTransaction transaction2 = getActivity().getSupportFragmentManager().beginTransaction();
        transaction2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction2.replace(R.id.map_container, myMap);
        // getMapAsync queues the callback until the map is ready, so it can be registered before
        // the map fragment's transaction commits.
        myMap.getMapAsync(this);
        transaction2.commit();

        // Polling runs from here until onDetach calls stopBusUpdater.
        startBusUpdater();

        return myView;
    }

    /**
     * Runs before onCreateView, so the route menu, polylines and busMarkers exist when the views
     * are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        myDB = DBHelper.getInstance(context);
        myRouteMenuFragment = RouteLineMenuFragment.newInstance();

        // The size argument is only a capacity, so the list starts empty; addPolylinesToMap reads
        // size 0 as a first draw and a full size as a redraw.
        polylines = new ArrayList<>(Routes.NUMBER_OF_ROUTES);
        busMarkers = new ArrayList<>();
    }

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The Realm reader is opened on attach and closed in onDetach; the bus updater uses it to
		// look up route names.
		mRealmReader = new RealmReader();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// After stopBusUpdater, a poll already in flight or already queued sees isRunning false in
		// onPostExecute and does not repost.
		mRealmReader.close();
		stopBusUpdater();
	}

	/**
	 * Called for a tapped stop ("nearMeResultSelected", from the map click handlers) or a tapped
	 * bus ("busSelected"). Each branch builds a detail ResultFragment, puts it in the results
	 * container, shows the back arrow, and sets the banner bar's click listener as a back action
	 * that restores myResultFragment, recentres on the user, hides the arrow and then sets an
	 * empty listener.
	 */
	public void resultFragmentInteraction(List<Result> item, final String eventName) {

        final Bundle b = new Bundle();
        myDB = DBHelper.getInstance(context);
        Log.d("event", "event was " + eventName);
        // Only the first item is used; its stop's rows are loaded from the database through the
        // near-me query.
        if (eventName.equals("nearMeResultSelected")) {
            final Result r = item.get(0);
            ArrayList<Result> seats = myDB.LoadList(SqlQueries.NearMeResultQuery(r), Result.class);
            b.putString("event", "nearMeResultSelected");

            backArrow.setVisibility(View.VISIBLE);

            String bannerText = BUSES_COMING_TO + r.getStop_name();
            banner.setText(bannerText);

            // Looks up the marker that onMapReady or the update callback stored under this stop
            // id.
            final Marker marker = markers.get(r.getStop_id());

            bannerBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    anotherResultFragment = null;
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.replace(R.id.results_container, myResultFragment);
                    transaction.commit();
                    marker.hideInfoWindow();
                    myMap.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            LatLng latLng = new LatLng(userLat, userLon);
                            googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                        }
                    });

                    banner.setText(STOPS_NEAR_YOU);

                    backArrow.setVisibility(View.GONE);
                    // An empty listener disarms the bar, so further taps do nothing until the next
                    // selection sets a new back action.
                    bannerBar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                    Log.d("event","fragment back arrow selected");
                }
            });

            // Opens the stop's info window and pans to the stop, so map and list show the same
            // selection.
            marker.showInfoWindow();
            myMap.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    LatLng latLng = new LatLng(r.getStop_lat(), r.getStop_lon());
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                }
            });

            b.putParcelableArrayList("results", seats);
            anotherResultFragment = ResultFragment.newInstance(b);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.replace(R.id.results_container, anotherResultFragment);
            Log.d("event","fragment onclick event is " + b.getString("event"));
            transaction.commit();

        } else if (eventName.equals("busSelected")) {
            // The whole item list becomes the detail list, and its last element is taken as the
            // destination stop for the banner, for example "<route name> to <stop name>".
            final ArrayList<Result> seats = new ArrayList<>(item);
            final Result r = item.get(item.size()-1);
            b.putString("event", "busSelected");
            backArrow.setVisibility(View.VISIBLE);

            String bannerText = Routes.getRouteName(r) + " to " + item.get(item.size()-1).getStop_name();
            // The scanned stop's title, which the back action restores with its list
            final CharSequence stopBanner = banner.getText();
            banner.setText(bannerText);

            bannerBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    anotherResultFragment = null;
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.replace(R.id.results_container, myResultFragment);
                    transaction.commit();

                    myMap.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            LatLng latLng = new LatLng(userLat, userLon);
                            googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                        }
                    });

                    // Puts back the banner text captured before the bus banner replaced it.
                    banner.setText(stopBanner);

                    backArrow.setVisibility(View.GONE);
                    bannerBar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                    Log.d("event","fragment back arrow selected");
                }
            });

            b.putParcelableArrayList("results", seats);
            anotherResultFragment = ResultFragment.newInstance(b);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.replace(R.id.results_container, anotherResultFragment);
            Log.d("event","fragment onclick event is " + b.getString("event"));
            transaction.commit();
        }

    }

	/**
	 * Empties the list in the main result fragment and removes each stop marker from the map; the
	 * fresh empty map means later updates treat every stop as new. Before the map is ready only
	 * the list is cleared.
	 */
	public void clearResults() {
		resultList = new ArrayList<>();
		myResultFragment.updateList(resultList);

		if (markers != null) {
			for (String stop_id : markers.keySet()) {
				markers.get(stop_id).remove();
			}

			markers = new HashMap<>();
		}

	}

    /**
     * The coordinates are always stored, but only a "near_me" session reloads results and markers.
     */
    public void updateLocation(Location location) {
        userLat = location.getLatitude();
        userLon = location.getLongitude();

        if (event != null && event.equals("near_me")) {
            myDB = DBHelper.getInstance(getActivity().getApplicationContext());
            // The near-me query is run against the new location.
            resultList = myDB.LoadList(SqlQueries.nearMeQuery(), location, Result.class);
            myResultFragment.updateList(resultList);
            // Stop ids of the new results, checked against the ids that already have markers.
            ArrayList<String> newMarkers = new ArrayList<>();

            for (Result r : resultList) {
                newMarkers.add(r.getStop_id());
            }

            // Drop markers of stops that are no longer in the results; the rest are kept
            ArrayList<String> stopIds = new ArrayList<>();
            if (markers != null) {
                stopIds.addAll(markers.keySet());

                // Removing from stopIds inside the loop shifts the next id into index i, so --i
                // makes it get checked. For example, with [a, b, c] where b is gone, b is removed
                // at i = 1, i goes back to 0, and the loop continues with c at i = 1.
                for (int i = 0; i < stopIds.size(); i ++) {
                    if (!newMarkers.contains(stopIds.get(i))) {
                        markers.get(stopIds.get(i)).remove();
                        markers.remove(stopIds.get(i));
                        stopIds.remove(i);
                        --i;
                    }
                }
            }

            // stopIds now holds only ids whose markers were kept, so the callback adds markers
            // just for stops that are new.
            myMap.getMapAsync(getUpdateMapCallBack(stopIds));
        }
    }

    /**
     * Adds a marker for each result whose stop id is not null and not in keys, then resets the
     * marker click listener. The listener finds the result whose stop id equals the marker tag
     * (the last match wins). Returning true consumes the click, while false lets the map run its
     * default behaviour, such as showing the info window of a marker with no matching stop.
     */
    private OnMapReadyCallback getUpdateMapCallBack(final ArrayList<String> keys) {
        return new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                for (Result r : resultList) {
                    if (r.getStop_id() == null || keys.contains(r.getStop_id())) {
                        continue;
                    }

                    Marker stop = googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(r.getStop_lat(), r.getStop_lon()))
                            .title(r.getStop_name())
                            .icon(BitmapDescriptorFactory.fromResource(Routes.getStopIcon(r)))
                            .snippet("The next bus arrives at " + convertTime(r.getArrivalTime()) + " for " + r.getRoute_long_name()));
                    stop.setTag(r.getStop_id());
                    markers.put(r.getStop_id(), stop);

                }

                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {

                        List<Result> selectedList = new ArrayList<>();
                        Result selectedResult = null;

                        for (Result r : resultList) {

                            if (r.getStop_id() == null || marker.getTag() == null) {
                                continue;
                            }

                            if (r.getStop_id().equals(marker.getTag())) {
                                selectedResult = r;
                            }
                        }

                        if (selectedResult != null) {
                            selectedList.add(selectedResult);
                            resultFragmentInteraction(selectedList, "nearMeResultSelected");
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
            }
        };
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // clear removes every marker and polyline, old bus markers included, so the stop markers
        // and route lines are rebuilt below.
        googleMap.clear();

        // The camera is animated only when its target differs from the stored user position.
        if ((googleMap.getCameraPosition().target.latitude != userLat) || (googleMap.getCameraPosition().target.longitude != userLon)) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(userLat, userLon)));
        }

        markers = new HashMap<>();

        googleMap.setBuildingsEnabled(true);

        try {
            // Throws SecurityException without location permission; catching it lets stops and
            // route lines still be drawn.
            googleMap.setMyLocationEnabled(true);

        } catch (SecurityException e) {
            e.printStackTrace();
        }

        addBusStopsToMap(googleMap);

        addPolylinesToMap(googleMap);
    }

    /**
     * Adds a marker for each result with a stop id, tagged with that id and stored in markers.
     * Only a "near_me" session gets a click handler that opens the stop's details; in other
     * sessions clicks use the map's default behaviour.
     */
    private void addBusStopsToMap(GoogleMap googleMap) {
        for (Result r : resultList){
            if (r.getStop_id() == null) {
                continue;
            }

            Marker stop = googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(r.getStop_lat(), r.getStop_lon()))
                    .title(r.getStop_name())
                    .icon(BitmapDescriptorFactory.fromResource(Routes.getStopIcon(r)))
                    .snippet("The next bus arrives at " + convertTime(r.getArrivalTime()) + " for " + r.getRoute_long_name()));
            stop.setTag(r.getStop_id());
            markers.put(r.getStop_id(), stop);


        }

        if (event.equals("near_me")) {
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    List<Result> selectedList = new ArrayList<>();
                    Result selectedResult = null;

                    for (Result r : resultList) {
                        if (r.getStop_id() != null && r.getStop_id().equals(marker.getTag())) {
                            selectedResult = r;
                        }
                    }

                    if (selectedResult != null) {
                        selectedList.add(selectedResult);
                        resultFragmentInteraction(selectedList, "nearMeResultSelected");
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * Reads route coordinates from the JSON file first and falls back to the XML reader on
     * IOException. On the first draw polylines is empty, so each route gets one hidden,
     * unclickable line in its route colour. On a redraw, which means polylines is full, each old
     * line is re-added from its own points, colour and visibility, because clear() took it off the
     * map.
     */
    private void addPolylinesToMap(GoogleMap googleMap) {
        ArrayList<? extends Iterable<LatLng>> routeLines = null;

        try {
            routeLines = RouteLineCoordinates.getRouteLinesFromJSONFile(this.getContext(), "routeCoordinates.json");
            Log.d(TAG, "Routelines from json");
        } catch (IOException e) {
            addPolylinesToMapfromXML(googleMap);
            Log.d(TAG, "Routelines from xml");
        }

        for (int i = 0; i < Routes.NUMBER_OF_ROUTES; i++) {
            List<Polyline> lines = new ArrayList<>();

            // A full list means the lines were built before; the new Polyline objects replace the
            // old ones at the same index.
            if (polylines.size() == Routes.NUMBER_OF_ROUTES) {
                // Lines already exist (the map was recreated), so re-add them with their current state
                List<Polyline> routeLineList = polylines.get(i);

                for (Polyline p : routeLineList) {

                    Polyline line = googleMap.addPolyline(new PolylineOptions().addAll(p.getPoints())
                            .color(p.getColor())
                            .visible(p.isVisible())
                            .width(15)
                            .clickable(true));
                    lines.add(line);
                }

                polylines.set(i, lines);

            } else if (routeLines != null){

                // The colour is looked up by route number. polylines.add(i, ...) appends in order,
                // because i counts up from 0 in step with the list size.
                Polyline line = googleMap.addPolyline(new PolylineOptions().addAll(routeLines.get(i))
                        .color(ContextCompat.getColor(getContext(), Colors.getRouteColor("" + Routes.getRouteNumber(i))))
                        .visible(false)
                        .width(15)
                        .clickable(false));

                lines.add(line);
                polylines.add(i, lines);

            }
        }

    }

    /**
     * Same two cases as addPolylinesToMap, but the coordinates come as lists of number pairs. If
     * the file is not found, routeLines stays null and only the redraw path can add lines.
     */
    private void addPolylinesToMapfromXML(GoogleMap googleMap) {
        List<List<List<Double>>> routeLines = null;
        try {
            routeLines = RouteLineCoordinates.getRouteLineCoordinates(getActivity());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < Routes.NUMBER_OF_ROUTES; i++) {
            List<Polyline> lines = new ArrayList<>();

            if (polylines.size() == Routes.NUMBER_OF_ROUTES) {
                List<Polyline> routeLineList = polylines.get(i);

                for (Polyline p : routeLineList) {

                    Polyline line = googleMap.addPolyline(new PolylineOptions().addAll(p.getPoints())
                            .color(p.getColor())
                            .visible(p.isVisible())
                            .width(15)
                            .clickable(true));
                    lines.add(line);
                }

                polylines.set(i, lines);

            } else if (routeLines != null){

                List<List<Double>> routeLine = routeLines.get(i);

                // A route with no coordinate list is skipped.
                if (routeLine != null) {

                    List<LatLng> coordinateList = new ArrayList<>();

                    for (int j = 0; j < routeLine.size(); j++) {
                        List<Double> coordinates = routeLine.get(j);

                        // Each pair holds latitude at index 0 and longitude at index 1.
                        LatLng latlng = new LatLng(coordinates.get(0), coordinates.get(1));
                        coordinateList.add(latlng);

                    }

                    Polyline line = googleMap.addPolyline(new PolylineOptions().addAll(coordinateList)
                            .color(ContextCompat.getColor(getContext(), Colors.getRouteColor("" + Routes.getRouteNumber(i))))
                            .visible(false)
                            .width(15)
                            .clickable(false));
                    lines.add(line);
                    polylines.add(i, lines);
                }
            }

        }

    }

    // Converts a "HH:MM..." 24-hour time to "h:MM AM/PM"
    private String convertTime(String time) {
        // The input needs at least five characters laid out as "HH:MM", or parsing throws. For
        // example, "13:05:00" becomes "1:05 PM", and "00:30" and "24:30" become "12:30 AM".
        int hour = Integer.parseInt(time.substring(0,2));
        int min = Integer.parseInt(time.substring(3,5));
        String am_pm;

        if (hour % 24 < 12) {
            am_pm = "AM";
        } else {
            am_pm = "PM";
        }

        // Noon stays 12: "12:00" gives 12 % 24 = 12, so PM, then 12 % 12 = 0, which becomes 12,
        // giving "12:00 PM".
        hour %= 12;
        if (hour == 0) hour = 12;

        String minString;
        // Pads single-digit minutes, so 5 becomes "05".
        if (min < 10){
            minString = "0" + min;
        } else {
            minString = "" + min;
        }

        return hour + ":" + minString + " " + am_pm;
    }

    /**
     * Reverses the route button: it hides the menu without removing it, so routeMenuAdded stays
     * correct and the next tap only shows it again.
     */
    public void dismissRouteLineMenu() {
        FragmentTransaction transaction3 = getActivity().getSupportFragmentManager().beginTransaction();
        transaction3.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction3.hide(myRouteMenuFragment);
        transaction3.show(this);
        transaction3.commit();
    }

    /**
     * routeNum is an index from 0 to Routes.NUMBER_OF_ROUTES - 1 into polylines, so the map must
     * have drawn the lines first. It makes each line of that route visible and clickable.
     */
    public void drawLine(int routeNum) {
        List<Polyline> lines = polylines.get(routeNum);

        for (Polyline p : lines) {
            p.setVisible(true);
            p.setClickable(true);
        }


    }

    /**
     * Hides the route's lines again and makes them unclickable; drawLine is its counterpart.
     */
    public void undrawLine(int routeNum) {
        List<Polyline> lines = polylines.get(routeNum);

        for (Polyline p : lines) {
            p.setVisible(false);
            p.setClickable(false);
        }

    }

	/**
	 * Reuses an existing handler and runnable if they are present; post runs the first poll on the
	 * main thread right away.
	 */
	private void startBusUpdater() {
		if (busHandler == null) {
			busHandler = new Handler();
		}

		if (busUpdater == null) {
			busUpdater = new BusUpdater();
		}

		Log.d(TAG, "Starting Bus Updater");
		busHandler.post(busUpdater);
	}

	/**
	 * Setting both fields to null makes the next startBusUpdater create a new runnable whose
	 * isRunning starts true.
	 */
	private void stopBusUpdater() {
		if (busUpdater != null) {
			Log.d(TAG, "Stopping Bus Updater");
			busUpdater.stop();
		}

		busUpdater = null;
		busHandler = null;
	}

	/**
	 * Each run starts one AsyncTask: the network fetch happens in doInBackground, and marker work
	 * happens in onPostExecute on the main thread, which then reposts this runnable. This forms a
	 * chain that ends when isRunning turns false.
	 */
	private class BusUpdater implements Runnable {
		private boolean isRunning;
        /**
         * Formats the last-seen time of a bus in the default locale, for example "3:07:09 PM".
         */
        DateFormat dateFormat = new SimpleDateFormat("h:mm:ss a", Locale.getDefault());
		private int testCounter = 0;

		public BusUpdater() {
			isRunning = true;
		}

		@Override
		public void run() {

			new AsyncTask<Void, Void, ArrayList<BusLocation>>() {

				@Override
				protected ArrayList<BusLocation> doInBackground(Void... voids) {
					try {
						// While the "isUpdating" preference is true, the network call is skipped
						// and an empty list is returned. A null context after detach also ends up
						// here, through the caught NullPointerException.
						SharedPreferences shar = getContext().getSharedPreferences("PREFERENCE." + getContext().getPackageName(), Application.MODE_PRIVATE);
						boolean isUpdating = shar.getBoolean("isUpdating", false);

						if (!isUpdating) {
                            return HttpConnection.getBusLocations();
						}

					} catch (NullPointerException npe) {
						Log.d(TAG, "Bus updater lost context");
					}

					return new ArrayList<>();
				}

				@Override
				protected void onPostExecute(final ArrayList<BusLocation> busLocations) {
					if (isRunning) {
						// A null result keeps the current bus markers and only schedules the next
						// poll, while an empty list removes them and adds none.
						if (busLocations == null) {
							busHandler.postDelayed(busUpdater, BUS_UPDATE_INTERVAL);
						} else {
							myMap.getMapAsync(new OnMapReadyCallback() {
								@Override
								public void onMapReady(GoogleMap googleMap) {
									for (Marker m : busMarkers) {
										m.remove();
									}

									for (BusLocation bl : busLocations) {
										Date now = new Date();
										Log.d(TAG, bl.toString());
										// A route that cannot be looked up comes back null, and
										// that bus is skipped. Age is the current time minus the
										// bus's created time, so a bus last reported four minutes
										// ago is shown and one reported six minutes ago is not.
										String route = mRealmReader.getRouteLongName(bl.getRouteId());
										// Only show buses with a known route that reported within the last five minutes
										if (route != null && now.getTime() - bl.getCreated().getTime() < 5 * 60 * 1000) {

											Marker busLocMarker = googleMap.addMarker(new MarkerOptions()
													.position(new LatLng(bl.getLatitude(), bl.getLongitude()))
                                                    .icon(BitmapDescriptorFactory.fromResource(Routes.getBusIcon(bl)))
                                                    .title(route)
                                                    .snippet("Last seen at " + dateFormat.format(bl.getCreated())));
                                            // The tag is the bus id, so the stop click handlers
                                            // normally find no matching result and return false,
                                            // and the map shows the bus's info window.
                                            busLocMarker.setTag(bl.getId());

                                            busMarkers.add(busLocMarker);

                                        }
                                    }
                                }
                            });
                            // The next poll is queued as soon as the map callback is registered,
                            // without waiting for it to run.
                            busHandler.postDelayed(busUpdater, BUS_UPDATE_INTERVAL);
                        }
                    }
				}
			}.execute();
		}

		/**
		 * Only clears the flag; it neither cancels a running task nor removes a queued post.
		 */
		public void stop() {
			isRunning = false;
		}
	}

}
