/*
 * Wraps the dialog_tired layout in an object exposing its close ImageView and go-on TextView under
 * a LinearLayout root. inflate builds the views and defers to bind, which looks up both ids and
 * throws on the first one missing. Otherwise it returns a binding whose fields all point into the
 * same tree.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class DialogTiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogTiredCloseIv;

  @NonNull
  public final TextView dialogTiredGoOnTv;

  private DialogTiredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogTiredCloseIv, @NonNull TextView dialogTiredGoOnTv) {
    this.rootView = rootView;
    this.dialogTiredCloseIv = dialogTiredCloseIv;
    this.dialogTiredGoOnTv = dialogTiredGoOnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving the caller to add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTiredBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView dialogTiredCloseIv = rootView.findViewById(R.id.dialog_tired_close_iv);
      if (dialogTiredCloseIv == null) {
        missingId = "dialogTiredCloseIv";
        break missingId;
      }
      TextView dialogTiredGoOnTv = rootView.findViewById(R.id.dialog_tired_go_on_tv);
      if (dialogTiredGoOnTv == null) {
        missingId = "dialogTiredGoOnTv";
        break missingId;
      }
      // Reached only if both lookups succeeded. The root cast assumes the layout's top element is
      // a LinearLayout.
      return new DialogTiredBinding((LinearLayout) rootView, dialogTiredCloseIv, dialogTiredGoOnTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
