/*
 * Holds typed references to the fragment_course_studying layout's NoDataView, RecyclerView and
 * SwipeRefreshLayout, all under a RelativeLayout root. Callers get an instance through an inflate
 * overload or through bind on an existing tree. Both routes run the same id checks in bind before
 * the private constructor stores the views. The binding exposes the root only through getRoot and
 * never reloads or replaces any view afterward.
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

public final class FragmentCourseStudyingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView courseStudyingNoData;

  @NonNull
  public final RecyclerView courseStudyingRlv;

  @NonNull
  public final SwipeRefreshLayout courseStudyingSrl;

  /**
   * Called only from bind with views already checked for null, so each public field is non-null.
   */
  private FragmentCourseStudyingBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView courseStudyingNoData, @NonNull RecyclerView courseStudyingRlv,
      @NonNull SwipeRefreshLayout courseStudyingSrl) {
    this.rootView = rootView;
    this.courseStudyingNoData = courseStudyingNoData;
    this.courseStudyingRlv = courseStudyingRlv;
    this.courseStudyingSrl = courseStudyingSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseStudyingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseStudyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root, not parent. When attachToParent is
    // true, parent is required and receives the root through addView.
    View root = inflater.inflate(R.layout.fragment_course_studying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseStudyingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.course_studying_no_data;
      NoDataView courseStudyingNoData = rootView.findViewById(id);
      if (courseStudyingNoData == null) {
        missingId = "courseStudyingNoData";
        break missingId;
      }

      id = R.id.course_studying_rlv;
      RecyclerView courseStudyingRlv = rootView.findViewById(id);
      if (courseStudyingRlv == null) {
        missingId = "courseStudyingRlv";
        break missingId;
      }

      id = R.id.course_studying_srl;
      SwipeRefreshLayout courseStudyingSrl = rootView.findViewById(id);
      if (courseStudyingSrl == null) {
        missingId = "courseStudyingSrl";
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new FragmentCourseStudyingBinding((RelativeLayout) rootView, courseStudyingNoData,
          courseStudyingRlv, courseStudyingSrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
