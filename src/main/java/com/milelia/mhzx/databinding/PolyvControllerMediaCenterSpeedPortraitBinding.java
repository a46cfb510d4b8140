/*
 * Gives typed, non-null access to the portrait speed layout: a nested relative layout and five
 * text views under the root. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up each child by id in a fixed order, then either throws on the first one missing or hands
 * them all to the private constructor. Instances only hold references, and getRoot returns the
 * exact view that bind was given.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class PolyvControllerMediaCenterSpeedPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCenterSpeedPortrait;

  @NonNull
  public final TextView tvSpeed05Portrait;

  @NonNull
  public final TextView tvSpeed10Portrait;

  @NonNull
  public final TextView tvSpeed12Portrait;

  @NonNull
  public final TextView tvSpeed15Portrait;

  @NonNull
  public final TextView tvSpeed20Portrait;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private PolyvControllerMediaCenterSpeedPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCenterSpeedPortrait, @NonNull TextView tvSpeed05Portrait,
      @NonNull TextView tvSpeed10Portrait, @NonNull TextView tvSpeed12Portrait,
      @NonNull TextView tvSpeed15Portrait, @NonNull TextView tvSpeed20Portrait) {
    this.rootView = rootView;
    this.rlCenterSpeedPortrait = rlCenterSpeedPortrait;
    this.tvSpeed05Portrait = tvSpeed05Portrait;
    this.tvSpeed10Portrait = tvSpeed10Portrait;
    this.tvSpeed12Portrait = tvSpeed12Portrait;
    this.tvSpeed15Portrait = tvSpeed15Portrait;
    this.tvSpeed20Portrait = tvSpeed20Portrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaCenterSpeedPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its own layout_* attributes are not applied,
    // since no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaCenterSpeedPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, with attaching done separately below, because true would make inflate
    // return parent rather than the new root that bind must receive.
    View root = inflater.inflate(R.layout.polyv_controller_media_center_speed_portrait, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaCenterSpeedPortraitBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records its field name and breaks out of this labelled block to the
    // throw; finishing the block means every view was found.
    missingId: {
      RelativeLayout rlCenterSpeedPortrait = (RelativeLayout) rootView.findViewById(R.id.rl_center_speed_portrait);
      if (rlCenterSpeedPortrait == null) {
        missingId = "rlCenterSpeedPortrait";
        break missingId;
      }

      TextView tvSpeed05Portrait = (TextView) rootView.findViewById(R.id.tv_speed05_portrait);
      if (tvSpeed05Portrait == null) {
        missingId = "tvSpeed05Portrait";
        break missingId;
      }

      TextView tvSpeed10Portrait = (TextView) rootView.findViewById(R.id.tv_speed10_portrait);
      if (tvSpeed10Portrait == null) {
        missingId = "tvSpeed10Portrait";
        break missingId;
      }

      TextView tvSpeed12Portrait = (TextView) rootView.findViewById(R.id.tv_speed12_portrait);
      if (tvSpeed12Portrait == null) {
        missingId = "tvSpeed12Portrait";
        break missingId;
      }

      TextView tvSpeed15Portrait = (TextView) rootView.findViewById(R.id.tv_speed15_portrait);
      if (tvSpeed15Portrait == null) {
        missingId = "tvSpeed15Portrait";
        break missingId;
      }

      TextView tvSpeed20Portrait = (TextView) rootView.findViewById(R.id.tv_speed20_portrait);
      if (tvSpeed20Portrait == null) {
        missingId = "tvSpeed20Portrait";
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all six lookups succeed.
      return new PolyvControllerMediaCenterSpeedPortraitBinding((RelativeLayout) rootView,
          rlCenterSpeedPortrait, tvSpeed05Portrait, tvSpeed10Portrait, tvSpeed12Portrait,
          tvSpeed15Portrait, tvSpeed20Portrait);
    }
    // Only the first missing view is named: if tv_speed12_portrait is absent, the message ends in
    // tvSpeed12Portrait and the two later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
