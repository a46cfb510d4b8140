/*
 * Holds direct references to the views of the item_course_notify layout, so callers can set them
 * without looking them up again. Callers either use one of the inflate overloads, which both end
 * in bind, or pass a view they already hold straight to bind. bind finds a row container and two
 * text views under the given root and throws if any is absent, so every field of a returned
 * binding is non-null.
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

public final class ItemCourseNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemCourseNotifyLl;

  @NonNull
  public final TextView itemCourseNotifyTimeTv;

  @NonNull
  public final TextView itemCourseNotifyTitleTv;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ItemCourseNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCourseNotifyLl, @NonNull TextView itemCourseNotifyTimeTv,
      @NonNull TextView itemCourseNotifyTitleTv) {
    this.rootView = rootView;
    this.itemCourseNotifyLl = itemCourseNotifyLl;
    this.itemCourseNotifyTimeTv = itemCourseNotifyTimeTv;
    this.itemCourseNotifyTitleTv = itemCourseNotifyTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ItemCourseNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is left to the step below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNotifyBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "itemCourseNotifyLl";
      LinearLayout itemCourseNotifyLl = rootView.findViewById(R.id.item_course_notify_ll);
      if (itemCourseNotifyLl == null) {
        break missingId;
      }

      missingId = "itemCourseNotifyTimeTv";
      TextView itemCourseNotifyTimeTv = rootView.findViewById(R.id.item_course_notify_time_tv);
      if (itemCourseNotifyTimeTv == null) {
        break missingId;
      }

      missingId = "itemCourseNotifyTitleTv";
      TextView itemCourseNotifyTitleTv = rootView.findViewById(R.id.item_course_notify_title_tv);
      if (itemCourseNotifyTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout. A root of another type
      // throws ClassCastException here.
      return new ItemCourseNotifyBinding((LinearLayout) rootView, itemCourseNotifyLl,
          itemCourseNotifyTimeTv, itemCourseNotifyTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
