/*
 * Gives typed access to the four views of the activity_notify layout: a NoDataView, a
 * RecyclerView, a SwipeRefreshLayout and a TitleLayout under a LinearLayout root. inflate builds
 * the tree and hands it to bind. bind fails on the first missing view and otherwise stores all
 * four in final fields through the private constructor.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView notifyNoData;

  @NonNull
  public final RecyclerView notifyRlv;

  @NonNull
  public final SwipeRefreshLayout notifySrl;

  @NonNull
  public final TitleLayout notifyTitle;

  private ActivityNotifyBinding(@NonNull LinearLayout rootView, @NonNull NoDataView notifyNoData,
      @NonNull RecyclerView notifyRlv, @NonNull SwipeRefreshLayout notifySrl,
      @NonNull TitleLayout notifyTitle) {
    this.rootView = rootView;
    this.notifyNoData = notifyNoData;
    this.notifyRlv = notifyRlv;
    this.notifySrl = notifySrl;
    this.notifyTitle = notifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not the parent; any
    // attaching happens just below.
    View root = inflater.inflate(R.layout.activity_notify, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyBinding bind(@NonNull View rootView) {
    // Name of the field whose view is being looked up; reported if the view is missing.
    String missingId;
    // Any null lookup breaks to the throw after this block.
    missingId: {
      missingId = "notifyNoData";
      NoDataView notifyNoData = (NoDataView) rootView.findViewById(R.id.notify_no_data);
      if (notifyNoData == null) {
        break missingId;
      }

      missingId = "notifyRlv";
      RecyclerView notifyRlv = (RecyclerView) rootView.findViewById(R.id.notify_rlv);
      if (notifyRlv == null) {
        break missingId;
      }

      missingId = "notifySrl";
      // A view of another type under notify_srl throws ClassCastException here, not the
      // missing-view error.
      SwipeRefreshLayout notifySrl = (SwipeRefreshLayout) rootView.findViewById(R.id.notify_srl);
      if (notifySrl == null) {
        break missingId;
      }

      missingId = "notifyTitle";
      TitleLayout notifyTitle = (TitleLayout) rootView.findViewById(R.id.notify_title);
      if (notifyTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new ActivityNotifyBinding((LinearLayout) rootView, notifyNoData, notifyRlv, notifySrl,
          notifyTitle);
    }
    // Example: without notify_rlv, the message reads "Missing required view with ID: notifyRlv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
