/*
 * Maps the fragment_course_work layout, a RelativeLayout root containing a NoDataView, a
 * RecyclerView and a SwipeRefreshLayout, onto final public fields. The inflate overloads inflate
 * the tree and forward it to bind. bind is the only place that constructs an instance, and only
 * after finding each of the three ids, so a returned binding never holds a null view.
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

public final class FragmentCourseWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView courseWorkNoData;

  @NonNull
  public final RecyclerView courseWorkRlv;

  @NonNull
  public final SwipeRefreshLayout courseWorkSrl;

  private FragmentCourseWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView courseWorkNoData, @NonNull RecyclerView courseWorkRlv,
      @NonNull SwipeRefreshLayout courseWorkSrl) {
    this.rootView = rootView;
    this.courseWorkNoData = courseWorkNoData;
    this.courseWorkRlv = courseWorkRlv;
    this.courseWorkSrl = courseWorkSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the root, not parent, comes back for bind.
    // An attach request with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_course_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseWorkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.course_work_no_data;
      NoDataView courseWorkNoData = rootView.findViewById(id);
      if (courseWorkNoData == null) {
        missingId = "courseWorkNoData";
        break missingId;
      }

      id = R.id.course_work_rlv;
      RecyclerView courseWorkRlv = rootView.findViewById(id);
      if (courseWorkRlv == null) {
        missingId = "courseWorkRlv";
        break missingId;
      }

      id = R.id.course_work_srl;
      SwipeRefreshLayout courseWorkSrl = rootView.findViewById(id);
      if (courseWorkSrl == null) {
        missingId = "courseWorkSrl";
        break missingId;
      }

      return new FragmentCourseWorkBinding((RelativeLayout) rootView, courseWorkNoData,
          courseWorkRlv, courseWorkSrl);
    }
    // Example: if only course_work_srl is absent, the first two lookups succeed, the third breaks,
    // and the message ends with courseWorkSrl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
