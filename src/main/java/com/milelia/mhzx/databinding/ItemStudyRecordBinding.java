/*
 * Wraps the item_study_record layout, a LinearLayout root holding five views that callers reach as
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind, which looks up each child once and builds the object only when every lookup succeeds.
 * bind can also be called directly on a tree inflated elsewhere.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class ItemStudyRecordBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot under the narrowed LinearLayout type, which bind
   * obtains by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStudyRecordLearningTv;

  @NonNull
  public final LinearLayout itemStudyRecordLl;

  @NonNull
  public final TextView itemStudyRecordNameTv;

  @NonNull
  public final ProgressBar itemStudyRecordSchedulePb;

  @NonNull
  public final TextView itemStudyRecordScheduleTv;

  @NonNull
  public final TextView itemStudyRecordScoreTv;

  /**
   * Private, so instances only come out of bind, after every child view has been found non-null.
   */
  private ItemStudyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemStudyRecordLearningTv, @NonNull LinearLayout itemStudyRecordLl,
      @NonNull TextView itemStudyRecordNameTv, @NonNull ProgressBar itemStudyRecordSchedulePb,
      @NonNull TextView itemStudyRecordScheduleTv, @NonNull TextView itemStudyRecordScoreTv) {
    this.rootView = rootView;
    this.itemStudyRecordLearningTv = itemStudyRecordLearningTv;
    this.itemStudyRecordLl = itemStudyRecordLl;
    this.itemStudyRecordNameTv = itemStudyRecordNameTv;
    this.itemStudyRecordSchedulePb = itemStudyRecordSchedulePb;
    this.itemStudyRecordScheduleTv = itemStudyRecordScheduleTv;
    this.itemStudyRecordScoreTv = itemStudyRecordScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to that parent, and
    // attaching is left to the next step. With attachToParent true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so the error names the first missing one.
    String missingId;
    // A break out of this labeled block skips the constructor and falls through to the throw. For
    // example, if the layout lacks item_study_record_name_tv, the first two lookups succeed and
    // the third returns null, so the message reads "Missing required view with ID:
    // itemStudyRecordNameTv".
    missingId: {
      missingId = "itemStudyRecordLearningTv";
      // If a view with this id exists but is of another type, the cast throws a ClassCastException
      // before the null check is reached.
      TextView itemStudyRecordLearningTv = (TextView) rootView.findViewById(R.id.item_study_record_learning_tv);
      if (itemStudyRecordLearningTv == null) {
        break missingId;
      }

      missingId = "itemStudyRecordLl";
      LinearLayout itemStudyRecordLl = (LinearLayout) rootView.findViewById(R.id.item_study_record_ll);
      if (itemStudyRecordLl == null) {
        break missingId;
      }

      missingId = "itemStudyRecordNameTv";
      TextView itemStudyRecordNameTv = (TextView) rootView.findViewById(R.id.item_study_record_name_tv);
      if (itemStudyRecordNameTv == null) {
        break missingId;
      }

      missingId = "itemStudyRecordSchedulePb";
      ProgressBar itemStudyRecordSchedulePb = (ProgressBar) rootView.findViewById(R.id.item_study_record_schedule_pb);
      if (itemStudyRecordSchedulePb == null) {
        break missingId;
      }

      missingId = "itemStudyRecordScheduleTv";
      TextView itemStudyRecordScheduleTv = (TextView) rootView.findViewById(R.id.item_study_record_schedule_tv);
      if (itemStudyRecordScheduleTv == null) {
        break missingId;
      }

      missingId = "itemStudyRecordScoreTv";
      TextView itemStudyRecordScoreTv = (TextView) rootView.findViewById(R.id.item_study_record_score_tv);
      if (itemStudyRecordScoreTv == null) {
        break missingId;
      }

      // The root itself is cast, so a tree whose top view is not a LinearLayout fails here with a
      // ClassCastException even when all five children exist.
      return new ItemStudyRecordBinding((LinearLayout) rootView, itemStudyRecordLearningTv,
          itemStudyRecordLl, itemStudyRecordNameTv, itemStudyRecordSchedulePb,
          itemStudyRecordScheduleTv, itemStudyRecordScoreTv);
    }
    // Reached only through a break. The message carries the Java field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
