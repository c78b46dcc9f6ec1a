package com.alretor.android.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MainFragment_ViewBinder implements ViewBinder<MainFragment> {
  @Override
  public Unbinder bind(Finder finder, MainFragment target, Object source) {
    // Binds the @BindView fields of MainFragment to views found in the source.
    return new MainFragment_ViewBinding<>(target, finder, source);
  }
}
