/*
 * Holds typed references to the activity_find_password layout: a LinearLayout root plus eleven
 * children found by id. Six of the children are EditText fields, and the rest are two TextViews,
 * an ImageView, a LinearLayout and a TitleLayout. The inflate methods inflate the layout and hand
 * its root to bind. bind searches for the eleven children in a fixed order and constructs an
 * instance only when each one exists. Otherwise it throws, naming the first child that is missing.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

/**
 * Only bind creates instances, directly or through inflate, so every public field is assigned
 * exactly once with a non-null view.
 */
public final class ActivityFindPasswordBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText findPasswordCodeEt;

  @NonNull
  public final TextView findPasswordCodeTv;

  @NonNull
  public final EditText findPasswordConfirmEt;

  @NonNull
  public final TextView findPasswordFindTv;

  @NonNull
  public final EditText findPasswordImgCodeEt;

  @NonNull
  public final ImageView findPasswordImgCodeIv;

  @NonNull
  public final LinearLayout findPasswordImgCodeLl;

  @NonNull
  public final EditText findPasswordMobileEt;

  @NonNull
  public final EditText findPasswordNewEt;

  @NonNull
  public final EditText findPasswordStudentEt;

  @NonNull
  public final TitleLayout findPasswordTitle;

  /**
   * The constructor stores its arguments without checks. Its only caller, bind, has already
   * rejected nulls.
   */
  private ActivityFindPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText findPasswordCodeEt, @NonNull TextView findPasswordCodeTv,
      @NonNull EditText findPasswordConfirmEt, @NonNull TextView findPasswordFindTv,
      @NonNull EditText findPasswordImgCodeEt, @NonNull ImageView findPasswordImgCodeIv,
      @NonNull LinearLayout findPasswordImgCodeLl, @NonNull EditText findPasswordMobileEt,
      @NonNull EditText findPasswordNewEt, @NonNull EditText findPasswordStudentEt,
      @NonNull TitleLayout findPasswordTitle) {
    this.rootView = rootView;
    this.findPasswordCodeEt = findPasswordCodeEt;
    this.findPasswordCodeTv = findPasswordCodeTv;
    this.findPasswordConfirmEt = findPasswordConfirmEt;
    this.findPasswordFindTv = findPasswordFindTv;
    this.findPasswordImgCodeEt = findPasswordImgCodeEt;
    this.findPasswordImgCodeIv = findPasswordImgCodeIv;
    this.findPasswordImgCodeLl = findPasswordImgCodeLl;
    this.findPasswordMobileEt = findPasswordMobileEt;
    this.findPasswordNewEt = findPasswordNewEt;
    this.findPasswordStudentEt = findPasswordStudentEt;
    this.findPasswordTitle = findPasswordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and no attachment, which leaves placing the
    // root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's root, which bind expects.
    // The parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    // When attachToParent is true, parent has to be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // missingId is set before each search and read only after a break. Example: if
    // find_password_img_code_ll is missing, six lookups succeed, missingId becomes
    // findPasswordImgCodeLl, and the four lookups after it are never run.
    missingId: {
      missingId = "findPasswordCodeEt";
      // If a view exists under this id but is not an EditText, the cast throws a
      // ClassCastException. The same applies to each later lookup and its declared class.
      EditText findPasswordCodeEt = (EditText) rootView.findViewById(R.id.find_password_code_et);
      if (findPasswordCodeEt == null) {
        break missingId;
      }

      missingId = "findPasswordCodeTv";
      TextView findPasswordCodeTv = (TextView) rootView.findViewById(R.id.find_password_code_tv);
      if (findPasswordCodeTv == null) {
        break missingId;
      }

      missingId = "findPasswordConfirmEt";
      EditText findPasswordConfirmEt = (EditText) rootView.findViewById(R.id.find_password_confirm_et);
      if (findPasswordConfirmEt == null) {
        break missingId;
      }

      missingId = "findPasswordFindTv";
      TextView findPasswordFindTv = (TextView) rootView.findViewById(R.id.find_password_find_tv);
      if (findPasswordFindTv == null) {
        break missingId;
      }

      missingId = "findPasswordImgCodeEt";
      EditText findPasswordImgCodeEt = (EditText) rootView.findViewById(R.id.find_password_img_code_et);
      if (findPasswordImgCodeEt == null) {
        break missingId;
      }

      missingId = "findPasswordImgCodeIv";
      ImageView findPasswordImgCodeIv = (ImageView) rootView.findViewById(R.id.find_password_img_code_iv);
      if (findPasswordImgCodeIv == null) {
        break missingId;
      }

      missingId = "findPasswordImgCodeLl";
      LinearLayout findPasswordImgCodeLl = (LinearLayout) rootView.findViewById(R.id.find_password_img_code_ll);
      if (findPasswordImgCodeLl == null) {
        break missingId;
      }

      missingId = "findPasswordMobileEt";
      EditText findPasswordMobileEt = (EditText) rootView.findViewById(R.id.find_password_mobile_et);
      if (findPasswordMobileEt == null) {
        break missingId;
      }

      missingId = "findPasswordNewEt";
      EditText findPasswordNewEt = (EditText) rootView.findViewById(R.id.find_password_new_et);
      if (findPasswordNewEt == null) {
        break missingId;
      }

      missingId = "findPasswordStudentEt";
      EditText findPasswordStudentEt = (EditText) rootView.findViewById(R.id.find_password_student_et);
      if (findPasswordStudentEt == null) {
        break missingId;
      }

      missingId = "findPasswordTitle";
      TitleLayout findPasswordTitle = (TitleLayout) rootView.findViewById(R.id.find_password_title);
      if (findPasswordTitle == null) {
        break missingId;
      }

      // All eleven children are non-null here. The root is cast to LinearLayout only now, so a
      // root of another type fails after every lookup has passed.
      return new ActivityFindPasswordBinding((LinearLayout) rootView, findPasswordCodeEt,
          findPasswordCodeTv, findPasswordConfirmEt, findPasswordFindTv, findPasswordImgCodeEt,
          findPasswordImgCodeIv, findPasswordImgCodeLl, findPasswordMobileEt, findPasswordNewEt,
          findPasswordStudentEt, findPasswordTitle);
    }
    // The message uses the field name, so a missing find_password_student_et is reported as
    // findPasswordStudentEt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
