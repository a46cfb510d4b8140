/*
 * Holds typed references to the views of the activity_discuss_details layout: a LinearLayout root
 * and twelve child views found by id. Callers either inflate the layout with one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child in a fixed order. Only when every lookup succeeds does it hand them all to
 * the private constructor, so every instance holds non-null views. On the first failed lookup it
 * throws instead, and no instance is created.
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
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

/**
 * The class is final and its constructor is private, so bind is the only way to obtain an
 * instance; the inflate methods also create theirs through bind.
 */
public final class ActivityDiscussDetailsBinding implements ViewBinding {
  /**
   * This is the same view object passed to bind, cast to LinearLayout; it stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseQuestionDetailsAvatarIv;

  @NonNull
  public final TextView courseQuestionDetailsContentTv;

  @NonNull
  public final NoDataView courseQuestionDetailsNoData;

  @NonNull
  public final TextView courseQuestionDetailsReplyTv;

  @NonNull
  public final RecyclerView courseQuestionDetailsRlv;

  @NonNull
  public final SwipeRefreshLayout courseQuestionDetailsSrl;

  @NonNull
  public final TextView courseQuestionDetailsTeacherTv;

  @NonNull
  public final RecyclerView courseQuestionDetailsThumbRlv;

  @NonNull
  public final TextView courseQuestionDetailsTimeTv;

  @NonNull
  public final TitleLayout courseQuestionDetailsTitle;

  @NonNull
  public final TextView courseQuestionDetailsTv;

  @NonNull
  public final LinearLayout discussDetailsFilesLl;

  /**
   * The constructor only stores its arguments. The non-null guarantee on each field comes from
   * bind, which calls it only after all twelve lookups have returned a view.
   */
  private ActivityDiscussDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseQuestionDetailsAvatarIv,
      @NonNull TextView courseQuestionDetailsContentTv,
      @NonNull NoDataView courseQuestionDetailsNoData,
      @NonNull TextView courseQuestionDetailsReplyTv,
      @NonNull RecyclerView courseQuestionDetailsRlv,
      @NonNull SwipeRefreshLayout courseQuestionDetailsSrl,
      @NonNull TextView courseQuestionDetailsTeacherTv,
      @NonNull RecyclerView courseQuestionDetailsThumbRlv,
      @NonNull TextView courseQuestionDetailsTimeTv,
      @NonNull TitleLayout courseQuestionDetailsTitle, @NonNull TextView courseQuestionDetailsTv,
      @NonNull LinearLayout discussDetailsFilesLl) {
    this.rootView = rootView;
    this.courseQuestionDetailsAvatarIv = courseQuestionDetailsAvatarIv;
    this.courseQuestionDetailsContentTv = courseQuestionDetailsContentTv;
    this.courseQuestionDetailsNoData = courseQuestionDetailsNoData;
    this.courseQuestionDetailsReplyTv = courseQuestionDetailsReplyTv;
    this.courseQuestionDetailsRlv = courseQuestionDetailsRlv;
    this.courseQuestionDetailsSrl = courseQuestionDetailsSrl;
    this.courseQuestionDetailsTeacherTv = courseQuestionDetailsTeacherTv;
    this.courseQuestionDetailsThumbRlv = courseQuestionDetailsThumbRlv;
    this.courseQuestionDetailsTimeTv = courseQuestionDetailsTimeTv;
    this.courseQuestionDetailsTitle = courseQuestionDetailsTitle;
    this.courseQuestionDetailsTv = courseQuestionDetailsTv;
    this.discussDetailsFilesLl = discussDetailsFilesLl;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without casting
   * it themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a container and is
   * attached to nothing; the caller must place it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityDiscussDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout parameters, while attaching is
    // always done separately below. This keeps the returned view the layout's own root rather than
    // the parent, which is what bind requires.
    View root = inflater.inflate(R.layout.activity_discuss_details, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout and a LinearLayout. findViewById searches it and
   * its descendants, so views outside this subtree are never found.
   */
  @NonNull
  public static ActivityDiscussDetailsBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Before each search, the code records the field name, so a break leaves missingId naming the
    // view that failed. Example: if course_question_details_srl is absent, the first five lookups
    // succeed and missingId becomes courseQuestionDetailsSrl. The break then skips the remaining
    // six lookups and the constructor, and the message below ends in courseQuestionDetailsSrl.
    missingId: {
      missingId = "courseQuestionDetailsAvatarIv";
      // The cast does not check the view's type first. If the id belongs to a view of another
      // class, a ClassCastException is thrown here instead of the NullPointerException below, and
      // the same holds for every later lookup.
      ImageView courseQuestionDetailsAvatarIv = (ImageView) rootView.findViewById(R.id.course_question_details_avatar_iv);
      if (courseQuestionDetailsAvatarIv == null) {
        break missingId;
      }

      missingId = "courseQuestionDetailsContentTv";
      TextView courseQuestionDetailsContentTv = (TextView) rootView.findViewById(R.id.course_question_details_content_tv);
      if (courseQuestionDetailsContentTv == null) {
        break missingId;
      }

      missingId = "courseQuestionDetailsNoData";
      NoDataView courseQuestionDetailsNoData = (NoDataView) rootView.findViewById(R.id.course_question_details_no_data);
      if (courseQuestionDetailsNoData == null) {
        break missingId;
      }

      missingId = "courseQuestionDetailsReplyTv";
      TextView courseQuestionDetailsReplyTv = (TextView) rootView.findViewById(R.id.course_question_details_reply_tv);
      if (courseQuestionDetailsReplyTv == null) {
        break missingId;
      }

      missingId = "courseQuestionDetailsRlv";
      RecyclerView courseQuestionDetailsRlv = (RecyclerView) rootView.findViewById(R.id.course_question_details_rlv);
      if (courseQuestionDetailsRlv == null) {
        break missingId;
      }

      missingId = "courseQuestionDetailsSrl";
      SwipeRefreshLayout courseQuestionDetailsSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.course_question_details_srl);
      if (courseQuestionDetailsSrl == null) {
        break missingId;
      }

      missingId = "courseQuestionDetailsTeacherTv";
      TextView courseQuestionDetailsTeacherTv = (TextView) rootView.findViewById(R.id.course_question_details_teacher_tv);
      if (courseQuestionDetailsTeacherTv == null) {
        break missingId;
      }

      missingId = "courseQuestionDetailsThumbRlv";
      RecyclerView courseQuestionDetailsThumbRlv = (RecyclerView) rootView.findViewById(R.id.course_question_details_thumb_rlv);
      if (courseQuestionDetailsThumbRlv == null) {
        break missingId;
      }

      missingId = "courseQuestionDetailsTimeTv";
      TextView courseQuestionDetailsTimeTv = (TextView) rootView.findViewById(R.id.course_question_details_time_tv);
      if (courseQuestionDetailsTimeTv == null) {
        break missingId;
      }

      missingId = "courseQuestionDetailsTitle";
      TitleLayout courseQuestionDetailsTitle = (TitleLayout) rootView.findViewById(R.id.course_question_details_title);
      if (courseQuestionDetailsTitle == null) {
        break missingId;
      }

      missingId = "courseQuestionDetailsTv";
      TextView courseQuestionDetailsTv = (TextView) rootView.findViewById(R.id.course_question_details_tv);
      if (courseQuestionDetailsTv == null) {
        break missingId;
      }

      missingId = "discussDetailsFilesLl";
      LinearLayout discussDetailsFilesLl = (LinearLayout) rootView.findViewById(R.id.discuss_details_files_ll);
      if (discussDetailsFilesLl == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with a
      // ClassCastException only after all twelve children have been found.
      return new ActivityDiscussDetailsBinding((LinearLayout) rootView,
          courseQuestionDetailsAvatarIv, courseQuestionDetailsContentTv,
          courseQuestionDetailsNoData, courseQuestionDetailsReplyTv, courseQuestionDetailsRlv,
          courseQuestionDetailsSrl, courseQuestionDetailsTeacherTv, courseQuestionDetailsThumbRlv,
          courseQuestionDetailsTimeTv, courseQuestionDetailsTitle, courseQuestionDetailsTv,
          discussDetailsFilesLl);
    }
    // Reached only through a break. The message holds the field name, not the resource id, so a
    // missing course_question_details_avatar_iv is reported as courseQuestionDetailsAvatarIv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
