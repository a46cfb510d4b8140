/*
 * Binds the item_grid_img layout, an image view and a RoundLayout beneath a LinearLayout root, to
 * public fields. inflate creates the view tree, attaches it if asked, and defers to bind. bind
 * builds the binding only when both children are found and otherwise throws, naming the missing
 * one.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.RoundLayout;
import com.milelia.mhzx.R;

public final class ItemGridImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGridImgIv;

  @NonNull
  public final RoundLayout itemGridImgRl;

  /**
   * Private constructor; instances exist only after bind has confirmed both views.
   */
  private ItemGridImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemGridImgIv,
      @NonNull RoundLayout itemGridImgRl) {
    this.rootView = rootView;
    this.itemGridImgIv = itemGridImgIv;
    this.itemGridImgRl = itemGridImgRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given. addView below attaches it only
    // if asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_grid_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImgBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "itemGridImgIv";
      ImageView itemGridImgIv = rootView.findViewById(R.id.item_grid_img_iv);
      if (itemGridImgIv == null) {
        break missingId;
      }

      missingId = "itemGridImgRl";
      RoundLayout itemGridImgRl = rootView.findViewById(R.id.item_grid_img_rl);
      if (itemGridImgRl == null) {
        break missingId;
      }

      // rootView is cast here, so the layout's top-level view must be a LinearLayout.
      return new ItemGridImgBinding((LinearLayout) rootView, itemGridImgIv, itemGridImgRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
