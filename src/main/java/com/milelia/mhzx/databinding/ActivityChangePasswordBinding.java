/*
 * Connects the activity_change_password layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind. bind finds six child views by resource id and hands
 * them, with the root, to the private constructor. Each reference is kept in a final field for
 * callers to read directly, and getRoot returns the top-level LinearLayout. If any lookup fails,
 * binding stops with a NullPointerException instead of returning a partly filled object.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changePasswordConfirmEt;

  @NonNull
  public final EditText changePasswordNewEt;

  @NonNull
  public final EditText changePasswordOldEt;

  @NonNull
  public final LinearLayout changePasswordOldLl;

  @NonNull
  public final TextView changePasswordSaveTv;

  @NonNull
  public final TitleLayout changePasswordTitle;

  /**
   * Private, so instances come only from bind, which never passes a null view.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changePasswordConfirmEt, @NonNull EditText changePasswordNewEt,
      @NonNull EditText changePasswordOldEt, @NonNull LinearLayout changePasswordOldLl,
      @NonNull TextView changePasswordSaveTv, @NonNull TitleLayout changePasswordTitle) {
    this.rootView = rootView;
    this.changePasswordConfirmEt = changePasswordConfirmEt;
    this.changePasswordNewEt = changePasswordNewEt;
    this.changePasswordOldEt = changePasswordOldEt;
    this.changePasswordOldLl = changePasswordOldLl;
    this.changePasswordSaveTv = changePasswordSaveTv;
    this.changePasswordTitle = changePasswordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The parent only supplies layout params for the root,
    // and the attach happens below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.change_password_confirm_et;
      // findViewById searches rootView and everything below it. The generic result is cast on
      // assignment, so a view with this id but another class throws ClassCastException.
      EditText changePasswordConfirmEt = rootView.findViewById(id);
      if (changePasswordConfirmEt == null) {
        missingId = "changePasswordConfirmEt";
        break missingId;
      }

      id = R.id.change_password_new_et;
      EditText changePasswordNewEt = rootView.findViewById(id);
      if (changePasswordNewEt == null) {
        missingId = "changePasswordNewEt";
        break missingId;
      }

      id = R.id.change_password_old_et;
      EditText changePasswordOldEt = rootView.findViewById(id);
      if (changePasswordOldEt == null) {
        missingId = "changePasswordOldEt";
        break missingId;
      }

      id = R.id.change_password_old_ll;
      LinearLayout changePasswordOldLl = rootView.findViewById(id);
      if (changePasswordOldLl == null) {
        missingId = "changePasswordOldLl";
        break missingId;
      }

      id = R.id.change_password_save_tv;
      TextView changePasswordSaveTv = rootView.findViewById(id);
      if (changePasswordSaveTv == null) {
        missingId = "changePasswordSaveTv";
        break missingId;
      }

      id = R.id.change_password_title;
      TitleLayout changePasswordTitle = rootView.findViewById(id);
      if (changePasswordTitle == null) {
        missingId = "changePasswordTitle";
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayout) rootView, changePasswordConfirmEt,
          changePasswordNewEt, changePasswordOldEt, changePasswordOldLl, changePasswordSaveTv,
          changePasswordTitle);
    }
    // Example: with change_password_new_et absent, the confirm field has already been found, the
    // old, save and title lookups are skipped, and the message ends in changePasswordNewEt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
