/*
 * Binds the item_circle_grid_img layout: an image view, a RoundLayout, a RelativeLayout and a
 * TextView, under a LinearLayout root. RoundLayout is a library type, and this class only stores
 * the instance found by ID without calling anything on it. Both inflate methods end in bind, which
 * builds the object only if all four IDs are found.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.RoundLayout;
import com.milelia.mhzx.R;

public final class ItemCircleGridImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCircleGridImgIv;

  @NonNull
  public final RelativeLayout itemCircleGridImgMoreRl;

  @NonNull
  public final TextView itemCircleGridImgMoreTv;

  /**
   * Typed as RoundLayout. A view with this ID of another class fails at the lookup assignment in
   * bind with ClassCastException, not with the missing-ID message.
   */
  @NonNull
  public final RoundLayout itemCircleGridImgRl;

  private ItemCircleGridImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCircleGridImgIv, @NonNull RelativeLayout itemCircleGridImgMoreRl,
      @NonNull TextView itemCircleGridImgMoreTv, @NonNull RoundLayout itemCircleGridImgRl) {
    this.rootView = rootView;
    this.itemCircleGridImgIv = itemCircleGridImgIv;
    this.itemCircleGridImgMoreRl = itemCircleGridImgMoreRl;
    this.itemCircleGridImgMoreTv = itemCircleGridImgMoreTv;
    this.itemCircleGridImgRl = itemCircleGridImgRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleGridImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleGridImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is handled by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_grid_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleGridImgBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run image, RelativeLayout, its text, RoundLayout, and the first null ends the block.
    // For example, if only the RoundLayout is missing, the three earlier lookups succeed and the
    // message names "itemCircleGridImgRl".
    missingId: {
      missingId = "itemCircleGridImgIv";
      ImageView itemCircleGridImgIv = rootView.findViewById(R.id.item_circle_grid_img_iv);
      if (itemCircleGridImgIv == null) {
        break missingId;
      }

      missingId = "itemCircleGridImgMoreRl";
      RelativeLayout itemCircleGridImgMoreRl = rootView.findViewById(R.id.item_circle_grid_img_more_rl);
      if (itemCircleGridImgMoreRl == null) {
        break missingId;
      }

      missingId = "itemCircleGridImgMoreTv";
      TextView itemCircleGridImgMoreTv = rootView.findViewById(R.id.item_circle_grid_img_more_tv);
      if (itemCircleGridImgMoreTv == null) {
        break missingId;
      }

      missingId = "itemCircleGridImgRl";
      RoundLayout itemCircleGridImgRl = rootView.findViewById(R.id.item_circle_grid_img_rl);
      if (itemCircleGridImgRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCircleGridImgBinding((LinearLayout) rootView, itemCircleGridImgIv,
          itemCircleGridImgMoreRl, itemCircleGridImgMoreTv, itemCircleGridImgRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
