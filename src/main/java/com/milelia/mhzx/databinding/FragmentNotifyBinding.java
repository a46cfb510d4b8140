/*
 * Binds the fragment_notify layout to its RelativeLayout root and three views: contentTv, noData
 * and srl. Both inflate overloads delegate to bind, which requires all three ids and throws a
 * NullPointerException naming the first absent one.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.R;

public final class FragmentNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final NoDataView noData;

  /**
   * Typed SwipeRefreshLayout, so a view of another class under R.id.srl makes the lookup throw
   * ClassCastException rather than be reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentNotifyBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull NoDataView noData, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.noData = noData;
    this.srl = srl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    missingId: {
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "noData";
      NoDataView noData = rootView.findViewById(R.id.no_data);
      if (noData == null) {
        break missingId;
      }

      missingId = "srl";
      SwipeRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      // Reached only after contentTv, noData and srl were all found; rootView must be a
      // RelativeLayout for the cast to succeed.
      return new FragmentNotifyBinding((RelativeLayout) rootView, contentTv, noData, srl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
