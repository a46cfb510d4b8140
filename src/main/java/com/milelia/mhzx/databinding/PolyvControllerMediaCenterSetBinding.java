/*
 * Wraps the polyv_controller_media_center_set layout. Its RelativeLayout root holds an ImageView,
 * three LinearLayouts, an inner RelativeLayout, two SeekBars and eight TextViews, fifteen typed
 * fields in all. Either inflate overload builds the tree and passes it to bind. bind resolves the
 * ids one by one, in the same order as the constructor parameters, and returns a binding only if
 * none is missing.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class PolyvControllerMediaCenterSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseSet;

  @NonNull
  public final LinearLayout llAdaptiveMode;

  /**
   * llSubtitle and llSubtitleB come from two distinct ids, ll_subtitle and ll_subtitle_b, so they
   * are separate views and changing one leaves the other as it was.
   */
  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final LinearLayout llSubtitleB;

  /**
   * Found by id rl_center_set inside the root. It is the same object as rootView only if the root
   * carries that id.
   */
  @NonNull
  public final RelativeLayout rlCenterSet;

  /**
   * Typed as SeekBar, so its progress and listener methods are reachable without a cast by whoever
   * holds the binding.
   */
  @NonNull
  public final SeekBar sbLight;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView tvFit;

  @NonNull
  public final TextView tvFourthree;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvSixteennine;

  @NonNull
  public final TextView tvSrt1;

  @NonNull
  public final TextView tvSrt2;

  @NonNull
  public final TextView tvSrt3;

  @NonNull
  public final TextView tvSrtnone;

  /**
   * The parameter order must stay aligned with the argument list in bind. Many neighbouring
   * parameters share a type, so swapping two TextView arguments there would still compile but bind
   * the wrong views to the fields.
   */
  private PolyvControllerMediaCenterSetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseSet, @NonNull LinearLayout llAdaptiveMode,
      @NonNull LinearLayout llSubtitle, @NonNull LinearLayout llSubtitleB,
      @NonNull RelativeLayout rlCenterSet, @NonNull SeekBar sbLight, @NonNull SeekBar sbVolume,
      @NonNull TextView tvFit, @NonNull TextView tvFourthree, @NonNull TextView tvFull,
      @NonNull TextView tvSixteennine, @NonNull TextView tvSrt1, @NonNull TextView tvSrt2,
      @NonNull TextView tvSrt3, @NonNull TextView tvSrtnone) {
    this.rootView = rootView;
    this.ivCloseSet = ivCloseSet;
    this.llAdaptiveMode = llAdaptiveMode;
    this.llSubtitle = llSubtitle;
    this.llSubtitleB = llSubtitleB;
    this.rlCenterSet = rlCenterSet;
    this.sbLight = sbLight;
    this.sbVolume = sbVolume;
    this.tvFit = tvFit;
    this.tvFourthree = tvFourthree;
    this.tvFull = tvFull;
    this.tvSixteennine = tvSixteennine;
    this.tvSrt1 = tvSrt1;
    this.tvSrt2 = tvSrt2;
    this.tvSrt3 = tvSrt3;
    this.tvSrtnone = tvSrtnone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaCenterSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaCenterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters. Adding happens below when attachToParent
    // is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.polyv_controller_media_center_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaCenterSetBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so the error names the first missing one.
    String missingId;
    // Each lookup costs a tree search, so a late missing id still pays for all earlier ones. If
    // tv_srt2 is absent, twelve lookups succeed, the thirteenth returns null, and the break leads
    // to a message ending in tvSrt2.
    missingId: {
      missingId = "ivCloseSet";
      ImageView ivCloseSet = (ImageView) rootView.findViewById(R.id.iv_close_set);
      if (ivCloseSet == null) {
        break missingId;
      }

      missingId = "llAdaptiveMode";
      LinearLayout llAdaptiveMode = (LinearLayout) rootView.findViewById(R.id.ll_adaptive_mode);
      if (llAdaptiveMode == null) {
        break missingId;
      }

      missingId = "llSubtitle";
      LinearLayout llSubtitle = (LinearLayout) rootView.findViewById(R.id.ll_subtitle);
      if (llSubtitle == null) {
        break missingId;
      }

      missingId = "llSubtitleB";
      LinearLayout llSubtitleB = (LinearLayout) rootView.findViewById(R.id.ll_subtitle_b);
      if (llSubtitleB == null) {
        break missingId;
      }

      missingId = "rlCenterSet";
      RelativeLayout rlCenterSet = (RelativeLayout) rootView.findViewById(R.id.rl_center_set);
      if (rlCenterSet == null) {
        break missingId;
      }

      missingId = "sbLight";
      // The result of findViewById is cast straight to SeekBar. A view with this id of another
      // type throws a ClassCastException here rather than reaching the null check, and the same
      // holds for every cast in this block.
      SeekBar sbLight = (SeekBar) rootView.findViewById(R.id.sb_light);
      if (sbLight == null) {
        break missingId;
      }

      missingId = "sbVolume";
      SeekBar sbVolume = (SeekBar) rootView.findViewById(R.id.sb_volume);
      if (sbVolume == null) {
        break missingId;
      }

      missingId = "tvFit";
      TextView tvFit = (TextView) rootView.findViewById(R.id.tv_fit);
      if (tvFit == null) {
        break missingId;
      }

      missingId = "tvFourthree";
      TextView tvFourthree = (TextView) rootView.findViewById(R.id.tv_fourthree);
      if (tvFourthree == null) {
        break missingId;
      }

      missingId = "tvFull";
      TextView tvFull = (TextView) rootView.findViewById(R.id.tv_full);
      if (tvFull == null) {
        break missingId;
      }

      missingId = "tvSixteennine";
      TextView tvSixteennine = (TextView) rootView.findViewById(R.id.tv_sixteennine);
      if (tvSixteennine == null) {
        break missingId;
      }

      missingId = "tvSrt1";
      TextView tvSrt1 = (TextView) rootView.findViewById(R.id.tv_srt1);
      if (tvSrt1 == null) {
        break missingId;
      }

      missingId = "tvSrt2";
      TextView tvSrt2 = (TextView) rootView.findViewById(R.id.tv_srt2);
      if (tvSrt2 == null) {
        break missingId;
      }

      missingId = "tvSrt3";
      TextView tvSrt3 = (TextView) rootView.findViewById(R.id.tv_srt3);
      if (tvSrt3 == null) {
        break missingId;
      }

      missingId = "tvSrtnone";
      TextView tvSrtnone = (TextView) rootView.findViewById(R.id.tv_srtnone);
      if (tvSrtnone == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast fails with a
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new PolyvControllerMediaCenterSetBinding((RelativeLayout) rootView, ivCloseSet,
          llAdaptiveMode, llSubtitle, llSubtitleB, rlCenterSet, sbLight, sbVolume, tvFit,
          tvFourthree, tvFull, tvSixteennine, tvSrt1, tvSrt2, tvSrt3, tvSrtnone);
    }
    // Reached only through a break. missingId names the field of the first lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
