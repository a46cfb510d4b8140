/*
 * Binds the item_record_video layout, the largest of these item bindings: eight TextViews and
 * three child LinearLayouts under a root LinearLayout. A caller inflates through either inflate
 * overload or passes an existing view to bind. Both paths end in bind, which finds the eleven
 * children one by one and calls the private constructor only when all are present. Any absent
 * child stops binding with a NullPointerException naming that field, so a partly built binding
 * never exists.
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
 * Final and with a private constructor, so bind is the only way an instance is made.
 */
public final class ItemRecordVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecordVideoBeginTimeTv;

  @NonNull
  public final TextView itemRecordVideoCountTv;

  /**
   * One of three LinearLayout children; the other two are itemRecordVideoLl and
   * itemRecordVideoStatusLl, and each is looked up with the LinearLayout type.
   */
  @NonNull
  public final LinearLayout itemRecordVideoErrorLl;

  @NonNull
  public final TextView itemRecordVideoErrorMsgTv;

  @NonNull
  public final TextView itemRecordVideoFinalTimeTv;

  /**
   * Carries the id item_record_video_ll, the same id the discuss, exam and work item bindings find
   * in their own layouts.
   */
  @NonNull
  public final LinearLayout itemRecordVideoLl;

  @NonNull
  public final TextView itemRecordVideoProgressTv;

  @NonNull
  public final LinearLayout itemRecordVideoStatusLl;

  @NonNull
  public final TextView itemRecordVideoStatusTv;

  @NonNull
  public final TextView itemRecordVideoTimeTv;

  @NonNull
  public final TextView itemRecordVideoTitleTv;

  /**
   * Parameter order must match the argument order in bind. Because several parameters share the
   * TextView type, a swap would still compile and put views in the wrong fields.
   */
  private ItemRecordVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRecordVideoBeginTimeTv, @NonNull TextView itemRecordVideoCountTv,
      @NonNull LinearLayout itemRecordVideoErrorLl, @NonNull TextView itemRecordVideoErrorMsgTv,
      @NonNull TextView itemRecordVideoFinalTimeTv, @NonNull LinearLayout itemRecordVideoLl,
      @NonNull TextView itemRecordVideoProgressTv, @NonNull LinearLayout itemRecordVideoStatusLl,
      @NonNull TextView itemRecordVideoStatusTv, @NonNull TextView itemRecordVideoTimeTv,
      @NonNull TextView itemRecordVideoTitleTv) {
    this.rootView = rootView;
    this.itemRecordVideoBeginTimeTv = itemRecordVideoBeginTimeTv;
    this.itemRecordVideoCountTv = itemRecordVideoCountTv;
    this.itemRecordVideoErrorLl = itemRecordVideoErrorLl;
    this.itemRecordVideoErrorMsgTv = itemRecordVideoErrorMsgTv;
    this.itemRecordVideoFinalTimeTv = itemRecordVideoFinalTimeTv;
    this.itemRecordVideoLl = itemRecordVideoLl;
    this.itemRecordVideoProgressTv = itemRecordVideoProgressTv;
    this.itemRecordVideoStatusLl = itemRecordVideoStatusLl;
    this.itemRecordVideoStatusTv = itemRecordVideoStatusTv;
    this.itemRecordVideoTimeTv = itemRecordVideoTimeTv;
    this.itemRecordVideoTitleTv = itemRecordVideoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching, so the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because an attaching inflate returns the
    // parent rather than the inflated root that bind must search.
    View root = inflater.inflate(R.layout.item_record_video, parent, false);
    // When true, parent must not be null; addView appends the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordVideoBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each step reuses id and tests the lookup before going on. For a layout missing only
    // itemRecordVideoProgressTv, six lookups succeed, the seventh breaks, and the last four are
    // skipped.
    missingId: {
      id = R.id.item_record_video_begin_time_tv;
      TextView itemRecordVideoBeginTimeTv = rootView.findViewById(id);
      if (itemRecordVideoBeginTimeTv == null) {
        missingId = "itemRecordVideoBeginTimeTv";
        break missingId;
      }

      id = R.id.item_record_video_count_tv;
      TextView itemRecordVideoCountTv = rootView.findViewById(id);
      if (itemRecordVideoCountTv == null) {
        missingId = "itemRecordVideoCountTv";
        break missingId;
      }

      id = R.id.item_record_video_error_ll;
      LinearLayout itemRecordVideoErrorLl = rootView.findViewById(id);
      if (itemRecordVideoErrorLl == null) {
        missingId = "itemRecordVideoErrorLl";
        break missingId;
      }

      id = R.id.item_record_video_error_msg_tv;
      TextView itemRecordVideoErrorMsgTv = rootView.findViewById(id);
      if (itemRecordVideoErrorMsgTv == null) {
        missingId = "itemRecordVideoErrorMsgTv";
        break missingId;
      }

      id = R.id.item_record_video_final_time_tv;
      TextView itemRecordVideoFinalTimeTv = rootView.findViewById(id);
      if (itemRecordVideoFinalTimeTv == null) {
        missingId = "itemRecordVideoFinalTimeTv";
        break missingId;
      }

      id = R.id.item_record_video_ll;
      LinearLayout itemRecordVideoLl = rootView.findViewById(id);
      if (itemRecordVideoLl == null) {
        missingId = "itemRecordVideoLl";
        break missingId;
      }

      id = R.id.item_record_video_progress_tv;
      TextView itemRecordVideoProgressTv = rootView.findViewById(id);
      if (itemRecordVideoProgressTv == null) {
        missingId = "itemRecordVideoProgressTv";
        break missingId;
      }

      id = R.id.item_record_video_status_ll;
      LinearLayout itemRecordVideoStatusLl = rootView.findViewById(id);
      if (itemRecordVideoStatusLl == null) {
        missingId = "itemRecordVideoStatusLl";
        break missingId;
      }

      id = R.id.item_record_video_status_tv;
      TextView itemRecordVideoStatusTv = rootView.findViewById(id);
      if (itemRecordVideoStatusTv == null) {
        missingId = "itemRecordVideoStatusTv";
        break missingId;
      }

      id = R.id.item_record_video_time_tv;
      TextView itemRecordVideoTimeTv = rootView.findViewById(id);
      if (itemRecordVideoTimeTv == null) {
        missingId = "itemRecordVideoTimeTv";
        break missingId;
      }

      id = R.id.item_record_video_title_tv;
      TextView itemRecordVideoTitleTv = rootView.findViewById(id);
      if (itemRecordVideoTitleTv == null) {
        missingId = "itemRecordVideoTitleTv";
        break missingId;
      }

      // The root cast assumes a LinearLayout root; a different root type throws ClassCastException
      // here, after all eleven lookups.
      return new ItemRecordVideoBinding((LinearLayout) rootView, itemRecordVideoBeginTimeTv,
          itemRecordVideoCountTv, itemRecordVideoErrorLl, itemRecordVideoErrorMsgTv,
          itemRecordVideoFinalTimeTv, itemRecordVideoLl, itemRecordVideoProgressTv,
          itemRecordVideoStatusLl, itemRecordVideoStatusTv, itemRecordVideoTimeTv,
          itemRecordVideoTitleTv);
    }
    // missingId is definitely assigned here because the block's only normal exit is the return, so
    // every path reaching this line went through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
