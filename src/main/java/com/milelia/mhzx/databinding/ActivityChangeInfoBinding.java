/*
 * Binds the activity_change_info layout into a holder of fourteen required views (five EditText,
 * three TextView, two ImageView, three nested LinearLayout and one TitleLayout) plus its
 * LinearLayout root. inflate creates the tree detached and passes it to bind. bind resolves each
 * id beneath the root in alphabetical field order and either builds the holder or throws a
 * NullPointerException naming the first missing field. The fields are final and set once, so a
 * binding never reflects views added or replaced later.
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

public final class ActivityChangeInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container views are bound like any other view, so a layout that drops one of these sections
   * makes bind fail entirely.
   */
  @NonNull
  public final LinearLayout changeInfoContentParentLl;

  @NonNull
  public final EditText changeInfoEmailCodeEt;

  @NonNull
  public final LinearLayout changeInfoEmailCodeLl;

  @NonNull
  public final TextView changeInfoEmailGetCodeTv;

  @NonNull
  public final EditText changeInfoEt;

  @NonNull
  public final TextView changeInfoGetCodeTv;

  @NonNull
  public final ImageView changeInfoIconIv;

  @NonNull
  public final EditText changeInfoImgCodeEt;

  @NonNull
  public final ImageView changeInfoImgCodeIv;

  @NonNull
  public final EditText changeInfoMobileCodeEt;

  @NonNull
  public final EditText changeInfoMobileEt;

  @NonNull
  public final LinearLayout changeInfoMobileParentLl;

  @NonNull
  public final TextView changeInfoSaveTv;

  @NonNull
  public final TitleLayout changeInfoTitle;

  /**
   * Arguments arrive in alphabetical field order, matching the lookup order in bind; only bind
   * calls this constructor.
   */
  private ActivityChangeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeInfoContentParentLl, @NonNull EditText changeInfoEmailCodeEt,
      @NonNull LinearLayout changeInfoEmailCodeLl, @NonNull TextView changeInfoEmailGetCodeTv,
      @NonNull EditText changeInfoEt, @NonNull TextView changeInfoGetCodeTv,
      @NonNull ImageView changeInfoIconIv, @NonNull EditText changeInfoImgCodeEt,
      @NonNull ImageView changeInfoImgCodeIv, @NonNull EditText changeInfoMobileCodeEt,
      @NonNull EditText changeInfoMobileEt, @NonNull LinearLayout changeInfoMobileParentLl,
      @NonNull TextView changeInfoSaveTv, @NonNull TitleLayout changeInfoTitle) {
    this.rootView = rootView;
    this.changeInfoContentParentLl = changeInfoContentParentLl;
    this.changeInfoEmailCodeEt = changeInfoEmailCodeEt;
    this.changeInfoEmailCodeLl = changeInfoEmailCodeLl;
    this.changeInfoEmailGetCodeTv = changeInfoEmailGetCodeTv;
    this.changeInfoEt = changeInfoEt;
    this.changeInfoGetCodeTv = changeInfoGetCodeTv;
    this.changeInfoIconIv = changeInfoIconIv;
    this.changeInfoImgCodeEt = changeInfoImgCodeEt;
    this.changeInfoImgCodeIv = changeInfoImgCodeIv;
    this.changeInfoMobileCodeEt = changeInfoMobileCodeEt;
    this.changeInfoMobileEt = changeInfoMobileEt;
    this.changeInfoMobileParentLl = changeInfoMobileParentLl;
    this.changeInfoSaveTv = changeInfoSaveTv;
    this.changeInfoTitle = changeInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added afterwards, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_change_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // A null lookup breaks out of this labeled block with missingId naming the failed field;
    // getting through the whole block means every lookup succeeded.
    missingId: {
      missingId = "changeInfoContentParentLl";
      // findViewById searches the root's whole subtree, so nested views resolve directly from
      // rootView; if ids are duplicated, the first match found is used.
      LinearLayout changeInfoContentParentLl = rootView.findViewById(R.id.change_info_content_parent_ll);
      if (changeInfoContentParentLl == null) {
        break missingId;
      }

      missingId = "changeInfoEmailCodeEt";
      EditText changeInfoEmailCodeEt = rootView.findViewById(R.id.change_info_email_code_et);
      if (changeInfoEmailCodeEt == null) {
        break missingId;
      }

      missingId = "changeInfoEmailCodeLl";
      LinearLayout changeInfoEmailCodeLl = rootView.findViewById(R.id.change_info_email_code_ll);
      if (changeInfoEmailCodeLl == null) {
        break missingId;
      }

      missingId = "changeInfoEmailGetCodeTv";
      TextView changeInfoEmailGetCodeTv = rootView.findViewById(R.id.change_info_email_get_code_tv);
      if (changeInfoEmailGetCodeTv == null) {
        break missingId;
      }

      missingId = "changeInfoEt";
      // change_info_et is checked after the email views and before changeInfoGetCodeTv because the
      // field names sort that way. For example, if the email code input and this one are both
      // missing, the message names changeInfoEmailCodeEt.
      EditText changeInfoEt = rootView.findViewById(R.id.change_info_et);
      if (changeInfoEt == null) {
        break missingId;
      }

      missingId = "changeInfoGetCodeTv";
      TextView changeInfoGetCodeTv = rootView.findViewById(R.id.change_info_get_code_tv);
      if (changeInfoGetCodeTv == null) {
        break missingId;
      }

      missingId = "changeInfoIconIv";
      ImageView changeInfoIconIv = rootView.findViewById(R.id.change_info_icon_iv);
      if (changeInfoIconIv == null) {
        break missingId;
      }

      missingId = "changeInfoImgCodeEt";
      EditText changeInfoImgCodeEt = rootView.findViewById(R.id.change_info_img_code_et);
      if (changeInfoImgCodeEt == null) {
        break missingId;
      }

      missingId = "changeInfoImgCodeIv";
      // A view with this id that is not an ImageView throws ClassCastException at the assignment
      // instead of being reported as missing.
      ImageView changeInfoImgCodeIv = rootView.findViewById(R.id.change_info_img_code_iv);
      if (changeInfoImgCodeIv == null) {
        break missingId;
      }

      missingId = "changeInfoMobileCodeEt";
      EditText changeInfoMobileCodeEt = rootView.findViewById(R.id.change_info_mobile_code_et);
      if (changeInfoMobileCodeEt == null) {
        break missingId;
      }

      missingId = "changeInfoMobileEt";
      EditText changeInfoMobileEt = rootView.findViewById(R.id.change_info_mobile_et);
      if (changeInfoMobileEt == null) {
        break missingId;
      }

      missingId = "changeInfoMobileParentLl";
      LinearLayout changeInfoMobileParentLl = rootView.findViewById(R.id.change_info_mobile_parent_ll);
      if (changeInfoMobileParentLl == null) {
        break missingId;
      }

      missingId = "changeInfoSaveTv";
      TextView changeInfoSaveTv = rootView.findViewById(R.id.change_info_save_tv);
      if (changeInfoSaveTv == null) {
        break missingId;
      }

      missingId = "changeInfoTitle";
      TitleLayout changeInfoTitle = rootView.findViewById(R.id.change_info_title);
      if (changeInfoTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws; the fourteen views follow in the
      // constructor's parameter order.
      return new ActivityChangeInfoBinding((LinearLayout) rootView, changeInfoContentParentLl,
          changeInfoEmailCodeEt, changeInfoEmailCodeLl, changeInfoEmailGetCodeTv, changeInfoEt,
          changeInfoGetCodeTv, changeInfoIconIv, changeInfoImgCodeEt, changeInfoImgCodeIv,
          changeInfoMobileCodeEt, changeInfoMobileEt, changeInfoMobileParentLl, changeInfoSaveTv,
          changeInfoTitle);
    }
    // Only reached by a break; the message is the fixed prefix joined to the recorded field name,
    // for example ending in changeInfoSaveTv when change_info_save_tv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
