/*
 * Wraps the dialog_loading layout, holding a SpinKitView and a text view next to the
 * RelativeLayout root. inflate builds the view tree and passes it to bind, which finds both
 * children by ID and only then calls the private constructor, so the fields are never null.
 */
package com.renvetix.lsxlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.renvetix.lsxlibrary.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView dialogLoadingSk;

  @NonNull
  public final TextView dialogLoadingTv;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull SpinKitView dialogLoadingSk, @NonNull TextView dialogLoadingTv) {
    this.rootView = rootView;
    this.dialogLoadingSk = dialogLoadingSk;
    this.dialogLoadingTv = dialogLoadingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent set layout params while the layout
    // root is still returned. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If dialog_loading_sk is missing, the block is left at once: the text view is never searched,
    // and the exception names dialog_loading_sk.
    missingId: {
      id = R.id.dialog_loading_sk;
      SpinKitView dialogLoadingSk = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingSk == null) {
        break missingId;
      }

      id = R.id.dialog_loading_tv;
      TextView dialogLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingTv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new DialogLoadingBinding((RelativeLayout) rootView, dialogLoadingSk, dialogLoadingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
