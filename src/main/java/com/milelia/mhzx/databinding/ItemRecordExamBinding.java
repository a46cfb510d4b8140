/*
 * Binds the item_record_exam layout, exposing its root LinearLayout, six TextViews and one child
 * LinearLayout as final fields. Construction runs inflate, then bind, then the private
 * constructor; bind is also public for views inflated elsewhere. Every field is assigned once from
 * a non-null lookup result, so callers may read them without null checks for the life of the
 * binding.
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

/**
 * Implements ViewBinding, so generic code can obtain the root view through getRoot without knowing
 * the concrete layout.
 */
public final class ItemRecordExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecordExamCountTv;

  @NonNull
  public final TextView itemRecordExamCourseTv;

  @NonNull
  public final TextView itemRecordExamScoreTv;

  @NonNull
  public final TextView itemRecordExamStateTv;

  @NonNull
  public final TextView itemRecordExamTimeTv;

  @NonNull
  public final TextView itemRecordExamTitleTv;

  /**
   * Its id, item_record_video_ll, is shared with other item layouts rather than prefixed with
   * item_record_exam.
   */
  @NonNull
  public final LinearLayout itemRecordVideoLl;

  private ItemRecordExamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRecordExamCountTv, @NonNull TextView itemRecordExamCourseTv,
      @NonNull TextView itemRecordExamScoreTv, @NonNull TextView itemRecordExamStateTv,
      @NonNull TextView itemRecordExamTimeTv, @NonNull TextView itemRecordExamTitleTv,
      @NonNull LinearLayout itemRecordVideoLl) {
    this.rootView = rootView;
    this.itemRecordExamCountTv = itemRecordExamCountTv;
    this.itemRecordExamCourseTv = itemRecordExamCourseTv;
    this.itemRecordExamScoreTv = itemRecordExamScoreTv;
    this.itemRecordExamStateTv = itemRecordExamStateTv;
    this.itemRecordExamTimeTv = itemRecordExamTimeTv;
    this.itemRecordExamTitleTv = itemRecordExamTitleTv;
    this.itemRecordVideoLl = itemRecordVideoLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received as rootView, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemRecordExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // parameters. It still returns the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_record_exam, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordExamBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Seven lookups run in field order. If two views were missing, say state and title, only
    // "itemRecordExamStateTv" appears in the message, because the first break ends the block.
    missingId: {
      id = R.id.item_record_exam_count_tv;
      TextView itemRecordExamCountTv = rootView.findViewById(id);
      if (itemRecordExamCountTv == null) {
        missingId = "itemRecordExamCountTv";
        break missingId;
      }

      id = R.id.item_record_exam_course_tv;
      TextView itemRecordExamCourseTv = rootView.findViewById(id);
      if (itemRecordExamCourseTv == null) {
        missingId = "itemRecordExamCourseTv";
        break missingId;
      }

      id = R.id.item_record_exam_score_tv;
      TextView itemRecordExamScoreTv = rootView.findViewById(id);
      if (itemRecordExamScoreTv == null) {
        missingId = "itemRecordExamScoreTv";
        break missingId;
      }

      id = R.id.item_record_exam_state_tv;
      TextView itemRecordExamStateTv = rootView.findViewById(id);
      if (itemRecordExamStateTv == null) {
        missingId = "itemRecordExamStateTv";
        break missingId;
      }

      id = R.id.item_record_exam_time_tv;
      TextView itemRecordExamTimeTv = rootView.findViewById(id);
      if (itemRecordExamTimeTv == null) {
        missingId = "itemRecordExamTimeTv";
        break missingId;
      }

      id = R.id.item_record_exam_title_tv;
      TextView itemRecordExamTitleTv = rootView.findViewById(id);
      if (itemRecordExamTitleTv == null) {
        missingId = "itemRecordExamTitleTv";
        break missingId;
      }

      id = R.id.item_record_video_ll;
      LinearLayout itemRecordVideoLl = rootView.findViewById(id);
      if (itemRecordVideoLl == null) {
        missingId = "itemRecordVideoLl";
        break missingId;
      }

      return new ItemRecordExamBinding((LinearLayout) rootView, itemRecordExamCountTv,
          itemRecordExamCourseTv, itemRecordExamScoreTv, itemRecordExamStateTv,
          itemRecordExamTimeTv, itemRecordExamTitleTv, itemRecordVideoLl);
    }
    // The message carries the field name, not the numeric id held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
