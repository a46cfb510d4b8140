/*
 * Maps the item_notify layout to typed fields: a LinearLayout root, one nested LinearLayout and
 * four TextViews. inflate builds the tree and passes its root to bind. bind looks up the five
 * children in declaration order and constructs the binding only if all are present; otherwise it
 * throws, naming the first absent one.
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

public final class ItemNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNotifyCourseTv;

  @NonNull
  public final TextView itemNotifyDateTv;

  @NonNull
  public final LinearLayout itemNotifyLl;

  @NonNull
  public final TextView itemNotifyMsgTv;

  @NonNull
  public final TextView itemNotifyTitleTv;

  /**
   * Four of the five arguments are TextViews, so only the argument order in bind's call keeps each
   * view on its matching field.
   */
  private ItemNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNotifyCourseTv,
      @NonNull TextView itemNotifyDateTv, @NonNull LinearLayout itemNotifyLl,
      @NonNull TextView itemNotifyMsgTv, @NonNull TextView itemNotifyTitleTv) {
    this.rootView = rootView;
    this.itemNotifyCourseTv = itemNotifyCourseTv;
    this.itemNotifyDateTv = itemNotifyDateTv;
    this.itemNotifyLl = itemNotifyLl;
    this.itemNotifyMsgTv = itemNotifyMsgTv;
    this.itemNotifyTitleTv = itemNotifyTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root then gets no layout parameters
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_notify, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookup and its field name is reported.
    String missingId;
    // Example: if item_notify_ll is absent, the first two lookups pass, missingId is itemNotifyLl
    // at the break, and the last two ids are never searched.
    missingId: {
      missingId = "itemNotifyCourseTv";
      TextView itemNotifyCourseTv = rootView.findViewById(R.id.item_notify_course_tv);
      if (itemNotifyCourseTv == null) {
        break missingId;
      }

      missingId = "itemNotifyDateTv";
      TextView itemNotifyDateTv = rootView.findViewById(R.id.item_notify_date_tv);
      if (itemNotifyDateTv == null) {
        break missingId;
      }

      missingId = "itemNotifyLl";
      LinearLayout itemNotifyLl = rootView.findViewById(R.id.item_notify_ll);
      if (itemNotifyLl == null) {
        break missingId;
      }

      missingId = "itemNotifyMsgTv";
      TextView itemNotifyMsgTv = rootView.findViewById(R.id.item_notify_msg_tv);
      if (itemNotifyMsgTv == null) {
        break missingId;
      }

      missingId = "itemNotifyTitleTv";
      TextView itemNotifyTitleTv = rootView.findViewById(R.id.item_notify_title_tv);
      if (itemNotifyTitleTv == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed; a root other than a LinearLayout fails this cast
      // with ClassCastException.
      return new ItemNotifyBinding((LinearLayout) rootView, itemNotifyCourseTv, itemNotifyDateTv,
          itemNotifyLl, itemNotifyMsgTv, itemNotifyTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
