/*
 * Wraps the item_circle_grid_img layout, holding an ImageView and a RoundLayout next to the
 * LinearLayout root. inflate creates the views and calls bind. bind finds both children by ID in
 * that order and builds the instance only when both exist; otherwise it throws an exception naming
 * the first missing ID.
 */
package com.renvetix.lsxlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvetix.lsxlibrary.R;
import com.renvetix.lsxlibrary.views.RoundLayout;

public final class ItemCircleGridImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCircleGridImgIv;

  @NonNull
  public final RoundLayout itemCircleGridImgRl;

  private ItemCircleGridImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCircleGridImgIv, @NonNull RoundLayout itemCircleGridImgRl) {
    this.rootView = rootView;
    this.itemCircleGridImgIv = itemCircleGridImgIv;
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
    // The parent is used only for layout params during inflation. The actual attach is the addView
    // below, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_circle_grid_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleGridImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of the labelled block skips the constructor and falls through to the throw,
    // with id still set to the lookup that failed. For example, it names item_circle_grid_img_rl
    // when only the RoundLayout is absent.
    missingId: {
      id = R.id.item_circle_grid_img_iv;
      ImageView itemCircleGridImgIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleGridImgIv == null) {
        break missingId;
      }

      id = R.id.item_circle_grid_img_rl;
      RoundLayout itemCircleGridImgRl = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleGridImgRl == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new ItemCircleGridImgBinding((LinearLayout) rootView, itemCircleGridImgIv,
          itemCircleGridImgRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
