package com.alretor.android.fragments;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alretor.android.R;

/**
 * Fills every @BindView field of MainFragment from source. Each lookup is required, so a layout
 * lacking one of these IDs fails while binding instead of leaving a null field.
 */
public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  public MainFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.banner = finder.findRequiredViewAsType(source, R.id.result_title, "field 'banner'", TextView.class);
    target.bannerBar = finder.findRequiredViewAsType(source, R.id.result_title_bar, "field 'bannerBar'", LinearLayout.class);
    target.routeLineButton = finder.findRequiredViewAsType(source, R.id.route_menu_button, "field 'routeLineButton'", ImageButton.class);
    target.backArrow = finder.findRequiredViewAsType(source, R.id.back_arrow, "field 'backArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.bannerBar = null;
    target.routeLineButton = null;
    target.backArrow = null;

    this.target = null;
  }
}
