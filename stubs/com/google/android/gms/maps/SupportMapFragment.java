// Stand-in for Google Maps' SupportMapFragment: a support Fragment holding one GoogleMap stand-in
// (no drawing; its view is an empty FrameLayout). getMapAsync hands out the map once the
// fragment's view exists: callbacks asked for earlier wait and run, in order, in a message posted
// to the main looper after onViewCreated; later ones run at once.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    // The starting camera is kept in the arguments so a fragment the system re-creates keeps it.
    private static final String ARG_CAMERA_TARGET = "com.google.android.gms.maps.camera_target";
    private static final String ARG_CAMERA_ZOOM_TILT_BEARING = "com.google.android.gms.maps.camera_ztb";

    private GoogleMap map;
    private boolean viewCreated;
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        Bundle args = new Bundle();
        CameraPosition camera = options != null ? options.getCamera() : null;
        if (camera != null) {
            args.putDoubleArray(ARG_CAMERA_TARGET,
                    new double[] {camera.target.latitude, camera.target.longitude});
            args.putFloatArray(ARG_CAMERA_ZOOM_TILT_BEARING,
                    new float[] {camera.zoom, camera.tilt, camera.bearing});
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(inflater.getContext(), startingCamera());
        }
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliverPendingCallbacks();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (viewCreated && pendingCallbacks.isEmpty()) {
            callback.onMapReady(map);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    private void deliverPendingCallbacks() {
        while (viewCreated && !pendingCallbacks.isEmpty()) {
            pendingCallbacks.remove(0).onMapReady(map);
        }
    }

    private CameraPosition startingCamera() {
        Bundle args = getArguments();
        if (args == null || !args.containsKey(ARG_CAMERA_TARGET)) {
            return null;
        }
        double[] target = args.getDoubleArray(ARG_CAMERA_TARGET);
        float[] zoomTiltBearing = args.getFloatArray(ARG_CAMERA_ZOOM_TILT_BEARING);
        return new CameraPosition(new LatLng(target[0], target[1]),
                zoomTiltBearing[0], zoomTiltBearing[1], zoomTiltBearing[2]);
    }
}
