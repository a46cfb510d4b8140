/*
 * Binds the fragment_course_discuss layout, whose RelativeLayout root holds a NoDataView, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind, which looks up the
 * three ids in order and builds the binding only when all are present. The fields are then fixed
 * for the life of the instance.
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

public final class FragmentCourseDiscussBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView courseDiscussNoData;

  @NonNull
  public final RecyclerView courseDiscussRlv;

  @NonNull
  public final SwipeRefreshLayout courseDiscussSrl;

  private FragmentCourseDiscussBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView courseDiscussNoData, @NonNull RecyclerView courseDiscussRlv,
      @NonNull SwipeRefreshLayout courseDiscussSrl) {
    this.rootView = rootView;
    this.courseDiscussNoData = courseDiscussNoData;
    this.courseDiscussRlv = courseDiscussRlv;
    this.courseDiscussSrl = courseDiscussSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind needs. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDiscussBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.course_discuss_no_data;
      NoDataView courseDiscussNoData = rootView.findViewById(id);
      if (courseDiscussNoData == null) {
        missingId = "courseDiscussNoData";
        break missingId;
      }

      id = R.id.course_discuss_rlv;
      RecyclerView courseDiscussRlv = rootView.findViewById(id);
      if (courseDiscussRlv == null) {
        missingId = "courseDiscussRlv";
        break missingId;
      }

      id = R.id.course_discuss_srl;
      SwipeRefreshLayout courseDiscussSrl = rootView.findViewById(id);
      if (courseDiscussSrl == null) {
        missingId = "courseDiscussSrl";
        break missingId;
      }

      // Casts to RelativeLayout, so bind rejects a root of another type with ClassCastException
      // after all three lookups succeed.
      return new FragmentCourseDiscussBinding((RelativeLayout) rootView, courseDiscussNoData,
          courseDiscussRlv, courseDiscussSrl);
    }
    // Example: a tree with course_discuss_no_data and course_discuss_rlv but no course_discuss_srl
    // ends here, with the message naming courseDiscussSrl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
