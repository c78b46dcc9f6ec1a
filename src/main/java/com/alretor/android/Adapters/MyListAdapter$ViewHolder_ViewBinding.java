/*
 * Connects MyListAdapter.ViewHolder to the views of one row. The constructor looks up seven views
 * by resource ID in the source and stores them in the holder's fields. unbind later sets those
 * fields back to null and forgets the target. Callers create the binding once and may unbind it
 * once.
 */
package com.alretor.android.Adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alretor.android.R;

public class MyListAdapter$ViewHolder_ViewBinding<T extends MyListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required. findRequiredViewAsType throws an exception, naming the field in the
   * message, if the ID is absent from the source or the view is not of the given class.
   */
  public MyListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.routeName = finder.findRequiredViewAsType(source, R.id.routeName, "field 'routeName'", TextView.class);
    target.stopName = finder.findRequiredViewAsType(source, R.id.stopName, "field 'stopName'", TextView.class);
    target.routeImage = finder.findRequiredViewAsType(source, R.id.route, "field 'routeImage'", ImageView.class);
    target.timeOrDistanceText = finder.findRequiredViewAsType(source, R.id.timeText, "field 'timeOrDistanceText'", TextView.class);
    target.arrivalTimeOrDistance = finder.findRequiredViewAsType(source, R.id.time, "field 'arrivalTimeOrDistance'", TextView.class);
    target.nextButton = finder.findRequiredViewAsType(source, R.id.nextButton, "field 'nextButton'", ImageView.class);
    target.alarmButton = finder.findRequiredViewAsType(source, R.id.alarmButton, "field 'alarmButton'", ImageView.class);
  }

  /**
   * The holder keeps its views only between this binding's construction and this call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the holder's references to the row's views.
    target.routeName = null;
    target.stopName = null;
    target.routeImage = null;
    target.timeOrDistanceText = null;
    target.arrivalTimeOrDistance = null;
    target.nextButton = null;
    target.alarmButton = null;

    this.target = null;
  }
}
