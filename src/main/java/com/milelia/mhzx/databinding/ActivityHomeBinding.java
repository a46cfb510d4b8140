/*
 * Binds the activity_home layout: a LinearLayout root with four LinearLayout children and a
 * FrameLayout, all found by id. The inflate methods inflate the layout and pass its root to bind.
 * bind looks up the five children in order and creates an instance only when every one is found.
 * Otherwise it throws on the first one missing.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeCircleLl;

  @NonNull
  public final LinearLayout homeCourseLl;

  @NonNull
  public final FrameLayout homeFl;

  @NonNull
  public final LinearLayout homeLearnLl;

  @NonNull
  public final LinearLayout homeMyLl;

  /**
   * The constructor is reached only from bind, after each argument has been checked for null.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeCircleLl,
      @NonNull LinearLayout homeCourseLl, @NonNull FrameLayout homeFl,
      @NonNull LinearLayout homeLearnLl, @NonNull LinearLayout homeMyLl) {
    this.rootView = rootView;
    this.homeCircleLl = homeCircleLl;
    this.homeCourseLl = homeCourseLl;
    this.homeFl = homeFl;
    this.homeLearnLl = homeLearnLl;
    this.homeMyLl = homeMyLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root is returned for bind, and the parent only
    // shapes its layout parameters. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Each lookup writes missingId before searching. Example: if home_fl is absent, the first two
    // lookups succeed, missingId becomes homeFl, and the last two lookups are skipped.
    missingId: {
      missingId = "homeCircleLl";
      LinearLayout homeCircleLl = (LinearLayout) rootView.findViewById(R.id.home_circle_ll);
      if (homeCircleLl == null) {
        break missingId;
      }

      missingId = "homeCourseLl";
      LinearLayout homeCourseLl = (LinearLayout) rootView.findViewById(R.id.home_course_ll);
      if (homeCourseLl == null) {
        break missingId;
      }

      missingId = "homeFl";
      // A view under home_fl that is not a FrameLayout makes this cast throw a ClassCastException
      // rather than the NullPointerException below.
      FrameLayout homeFl = (FrameLayout) rootView.findViewById(R.id.home_fl);
      if (homeFl == null) {
        break missingId;
      }

      missingId = "homeLearnLl";
      LinearLayout homeLearnLl = (LinearLayout) rootView.findViewById(R.id.home_learn_ll);
      if (homeLearnLl == null) {
        break missingId;
      }

      missingId = "homeMyLl";
      LinearLayout homeMyLl = (LinearLayout) rootView.findViewById(R.id.home_my_ll);
      if (homeMyLl == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so it fails only after all five children are
      // found.
      return new ActivityHomeBinding((LinearLayout) rootView, homeCircleLl, homeCourseLl, homeFl,
          homeLearnLl, homeMyLl);
    }
    // Reached only through a break. The message names the field, such as homeMyLl, not the
    // resource id home_my_ll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
