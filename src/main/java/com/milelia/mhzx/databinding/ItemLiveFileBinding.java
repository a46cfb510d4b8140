/*
 * Binds the item_live_file layout to typed fields: a LinearLayout root, one nested LinearLayout
 * and one TextView. The inflate overloads build the tree and hand it to bind, which looks up the
 * two children in order and constructs the binding only when both exist.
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

public final class ItemLiveFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemCourseResourceLl;

  @NonNull
  public final TextView nameTv;

  private ItemLiveFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCourseResourceLl, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.itemCourseResourceLl = itemCourseResourceLl;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_live_file, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFileBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookup and its field name is reported.
    String missingId;
    missingId: {
      missingId = "itemCourseResourceLl";
      LinearLayout itemCourseResourceLl = rootView.findViewById(R.id.item_course_resource_ll);
      if (itemCourseResourceLl == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though both
      // lookups succeeded.
      return new ItemLiveFileBinding((LinearLayout) rootView, itemCourseResourceLl, nameTv);
    }
    // For example, a layout lacking name_tv yields Missing required view with ID: nameTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
