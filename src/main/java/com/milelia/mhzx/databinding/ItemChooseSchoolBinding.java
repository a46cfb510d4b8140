/*
 * Gives typed access to the single TextView inside the item_choose_school layout and to its
 * LinearLayout root. An instance comes from inflate or from bind on an existing view, and either
 * way bind checks the one ID before construction.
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

public final class ItemChooseSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChooseSchoolTv;

  private ItemChooseSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemChooseSchoolTv) {
    this.rootView = rootView;
    this.itemChooseSchoolTv = itemChooseSchoolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the view without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false. A true flag instead calls addView on
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_choose_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSchoolBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // With only one lookup, the exception can only ever name "itemChooseSchoolTv".
      missingId = "itemChooseSchoolTv";
      TextView itemChooseSchoolTv = rootView.findViewById(R.id.item_choose_school_tv);
      if (itemChooseSchoolTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemChooseSchoolBinding((LinearLayout) rootView, itemChooseSchoolTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
