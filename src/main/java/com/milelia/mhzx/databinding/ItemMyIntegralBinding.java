/*
 * Wraps the item_my_integral layout, a LinearLayout root with three TextViews, in an object whose
 * fields point straight at those views. inflate builds the tree and forwards its root to bind.
 * bind finds the three TextViews by id in order and builds the instance only if none is missing.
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

public final class ItemMyIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMyIntegralCountTv;

  @NonNull
  public final TextView itemMyIntegralNameTv;

  @NonNull
  public final TextView itemMyIntegralTimeTv;

  /**
   * bind passes the three TextViews positionally, and since they share a type, a swapped argument
   * would compile and silently bind the wrong view.
   */
  private ItemMyIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMyIntegralCountTv, @NonNull TextView itemMyIntegralNameTv,
      @NonNull TextView itemMyIntegralTimeTv) {
    this.rootView = rootView;
    this.itemMyIntegralCountTv = itemMyIntegralCountTv;
    this.itemMyIntegralNameTv = itemMyIntegralNameTv;
    this.itemMyIntegralTimeTv = itemMyIntegralTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.item_my_integral, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyIntegralBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookup and its field name is reported.
    String missingId;
    missingId: {
      missingId = "itemMyIntegralCountTv";
      TextView itemMyIntegralCountTv = rootView.findViewById(R.id.item_my_integral_count_tv);
      if (itemMyIntegralCountTv == null) {
        break missingId;
      }

      missingId = "itemMyIntegralNameTv";
      TextView itemMyIntegralNameTv = rootView.findViewById(R.id.item_my_integral_name_tv);
      if (itemMyIntegralNameTv == null) {
        break missingId;
      }

      missingId = "itemMyIntegralTimeTv";
      TextView itemMyIntegralTimeTv = rootView.findViewById(R.id.item_my_integral_time_tv);
      if (itemMyIntegralTimeTv == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views; a root that is not a
      // LinearLayout fails the cast with ClassCastException.
      return new ItemMyIntegralBinding((LinearLayout) rootView, itemMyIntegralCountTv,
          itemMyIntegralNameTv, itemMyIntegralTimeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
