/*
 * Wraps the item_course_work layout in a binding that exposes its row container and three text
 * views as public final fields. Either inflate overload inflates the layout without letting the
 * inflater attach it, adds it to the given parent if asked, and then hands the root to bind. bind
 * resolves the four views by ID in a fixed order and only constructs the binding when all four are
 * present. Otherwise it throws a NullPointerException naming the first absent field.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class ItemCourseWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemCourseTestLl;

  @NonNull
  public final TextView itemCourseTestReviewTv;

  @NonNull
  public final TextView itemCourseTestTimeTv;

  @NonNull
  public final TextView itemCourseTestTitleTv;

  private ItemCourseWorkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCourseTestLl, @NonNull TextView itemCourseTestReviewTv,
      @NonNull TextView itemCourseTestTimeTv, @NonNull TextView itemCourseTestTitleTv) {
    this.rootView = rootView;
    this.itemCourseTestLl = itemCourseTestLl;
    this.itemCourseTestReviewTv = itemCourseTestReviewTv;
    this.itemCourseTestTimeTv = itemCourseTestTimeTv;
    this.itemCourseTestTitleTv = itemCourseTestTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so no parent is needed and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseWorkBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    missingId: {
      // missingId is set before each lookup, so a break carries the name of the view just tried.
      // For example, if item_course_test_review_tv is absent, the block is left at the second
      // lookup and the message ends with itemCourseTestReviewTv.
      missingId = "itemCourseTestLl";
      LinearLayout itemCourseTestLl = rootView.findViewById(R.id.item_course_test_ll);
      if (itemCourseTestLl == null) {
        break missingId;
      }

      missingId = "itemCourseTestReviewTv";
      TextView itemCourseTestReviewTv = rootView.findViewById(R.id.item_course_test_review_tv);
      if (itemCourseTestReviewTv == null) {
        break missingId;
      }

      missingId = "itemCourseTestTimeTv";
      TextView itemCourseTestTimeTv = rootView.findViewById(R.id.item_course_test_time_tv);
      if (itemCourseTestTimeTv == null) {
        break missingId;
      }

      missingId = "itemCourseTestTitleTv";
      TextView itemCourseTestTitleTv = rootView.findViewById(R.id.item_course_test_title_tv);
      if (itemCourseTestTitleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView must itself be a LinearLayout or
      // the cast throws.
      return new ItemCourseWorkBinding((LinearLayout) rootView, itemCourseTestLl,
          itemCourseTestReviewTv, itemCourseTestTimeTv, itemCourseTestTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
