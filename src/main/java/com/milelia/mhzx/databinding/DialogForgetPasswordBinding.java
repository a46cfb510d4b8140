/*
 * Holds typed references to the dialog_forget_password layout: a LinearLayout root and five nested
 * LinearLayouts. inflate produces the view tree without letting the inflater attach it, then
 * passes it to bind. bind resolves the five ids in a fixed order and constructs the immutable
 * binding only when all are found. Consumers read the public fields, and getRoot returns the top
 * view for adding to a container.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class DialogForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogForgetCancelLl;

  @NonNull
  public final LinearLayout dialogForgetEmailLl;

  @NonNull
  public final LinearLayout dialogForgetMobileLl;

  @NonNull
  public final LinearLayout dialogForgetParentLl;

  @NonNull
  public final LinearLayout dialogForgetServiceLl;

  private DialogForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogForgetCancelLl, @NonNull LinearLayout dialogForgetEmailLl,
      @NonNull LinearLayout dialogForgetMobileLl, @NonNull LinearLayout dialogForgetParentLl,
      @NonNull LinearLayout dialogForgetServiceLl) {
    this.rootView = rootView;
    this.dialogForgetCancelLl = dialogForgetCancelLl;
    this.dialogForgetEmailLl = dialogForgetEmailLl;
    this.dialogForgetMobileLl = dialogForgetMobileLl;
    this.dialogForgetParentLl = dialogForgetParentLl;
    this.dialogForgetServiceLl = dialogForgetServiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its layout_width
    // and layout_height attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // without adding it. addView then attaches it only when asked, and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.dialog_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetPasswordBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      LinearLayout dialogForgetCancelLl = rootView.findViewById(R.id.dialog_forget_cancel_ll);
      if (dialogForgetCancelLl == null) {
        missingId = "dialogForgetCancelLl";
        break missingId;
      }
      LinearLayout dialogForgetEmailLl = rootView.findViewById(R.id.dialog_forget_email_ll);
      if (dialogForgetEmailLl == null) {
        missingId = "dialogForgetEmailLl";
        break missingId;
      }
      LinearLayout dialogForgetMobileLl = rootView.findViewById(R.id.dialog_forget_mobile_ll);
      if (dialogForgetMobileLl == null) {
        missingId = "dialogForgetMobileLl";
        break missingId;
      }
      LinearLayout dialogForgetParentLl = rootView.findViewById(R.id.dialog_forget_parent_ll);
      if (dialogForgetParentLl == null) {
        missingId = "dialogForgetParentLl";
        break missingId;
      }
      LinearLayout dialogForgetServiceLl = rootView.findViewById(R.id.dialog_forget_service_ll);
      if (dialogForgetServiceLl == null) {
        missingId = "dialogForgetServiceLl";
        break missingId;
      }
      return new DialogForgetPasswordBinding((LinearLayout) rootView, dialogForgetCancelLl,
          dialogForgetEmailLl, dialogForgetMobileLl, dialogForgetParentLl, dialogForgetServiceLl);
    }
    // Reached only through a break, so missingId is always assigned here. For example, a layout
    // lacking dialog_forget_email_ll yields "Missing required view with ID: dialogForgetEmailLl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
