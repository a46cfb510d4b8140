/*
 * Wraps the polyv_controller_media_center_bit_portrait layout. It exposes the RelativeLayout root,
 * an inner RelativeLayout and four TextViews. Their field names match those of
 * PolyvControllerMediaCenterBitBinding with a Portrait suffix, but there is no ImageView field.
 * Instances come only from bind, called directly or through the inflate overloads, and bind stops
 * at the first id it cannot find.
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

public final class PolyvControllerMediaCenterBitPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id rl_center_bit_portrait. It is the same object as rootView only if the root carries
   * that id itself.
   */
  @NonNull
  public final RelativeLayout rlCenterBitPortrait;

  @NonNull
  public final TextView tvAutoPortrait;

  @NonNull
  public final TextView tvFluPortrait;

  @NonNull
  public final TextView tvHdPortrait;

  @NonNull
  public final TextView tvScPortrait;

  /**
   * Private constructor: the five child views reach it only after bind has checked each against
   * null.
   */
  private PolyvControllerMediaCenterBitPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCenterBitPortrait, @NonNull TextView tvAutoPortrait,
      @NonNull TextView tvFluPortrait, @NonNull TextView tvHdPortrait,
      @NonNull TextView tvScPortrait) {
    this.rootView = rootView;
    this.rlCenterBitPortrait = rlCenterBitPortrait;
    this.tvAutoPortrait = tvAutoPortrait;
    this.tvFluPortrait = tvFluPortrait;
    this.tvHdPortrait = tvHdPortrait;
    this.tvScPortrait = tvScPortrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaCenterBitPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the view is added only when
    // attachToParent is true. In that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.polyv_controller_media_center_bit_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitPortraitBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so the error names the first missing one.
    String missingId;
    // The lookups run in field order. For example, if tv_fl_portrait's sibling tv_hd_portrait is
    // absent, the first three succeed, the fourth breaks out, and the message ends in
    // tvHdPortrait. tv_sc_portrait is not checked at all.
    missingId: {
      missingId = "rlCenterBitPortrait";
      // A view with this id of a type other than RelativeLayout makes this cast throw a
      // ClassCastException.
      RelativeLayout rlCenterBitPortrait = (RelativeLayout) rootView.findViewById(R.id.rl_center_bit_portrait);
      if (rlCenterBitPortrait == null) {
        break missingId;
      }

      missingId = "tvAutoPortrait";
      TextView tvAutoPortrait = (TextView) rootView.findViewById(R.id.tv_auto_portrait);
      if (tvAutoPortrait == null) {
        break missingId;
      }

      missingId = "tvFluPortrait";
      TextView tvFluPortrait = (TextView) rootView.findViewById(R.id.tv_flu_portrait);
      if (tvFluPortrait == null) {
        break missingId;
      }

      missingId = "tvHdPortrait";
      TextView tvHdPortrait = (TextView) rootView.findViewById(R.id.tv_hd_portrait);
      if (tvHdPortrait == null) {
        break missingId;
      }

      missingId = "tvScPortrait";
      TextView tvScPortrait = (TextView) rootView.findViewById(R.id.tv_sc_portrait);
      if (tvScPortrait == null) {
        break missingId;
      }

      // Casting the root demands a RelativeLayout at the top of the tree, even when all five
      // children were found.
      return new PolyvControllerMediaCenterBitPortraitBinding((RelativeLayout) rootView,
          rlCenterBitPortrait, tvAutoPortrait, tvFluPortrait, tvHdPortrait, tvScPortrait);
    }
    // Only a break reaches this line. The text names the field, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
