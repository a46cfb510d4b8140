/*
 * Binds the item_course_info layout, a LinearLayout root, to an icon ImageView, a LinearLayout and
 * a title TextView held in final fields. inflate passes the new root to bind. bind finds all three
 * by id in order and otherwise throws NullPointerException naming the first missing field.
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

public final class ItemCourseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCourseInfoIconIv;

  @NonNull
  public final LinearLayout itemCourseInfoLl;

  @NonNull
  public final TextView itemCourseInfoTitleTv;

  /**
   * Private, so instances come only from bind, after every view passed here was found.
   */
  private ItemCourseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCourseInfoIconIv, @NonNull LinearLayout itemCourseInfoLl,
      @NonNull TextView itemCourseInfoTitleTv) {
    this.rootView = rootView;
    this.itemCourseInfoIconIv = itemCourseInfoIconIv;
    this.itemCourseInfoLl = itemCourseInfoLl;
    this.itemCourseInfoTitleTv = itemCourseInfoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the new root while parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.item_course_info, parent, false);
    // A true flag needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Example: without item_course_info_ll, the icon lookup passes and the second breaks, so the
    // message ends in itemCourseInfoLl. findViewById also checks rootView itself, so that id may
    // belong to the root.
    missingId: {
      id = R.id.item_course_info_icon_iv;
      missingId = "itemCourseInfoIconIv";
      ImageView itemCourseInfoIconIv = rootView.findViewById(id);
      if (itemCourseInfoIconIv == null) {
        break missingId;
      }

      id = R.id.item_course_info_ll;
      missingId = "itemCourseInfoLl";
      LinearLayout itemCourseInfoLl = rootView.findViewById(id);
      if (itemCourseInfoLl == null) {
        break missingId;
      }

      id = R.id.item_course_info_title_tv;
      missingId = "itemCourseInfoTitleTv";
      TextView itemCourseInfoTitleTv = rootView.findViewById(id);
      if (itemCourseInfoTitleTv == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires rootView to be a
      // LinearLayout.
      return new ItemCourseInfoBinding((LinearLayout) rootView, itemCourseInfoIconIv,
          itemCourseInfoLl, itemCourseInfoTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
