/*
 * Wraps the item_catalog_group layout: a LinearLayout root plus an arrow image, a title text and
 * an inner LinearLayout, each found by ID. Both inflate methods finish in bind. bind either
 * returns an object whose three child fields are all non-null or throws with the first missing ID
 * in its message.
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

public final class ItemCatalogGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCatalogGroupArrowIv;

  @NonNull
  public final LinearLayout itemCatalogGroupLl;

  @NonNull
  public final TextView itemCatalogGroupTitleTv;

  private ItemCatalogGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCatalogGroupArrowIv, @NonNull LinearLayout itemCatalogGroupLl,
      @NonNull TextView itemCatalogGroupTitleTv) {
    this.rootView = rootView;
    this.itemCatalogGroupArrowIv = itemCatalogGroupArrowIv;
    this.itemCatalogGroupLl = itemCatalogGroupLl;
    this.itemCatalogGroupTitleTv = itemCatalogGroupTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only supplies layout parameters
    // here. A true flag adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_catalog_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogGroupBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run arrow, inner layout, title. The first null breaks to the throw below with
    // missingId still holding that field's name, e.g. "itemCatalogGroupLl" when only the inner
    // layout is absent.
    missingId: {
      missingId = "itemCatalogGroupArrowIv";
      ImageView itemCatalogGroupArrowIv = rootView.findViewById(R.id.item_catalog_group_arrow_iv);
      if (itemCatalogGroupArrowIv == null) {
        break missingId;
      }

      missingId = "itemCatalogGroupLl";
      LinearLayout itemCatalogGroupLl = rootView.findViewById(R.id.item_catalog_group_ll);
      if (itemCatalogGroupLl == null) {
        break missingId;
      }

      missingId = "itemCatalogGroupTitleTv";
      TextView itemCatalogGroupTitleTv = rootView.findViewById(R.id.item_catalog_group_title_tv);
      if (itemCatalogGroupTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new ItemCatalogGroupBinding((LinearLayout) rootView, itemCatalogGroupArrowIv,
          itemCatalogGroupLl, itemCatalogGroupTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
