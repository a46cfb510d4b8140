/*
 * Holds the views of the item_message layout as final fields: a LinearLayout root, one nested
 * LinearLayout and three TextViews. Callers get an instance from inflate, which builds the tree
 * and delegates to bind, or from bind called directly on an existing view. bind resolves each id
 * in field order, and the private constructor runs only after all four lookups succeed, so no
 * field is ever null.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMessageDateTv;

  @NonNull
  public final LinearLayout itemMessageLl;

  @NonNull
  public final TextView itemMessageMsgTv;

  @NonNull
  public final TextView itemMessageTitleTv;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMessageDateTv,
      @NonNull LinearLayout itemMessageLl, @NonNull TextView itemMessageMsgTv,
      @NonNull TextView itemMessageTitleTv) {
    this.rootView = rootView;
    this.itemMessageDateTv = itemMessageDateTv;
    this.itemMessageLl = itemMessageLl;
    this.itemMessageMsgTv = itemMessageMsgTv;
    this.itemMessageTitleTv = itemMessageTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very LinearLayout that bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout parameters while
    // the call still returns the inflated root for bind.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookup and its field name is reported.
    String missingId;
    missingId: {
      missingId = "itemMessageDateTv";
      // Lookups run in declaration order, so when several views are absent only the first in this
      // order, here itemMessageDateTv, is reported.
      TextView itemMessageDateTv = rootView.findViewById(R.id.item_message_date_tv);
      if (itemMessageDateTv == null) {
        break missingId;
      }

      missingId = "itemMessageLl";
      LinearLayout itemMessageLl = rootView.findViewById(R.id.item_message_ll);
      if (itemMessageLl == null) {
        break missingId;
      }

      missingId = "itemMessageMsgTv";
      TextView itemMessageMsgTv = rootView.findViewById(R.id.item_message_msg_tv);
      if (itemMessageMsgTv == null) {
        break missingId;
      }

      missingId = "itemMessageTitleTv";
      TextView itemMessageTitleTv = rootView.findViewById(R.id.item_message_title_tv);
      if (itemMessageTitleTv == null) {
        break missingId;
      }

      return new ItemMessageBinding((LinearLayout) rootView, itemMessageDateTv, itemMessageLl,
          itemMessageMsgTv, itemMessageTitleTv);
    }
    // Only reached through a break; missingId then holds the field name from the failed step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
