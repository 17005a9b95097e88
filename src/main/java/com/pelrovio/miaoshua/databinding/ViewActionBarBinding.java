/*
 * Binds the view_action_bar layout, which is inflated straight into a caller-supplied parent.
 * inflate adds the layout's views under parent and then binds parent itself, so rootView and
 * getRoot refer to that container, not to a view from the layout. bind finds all eight children by
 * id in a fixed order and throws, naming the first id not found, if any is absent. No parentless
 * inflate exists, since the views need a container to land in.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrovio.miaoshua.R;

import java.util.Objects;

public final class ViewActionBarBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given; it is not typed to any
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View barLine;

  @NonNull
  public final ImageView ivRightBeforeMore;

  @NonNull
  public final ImageView ivTitleLeftImg;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  private ViewActionBarBinding(@NonNull View rootView, @NonNull View barLine,
      @NonNull ImageView ivRightBeforeMore, @NonNull ImageView ivTitleLeftImg,
      @NonNull TextView tvBack, @NonNull TextView tvMore, @NonNull TextView tvMore3,
      @NonNull TextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.barLine = barLine;
    this.ivRightBeforeMore = ivRightBeforeMore;
    this.ivTitleLeftImg = ivTitleLeftImg;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvMore3 = tvMore3;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, before inflating, because the two-argument inflate
    // attaches to parent and bind then searches it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this attaches the inflated views to parent, and the return value is not
    // needed because parent is what gets bound.
    inflater.inflate(R.layout.view_action_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActionBarBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar_line;
      View barLine = ViewBindings.findChildViewById(rootView, id);
      if (barLine == null) {
        break missingId;
      }

      id = R.id.iv_right_before_more;
      ImageView ivRightBeforeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBeforeMore == null) {
        break missingId;
      }

      id = R.id.iv_title_left_img;
      ImageView ivTitleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeftImg == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more3;
      TextView tvMore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // No cast is made here, so any View holding these eight ids can be bound.
      return new ViewActionBarBinding(rootView, barLine, ivRightBeforeMore, ivTitleLeftImg, tvBack,
          tvMore, tvMore3, tvTitle, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
