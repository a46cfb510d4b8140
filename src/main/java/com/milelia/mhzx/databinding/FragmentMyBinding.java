/*
 * Binds the fragment_my layout, whose root is a RelativeLayout, to typed fields. Both inflate
 * overloads inflate R.layout.fragment_my and pass the result to bind. bind looks each view up
 * under its id and calls the private constructor only when none is missing, so a caller can keep
 * an instance and reach the views through its fields.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

/**
 * Holds typed references to the 15 named views of fragment_my. bind() returns only once all of
 * them are found, so no field is null.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myAvatarIv;

  @NonNull
  public final LinearLayout myClearCacheLl;

  @NonNull
  public final TextView myCollegeTv;

  @NonNull
  public final LinearLayout myContactLl;

  @NonNull
  public final LinearLayout myFeedbackLl;

  /**
   * Typed as plain View, so the lookup under R.id.my_id_one accepts any view class; it is the only
   * field here without a narrower type.
   */
  @NonNull
  public final View myIdOne;

  @NonNull
  public final LinearLayout myInformationLl;

  @NonNull
  public final LinearLayout myIntegralLl;

  @NonNull
  public final TextView myLogoutTv;

  @NonNull
  public final TextView myNameTv;

  @NonNull
  public final TextView myNumberTv;

  @NonNull
  public final LinearLayout myPasswordLl;

  @NonNull
  public final LinearLayout myPersonalLl;

  @NonNull
  public final LinearLayout myVersionLl;

  @NonNull
  public final TextView myVersionTv;

  /**
   * Parameters after rootView follow the field declaration order. Eight are LinearLayout and five
   * TextView, so a swapped argument in bind would compile and quietly point a field at the wrong
   * view.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView myAvatarIv,
      @NonNull LinearLayout myClearCacheLl, @NonNull TextView myCollegeTv,
      @NonNull LinearLayout myContactLl, @NonNull LinearLayout myFeedbackLl, @NonNull View myIdOne,
      @NonNull LinearLayout myInformationLl, @NonNull LinearLayout myIntegralLl,
      @NonNull TextView myLogoutTv,
      @NonNull TextView myNameTv, @NonNull TextView myNumberTv,
      @NonNull LinearLayout myPasswordLl, @NonNull LinearLayout myPersonalLl,
      @NonNull LinearLayout myVersionLl, @NonNull TextView myVersionTv) {
    this.rootView = rootView;
    this.myAvatarIv = myAvatarIv;
    this.myClearCacheLl = myClearCacheLl;
    this.myCollegeTv = myCollegeTv;
    this.myContactLl = myContactLl;
    this.myFeedbackLl = myFeedbackLl;
    this.myIdOne = myIdOne;
    this.myInformationLl = myInformationLl;
    this.myIntegralLl = myIntegralLl;
    this.myLogoutTv = myLogoutTv;
    this.myNameTv = myNameTv;
    this.myNumberTv = myNumberTv;
    this.myPasswordLl = myPasswordLl;
    this.myPersonalLl = myPersonalLl;
    this.myVersionLl = myVersionLl;
    this.myVersionTv = myVersionTv;
  }

  /**
   * Returns the RelativeLayout root, the same object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent-derived LayoutParams; the caller must attach it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only as the inflater's source for LayoutParams and, when attachToParent is
   * true, as the target of addView. With attachToParent true and a null parent, addView throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException on the first absent id, and ClassCastException if a found view or
   * the root is not of its declared type. On success, every field refers to a view inside
   * rootView's subtree.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the view that was
    // being sought. For example, it holds "myCollegeTv" when R.id.my_college_tv is absent, even
    // though myAvatarIv and myClearCacheLl were found.
    missingId: {
      missingId = "myAvatarIv";
      ImageView myAvatarIv = rootView.findViewById(R.id.my_avatar_iv);
      if (myAvatarIv == null) {
        break missingId;
      }

      missingId = "myClearCacheLl";
      LinearLayout myClearCacheLl = rootView.findViewById(R.id.my_clear_cache_ll);
      if (myClearCacheLl == null) {
        break missingId;
      }

      missingId = "myCollegeTv";
      TextView myCollegeTv = rootView.findViewById(R.id.my_college_tv);
      if (myCollegeTv == null) {
        break missingId;
      }

      missingId = "myContactLl";
      LinearLayout myContactLl = rootView.findViewById(R.id.my_contact_ll);
      if (myContactLl == null) {
        break missingId;
      }

      missingId = "myFeedbackLl";
      LinearLayout myFeedbackLl = rootView.findViewById(R.id.my_feedback_ll);
      if (myFeedbackLl == null) {
        break missingId;
      }

      missingId = "myIdOne";
      View myIdOne = rootView.findViewById(R.id.my_id_one);
      if (myIdOne == null) {
        break missingId;
      }

      missingId = "myInformationLl";
      LinearLayout myInformationLl = rootView.findViewById(R.id.my_information_ll);
      if (myInformationLl == null) {
        break missingId;
      }

      missingId = "myIntegralLl";
      LinearLayout myIntegralLl = rootView.findViewById(R.id.my_integral_ll);
      if (myIntegralLl == null) {
        break missingId;
      }

      missingId = "myLogoutTv";
      TextView myLogoutTv = rootView.findViewById(R.id.my_logout_tv);
      if (myLogoutTv == null) {
        break missingId;
      }

      missingId = "myNameTv";
      TextView myNameTv = rootView.findViewById(R.id.my_name_tv);
      if (myNameTv == null) {
        break missingId;
      }

      missingId = "myNumberTv";
      TextView myNumberTv = rootView.findViewById(R.id.my_number_tv);
      if (myNumberTv == null) {
        break missingId;
      }

      missingId = "myPasswordLl";
      LinearLayout myPasswordLl = rootView.findViewById(R.id.my_password_ll);
      if (myPasswordLl == null) {
        break missingId;
      }

      missingId = "myPersonalLl";
      LinearLayout myPersonalLl = rootView.findViewById(R.id.my_personal_ll);
      if (myPersonalLl == null) {
        break missingId;
      }

      // myVersionLl and myVersionTv are separate lookups under different ids. The LinearLayout is
      // checked first, so if both are missing the message names myVersionLl.
      missingId = "myVersionLl";
      LinearLayout myVersionLl = rootView.findViewById(R.id.my_version_ll);
      if (myVersionLl == null) {
        break missingId;
      }

      missingId = "myVersionTv";
      TextView myVersionTv = rootView.findViewById(R.id.my_version_tv);
      if (myVersionTv == null) {
        break missingId;
      }

      // All 15 lookups have succeeded by this point. The root is cast to RelativeLayout only here,
      // after the searches, so a wrong root type is detected only after the full search.
      return new FragmentMyBinding((RelativeLayout) rootView, myAvatarIv, myClearCacheLl,
          myCollegeTv, myContactLl, myFeedbackLl, myIdOne, myInformationLl, myIntegralLl, myLogoutTv,
          myNameTv, myNumberTv, myPasswordLl, myPersonalLl, myVersionLl, myVersionTv);
    }
    // Reports the Java field name, not the resource name: a missing R.id.my_logout_tv gives
    // "Missing required view with ID: myLogoutTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
