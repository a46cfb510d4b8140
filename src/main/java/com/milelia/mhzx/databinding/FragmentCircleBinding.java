/*
 * Binds fragment_circle's LinearLayout root and five named children to final fields so callers can
 * reach them without their own lookups. Creation runs inflate, an optional addView on the parent,
 * then bind, and bind can also be given a root that already exists. Each child is resolved by id
 * in field order. The labeled block sends the first failure to a single throw, so callers never
 * get a binding with a missing view.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

/**
 * Binding for fragment_circle with five required views. NoDataView and TitleLayout come from
 * com.renvetix.lsxlibrary; RecyclerView and SwipeRefreshLayout come from AndroidX.
 */
public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleAddIv;

  @NonNull
  public final NoDataView circleNoData;

  @NonNull
  public final RecyclerView circleRlv;

  @NonNull
  public final SwipeRefreshLayout circleSrl;

  @NonNull
  public final TitleLayout circleTitle;

  private FragmentCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView circleAddIv,
      @NonNull NoDataView circleNoData, @NonNull RecyclerView circleRlv,
      @NonNull SwipeRefreshLayout circleSrl, @NonNull TitleLayout circleTitle) {
    this.rootView = rootView;
    this.circleAddIv = circleAddIv;
    this.circleNoData = circleNoData;
    this.circleRlv = circleRlv;
    this.circleSrl = circleSrl;
    this.circleTitle = circleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent, and the caller must
    // add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all five ids. Each id is searched for in it, and
   * the root is cast to LinearLayout when the binding is built.
   */
  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView circleAddIv = rootView.findViewById(R.id.circle_add_iv);
      if (circleAddIv == null) {
        missingId = "circleAddIv";
        break missingId;
      }
      NoDataView circleNoData = rootView.findViewById(R.id.circle_no_data);
      if (circleNoData == null) {
        missingId = "circleNoData";
        break missingId;
      }
      RecyclerView circleRlv = rootView.findViewById(R.id.circle_rlv);
      if (circleRlv == null) {
        missingId = "circleRlv";
        break missingId;
      }
      SwipeRefreshLayout circleSrl = rootView.findViewById(R.id.circle_srl);
      if (circleSrl == null) {
        missingId = "circleSrl";
        break missingId;
      }
      TitleLayout circleTitle = rootView.findViewById(R.id.circle_title);
      if (circleTitle == null) {
        missingId = "circleTitle";
        break missingId;
      }
      return new FragmentCircleBinding((LinearLayout) rootView, circleAddIv, circleNoData, circleRlv,
          circleSrl, circleTitle);
    }
    // For example, with circle_rlv absent the first two lookups succeed and the message reads
    // "Missing required view with ID: circleRlv". The later ids are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
