/*
 * Gives typed, non-null access to the image view and text view of a files item whose root is a
 * LinearLayout, unlike the other bindings here. inflate builds the tree and hands its root to
 * bind, which finds both views by id and either builds the object or throws naming the first one
 * missing.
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

public final class ViewFilesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFilesIv;

  @NonNull
  public final TextView itemFilesTv;

  private ViewFilesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemFilesIv,
      @NonNull TextView itemFilesTv) {
    this.rootView = rootView;
    this.itemFilesIv = itemFilesIv;
    this.itemFilesTv = itemFilesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets layout parameters from parent without
    // being added, which suits containers that add views themselves.
    View root = inflater.inflate(R.layout.view_files_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilesItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView itemFilesIv = (ImageView) rootView.findViewById(R.id.item_files_iv);
      if (itemFilesIv == null) {
        missingId = "itemFilesIv";
        break missingId;
      }

      TextView itemFilesTv = (TextView) rootView.findViewById(R.id.item_files_tv);
      if (itemFilesTv == null) {
        missingId = "itemFilesTv";
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new ViewFilesItemBinding((LinearLayout) rootView, itemFilesIv, itemFilesTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
