/*
 * Wraps the view tree of the activity_course_details layout so callers reach each required child
 * through a typed field instead of repeated lookups. Either inflate overload builds the tree and
 * hands its root to bind. bind resolves every id once, in a fixed order, and calls the private
 * constructor only when all are present; otherwise it throws a NullPointerException naming the
 * first absent field.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.android.material.tabs.TabLayout;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.player.views.PolyvPlayerMediaController;

public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that class, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout courseDetailsTab;

  @NonNull
  public final TitleLayout courseDetailsTitle;

  @NonNull
  public final PolyvPlayerMediaController courseDetailsVideoController;

  @NonNull
  public final TextView courseDetailsVideoErrorTv;

  @NonNull
  public final LinearLayout courseDetailsVideoPlayLl;

  @NonNull
  public final ProgressBar courseDetailsVideoProgress;

  @NonNull
  public final RelativeLayout courseDetailsVideoRl;

  @NonNull
  public final ImageView courseDetailsVideoThumb;

  @NonNull
  public final PolyvVideoView courseDetailsVideoView;

  @NonNull
  public final ViewPager courseDetailsViewPager;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityCourseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout courseDetailsTab, @NonNull TitleLayout courseDetailsTitle,
      @NonNull PolyvPlayerMediaController courseDetailsVideoController,
      @NonNull TextView courseDetailsVideoErrorTv, @NonNull LinearLayout courseDetailsVideoPlayLl,
      @NonNull ProgressBar courseDetailsVideoProgress, @NonNull RelativeLayout courseDetailsVideoRl,
      @NonNull ImageView courseDetailsVideoThumb, @NonNull PolyvVideoView courseDetailsVideoView,
      @NonNull ViewPager courseDetailsViewPager) {
    this.rootView = rootView;
    this.courseDetailsTab = courseDetailsTab;
    this.courseDetailsTitle = courseDetailsTitle;
    this.courseDetailsVideoController = courseDetailsVideoController;
    this.courseDetailsVideoErrorTv = courseDetailsVideoErrorTv;
    this.courseDetailsVideoPlayLl = courseDetailsVideoPlayLl;
    this.courseDetailsVideoProgress = courseDetailsVideoProgress;
    this.courseDetailsVideoRl = courseDetailsVideoRl;
    this.courseDetailsVideoThumb = courseDetailsVideoThumb;
    this.courseDetailsVideoView = courseDetailsVideoView;
    this.courseDetailsViewPager = courseDetailsViewPager;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached, and with no
   * container its layout_ attributes get no layout params.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root itself; with
    // true it would return parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids; findViewById searches the view itself
   * and all its descendants.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message.
    String missingId;
    // Lookups run in ASCII order of field names. If course_details_title were absent, the tab
    // lookup succeeds, missingId becomes "courseDetailsTitle", the break jumps past the return,
    // and the message reads "Missing required view with ID: courseDetailsTitle"; later views are
    // never searched.
    missingId: {
      missingId = "courseDetailsTab";
      // The generic findViewById result is cast to the local's type, so a view with this id but
      // another class throws ClassCastException here, not the missing-id exception.
      TabLayout courseDetailsTab = rootView.findViewById(R.id.course_details_tab);
      if (courseDetailsTab == null) {
        break missingId;
      }

      missingId = "courseDetailsTitle";
      TitleLayout courseDetailsTitle = rootView.findViewById(R.id.course_details_title);
      if (courseDetailsTitle == null) {
        break missingId;
      }

      missingId = "courseDetailsVideoController";
      PolyvPlayerMediaController courseDetailsVideoController = rootView.findViewById(R.id.course_details_video_controller);
      if (courseDetailsVideoController == null) {
        break missingId;
      }

      missingId = "courseDetailsVideoErrorTv";
      TextView courseDetailsVideoErrorTv = rootView.findViewById(R.id.course_details_video_error_tv);
      if (courseDetailsVideoErrorTv == null) {
        break missingId;
      }

      missingId = "courseDetailsVideoPlayLl";
      LinearLayout courseDetailsVideoPlayLl = rootView.findViewById(R.id.course_details_video_play_ll);
      if (courseDetailsVideoPlayLl == null) {
        break missingId;
      }

      missingId = "courseDetailsVideoProgress";
      ProgressBar courseDetailsVideoProgress = rootView.findViewById(R.id.course_details_video_progress);
      if (courseDetailsVideoProgress == null) {
        break missingId;
      }

      missingId = "courseDetailsVideoRl";
      RelativeLayout courseDetailsVideoRl = rootView.findViewById(R.id.course_details_video_rl);
      if (courseDetailsVideoRl == null) {
        break missingId;
      }

      missingId = "courseDetailsVideoThumb";
      ImageView courseDetailsVideoThumb = rootView.findViewById(R.id.course_details_video_thumb);
      if (courseDetailsVideoThumb == null) {
        break missingId;
      }

      missingId = "courseDetailsVideoView";
      PolyvVideoView courseDetailsVideoView = rootView.findViewById(R.id.course_details_video_view);
      if (courseDetailsVideoView == null) {
        break missingId;
      }

      missingId = "courseDetailsViewPager";
      ViewPager courseDetailsViewPager = rootView.findViewById(R.id.course_details_view_pager);
      if (courseDetailsViewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child lookup passed; a root of another type
      // fails here with ClassCastException.
      return new ActivityCourseDetailsBinding((LinearLayout) rootView, courseDetailsTab,
          courseDetailsTitle, courseDetailsVideoController, courseDetailsVideoErrorTv,
          courseDetailsVideoPlayLl, courseDetailsVideoProgress, courseDetailsVideoRl,
          courseDetailsVideoThumb, courseDetailsVideoView, courseDetailsViewPager);
    }
    // Reached only through a break; the message carries the camelCase field name, not the
    // snake_case resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
