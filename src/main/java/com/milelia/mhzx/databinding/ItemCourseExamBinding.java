/*
 * Binds the item_course_exam layout, a LinearLayout root, to five child views kept in final
 * fields. inflate produces the view tree and passes its root to bind. bind checks each child by id
 * in order and either calls the private constructor or throws NullPointerException naming the
 * first missing field.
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

public final class ItemCourseExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCourseExamCommitTimeTv;

  @NonNull
  public final TextView itemCourseExamGradeTv;

  @NonNull
  public final LinearLayout itemCourseExamLl;

  @NonNull
  public final TextView itemCourseExamReviewTv;

  @NonNull
  public final TextView itemCourseExamTitleTv;

  /**
   * Private; only bind calls it, and only with views it has already checked for null.
   */
  private ItemCourseExamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCourseExamCommitTimeTv, @NonNull TextView itemCourseExamGradeTv,
      @NonNull LinearLayout itemCourseExamLl, @NonNull TextView itemCourseExamReviewTv,
      @NonNull TextView itemCourseExamTitleTv) {
    this.rootView = rootView;
    this.itemCourseExamCommitTimeTv = itemCourseExamCommitTimeTv;
    this.itemCourseExamGradeTv = itemCourseExamGradeTv;
    this.itemCourseExamLl = itemCourseExamLl;
    this.itemCourseExamReviewTv = itemCourseExamReviewTv;
    this.itemCourseExamTitleTv = itemCourseExamTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument call with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the new root, not parent, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_course_exam, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. If item_course_exam_grade_tv were absent, the commit time lookup
   * would pass and the second would break, producing "Missing required view with ID:
   * itemCourseExamGradeTv".
   */
  @NonNull
  public static ItemCourseExamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_course_exam_commit_time_tv;
      missingId = "itemCourseExamCommitTimeTv";
      TextView itemCourseExamCommitTimeTv = rootView.findViewById(id);
      if (itemCourseExamCommitTimeTv == null) {
        break missingId;
      }

      id = R.id.item_course_exam_grade_tv;
      missingId = "itemCourseExamGradeTv";
      TextView itemCourseExamGradeTv = rootView.findViewById(id);
      if (itemCourseExamGradeTv == null) {
        break missingId;
      }

      id = R.id.item_course_exam_ll;
      missingId = "itemCourseExamLl";
      LinearLayout itemCourseExamLl = rootView.findViewById(id);
      if (itemCourseExamLl == null) {
        break missingId;
      }

      id = R.id.item_course_exam_review_tv;
      missingId = "itemCourseExamReviewTv";
      TextView itemCourseExamReviewTv = rootView.findViewById(id);
      if (itemCourseExamReviewTv == null) {
        break missingId;
      }

      id = R.id.item_course_exam_title_tv;
      missingId = "itemCourseExamTitleTv";
      TextView itemCourseExamTitleTv = rootView.findViewById(id);
      if (itemCourseExamTitleTv == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast requires rootView to be a LinearLayout.
      return new ItemCourseExamBinding((LinearLayout) rootView, itemCourseExamCommitTimeTv,
          itemCourseExamGradeTv, itemCourseExamLl, itemCourseExamReviewTv, itemCourseExamTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
