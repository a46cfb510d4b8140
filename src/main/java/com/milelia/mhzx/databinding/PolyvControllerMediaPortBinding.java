/*
 * Gives typed, non-null access to twelve views of the portrait controller layout: three image
 * views, two nested relative layouts, a platform SeekBar and six text views. inflate builds the
 * tree and passes its root to bind. bind looks up each child by id in a fixed order and throws on
 * the first one absent; otherwise it hands all of them to the private constructor. Each bind call
 * searches the tree again and returns a new object that only holds these references.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class PolyvControllerMediaPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView polyvControllerMediaCenterBackIv;

  @NonNull
  public final RelativeLayout rlBotPortrait;

  @NonNull
  public final RelativeLayout rlPort;

  /**
   * Declared as the platform SeekBar, unlike the landscape binding's seek bar field, so any
   * SeekBar subclass under sb_play passes the cast in bind.
   */
  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final TextView tvBitPortrait;

  @NonNull
  public final TextView tvCurtime;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSpeedPortrait;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvTottime;

  /**
   * Private; bind is the only caller and passes the views in its own lookup order, every one
   * already checked for null.
   */
  private PolyvControllerMediaPortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLand, @NonNull ImageView ivPlay,
      @NonNull ImageView polyvControllerMediaCenterBackIv,
      @NonNull RelativeLayout rlBotPortrait, @NonNull RelativeLayout rlPort, @NonNull SeekBar sbPlay,
      @NonNull TextView tvBitPortrait, @NonNull TextView tvCurtime, @NonNull TextView tvSp,
      @NonNull TextView tvSpeedPortrait, @NonNull TextView tvTitleTwo, @NonNull TextView tvTottime) {
    this.rootView = rootView;
    this.ivLand = ivLand;
    this.ivPlay = ivPlay;
    this.polyvControllerMediaCenterBackIv = polyvControllerMediaCenterBackIv;
    this.rlBotPortrait = rlBotPortrait;
    this.rlPort = rlPort;
    this.sbPlay = sbPlay;
    this.tvBitPortrait = tvBitPortrait;
    this.tvCurtime = tvCurtime;
    this.tvSp = tvSp;
    this.tvSpeedPortrait = tvSpeedPortrait;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTottime = tvTottime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaPortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_* attributes are ignored because there is
    // no parent to build layout parameters from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; with true, inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.polyv_controller_media_port, parent, false);
    if (attachToParent) {
      // Reached with a null parent when attachToParent is true, which throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaPortBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null result stores the field name and breaks out to the throw, so the return at the end
    // of this block runs only when all twelve views were found.
    missingId: {
      ImageView ivLand = (ImageView) rootView.findViewById(R.id.iv_land);
      if (ivLand == null) {
        missingId = "ivLand";
        break missingId;
      }

      ImageView ivPlay = (ImageView) rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        missingId = "ivPlay";
        break missingId;
      }

      ImageView polyvControllerMediaCenterBackIv = (ImageView) rootView.findViewById(R.id.polyv_controller_media_center_back_iv);
      if (polyvControllerMediaCenterBackIv == null) {
        missingId = "polyvControllerMediaCenterBackIv";
        break missingId;
      }

      RelativeLayout rlBotPortrait = (RelativeLayout) rootView.findViewById(R.id.rl_bot_portrait);
      if (rlBotPortrait == null) {
        missingId = "rlBotPortrait";
        break missingId;
      }

      RelativeLayout rlPort = (RelativeLayout) rootView.findViewById(R.id.rl_port);
      if (rlPort == null) {
        missingId = "rlPort";
        break missingId;
      }

      SeekBar sbPlay = (SeekBar) rootView.findViewById(R.id.sb_play);
      if (sbPlay == null) {
        missingId = "sbPlay";
        break missingId;
      }

      TextView tvBitPortrait = (TextView) rootView.findViewById(R.id.tv_bit_portrait);
      if (tvBitPortrait == null) {
        missingId = "tvBitPortrait";
        break missingId;
      }

      TextView tvCurtime = (TextView) rootView.findViewById(R.id.tv_curtime);
      if (tvCurtime == null) {
        missingId = "tvCurtime";
        break missingId;
      }

      // tv_sp, tv_curtime and tv_tottime are also looked up by the center progress binding;
      // findViewById searches only this root's subtree, so the matches come from whichever tree is
      // passed in.
      TextView tvSp = (TextView) rootView.findViewById(R.id.tv_sp);
      if (tvSp == null) {
        missingId = "tvSp";
        break missingId;
      }

      TextView tvSpeedPortrait = (TextView) rootView.findViewById(R.id.tv_speed_portrait);
      if (tvSpeedPortrait == null) {
        missingId = "tvSpeedPortrait";
        break missingId;
      }

      TextView tvTitleTwo = (TextView) rootView.findViewById(R.id.tv_title_two);
      if (tvTitleTwo == null) {
        missingId = "tvTitleTwo";
        break missingId;
      }

      TextView tvTottime = (TextView) rootView.findViewById(R.id.tv_tottime);
      if (tvTottime == null) {
        missingId = "tvTottime";
        break missingId;
      }

      return new PolyvControllerMediaPortBinding((RelativeLayout) rootView, ivLand, ivPlay,
          polyvControllerMediaCenterBackIv, rlBotPortrait, rlPort, sbPlay, tvBitPortrait, tvCurtime,
          tvSp, tvSpeedPortrait, tvTitleTwo, tvTottime);
    }
    // Names only the first absent view: if iv_play is missing, the message ends in ivPlay, even
    // when later ids such as tv_title_two are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
