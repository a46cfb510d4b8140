/*
 * Binds the activity_coures_discuss_reply_list layout: a NoDataView, a TextView, a RecyclerView, a
 * SwipeRefreshLayout and a TitleLayout under a LinearLayout root. Both inflate overloads end in
 * bind. bind finds the five views by id, in the same order as the fields, and hands them to the
 * private constructor; if any is absent, it throws NullPointerException with the field name
 * instead. The binding holds the references in final fields, and getRoot returns the root for
 * display.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityCouresDiscussReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView courseDiscussReplyListNoData;

  @NonNull
  public final TextView courseDiscussReplyListReplyTv;

  @NonNull
  public final RecyclerView courseDiscussReplyListRlv;

  @NonNull
  public final SwipeRefreshLayout courseDiscussReplyListSrl;

  @NonNull
  public final TitleLayout courseDiscussReplyListTitle;

  /**
   * Each parameter sits on its own line in field order; bind passes its checked locals in that
   * same order.
   */
  private ActivityCouresDiscussReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataView courseDiscussReplyListNoData,
      @NonNull TextView courseDiscussReplyListReplyTv,
      @NonNull RecyclerView courseDiscussReplyListRlv,
      @NonNull SwipeRefreshLayout courseDiscussReplyListSrl,
      @NonNull TitleLayout courseDiscussReplyListTitle) {
    this.rootView = rootView;
    this.courseDiscussReplyListNoData = courseDiscussReplyListNoData;
    this.courseDiscussReplyListReplyTv = courseDiscussReplyListReplyTv;
    this.courseDiscussReplyListRlv = courseDiscussReplyListRlv;
    this.courseDiscussReplyListSrl = courseDiscussReplyListSrl;
    this.courseDiscussReplyListTitle = courseDiscussReplyListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouresDiscussReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouresDiscussReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so the inflater always returns the layout root, which
    // bind needs as its argument.
    View root = inflater.inflate(R.layout.activity_coures_discuss_reply_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and a null parent, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouresDiscussReplyListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.course_discuss_reply_list_no_data;
      // The first lookup. If course_discuss_reply_list_no_data is absent, none of the remaining
      // four ids are searched.
      NoDataView courseDiscussReplyListNoData = rootView.findViewById(id);
      if (courseDiscussReplyListNoData == null) {
        missingId = "courseDiscussReplyListNoData";
        break missingId;
      }

      id = R.id.course_discuss_reply_list_reply_tv;
      TextView courseDiscussReplyListReplyTv = rootView.findViewById(id);
      if (courseDiscussReplyListReplyTv == null) {
        missingId = "courseDiscussReplyListReplyTv";
        break missingId;
      }

      id = R.id.course_discuss_reply_list_rlv;
      RecyclerView courseDiscussReplyListRlv = rootView.findViewById(id);
      if (courseDiscussReplyListRlv == null) {
        missingId = "courseDiscussReplyListRlv";
        break missingId;
      }

      id = R.id.course_discuss_reply_list_srl;
      // Found independently of the RecyclerView, so binding does not depend on how the two are
      // nested in the layout.
      SwipeRefreshLayout courseDiscussReplyListSrl = rootView.findViewById(id);
      if (courseDiscussReplyListSrl == null) {
        missingId = "courseDiscussReplyListSrl";
        break missingId;
      }

      id = R.id.course_discuss_reply_list_title;
      TitleLayout courseDiscussReplyListTitle = rootView.findViewById(id);
      if (courseDiscussReplyListTitle == null) {
        missingId = "courseDiscussReplyListTitle";
        break missingId;
      }

      // At this point all five locals are non-null, matching the NonNull annotations on the
      // fields.
      return new ActivityCouresDiscussReplyListBinding((LinearLayout) rootView,
          courseDiscussReplyListNoData, courseDiscussReplyListReplyTv, courseDiscussReplyListRlv,
          courseDiscussReplyListSrl, courseDiscussReplyListTitle);
    }
    // Example: a root with every id but course_discuss_reply_list_title passes four lookups and
    // throws with "Missing required view with ID: courseDiscussReplyListTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
