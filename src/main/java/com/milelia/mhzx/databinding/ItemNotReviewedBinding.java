/*
 * Exposes the five TextViews of the item_not_reviewed layout and its LinearLayout root as final
 * fields. Every instance comes from bind, called either by inflate on a freshly built view tree or
 * directly on an existing view. bind resolves every id before the private constructor runs. A
 * layout lacking any of the five ids makes bind throw, so no field is ever null.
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

public final class ItemNotReviewedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNotReviewedClassifyTv;

  @NonNull
  public final TextView itemNotReviewedReviewTv;

  @NonNull
  public final TextView itemNotReviewedSpeakerTeacherTv;

  @NonNull
  public final TextView itemNotReviewedTitleTv;

  @NonNull
  public final TextView itemNotReviewedTypeTv;

  /**
   * All five arguments are TextViews, so the order of bind's call is the only thing tying each
   * view to the right field.
   */
  private ItemNotReviewedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNotReviewedClassifyTv, @NonNull TextView itemNotReviewedReviewTv,
      @NonNull TextView itemNotReviewedSpeakerTeacherTv, @NonNull TextView itemNotReviewedTitleTv,
      @NonNull TextView itemNotReviewedTypeTv) {
    this.rootView = rootView;
    this.itemNotReviewedClassifyTv = itemNotReviewedClassifyTv;
    this.itemNotReviewedReviewTv = itemNotReviewedReviewTv;
    this.itemNotReviewedSpeakerTeacherTv = itemNotReviewedSpeakerTeacherTv;
    this.itemNotReviewedTitleTv = itemNotReviewedTitleTv;
    this.itemNotReviewedTypeTv = itemNotReviewedTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which bind has already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemNotReviewedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from its XML until a
    // container provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotReviewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false LayoutInflater returns the new root, not the parent; the parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_not_reviewed, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotReviewedBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookup and its field name is reported.
    String missingId;
    // Example: with item_not_reviewed_title_tv missing, three lookups pass, missingId is
    // itemNotReviewedTitleTv when the break fires, and item_not_reviewed_type_tv is never
    // searched.
    missingId: {
      missingId = "itemNotReviewedClassifyTv";
      TextView itemNotReviewedClassifyTv = rootView.findViewById(R.id.item_not_reviewed_classify_tv);
      if (itemNotReviewedClassifyTv == null) {
        break missingId;
      }

      missingId = "itemNotReviewedReviewTv";
      TextView itemNotReviewedReviewTv = rootView.findViewById(R.id.item_not_reviewed_review_tv);
      if (itemNotReviewedReviewTv == null) {
        break missingId;
      }

      missingId = "itemNotReviewedSpeakerTeacherTv";
      TextView itemNotReviewedSpeakerTeacherTv = rootView.findViewById(R.id.item_not_reviewed_speaker_teacher_tv);
      if (itemNotReviewedSpeakerTeacherTv == null) {
        break missingId;
      }

      missingId = "itemNotReviewedTitleTv";
      TextView itemNotReviewedTitleTv = rootView.findViewById(R.id.item_not_reviewed_title_tv);
      if (itemNotReviewedTitleTv == null) {
        break missingId;
      }

      missingId = "itemNotReviewedTypeTv";
      TextView itemNotReviewedTypeTv = rootView.findViewById(R.id.item_not_reviewed_type_tv);
      if (itemNotReviewedTypeTv == null) {
        break missingId;
      }

      return new ItemNotReviewedBinding((LinearLayout) rootView, itemNotReviewedClassifyTv,
          itemNotReviewedReviewTv, itemNotReviewedSpeakerTeacherTv, itemNotReviewedTitleTv,
          itemNotReviewedTypeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
