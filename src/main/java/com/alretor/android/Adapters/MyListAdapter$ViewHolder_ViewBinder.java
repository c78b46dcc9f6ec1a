/*
 * Looks up the ViewHolder's required views in a source through a Finder by creating a binding
 * object, which is returned as the Unbinder.
 */
package com.alretor.android.Adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyListAdapter.ViewHolder target, Object source) {
    return new MyListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
