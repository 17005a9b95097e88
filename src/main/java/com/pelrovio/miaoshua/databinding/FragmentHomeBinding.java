/*
 * Wraps the fragment_home layout: a ConstraintLayout root plus a FrameLayout, a
 * QMUIRadiusImageView and a plain View, held in final fields. Both inflate overloads build the
 * tree and pass its root to bind. bind checks each id in turn and builds the binding only when all
 * three children exist, otherwise throwing with the missing view's resource name. The one-argument
 * form returns an unattached root for the caller to place.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrovio.miaoshua.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBox;

  @NonNull
  public final QMUIRadiusImageView qivAvatar;

  @NonNull
  public final View vStatusBar;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBox,
      @NonNull QMUIRadiusImageView qivAvatar, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.flBox = flBox;
    this.qivAvatar = qivAvatar;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added only below when attachToParent is
    // true, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_box;
      FrameLayout flBox = ViewBindings.findChildViewById(rootView, id);
      if (flBox == null) {
        break missingId;
      }

      id = R.id.qiv_avatar;
      QMUIRadiusImageView qivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (qivAvatar == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, flBox, qivAvatar, vStatusBar);
    }
    // Turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
