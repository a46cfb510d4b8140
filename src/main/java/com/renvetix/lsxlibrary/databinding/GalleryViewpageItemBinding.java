/*
 * Wraps the gallery_viewpage_item layout, whose one bound child is a PhotoView kept in thumb
 * beside the LinearLayout root. inflate creates the views and calls bind, which finds thumb by ID
 * and throws a NullPointerException naming the resource if it is absent.
 */
package com.renvetix.lsxlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvetix.lsxlibrary.R;

import uk.co.senab.photoview.PhotoView;

public final class GalleryViewpageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView thumb;

  private GalleryViewpageItemBinding(@NonNull LinearLayout rootView, @NonNull PhotoView thumb) {
    this.rootView = rootView;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewpageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryViewpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. With attachToParent true the root
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.gallery_viewpage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewpageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.thumb;
      PhotoView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException rather
      // than the missing-view exception.
      return new GalleryViewpageItemBinding((LinearLayout) rootView, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
