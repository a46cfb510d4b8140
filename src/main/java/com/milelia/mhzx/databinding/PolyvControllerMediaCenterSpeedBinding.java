/*
 * Wraps the polyv_controller_media_center_speed layout, a RelativeLayout root holding an
 * ImageView, an inner RelativeLayout and five TextViews exposed as final fields. The inflate
 * overloads create the tree and pass it to bind. bind searches for the seven ids in field order
 * and returns a binding only when all are found, throwing otherwise.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class PolyvControllerMediaCenterSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseSpeed;

  /**
   * Found by id rl_center_speed. It is the same object as rootView only if the root itself carries
   * that id.
   */
  @NonNull
  public final RelativeLayout rlCenterSpeed;

  /**
   * The five TextViews from tvSpeed05 to tvSpeed20 are separate fields, each bound to its own id.
   * Code that treats them as a group has to name all five.
   */
  @NonNull
  public final TextView tvSpeed05;

  @NonNull
  public final TextView tvSpeed10;

  @NonNull
  public final TextView tvSpeed12;

  @NonNull
  public final TextView tvSpeed15;

  @NonNull
  public final TextView tvSpeed20;

  /**
   * Private, so a binding is only built once bind has found all seven views non-null.
   */
  private PolyvControllerMediaCenterSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseSpeed, @NonNull RelativeLayout rlCenterSpeed,
      @NonNull TextView tvSpeed05, @NonNull TextView tvSpeed10, @NonNull TextView tvSpeed12,
      @NonNull TextView tvSpeed15, @NonNull TextView tvSpeed20) {
    this.rootView = rootView;
    this.ivCloseSpeed = ivCloseSpeed;
    this.rlCenterSpeed = rlCenterSpeed;
    this.tvSpeed05 = tvSpeed05;
    this.tvSpeed10 = tvSpeed10;
    this.tvSpeed12 = tvSpeed12;
    this.tvSpeed15 = tvSpeed15;
    this.tvSpeed20 = tvSpeed20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaCenterSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaCenterSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attachToParent alone decides attachment. If that flag is true with
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.polyv_controller_media_center_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaCenterSpeedBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so the error names the first missing one.
    String missingId;
    // If tv_speed12 is missing, ivCloseSpeed, rlCenterSpeed, tvSpeed05 and tvSpeed10 are found and
    // the fifth lookup returns null. The message then ends in tvSpeed12, and tv_speed15 and
    // tv_speed20 are never searched for.
    missingId: {
      missingId = "ivCloseSpeed";
      // A view with this id that is not an ImageView makes the cast throw a ClassCastException
      // before the null check.
      ImageView ivCloseSpeed = (ImageView) rootView.findViewById(R.id.iv_close_speed);
      if (ivCloseSpeed == null) {
        break missingId;
      }

      missingId = "rlCenterSpeed";
      RelativeLayout rlCenterSpeed = (RelativeLayout) rootView.findViewById(R.id.rl_center_speed);
      if (rlCenterSpeed == null) {
        break missingId;
      }

      missingId = "tvSpeed05";
      TextView tvSpeed05 = (TextView) rootView.findViewById(R.id.tv_speed05);
      if (tvSpeed05 == null) {
        break missingId;
      }

      missingId = "tvSpeed10";
      TextView tvSpeed10 = (TextView) rootView.findViewById(R.id.tv_speed10);
      if (tvSpeed10 == null) {
        break missingId;
      }

      missingId = "tvSpeed12";
      TextView tvSpeed12 = (TextView) rootView.findViewById(R.id.tv_speed12);
      if (tvSpeed12 == null) {
        break missingId;
      }

      missingId = "tvSpeed15";
      TextView tvSpeed15 = (TextView) rootView.findViewById(R.id.tv_speed15);
      if (tvSpeed15 == null) {
        break missingId;
      }

      missingId = "tvSpeed20";
      TextView tvSpeed20 = (TextView) rootView.findViewById(R.id.tv_speed20);
      if (tvSpeed20 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails after every lookup has succeeded.
      return new PolyvControllerMediaCenterSpeedBinding((RelativeLayout) rootView, ivCloseSpeed,
          rlCenterSpeed, tvSpeed05, tvSpeed10, tvSpeed12, tvSpeed15, tvSpeed20);
    }
    // Only a break reaches here. The text names the Java field, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
