/*
 * Binds the item_record_work layout, giving typed access to its root LinearLayout, seven TextViews
 * and one child LinearLayout. The inflate overloads inflate the layout and forward it to bind.
 * bind resolves the eight children under that root in field order and builds the instance through
 * the private constructor only when none is missing. The child LinearLayout is found by
 * item_record_video_ll, an id the discuss, exam and video item layouts also use.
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

public final class ItemRecordWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so a layout that lacks this container reports itemRecordVideoLl even if
   * work views are missing too.
   */
  @NonNull
  public final LinearLayout itemRecordVideoLl;

  @NonNull
  public final TextView itemRecordWorkCountTv;

  @NonNull
  public final TextView itemRecordWorkCourseTv;

  @NonNull
  public final TextView itemRecordWorkScoreTv;

  @NonNull
  public final TextView itemRecordWorkStateTv;

  @NonNull
  public final TextView itemRecordWorkTimeTv;

  @NonNull
  public final TextView itemRecordWorkTitleTv;

  /**
   * Compared with the exam item binding, this type view is the one extra TextView. The other six
   * follow the same pattern: count, course, score, state, time and title.
   */
  @NonNull
  public final TextView itemRecordWorkTypeTv;

  private ItemRecordWorkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRecordVideoLl, @NonNull TextView itemRecordWorkCountTv,
      @NonNull TextView itemRecordWorkCourseTv, @NonNull TextView itemRecordWorkScoreTv,
      @NonNull TextView itemRecordWorkStateTv, @NonNull TextView itemRecordWorkTimeTv,
      @NonNull TextView itemRecordWorkTitleTv, @NonNull TextView itemRecordWorkTypeTv) {
    this.rootView = rootView;
    this.itemRecordVideoLl = itemRecordVideoLl;
    this.itemRecordWorkCountTv = itemRecordWorkCountTv;
    this.itemRecordWorkCourseTv = itemRecordWorkCourseTv;
    this.itemRecordWorkScoreTv = itemRecordWorkScoreTv;
    this.itemRecordWorkStateTv = itemRecordWorkStateTv;
    this.itemRecordWorkTimeTv = itemRecordWorkTimeTv;
    this.itemRecordWorkTitleTv = itemRecordWorkTitleTv;
    this.itemRecordWorkTypeTv = itemRecordWorkTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the row itself; attaching happens
    // afterwards, and only on request.
    View root = inflater.inflate(R.layout.item_record_work, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException
      // before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordWorkBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Example: with every view present, eight lookups succeed and control reaches the return
      // without touching missingId.
      id = R.id.item_record_video_ll;
      LinearLayout itemRecordVideoLl = rootView.findViewById(id);
      if (itemRecordVideoLl == null) {
        missingId = "itemRecordVideoLl";
        break missingId;
      }

      id = R.id.item_record_work_count_tv;
      TextView itemRecordWorkCountTv = rootView.findViewById(id);
      if (itemRecordWorkCountTv == null) {
        missingId = "itemRecordWorkCountTv";
        break missingId;
      }

      id = R.id.item_record_work_course_tv;
      TextView itemRecordWorkCourseTv = rootView.findViewById(id);
      if (itemRecordWorkCourseTv == null) {
        missingId = "itemRecordWorkCourseTv";
        break missingId;
      }

      id = R.id.item_record_work_score_tv;
      TextView itemRecordWorkScoreTv = rootView.findViewById(id);
      if (itemRecordWorkScoreTv == null) {
        missingId = "itemRecordWorkScoreTv";
        break missingId;
      }

      id = R.id.item_record_work_state_tv;
      TextView itemRecordWorkStateTv = rootView.findViewById(id);
      if (itemRecordWorkStateTv == null) {
        missingId = "itemRecordWorkStateTv";
        break missingId;
      }

      id = R.id.item_record_work_time_tv;
      TextView itemRecordWorkTimeTv = rootView.findViewById(id);
      if (itemRecordWorkTimeTv == null) {
        missingId = "itemRecordWorkTimeTv";
        break missingId;
      }

      id = R.id.item_record_work_title_tv;
      TextView itemRecordWorkTitleTv = rootView.findViewById(id);
      if (itemRecordWorkTitleTv == null) {
        missingId = "itemRecordWorkTitleTv";
        break missingId;
      }

      id = R.id.item_record_work_type_tv;
      TextView itemRecordWorkTypeTv = rootView.findViewById(id);
      if (itemRecordWorkTypeTv == null) {
        missingId = "itemRecordWorkTypeTv";
        break missingId;
      }

      // The LinearLayout cast ties this binding to layouts whose root is a LinearLayout.
      return new ItemRecordWorkBinding((LinearLayout) rootView, itemRecordVideoLl,
          itemRecordWorkCountTv, itemRecordWorkCourseTv, itemRecordWorkScoreTv,
          itemRecordWorkStateTv, itemRecordWorkTimeTv, itemRecordWorkTitleTv, itemRecordWorkTypeTv);
    }
    // Only a break reaches this throw; the text becomes, for example, "Missing required view with
    // ID: itemRecordWorkTypeTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
