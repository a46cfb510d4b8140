/*
 * Gives typed access to the activity_welcome layout, a LinearLayout root holding one ImageView.
 * inflate builds the tree and delegates to bind, which looks the image up by id and either returns
 * the holder or throws NullPointerException naming the missing view.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView welcomeIv;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView welcomeIv) {
    this.rootView = rootView;
    this.welcomeIv = welcomeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must itself be a LinearLayout, because the cast below is unchecked. Any
   * other root type fails with ClassCastException after the child lookup succeeds.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView welcomeIv = rootView.findViewById(R.id.welcome_iv);
      if (welcomeIv == null) {
        missingId = "welcomeIv";
        break missingId;
      }
      return new ActivityWelcomeBinding((LinearLayout) rootView, welcomeIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
