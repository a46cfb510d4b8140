/*
 * Binds the fragment_not_reviewed layout to its RelativeLayout root and three views: a NoDataView,
 * a RecyclerView and a SwipeRefreshLayout. The inflate overloads create the tree and call bind.
 * bind finds the ids in that order and builds the binding only if all three exist; otherwise it
 * throws a NullPointerException naming the first missing field.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.R;

public final class FragmentNotReviewedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * NoDataView comes from com.renvetix.lsxlibrary. bind checks only that the id is present and
   * that the view found there has this type.
   */
  @NonNull
  public final NoDataView notReviewedNoData;

  @NonNull
  public final RecyclerView notReviewedRlv;

  @NonNull
  public final SwipeRefreshLayout notReviewedSrl;

  private FragmentNotReviewedBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView notReviewedNoData, @NonNull RecyclerView notReviewedRlv,
      @NonNull SwipeRefreshLayout notReviewedSrl) {
    this.rootView = rootView;
    this.notReviewedNoData = notReviewedNoData;
    this.notReviewedRlv = notReviewedRlv;
    this.notReviewedSrl = notReviewedSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotReviewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotReviewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout root. attachToParent
    // true with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_not_reviewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotReviewedBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // If only not_reviewed_srl is absent, the first two lookups pass, missingId becomes
    // "notReviewedSrl", and the throw below reports that name.
    missingId: {
      missingId = "notReviewedNoData";
      NoDataView notReviewedNoData = rootView.findViewById(R.id.not_reviewed_no_data);
      if (notReviewedNoData == null) {
        break missingId;
      }

      missingId = "notReviewedRlv";
      RecyclerView notReviewedRlv = rootView.findViewById(R.id.not_reviewed_rlv);
      if (notReviewedRlv == null) {
        break missingId;
      }

      missingId = "notReviewedSrl";
      SwipeRefreshLayout notReviewedSrl = rootView.findViewById(R.id.not_reviewed_srl);
      if (notReviewedSrl == null) {
        break missingId;
      }

      return new FragmentNotReviewedBinding((RelativeLayout) rootView, notReviewedNoData,
          notReviewedRlv, notReviewedSrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
