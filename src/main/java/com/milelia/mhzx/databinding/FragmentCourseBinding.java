/*
 * Gives typed access to the views of the fragment_course layout, whose root is a LinearLayout
 * holding two RelativeLayout and TextView pairs, a FrameLayout and a TitleLayout. Both inflate
 * overloads build the tree and pass its root to bind, which finds each view by id once and hands
 * them to the private constructor. Fields are final and set only there, so an instance stays tied
 * to one tree, and bind either returns a complete binding or throws.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout courseFragmentFinalRl;

  @NonNull
  public final TextView courseFragmentFinalTv;

  @NonNull
  public final FrameLayout courseFragmentFl;

  @NonNull
  public final RelativeLayout courseFragmentStudyingRl;

  @NonNull
  public final TextView courseFragmentStudyingTv;

  @NonNull
  public final TitleLayout courseFragmentTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private FragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout courseFragmentFinalRl, @NonNull TextView courseFragmentFinalTv,
      @NonNull FrameLayout courseFragmentFl, @NonNull RelativeLayout courseFragmentStudyingRl,
      @NonNull TextView courseFragmentStudyingTv, @NonNull TitleLayout courseFragmentTitle) {
    this.rootView = rootView;
    this.courseFragmentFinalRl = courseFragmentFinalRl;
    this.courseFragmentFinalTv = courseFragmentFinalTv;
    this.courseFragmentFl = courseFragmentFl;
    this.courseFragmentStudyingRl = courseFragmentStudyingRl;
    this.courseFragmentStudyingTv = courseFragmentStudyingTv;
    this.courseFragmentTitle = courseFragmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root; the caller's
    // container must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes are read against it;
    // attaching is done below with addView. With attachToParent true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.course_fragment_final_rl;
      RelativeLayout courseFragmentFinalRl = rootView.findViewById(id);
      if (courseFragmentFinalRl == null) {
        missingId = "courseFragmentFinalRl";
        break missingId;
      }

      id = R.id.course_fragment_final_tv;
      TextView courseFragmentFinalTv = rootView.findViewById(id);
      if (courseFragmentFinalTv == null) {
        missingId = "courseFragmentFinalTv";
        break missingId;
      }

      id = R.id.course_fragment_fl;
      FrameLayout courseFragmentFl = rootView.findViewById(id);
      if (courseFragmentFl == null) {
        missingId = "courseFragmentFl";
        break missingId;
      }

      id = R.id.course_fragment_studying_rl;
      RelativeLayout courseFragmentStudyingRl = rootView.findViewById(id);
      if (courseFragmentStudyingRl == null) {
        missingId = "courseFragmentStudyingRl";
        break missingId;
      }

      id = R.id.course_fragment_studying_tv;
      TextView courseFragmentStudyingTv = rootView.findViewById(id);
      if (courseFragmentStudyingTv == null) {
        missingId = "courseFragmentStudyingTv";
        break missingId;
      }

      id = R.id.course_fragment_title;
      TitleLayout courseFragmentTitle = rootView.findViewById(id);
      if (courseFragmentTitle == null) {
        missingId = "courseFragmentTitle";
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other type throws
      // ClassCastException here even when all six ids were found.
      return new FragmentCourseBinding((LinearLayout) rootView, courseFragmentFinalRl,
          courseFragmentFinalTv, courseFragmentFl, courseFragmentStudyingRl,
          courseFragmentStudyingTv, courseFragmentTitle);
    }
    // Reached only through a break. If both course_fragment_final_rl and
    // course_fragment_studying_tv are absent, the message names only courseFragmentFinalRl,
    // because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
