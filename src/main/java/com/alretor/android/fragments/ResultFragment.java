/*
 * Takes the caller's bundle, nested under one argument key, keeps its rows in a list that is never
 * empty, and shows them in a ListView built in code. A tapped row goes back to the MainFragment
 * found in the same fragment manager, either as that route's coming buses for a scanned stop or as
 * the single chosen stop for near_me.
 */
package com.alretor.android.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alretor.android.Adapters.MyListAdapter;
import com.alretor.android.SqlQueries;
import com.alretor.android.database_management.DBHelper;
import com.alretor.android.models.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The result list under the map: the bundle's "results" through MyListAdapter with the bundle's
 * "event". An empty list shows the adapter's placeholder row, a Result with no route.
 */
public class ResultFragment extends Fragment {

    /**
     * The whole caller bundle sits under this single key.
     */
    private static final String ARG_DATA = "data";

    /**
     * Set by MainFragment for a scanned stop: a tapped row then lists that route's coming buses.
     */
    public boolean needsBusViews = false;

    private String event;
    /**
     * Final, so the list handed to the adapter and the one updateList refills stay the same
     * object.
     */
    private final ArrayList<Result> rows = new ArrayList<>();
    private MyListAdapter adapter;

    public static ResultFragment newInstance(Bundle b) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putBundle(ARG_DATA, b);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment came from newInstance.
        Bundle b = getArguments().getBundle(ARG_DATA);
        event = b.getString("event");
        setRows(b.<Result>getParcelableArrayList("results"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new MyListAdapter(getContext(), rows, event);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index rows directly, and the placeholder keeps them valid even for an
                // empty result.
                onRowSelected(rows.get(position));
            }
        });
        return listView;
    }

    /**
     * Replaces the rows.
     */
    public void updateList(List<Result> results) {
        setRows(results);
        // Before onCreateView there is no adapter; the new rows show once it is built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void setRows(List<Result> results) {
        rows.clear();
        if (results != null) {
            rows.addAll(results);
        }
        // Null or empty results leave one placeholder Result, so an empty updateList still shows
        // one row.
        if (rows.isEmpty()) {
            rows.add(new Result());
        }
    }

    private void onRowSelected(Result row) {
        MainFragment mainFragment = getMainFragment();
        // The placeholder row has no route and leads nowhere.
        if (row.getRoute_id() == null || mainFragment == null) {
            return;
        }
        // needsBusViews wins over the event; a route with no buses, or an event other than
        // near_me, does nothing.
        if (needsBusViews) {
            ArrayList<Result> buses = DBHelper.getInstance(getContext())
                    .LoadList(SqlQueries.QRResultQuery(row), Result.class);
            if (!buses.isEmpty()) {
                mainFragment.resultFragmentInteraction(buses, "busSelected");
            }
        } else if ("near_me".equals(event)) {
            mainFragment.resultFragmentInteraction(Collections.singletonList(row), "nearMeResultSelected");
        }
    }

    private MainFragment getMainFragment() {
        // Null entries fail instanceof and are skipped; the first MainFragment found is used.
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) {
                return (MainFragment) fragment;
            }
        }
        return null;
    }
}
