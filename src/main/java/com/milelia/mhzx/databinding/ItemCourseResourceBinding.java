/*
 * Binds the item_course_resource layout, a LinearLayout root holding a row container and a title
 * text view, to typed fields. Both inflate overloads inflate the layout and pass its root to bind.
 * bind checks each required view in turn and either builds the binding or throws, so the fields
 * are set once and are never null.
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

public final class ItemCourseResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemCourseResourceLl;

  @NonNull
  public final TextView itemCourseResourceTitleTv;

  private ItemCourseResourceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCourseResourceLl, @NonNull TextView itemCourseResourceTitleTv) {
    this.rootView = rootView;
    this.itemCourseResourceLl = itemCourseResourceLl;
    this.itemCourseResourceTitleTv = itemCourseResourceTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take the parent's layout
    // parameters, while addView below decides whether it is attached. If attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_course_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseResourceBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "itemCourseResourceLl";
      // findViewById searches rootView and its descendants. The lookups run in field order, so if
      // both views are missing the message names itemCourseResourceLl.
      LinearLayout itemCourseResourceLl = rootView.findViewById(R.id.item_course_resource_ll);
      if (itemCourseResourceLl == null) {
        break missingId;
      }

      missingId = "itemCourseResourceTitleTv";
      TextView itemCourseResourceTitleTv = rootView.findViewById(R.id.item_course_resource_title_tv);
      if (itemCourseResourceTitleTv == null) {
        break missingId;
      }

      return new ItemCourseResourceBinding((LinearLayout) rootView, itemCourseResourceLl,
          itemCourseResourceTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
