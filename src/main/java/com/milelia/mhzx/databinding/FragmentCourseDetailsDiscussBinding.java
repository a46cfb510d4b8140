/*
 * Gives typed access to the views of the fragment_course_details_discuss layout: under a
 * LinearLayout root sit an ImageView, a TextView, a NoDataView, a RecyclerView and a
 * SwipeRefreshLayout. Callers build an instance through either inflate overload, which inflates
 * the tree and then calls bind, or through bind on a tree they already have. bind resolves the
 * five ids in a fixed order and only then calls the private constructor, so every public field is
 * non-null and never reassigned.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.R;

public final class FragmentCourseDetailsDiscussBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; it is the same object bind received, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseDetailsDiscussAvatarIv;

  @NonNull
  public final TextView courseDetailsDiscussCommentTv;

  @NonNull
  public final NoDataView courseDetailsDiscussNoData;

  @NonNull
  public final RecyclerView courseDetailsDiscussRlv;

  @NonNull
  public final SwipeRefreshLayout courseDetailsDiscussSrl;

  private FragmentCourseDetailsDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseDetailsDiscussAvatarIv,
      @NonNull TextView courseDetailsDiscussCommentTv,
      @NonNull NoDataView courseDetailsDiscussNoData, @NonNull RecyclerView courseDetailsDiscussRlv,
      @NonNull SwipeRefreshLayout courseDetailsDiscussSrl) {
    this.rootView = rootView;
    this.courseDetailsDiscussAvatarIv = courseDetailsDiscussAvatarIv;
    this.courseDetailsDiscussCommentTv = courseDetailsDiscussCommentTv;
    this.courseDetailsDiscussNoData = courseDetailsDiscussNoData;
    this.courseDetailsDiscussRlv = courseDetailsDiscussRlv;
    this.courseDetailsDiscussSrl = courseDetailsDiscussSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailsDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailsDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs. Attaching, when asked, is a plain addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_details_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailsDiscussBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each failed lookup stores the field name and breaks here to the throw. A full run returns
    // from inside the block, so missingId is always set when the throw runs.
    missingId: {
      id = R.id.course_details_discuss_avatar_iv;
      ImageView courseDetailsDiscussAvatarIv = rootView.findViewById(id);
      if (courseDetailsDiscussAvatarIv == null) {
        missingId = "courseDetailsDiscussAvatarIv";
        break missingId;
      }

      id = R.id.course_details_discuss_comment_tv;
      TextView courseDetailsDiscussCommentTv = rootView.findViewById(id);
      if (courseDetailsDiscussCommentTv == null) {
        missingId = "courseDetailsDiscussCommentTv";
        break missingId;
      }

      id = R.id.course_details_discuss_no_data;
      NoDataView courseDetailsDiscussNoData = rootView.findViewById(id);
      if (courseDetailsDiscussNoData == null) {
        missingId = "courseDetailsDiscussNoData";
        break missingId;
      }

      id = R.id.course_details_discuss_rlv;
      RecyclerView courseDetailsDiscussRlv = rootView.findViewById(id);
      if (courseDetailsDiscussRlv == null) {
        missingId = "courseDetailsDiscussRlv";
        break missingId;
      }

      id = R.id.course_details_discuss_srl;
      SwipeRefreshLayout courseDetailsDiscussSrl = rootView.findViewById(id);
      if (courseDetailsDiscussSrl == null) {
        missingId = "courseDetailsDiscussSrl";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise a ClassCastException
      // is thrown, not the missing-view exception.
      return new FragmentCourseDetailsDiscussBinding((LinearLayout) rootView,
          courseDetailsDiscussAvatarIv, courseDetailsDiscussCommentTv, courseDetailsDiscussNoData,
          courseDetailsDiscussRlv, courseDetailsDiscussSrl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
