/*
 * Binds the inflated activity_settings tree (a back button, a status-bar view and two clickable
 * rows) to typed fields, checking that every required child exists. The lookup order decides which
 * id the error reports when several are missing: cl_privacy_agreement is checked first and
 * v_status_bar last.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrovio.miaoshua.R;

/**
 * Holds the views of activity_settings: the back button and the two policy rows.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPrivacyAgreement;

  @NonNull
  public final ConstraintLayout clUserProtocol;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View vStatusBar;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPrivacyAgreement, @NonNull ConstraintLayout clUserProtocol,
      @NonNull ImageView ivBack, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clUserProtocol = clUserProtocol;
    this.ivBack = ivBack;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens afterwards through addView
    // when asked.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding exactly the view that
      // was not found.
      id = R.id.cl_privacy_agreement;
      ConstraintLayout clPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.cl_user_protocol;
      ConstraintLayout clUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (clUserProtocol == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySettingsBinding((LinearLayout) rootView, clPrivacyAgreement,
          clUserProtocol, ivBack, vStatusBar);
    }
    // Missing views surface as a NullPointerException carrying the resource name, the same
    // contract as the other bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
