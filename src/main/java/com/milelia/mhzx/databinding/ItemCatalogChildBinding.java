/*
 * Holds direct references to the eight child views of the item_catalog_child layout, whose root
 * must be a LinearLayout. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each child by its resource ID in a fixed order and builds the object only when every
 * one is found. Otherwise it throws before any instance exists, so every field of a constructed
 * object is non-null and none is ever reassigned.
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

public final class ItemCatalogChildBinding implements ViewBinding {
  /**
   * The same view object that bind received, kept as the LinearLayout that getRoot returns. The
   * cast in bind decides its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCatalogChildExamIv;

  @NonNull
  public final ImageView itemCatalogChildInfoIv;

  @NonNull
  public final LinearLayout itemCatalogChildLl;

  @NonNull
  public final ImageView itemCatalogChildLockIv;

  @NonNull
  public final TextView itemCatalogChildTitleTv;

  @NonNull
  public final ImageView itemCatalogChildVideoIv;

  @NonNull
  public final ImageView itemCatalogChildWebIv;

  @NonNull
  public final ImageView itemCatalogChildWorkIv;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ItemCatalogChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCatalogChildExamIv, @NonNull ImageView itemCatalogChildInfoIv,
      @NonNull LinearLayout itemCatalogChildLl, @NonNull ImageView itemCatalogChildLockIv,
      @NonNull TextView itemCatalogChildTitleTv, @NonNull ImageView itemCatalogChildVideoIv,
      @NonNull ImageView itemCatalogChildWebIv, @NonNull ImageView itemCatalogChildWorkIv) {
    this.rootView = rootView;
    this.itemCatalogChildExamIv = itemCatalogChildExamIv;
    this.itemCatalogChildInfoIv = itemCatalogChildInfoIv;
    this.itemCatalogChildLl = itemCatalogChildLl;
    this.itemCatalogChildLockIv = itemCatalogChildLockIv;
    this.itemCatalogChildTitleTv = itemCatalogChildTitleTv;
    this.itemCatalogChildVideoIv = itemCatalogChildVideoIv;
    this.itemCatalogChildWebIv = itemCatalogChildWebIv;
    this.itemCatalogChildWorkIv = itemCatalogChildWorkIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container. The view is left detached for the caller to add.
   */
  @NonNull
  public static ItemCatalogChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is given only so the inflater can
    // build layout parameters that fit it, and attaching is done by hand on the next lines. parent
    // must be non-null when attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_catalog_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCatalogChildBinding bind(@NonNull View rootView) {
    String missingId;
    // The label marks a block that the successful path leaves by return. Each failed lookup breaks
    // out of it to the throw below, carrying the name set just before that lookup.
    missingId: {
      // missingId is set before each findViewById, so when several IDs are absent the message
      // names the first one in this order. For example, with the info and lock views both missing
      // it reports "itemCatalogChildInfoIv".
      missingId = "itemCatalogChildExamIv";
      ImageView itemCatalogChildExamIv = rootView.findViewById(R.id.item_catalog_child_exam_iv);
      if (itemCatalogChildExamIv == null) {
        break missingId;
      }

      missingId = "itemCatalogChildInfoIv";
      ImageView itemCatalogChildInfoIv = rootView.findViewById(R.id.item_catalog_child_info_iv);
      if (itemCatalogChildInfoIv == null) {
        break missingId;
      }

      missingId = "itemCatalogChildLl";
      LinearLayout itemCatalogChildLl = rootView.findViewById(R.id.item_catalog_child_ll);
      if (itemCatalogChildLl == null) {
        break missingId;
      }

      missingId = "itemCatalogChildLockIv";
      ImageView itemCatalogChildLockIv = rootView.findViewById(R.id.item_catalog_child_lock_iv);
      if (itemCatalogChildLockIv == null) {
        break missingId;
      }

      missingId = "itemCatalogChildTitleTv";
      TextView itemCatalogChildTitleTv = rootView.findViewById(R.id.item_catalog_child_title_tv);
      if (itemCatalogChildTitleTv == null) {
        break missingId;
      }

      missingId = "itemCatalogChildVideoIv";
      ImageView itemCatalogChildVideoIv = rootView.findViewById(R.id.item_catalog_child_video_iv);
      if (itemCatalogChildVideoIv == null) {
        break missingId;
      }

      missingId = "itemCatalogChildWebIv";
      ImageView itemCatalogChildWebIv = rootView.findViewById(R.id.item_catalog_child_web_iv);
      if (itemCatalogChildWebIv == null) {
        break missingId;
      }

      missingId = "itemCatalogChildWorkIv";
      ImageView itemCatalogChildWorkIv = rootView.findViewById(R.id.item_catalog_child_work_iv);
      if (itemCatalogChildWorkIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. That
      // failure is separate from the ID checks above, because findViewById searches the root and
      // its descendants whatever the root's type.
      return new ItemCatalogChildBinding((LinearLayout) rootView, itemCatalogChildExamIv,
          itemCatalogChildInfoIv, itemCatalogChildLl, itemCatalogChildLockIv, itemCatalogChildTitleTv,
          itemCatalogChildVideoIv, itemCatalogChildWebIv, itemCatalogChildWorkIv);
    }
    // Reached only through a break, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
