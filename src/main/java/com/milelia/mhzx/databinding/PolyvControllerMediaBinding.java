/*
 * Wraps the polyv_controller_media layout, which has no child fields, so the binding only gives
 * typed access to its RelativeLayout root through getRoot.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class PolyvControllerMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PolyvControllerMediaBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.polyv_controller_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this check alone rejects a null root. The cast below would
    // let a null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PolyvControllerMediaBinding((RelativeLayout) rootView);
  }
}
