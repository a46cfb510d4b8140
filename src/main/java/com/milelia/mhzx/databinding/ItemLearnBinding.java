/*
 * Gives typed access to the views of the item_learn layout: a LinearLayout root, two nested
 * LinearLayouts, seven TextViews and one ImageView. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id, stops at the first one absent, and only
 * then calls the private constructor. Since instances come only through bind, every public field
 * is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class ItemLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLearnBottomLl;

  @NonNull
  public final TextView itemLearnCourseTimeTv;

  @NonNull
  public final TextView itemLearnDutyTeacherTv;

  @NonNull
  public final TextView itemLearnNowTv;

  @NonNull
  public final TextView itemLearnScheduleTv;

  @NonNull
  public final TextView itemLearnSpeakerTeacherTv;

  @NonNull
  public final ImageView itemLearnThumbIv;

  @NonNull
  public final TextView itemLearnTimeHintTv;

  @NonNull
  public final TextView itemLearnTitleTv;

  @NonNull
  public final LinearLayout itemStudyingLl;

  /**
   * Private, so bind is the only way to build an instance; it stores the views as given without
   * checking them.
   */
  private ItemLearnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLearnBottomLl, @NonNull TextView itemLearnCourseTimeTv,
      @NonNull TextView itemLearnDutyTeacherTv, @NonNull TextView itemLearnNowTv,
      @NonNull TextView itemLearnScheduleTv, @NonNull TextView itemLearnSpeakerTeacherTv,
      @NonNull ImageView itemLearnThumbIv, @NonNull TextView itemLearnTimeHintTv,
      @NonNull TextView itemLearnTitleTv, @NonNull LinearLayout itemStudyingLl) {
    this.rootView = rootView;
    this.itemLearnBottomLl = itemLearnBottomLl;
    this.itemLearnCourseTimeTv = itemLearnCourseTimeTv;
    this.itemLearnDutyTeacherTv = itemLearnDutyTeacherTv;
    this.itemLearnNowTv = itemLearnNowTv;
    this.itemLearnScheduleTv = itemLearnScheduleTv;
    this.itemLearnSpeakerTeacherTv = itemLearnSpeakerTeacherTv;
    this.itemLearnThumbIv = itemLearnThumbIv;
    this.itemLearnTimeHintTv = itemLearnTimeHintTv;
    this.itemLearnTitleTv = itemLearnTitleTv;
    this.itemStudyingLl = itemStudyingLl;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from its XML attributes, so whoever later
    // adds it to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the new root rather than the parent,
    // which is what bind needs; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_learn, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookup and its field name is reported.
    String missingId;
    // A break leaves this block with missingId naming the lookup that failed, skipping the return
    // and landing on the throw. Example: if item_learn_now_tv is absent, three lookups succeed,
    // missingId is itemLearnNowTv at the break, and the remaining six ids are never searched.
    missingId: {
      missingId = "itemLearnBottomLl";
      // findViewById searches rootView and all its descendants, so how deeply a view is nested in
      // the layout does not matter.
      LinearLayout itemLearnBottomLl = rootView.findViewById(R.id.item_learn_bottom_ll);
      if (itemLearnBottomLl == null) {
        break missingId;
      }

      missingId = "itemLearnCourseTimeTv";
      TextView itemLearnCourseTimeTv = rootView.findViewById(R.id.item_learn_course_time_tv);
      if (itemLearnCourseTimeTv == null) {
        break missingId;
      }

      missingId = "itemLearnDutyTeacherTv";
      TextView itemLearnDutyTeacherTv = rootView.findViewById(R.id.item_learn_duty_teacher_tv);
      if (itemLearnDutyTeacherTv == null) {
        break missingId;
      }

      missingId = "itemLearnNowTv";
      TextView itemLearnNowTv = rootView.findViewById(R.id.item_learn_now_tv);
      if (itemLearnNowTv == null) {
        break missingId;
      }

      missingId = "itemLearnScheduleTv";
      TextView itemLearnScheduleTv = rootView.findViewById(R.id.item_learn_schedule_tv);
      if (itemLearnScheduleTv == null) {
        break missingId;
      }

      missingId = "itemLearnSpeakerTeacherTv";
      TextView itemLearnSpeakerTeacherTv = rootView.findViewById(R.id.item_learn_speaker_teacher_tv);
      if (itemLearnSpeakerTeacherTv == null) {
        break missingId;
      }

      missingId = "itemLearnThumbIv";
      ImageView itemLearnThumbIv = rootView.findViewById(R.id.item_learn_thumb_iv);
      if (itemLearnThumbIv == null) {
        break missingId;
      }

      missingId = "itemLearnTimeHintTv";
      TextView itemLearnTimeHintTv = rootView.findViewById(R.id.item_learn_time_hint_tv);
      if (itemLearnTimeHintTv == null) {
        break missingId;
      }

      missingId = "itemLearnTitleTv";
      TextView itemLearnTitleTv = rootView.findViewById(R.id.item_learn_title_tv);
      if (itemLearnTitleTv == null) {
        break missingId;
      }

      missingId = "itemStudyingLl";
      LinearLayout itemStudyingLl = rootView.findViewById(R.id.item_studying_ll);
      if (itemStudyingLl == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemLearnBinding((LinearLayout) rootView, itemLearnBottomLl,
          itemLearnCourseTimeTv, itemLearnDutyTeacherTv, itemLearnNowTv, itemLearnScheduleTv,
          itemLearnSpeakerTeacherTv, itemLearnThumbIv, itemLearnTimeHintTv, itemLearnTitleTv,
          itemStudyingLl);
    }
    // The message carries the Java field name, not the resource id, e.g. Missing required view
    // with ID: itemLearnNowTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
