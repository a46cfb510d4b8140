/*
 * Holds the three views of the fragment_course_exam layout, a NoDataView, a RecyclerView and a
 * SwipeRefreshLayout, under a RelativeLayout root. Inflation and binding are split: the inflate
 * overloads only create the tree and forward it to bind, so a tree inflated elsewhere can be bound
 * the same way. One instance refers to one tree, and its fields never change.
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

public final class FragmentCourseExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView courseExamNoData;

  @NonNull
  public final RecyclerView courseExamRlv;

  @NonNull
  public final SwipeRefreshLayout courseExamSrl;

  /**
   * Only bind calls this, after checking every view, so no argument reaches it as null.
   */
  private FragmentCourseExamBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView courseExamNoData, @NonNull RecyclerView courseExamRlv,
      @NonNull SwipeRefreshLayout courseExamSrl) {
    this.rootView = rootView;
    this.courseExamNoData = courseExamNoData;
    this.courseExamRlv = courseExamRlv;
    this.courseExamSrl = courseExamSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching would make it return the parent instead of
    // the layout root that bind expects. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_course_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseExamBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.course_exam_no_data;
      NoDataView courseExamNoData = rootView.findViewById(id);
      if (courseExamNoData == null) {
        missingId = "courseExamNoData";
        break missingId;
      }

      id = R.id.course_exam_rlv;
      RecyclerView courseExamRlv = rootView.findViewById(id);
      if (courseExamRlv == null) {
        missingId = "courseExamRlv";
        break missingId;
      }

      id = R.id.course_exam_srl;
      SwipeRefreshLayout courseExamSrl = rootView.findViewById(id);
      if (courseExamSrl == null) {
        missingId = "courseExamSrl";
        break missingId;
      }

      return new FragmentCourseExamBinding((RelativeLayout) rootView, courseExamNoData,
          courseExamRlv, courseExamSrl);
    }
    // Any missing id ends here, checked in the order no_data, rlv, srl. For instance, a missing
    // course_exam_rlv gives a message ending in courseExamRlv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
