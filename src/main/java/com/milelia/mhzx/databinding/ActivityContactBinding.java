/*
 * Binds the activity_contact layout, which bind resolves into three LinearLayouts, three TextViews
 * and a TitleLayout. inflate builds the tree and forwards its root to bind. bind searches the root
 * for each id in turn and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first view it could not find. The binding stores only those
 * references, so it is read through its final fields and getRoot.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactEmailLl;

  @NonNull
  public final TextView contactEmailTv;

  @NonNull
  public final LinearLayout contactMobileLl;

  @NonNull
  public final TextView contactMobileTv;

  @NonNull
  public final TitleLayout contactTitle;

  @NonNull
  public final LinearLayout contactWechatLl;

  @NonNull
  public final TextView contactWechatTv;

  /**
   * Takes seven child views plus the root; bind is its only caller and passes them in this order.
   */
  private ActivityContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactEmailLl, @NonNull TextView contactEmailTv,
      @NonNull LinearLayout contactMobileLl, @NonNull TextView contactMobileTv,
      @NonNull TitleLayout contactTitle, @NonNull LinearLayout contactWechatLl,
      @NonNull TextView contactWechatTv) {
    this.rootView = rootView;
    this.contactEmailLl = contactEmailLl;
    this.contactEmailTv = contactEmailTv;
    this.contactMobileLl = contactMobileLl;
    this.contactMobileTv = contactMobileTv;
    this.contactTitle = contactTitle;
    this.contactWechatLl = contactWechatLl;
    this.contactWechatTv = contactWechatTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, which ViewBinding's getRoot allows as a
    // covariant return.
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, with no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      // Runs after the inflater has returned the root, so the parent receives the root with
      // whatever layout params the inflater built for it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.contact_email_ll;
      // Each step reassigns id and declares one local. The local is scoped to the labeled block
      // and is only read again in the constructor call at the end.
      LinearLayout contactEmailLl = rootView.findViewById(id);
      if (contactEmailLl == null) {
        missingId = "contactEmailLl";
        break missingId;
      }

      id = R.id.contact_email_tv;
      TextView contactEmailTv = rootView.findViewById(id);
      if (contactEmailTv == null) {
        missingId = "contactEmailTv";
        break missingId;
      }

      id = R.id.contact_mobile_ll;
      LinearLayout contactMobileLl = rootView.findViewById(id);
      if (contactMobileLl == null) {
        missingId = "contactMobileLl";
        break missingId;
      }

      id = R.id.contact_mobile_tv;
      TextView contactMobileTv = rootView.findViewById(id);
      if (contactMobileTv == null) {
        missingId = "contactMobileTv";
        break missingId;
      }

      id = R.id.contact_title;
      TitleLayout contactTitle = rootView.findViewById(id);
      if (contactTitle == null) {
        missingId = "contactTitle";
        break missingId;
      }

      id = R.id.contact_wechat_ll;
      LinearLayout contactWechatLl = rootView.findViewById(id);
      if (contactWechatLl == null) {
        missingId = "contactWechatLl";
        break missingId;
      }

      id = R.id.contact_wechat_tv;
      TextView contactWechatTv = rootView.findViewById(id);
      if (contactWechatTv == null) {
        missingId = "contactWechatTv";
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. bind on any other View may pass
      // every lookup and then fail here with ClassCastException.
      return new ActivityContactBinding((LinearLayout) rootView, contactEmailLl, contactEmailTv,
          contactMobileLl, contactMobileTv, contactTitle, contactWechatLl, contactWechatTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
