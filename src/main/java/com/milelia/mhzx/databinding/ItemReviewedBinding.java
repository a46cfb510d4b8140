/*
 * Binds the item_reviewed layout, exposing five TextViews and one child LinearLayout beside the
 * root LinearLayout. Inflation and binding are split: inflate creates the views, bind checks that
 * all six children exist under the given root in field order, and the private constructor stores
 * them as final fields. A missing child raises NullPointerException naming its field, so any
 * binding returned holds only non-null views.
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

public final class ItemReviewedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemReviewedClassifyTv;

  /**
   * The only LinearLayout child; bind looks it up second, between the classify and score
   * TextViews.
   */
  @NonNull
  public final LinearLayout itemReviewedLl;

  @NonNull
  public final TextView itemReviewedScoreTv;

  /**
   * Found under item_reviewed_speaker_teacher_tv. Its field name joins the words of that id in
   * camel case, and the same name is used in the error message.
   */
  @NonNull
  public final TextView itemReviewedSpeakerTeacherTv;

  @NonNull
  public final TextView itemReviewedTitleTv;

  @NonNull
  public final TextView itemReviewedTypeTv;

  private ItemReviewedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemReviewedClassifyTv, @NonNull LinearLayout itemReviewedLl,
      @NonNull TextView itemReviewedScoreTv, @NonNull TextView itemReviewedSpeakerTeacherTv,
      @NonNull TextView itemReviewedTitleTv, @NonNull TextView itemReviewedTypeTv) {
    this.rootView = rootView;
    this.itemReviewedClassifyTv = itemReviewedClassifyTv;
    this.itemReviewedLl = itemReviewedLl;
    this.itemReviewedScoreTv = itemReviewedScoreTv;
    this.itemReviewedSpeakerTeacherTv = itemReviewedSpeakerTeacherTv;
    this.itemReviewedTitleTv = itemReviewedTitleTv;
    this.itemReviewedTypeTv = itemReviewedTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view given to bind, typed as LinearLayout by the cast there.
    return rootView;
  }

  @NonNull
  public static ItemReviewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root, which bind
    // expects. Attaching, when asked, follows through addView.
    View root = inflater.inflate(R.layout.item_reviewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewedBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // If the layout lacked item_reviewed_ll, the classify lookup succeeds and the second one
    // breaks with missingId "itemReviewedLl", leaving the other four views unsearched.
    missingId: {
      id = R.id.item_reviewed_classify_tv;
      TextView itemReviewedClassifyTv = rootView.findViewById(id);
      if (itemReviewedClassifyTv == null) {
        missingId = "itemReviewedClassifyTv";
        break missingId;
      }

      id = R.id.item_reviewed_ll;
      LinearLayout itemReviewedLl = rootView.findViewById(id);
      if (itemReviewedLl == null) {
        missingId = "itemReviewedLl";
        break missingId;
      }

      id = R.id.item_reviewed_score_tv;
      TextView itemReviewedScoreTv = rootView.findViewById(id);
      if (itemReviewedScoreTv == null) {
        missingId = "itemReviewedScoreTv";
        break missingId;
      }

      id = R.id.item_reviewed_speaker_teacher_tv;
      TextView itemReviewedSpeakerTeacherTv = rootView.findViewById(id);
      if (itemReviewedSpeakerTeacherTv == null) {
        missingId = "itemReviewedSpeakerTeacherTv";
        break missingId;
      }

      id = R.id.item_reviewed_title_tv;
      TextView itemReviewedTitleTv = rootView.findViewById(id);
      if (itemReviewedTitleTv == null) {
        missingId = "itemReviewedTitleTv";
        break missingId;
      }

      id = R.id.item_reviewed_type_tv;
      TextView itemReviewedTypeTv = rootView.findViewById(id);
      if (itemReviewedTypeTv == null) {
        missingId = "itemReviewedTypeTv";
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the root must be a
      // LinearLayout or the cast throws.
      return new ItemReviewedBinding((LinearLayout) rootView, itemReviewedClassifyTv,
          itemReviewedLl, itemReviewedScoreTv, itemReviewedSpeakerTeacherTv, itemReviewedTitleTv,
          itemReviewedTypeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
