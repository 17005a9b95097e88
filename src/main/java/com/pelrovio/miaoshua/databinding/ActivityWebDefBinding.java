/*
 * Binds activity_web_def to a typed action bar and WebView, checking both children before
 * constructing the holder. Callers get either a fully populated binding or a NullPointerException
 * naming the first absent id.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrovio.miaoshua.R;
import com.pelrovio.miaoshua.widgets.title.CusActionBar;

/**
 * Holds the views of activity_web_def: the action bar and the WebView below it.
 */
public final class ActivityWebDefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusActionBar cusActionBar;

  @NonNull
  public final WebView webView;

  private ActivityWebDefBinding(@NonNull LinearLayout rootView, @NonNull CusActionBar cusActionBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cusActionBar = cusActionBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebDefBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so inflate returns the layout's own root
    // rather than the parent; attaching is then done by addView.
    View root = inflater.inflate(R.layout.activity_web_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDefBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // cusActionBar is checked before webView, so if both are missing the error names
      // cusActionBar.
      id = R.id.cusActionBar;
      CusActionBar cusActionBar = ViewBindings.findChildViewById(rootView, id);
      if (cusActionBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the two children are passed through unchanged.
      return new ActivityWebDefBinding((LinearLayout) rootView, cusActionBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
