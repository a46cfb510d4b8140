/*
 * Binds the activity_login layout so that fourteen required child views (three EditTexts, four
 * ImageViews, four LinearLayouts and three TextViews) become public final fields of one object.
 * The inflate overloads create the tree from R.layout.activity_login and pass its root to bind.
 * Only bind calls the private constructor, and only after every id lookup succeeds, so a built
 * instance has no null field. A missing child stops binding with a NullPointerException that names
 * the field. A root that is not a RelativeLayout fails with ClassCastException.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final: callers can change each view's state but cannot swap which view a field refers
   * to. The EditTexts hold the live widgets, so entered text is read through them and is never
   * stored here.
   */
  @NonNull
  public final EditText loginAccountEt;

  @NonNull
  public final EditText loginAuthCodeEt;

  @NonNull
  public final ImageView loginAuthCodeIv;

  @NonNull
  public final LinearLayout loginAuthCodeLl;

  @NonNull
  public final LinearLayout loginChooseUnitLl;

  @NonNull
  public final TextView loginForgetTv;

  @NonNull
  public final ImageView loginIconIv;

  @NonNull
  public final EditText loginPasswordEt;

  @NonNull
  public final ImageView loginRememberIv;

  @NonNull
  public final LinearLayout loginRememberLl;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final LinearLayout readAgreementLl;

  @NonNull
  public final TextView readAgreementTv;

  @NonNull
  public final ImageView weChatLoginIv;

  /**
   * Parameter order must match the argument order in bind's final constructor call. Many
   * parameters share a type, such as the four ImageViews and four LinearLayouts, so swapping two
   * of the same type would still compile yet wire the wrong view to a field.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText loginAccountEt,
      @NonNull EditText loginAuthCodeEt, @NonNull ImageView loginAuthCodeIv,
      @NonNull LinearLayout loginAuthCodeLl, @NonNull LinearLayout loginChooseUnitLl,
      @NonNull TextView loginForgetTv, @NonNull ImageView loginIconIv,
      @NonNull EditText loginPasswordEt, @NonNull ImageView loginRememberIv,
      @NonNull LinearLayout loginRememberLl, @NonNull TextView loginTv,
      @NonNull LinearLayout readAgreementLl, @NonNull TextView readAgreementTv,
      @NonNull ImageView weChatLoginIv) {
    this.rootView = rootView;
    this.loginAccountEt = loginAccountEt;
    this.loginAuthCodeEt = loginAuthCodeEt;
    this.loginAuthCodeIv = loginAuthCodeIv;
    this.loginAuthCodeLl = loginAuthCodeLl;
    this.loginChooseUnitLl = loginChooseUnitLl;
    this.loginForgetTv = loginForgetTv;
    this.loginIconIv = loginIconIv;
    this.loginPasswordEt = loginPasswordEt;
    this.loginRememberIv = loginRememberIv;
    this.loginRememberLl = loginRememberLl;
    this.loginTv = loginTv;
    this.readAgreementLl = readAgreementLl;
    this.readAgreementTv = readAgreementTv;
    this.weChatLoginIv = weChatLoginIv;
  }

  /**
   * Returns the root as RelativeLayout, narrowing the View type declared by ViewBinding so no cast
   * is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root itself. If it were true,
    // the parent would be returned and passed to bind. The optional parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    // A failed lookup breaks to the throw, and missingId was set just before that lookup. Example:
    // if login_password_et is absent, the seven earlier lookups succeed and missingId is then set
    // to loginPasswordEt. The break then skips the remaining six lookups, so only the first
    // missing field is ever reported.
    missingView: {
      missingId = "loginAccountEt";
      // findViewById searches the whole subtree. A view with this id but of another type makes the
      // cast throw ClassCastException instead of reaching the null check.
      EditText loginAccountEt = (EditText) rootView.findViewById(R.id.login_account_et);
      if (loginAccountEt == null) {
        break missingView;
      }

      missingId = "loginAuthCodeEt";
      EditText loginAuthCodeEt = (EditText) rootView.findViewById(R.id.login_auth_code_et);
      if (loginAuthCodeEt == null) {
        break missingView;
      }

      missingId = "loginAuthCodeIv";
      ImageView loginAuthCodeIv = (ImageView) rootView.findViewById(R.id.login_auth_code_iv);
      if (loginAuthCodeIv == null) {
        break missingView;
      }

      missingId = "loginAuthCodeLl";
      LinearLayout loginAuthCodeLl = (LinearLayout) rootView.findViewById(R.id.login_auth_code_ll);
      if (loginAuthCodeLl == null) {
        break missingView;
      }

      missingId = "loginChooseUnitLl";
      LinearLayout loginChooseUnitLl = (LinearLayout) rootView.findViewById(R.id.login_choose_unit_ll);
      if (loginChooseUnitLl == null) {
        break missingView;
      }

      missingId = "loginForgetTv";
      TextView loginForgetTv = (TextView) rootView.findViewById(R.id.login_forget_tv);
      if (loginForgetTv == null) {
        break missingView;
      }

      missingId = "loginIconIv";
      ImageView loginIconIv = (ImageView) rootView.findViewById(R.id.login_icon_iv);
      if (loginIconIv == null) {
        break missingView;
      }

      missingId = "loginPasswordEt";
      EditText loginPasswordEt = (EditText) rootView.findViewById(R.id.login_password_et);
      if (loginPasswordEt == null) {
        break missingView;
      }

      missingId = "loginRememberIv";
      ImageView loginRememberIv = (ImageView) rootView.findViewById(R.id.login_remember_iv);
      if (loginRememberIv == null) {
        break missingView;
      }

      missingId = "loginRememberLl";
      LinearLayout loginRememberLl = (LinearLayout) rootView.findViewById(R.id.login_remember_ll);
      if (loginRememberLl == null) {
        break missingView;
      }

      missingId = "loginTv";
      TextView loginTv = (TextView) rootView.findViewById(R.id.login_tv);
      if (loginTv == null) {
        break missingView;
      }

      missingId = "readAgreementLl";
      LinearLayout readAgreementLl = (LinearLayout) rootView.findViewById(R.id.read_agreement_ll);
      if (readAgreementLl == null) {
        break missingView;
      }

      missingId = "readAgreementTv";
      TextView readAgreementTv = (TextView) rootView.findViewById(R.id.read_agreement_tv);
      if (readAgreementTv == null) {
        break missingView;
      }

      missingId = "weChatLoginIv";
      ImageView weChatLoginIv = (ImageView) rootView.findViewById(R.id.we_chat_login_iv);
      if (weChatLoginIv == null) {
        break missingView;
      }

      // Reached only when all fourteen lookups returned views. The RelativeLayout cast of the root
      // happens here, after the children were found, so a wrong root type is detected last.
      return new ActivityLoginBinding((RelativeLayout) rootView, loginAccountEt, loginAuthCodeEt,
          loginAuthCodeIv, loginAuthCodeLl, loginChooseUnitLl, loginForgetTv, loginIconIv,
          loginPasswordEt, loginRememberIv, loginRememberLl, loginTv, readAgreementLl,
          readAgreementTv, weChatLoginIv);
    }
    // Reachable only through a break. The message carries the field name, such as loginTv, not the
    // resource id login_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
