/*
 * Wraps the item_upload_local_photo layout, holding two ImageViews and a RoundLayout beside the
 * RelativeLayout root. inflate builds the views and passes them to bind. bind checks the three
 * children by ID and calls the private constructor only when all are present, so every field of a
 * returned binding is non-null.
 */
package com.renvetix.lsxlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvetix.lsxlibrary.R;
import com.renvetix.lsxlibrary.views.RoundLayout;

public final class ItemUploadLocalPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemUploadLocalPhotoDeleteIv;

  @NonNull
  public final ImageView itemUploadLocalPhotoIv;

  @NonNull
  public final RoundLayout itemUploadLocalPhotoRl;

  private ItemUploadLocalPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemUploadLocalPhotoDeleteIv, @NonNull ImageView itemUploadLocalPhotoIv,
      @NonNull RoundLayout itemUploadLocalPhotoRl) {
    this.rootView = rootView;
    this.itemUploadLocalPhotoDeleteIv = itemUploadLocalPhotoDeleteIv;
    this.itemUploadLocalPhotoIv = itemUploadLocalPhotoIv;
    this.itemUploadLocalPhotoRl = itemUploadLocalPhotoRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadLocalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadLocalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back and the parent only shapes its
    // layout params. The later addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_upload_local_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadLocalPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go item_upload_local_photo_delete_iv, then item_upload_local_photo_iv, then
    // item_upload_local_photo_rl, and the first null ends the block. A layout missing both image
    // views therefore reports item_upload_local_photo_delete_iv.
    missingId: {
      id = R.id.item_upload_local_photo_delete_iv;
      ImageView itemUploadLocalPhotoDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemUploadLocalPhotoDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_upload_local_photo_iv;
      ImageView itemUploadLocalPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemUploadLocalPhotoIv == null) {
        break missingId;
      }

      id = R.id.item_upload_local_photo_rl;
      RoundLayout itemUploadLocalPhotoRl = ViewBindings.findChildViewById(rootView, id);
      if (itemUploadLocalPhotoRl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException here.
      return new ItemUploadLocalPhotoBinding((RelativeLayout) rootView,
          itemUploadLocalPhotoDeleteIv, itemUploadLocalPhotoIv, itemUploadLocalPhotoRl);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
