/*
 * Gives typed, non-null access to the preview layout's image view and image button under a
 * relative-layout root. inflate builds the tree and hands its root to bind, which finds both views
 * by id and either builds the object or throws naming the first view missing.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class PolyvPlayerPreviewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageButton startBtn;

  private PolyvPlayerPreviewViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView previewImage, @NonNull ImageButton startBtn) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.polyv_player_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerPreviewViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView previewImage = (ImageView) rootView.findViewById(R.id.preview_image);
      if (previewImage == null) {
        missingId = "previewImage";
        break missingId;
      }

      // ImageButton extends ImageView, so this cast fails with ClassCastException if start_btn is
      // declared as a plain ImageView, whereas any ImageView subclass suits preview_image above.
      ImageButton startBtn = (ImageButton) rootView.findViewById(R.id.start_btn);
      if (startBtn == null) {
        missingId = "startBtn";
        break missingId;
      }

      return new PolyvPlayerPreviewViewBinding((RelativeLayout) rootView, previewImage, startBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
