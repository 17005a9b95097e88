/*
 * Binds the view_dialog_loading layout, inflated directly into a required parent that then serves
 * as the binding's root. bind locates a QMUILoadingView, a TextView and a plain View by id, in
 * that order. It either returns a binding holding all three or throws a NullPointerException
 * naming the first id missing.
 */
package com.pelrovio.miaoshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrovio.miaoshua.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import java.util.Objects;

public final class ViewDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUILoadingView progressBar;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final View view3;

  private ViewDialogLoadingBinding(@NonNull View rootView,
      @NonNull QMUILoadingView progressBar, @NonNull TextView tvLoad, @NonNull View view3) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoad = tvLoad;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before the layout is inflated into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_dialog_loading, parent);
    // Binding parent rather than an inflated root makes getRoot return the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewDialogLoadingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      QMUILoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View containing the three ids qualifies.
      return new ViewDialogLoadingBinding(rootView, progressBar, tvLoad, view3);
    }
    // Resolves the id kept from the failed lookup to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
