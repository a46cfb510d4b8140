/*
 * Exposes the dialog_sign_success layout through typed fields: one ImageView, two TextViews and a
 * nested RelativeLayout beneath a RelativeLayout root. inflate creates the hierarchy, optionally
 * adds it to a parent, and hands it to bind. bind on its own can wrap a hierarchy created
 * elsewhere. The binding stores nothing but these view references.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class DialogSignSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogSignSuccessCancelIv;

  @NonNull
  public final TextView dialogSignSuccessId;

  @NonNull
  public final TextView dialogSignSuccessNumberTv;

  /**
   * Distinct from rootView because it is found by id at or beneath the root. It is the root itself
   * only if the layout gives the root that id.
   */
  @NonNull
  public final RelativeLayout dialogSignSuccessParent;

  private DialogSignSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogSignSuccessCancelIv, @NonNull TextView dialogSignSuccessId,
      @NonNull TextView dialogSignSuccessNumberTv,
      @NonNull RelativeLayout dialogSignSuccessParent) {
    this.rootView = rootView;
    this.dialogSignSuccessCancelIv = dialogSignSuccessCancelIv;
    this.dialogSignSuccessId = dialogSignSuccessId;
    this.dialogSignSuccessNumberTv = dialogSignSuccessNumberTv;
    this.dialogSignSuccessParent = dialogSignSuccessParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    // Attachment happens after inflation, so the returned binding's root has a parent when
    // attachToParent is true and none otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks four ids in order. If dialog_sign_success_id is absent, for example, the cancel icon is
   * found, the search then stops, and the exception names dialogSignSuccessId.
   */
  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView dialogSignSuccessCancelIv = rootView.findViewById(R.id.dialog_sign_success_cancel_iv);
      if (dialogSignSuccessCancelIv == null) {
        missingId = "dialogSignSuccessCancelIv";
        break missingId;
      }
      TextView dialogSignSuccessId = rootView.findViewById(R.id.dialog_sign_success_id);
      if (dialogSignSuccessId == null) {
        missingId = "dialogSignSuccessId";
        break missingId;
      }
      TextView dialogSignSuccessNumberTv = rootView.findViewById(R.id.dialog_sign_success_number_tv);
      if (dialogSignSuccessNumberTv == null) {
        missingId = "dialogSignSuccessNumberTv";
        break missingId;
      }
      RelativeLayout dialogSignSuccessParent = rootView.findViewById(R.id.dialog_sign_success_parent);
      if (dialogSignSuccessParent == null) {
        missingId = "dialogSignSuccessParent";
        break missingId;
      }
      return new DialogSignSuccessBinding((RelativeLayout) rootView, dialogSignSuccessCancelIv,
          dialogSignSuccessId, dialogSignSuccessNumberTv, dialogSignSuccessParent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
