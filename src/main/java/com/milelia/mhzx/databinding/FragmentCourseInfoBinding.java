/*
 * Gives typed, non-null references to the NoDataView, RecyclerView and SwipeRefreshLayout inside
 * the fragment_course_info layout, whose root is a RelativeLayout. Whether a caller starts from a
 * LayoutInflater or from an inflated view, construction goes through bind. bind checks the three
 * ids in order and throws on the first absent one instead of returning a partial binding.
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

public final class FragmentCourseInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView courseInfoNoData;

  @NonNull
  public final RecyclerView courseInfoRlv;

  @NonNull
  public final SwipeRefreshLayout courseInfoSrl;

  private FragmentCourseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView courseInfoNoData, @NonNull RecyclerView courseInfoRlv,
      @NonNull SwipeRefreshLayout courseInfoSrl) {
    this.rootView = rootView;
    this.courseInfoNoData = courseInfoNoData;
    this.courseInfoRlv = courseInfoRlv;
    this.courseInfoSrl = courseInfoSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its type shape the root's layout parameters while attaching stays
    // separate. addView attaches only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Every path out of this block is either the return at its end or a break after missingId is
    // set, so the throw below never sees it unassigned.
    missingId: {
      id = R.id.course_info_no_data;
      NoDataView courseInfoNoData = rootView.findViewById(id);
      if (courseInfoNoData == null) {
        missingId = "courseInfoNoData";
        break missingId;
      }

      id = R.id.course_info_rlv;
      RecyclerView courseInfoRlv = rootView.findViewById(id);
      if (courseInfoRlv == null) {
        missingId = "courseInfoRlv";
        break missingId;
      }

      id = R.id.course_info_srl;
      SwipeRefreshLayout courseInfoSrl = rootView.findViewById(id);
      if (courseInfoSrl == null) {
        missingId = "courseInfoSrl";
        break missingId;
      }

      return new FragmentCourseInfoBinding((RelativeLayout) rootView, courseInfoNoData,
          courseInfoRlv, courseInfoSrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
