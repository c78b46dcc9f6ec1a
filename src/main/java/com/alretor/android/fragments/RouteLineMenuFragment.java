/*
 * Builds a vertical list in code: one check box per route index, coloured by route number, and a
 * back button last. Each box draws or removes that route's line through the MainFragment given to
 * setMainFragment, which must be called before any box or the button is touched.
 */
package com.alretor.android.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.alretor.android.Colors;
import com.alretor.android.Routes;

/**
 * The route menu: one switch a route that shows or hides its line on MainFragment's map, and a way
 * back to the map.
 */
public class RouteLineMenuFragment extends Fragment {

    private MainFragment mainFragment;

    public static RouteLineMenuFragment newInstance() {
        return new RouteLineMenuFragment();
    }

    public void setMainFragment(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));

        // Indexes run from 0 to NUMBER_OF_ROUTES - 1; the label and colour use the route number,
        // but drawLine and undrawLine get the index.
        for (int i = 0; i < Routes.NUMBER_OF_ROUTES; i++) {
            // A final copy, since the listener captures it.
            final int routeIndex = i;
            String routeNumber = "" + Routes.getRouteNumber(i);
            // Boxes start unchecked each time the view is built.
            CheckBox routeSwitch = new CheckBox(getContext());
            routeSwitch.setText("Route " + routeNumber);
            routeSwitch.setTextColor(ContextCompat.getColor(getContext(), Colors.getRouteColor(routeNumber)));
            routeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mainFragment.drawLine(routeIndex);
                    } else {
                        mainFragment.undrawLine(routeIndex);
                    }
                }
            });
            menu.addView(routeSwitch);
        }

        Button back = new Button(getContext());
        back.setText("Back to map");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This fragment does not remove itself; closing the menu is left to MainFragment.
                mainFragment.dismissRouteLineMenu();
            }
        });
        menu.addView(back);
        return menu;
    }
}
