/*
 * Wraps the dialog_choose_pic layout, exposing its camera, gallery and cancel text views plus the
 * RelativeLayout root under a second name. inflate creates the views and calls bind. bind finds
 * the three text views by ID and, on the first one absent, throws an exception naming its
 * resource. Instances come only from bind, since the constructor is private.
 */
package com.renvetix.lsxlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvetix.lsxlibrary.R;

public final class DialogChoosePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choosePictureCameraTv;

  @NonNull
  public final TextView choosePictureCancelTv;

  @NonNull
  public final TextView choosePictureGalleryTv;

  /**
   * This is the same object as rootView: bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final RelativeLayout choosePictureRl;

  private DialogChoosePicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView choosePictureCameraTv, @NonNull TextView choosePictureCancelTv,
      @NonNull TextView choosePictureGalleryTv, @NonNull RelativeLayout choosePictureRl) {
    this.rootView = rootView;
    this.choosePictureCameraTv = choosePictureCameraTv;
    this.choosePictureCancelTv = choosePictureCancelTv;
    this.choosePictureGalleryTv = choosePictureGalleryTv;
    this.choosePictureRl = choosePictureRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true the
    // root is added by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_choose_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.choose_picture_camera_tv;
      TextView choosePictureCameraTv = ViewBindings.findChildViewById(rootView, id);
      if (choosePictureCameraTv == null) {
        break missingId;
      }

      id = R.id.choose_picture_cancel_tv;
      TextView choosePictureCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (choosePictureCancelTv == null) {
        break missingId;
      }

      id = R.id.choose_picture_gallery_tv;
      TextView choosePictureGalleryTv = ViewBindings.findChildViewById(rootView, id);
      if (choosePictureGalleryTv == null) {
        break missingId;
      }

      // There is no lookup for this view: it is the root itself, cast. No missing-ID check
      // applies, and a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout choosePictureRl = (RelativeLayout) rootView;

      return new DialogChoosePicBinding((RelativeLayout) rootView, choosePictureCameraTv,
          choosePictureCancelTv, choosePictureGalleryTv, choosePictureRl);
    }
    // id still holds the ID set just before the failed lookup, so the message names, say,
    // choose_picture_gallery_tv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
