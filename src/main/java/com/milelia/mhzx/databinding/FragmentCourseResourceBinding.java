/*
 * Binds the fragment_course_resource layout: a RelativeLayout root holding a NoDataView, a
 * RecyclerView and a SwipeRefreshLayout. Each inflate overload inflates the tree and passes its
 * root to bind. bind finds the three views by id and fails with a NullPointerException naming the
 * first one absent. Otherwise it builds the binding through the private constructor, which stores
 * the views in final fields.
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

public final class FragmentCourseResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView courseResourceNoData;

  @NonNull
  public final RecyclerView courseResourceRlv;

  @NonNull
  public final SwipeRefreshLayout courseResourceSrl;

  private FragmentCourseResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView courseResourceNoData, @NonNull RecyclerView courseResourceRlv,
      @NonNull SwipeRefreshLayout courseResourceSrl) {
    this.rootView = rootView;
    this.courseResourceNoData = courseResourceNoData;
    this.courseResourceRlv = courseResourceRlv;
    this.courseResourceSrl = courseResourceSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflater's return value the layout root that bind casts. With
    // attachToParent true, the root is added to parent by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_course_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseResourceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.course_resource_no_data;
      NoDataView courseResourceNoData = rootView.findViewById(id);
      if (courseResourceNoData == null) {
        missingId = "courseResourceNoData";
        break missingId;
      }

      id = R.id.course_resource_rlv;
      RecyclerView courseResourceRlv = rootView.findViewById(id);
      if (courseResourceRlv == null) {
        missingId = "courseResourceRlv";
        break missingId;
      }

      id = R.id.course_resource_srl;
      SwipeRefreshLayout courseResourceSrl = rootView.findViewById(id);
      if (courseResourceSrl == null) {
        missingId = "courseResourceSrl";
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException even though all
      // views were found.
      return new FragmentCourseResourceBinding((RelativeLayout) rootView, courseResourceNoData,
          courseResourceRlv, courseResourceSrl);
    }
    // For a tree missing course_resource_no_data, this throws right after the first lookup, naming
    // courseResourceNoData; the later ids are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
