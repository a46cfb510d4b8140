/*
 * Maps the fragment_course_final layout to typed fields: a NoDataView, a RecyclerView and a
 * SwipeRefreshLayout under a RelativeLayout root. The inflate overloads create the tree and then
 * call bind, which finds each view by id once. The resulting instance keeps those references, so
 * later code reads fields instead of searching the hierarchy.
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

public final class FragmentCourseFinalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView courseFinalNoData;

  @NonNull
  public final RecyclerView courseFinalRlv;

  @NonNull
  public final SwipeRefreshLayout courseFinalSrl;

  private FragmentCourseFinalBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView courseFinalNoData, @NonNull RecyclerView courseFinalRlv,
      @NonNull SwipeRefreshLayout courseFinalSrl) {
    this.rootView = rootView;
    this.courseFinalNoData = courseFinalNoData;
    this.courseFinalRlv = courseFinalRlv;
    this.courseFinalSrl = courseFinalSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view handed to bind, not a newly inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentCourseFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root. The optional attach
    // then uses parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_course_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseFinalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.course_final_no_data;
      NoDataView courseFinalNoData = rootView.findViewById(id);
      if (courseFinalNoData == null) {
        missingId = "courseFinalNoData";
        break missingId;
      }

      id = R.id.course_final_rlv;
      RecyclerView courseFinalRlv = rootView.findViewById(id);
      if (courseFinalRlv == null) {
        missingId = "courseFinalRlv";
        break missingId;
      }

      id = R.id.course_final_srl;
      SwipeRefreshLayout courseFinalSrl = rootView.findViewById(id);
      if (courseFinalSrl == null) {
        missingId = "courseFinalSrl";
        break missingId;
      }

      // bind also requires the root itself to be a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new FragmentCourseFinalBinding((RelativeLayout) rootView, courseFinalNoData,
          courseFinalRlv, courseFinalSrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
