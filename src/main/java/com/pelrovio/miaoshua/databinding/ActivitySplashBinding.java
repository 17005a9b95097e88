/*
 * Binds activity_splash, whose root and single required child are both FrameLayouts. bind fails
 * with the child's resource name if fl_splash is absent.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrovio.miaoshua.R;

/**
 * Holds the views of activity_splash; flSplash is the view the privacy flow is posted to.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSplash;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSplash) {
    this.rootView = rootView;
    this.flSplash = flSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; with attachToParent
    // true the parent must be supplied.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // There is only one lookup, so the error path can only ever report fl_splash.
      id = R.id.fl_splash;
      FrameLayout flSplash = ViewBindings.findChildViewById(rootView, id);
      if (flSplash == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; flSplash is a separate child inside it, not the
      // root.
      return new ActivitySplashBinding((FrameLayout) rootView, flSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown text is the fixed prefix followed directly by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
