/*
 * Binds the views of the activity_bind_mobile layout. inflate creates the layout and hands it to
 * bind, which looks up five required views by id and either builds the holder or throws, naming
 * the first view it could not find. getRoot returns the LinearLayout root, and the other views are
 * public final fields set once.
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

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindMobileBindTv;

  @NonNull
  public final EditText bindMobileCodeEt;

  @NonNull
  public final TextView bindMobileCodeTv;

  @NonNull
  public final EditText bindMobileEt;

  @NonNull
  public final TitleLayout bindMobileTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * for null.
   */
  private ActivityBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindMobileBindTv, @NonNull EditText bindMobileCodeEt,
      @NonNull TextView bindMobileCodeTv, @NonNull EditText bindMobileEt,
      @NonNull TitleLayout bindMobileTitle) {
    this.rootView = rootView;
    this.bindMobileBindTv = bindMobileBindTv;
    this.bindMobileCodeEt = bindMobileCodeEt;
    this.bindMobileCodeTv = bindMobileCodeTv;
    this.bindMobileEt = bindMobileEt;
    this.bindMobileTitle = bindMobileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true the root is added afterwards
    // by addView, so parent must then be non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each step stores a field name before its lookup, and a null result breaks to the throw,
    // carrying that name.
    missingId: {
      missingId = "bindMobileBindTv";
      TextView bindMobileBindTv = rootView.findViewById(R.id.bind_mobile_bind_tv);
      if (bindMobileBindTv == null) {
        break missingId;
      }

      missingId = "bindMobileCodeEt";
      EditText bindMobileCodeEt = rootView.findViewById(R.id.bind_mobile_code_et);
      if (bindMobileCodeEt == null) {
        break missingId;
      }

      missingId = "bindMobileCodeTv";
      TextView bindMobileCodeTv = rootView.findViewById(R.id.bind_mobile_code_tv);
      if (bindMobileCodeTv == null) {
        break missingId;
      }

      missingId = "bindMobileEt";
      EditText bindMobileEt = rootView.findViewById(R.id.bind_mobile_et);
      if (bindMobileEt == null) {
        break missingId;
      }

      missingId = "bindMobileTitle";
      TitleLayout bindMobileTitle = rootView.findViewById(R.id.bind_mobile_title);
      if (bindMobileTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityBindMobileBinding((LinearLayout) rootView, bindMobileBindTv,
          bindMobileCodeEt, bindMobileCodeTv, bindMobileEt, bindMobileTitle);
    }
    // Reached only through a break; for example, a missing bind_mobile_et gives a message ending
    // in bindMobileEt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
