/*
 * Gives typed, non-null access to fourteen views in the landscape controller layout: three image
 * views, three nested relative layouts, a custom seek bar and seven text views. inflate builds the
 * tree and passes its root to bind. bind looks up every child by id and stops at the first that is
 * missing; otherwise it constructs the object, whose public fields then point straight into that
 * tree. Nothing is cached between calls: each bind call searches the tree again and returns a new
 * object.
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
import com.milelia.mhzx.player.views.PolyvTickSeekBar;

public final class PolyvControllerMediaLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivPlayLand;

  @NonNull
  public final ImageView ivPort;

  @NonNull
  public final RelativeLayout rlBot;

  @NonNull
  public final RelativeLayout rlLand;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final PolyvTickSeekBar sbPlayLand;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final TextView tvCurtimeLand;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTottimeLand;

  /**
   * Parameter order matches the lookup order in bind, with the root first; bind has already
   * rejected any null.
   */
  private PolyvControllerMediaLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFinish, @NonNull ImageView ivPlayLand, @NonNull ImageView ivPort,
      @NonNull RelativeLayout rlBot, @NonNull RelativeLayout rlLand, @NonNull RelativeLayout rlTop,
      @NonNull PolyvTickSeekBar sbPlayLand, @NonNull TextView tvBit,
      @NonNull TextView tvCurtimeLand, @NonNull TextView tvRoute, @NonNull TextView tvSp,
      @NonNull TextView tvSpeed, @NonNull TextView tvTitle, @NonNull TextView tvTottimeLand) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivPlayLand = ivPlayLand;
    this.ivPort = ivPort;
    this.rlBot = rlBot;
    this.rlLand = rlLand;
    this.rlTop = rlTop;
    this.sbPlayLand = sbPlayLand;
    this.tvBit = tvBit;
    this.tvCurtimeLand = tvCurtimeLand;
    this.tvRoute = tvRoute;
    this.tvSp = tvSp;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvTottimeLand = tvTottimeLand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is not attached and its layout_*
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only supplies layout parameters; attachToRoot stays false so the call
    // returns the inflated root for bind, not parent.
    View root = inflater.inflate(R.layout.polyv_controller_media_land, parent, false);
    if (attachToParent) {
      // Because attaching happens here, a null parent with attachToParent true fails with
      // NullPointerException before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaLandBinding bind(@NonNull View rootView) {
    String missingId;
    // A lookup runs only when every earlier one found its view; the first null sets missingId and
    // breaks past the return to the throw.
    missingId: {
      ImageView ivFinish = (ImageView) rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        missingId = "ivFinish";
        break missingId;
      }

      ImageView ivPlayLand = (ImageView) rootView.findViewById(R.id.iv_play_land);
      if (ivPlayLand == null) {
        missingId = "ivPlayLand";
        break missingId;
      }

      ImageView ivPort = (ImageView) rootView.findViewById(R.id.iv_port);
      if (ivPort == null) {
        missingId = "ivPort";
        break missingId;
      }

      RelativeLayout rlBot = (RelativeLayout) rootView.findViewById(R.id.rl_bot);
      if (rlBot == null) {
        missingId = "rlBot";
        break missingId;
      }

      RelativeLayout rlLand = (RelativeLayout) rootView.findViewById(R.id.rl_land);
      if (rlLand == null) {
        missingId = "rlLand";
        break missingId;
      }

      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        missingId = "rlTop";
        break missingId;
      }

      // A view of another type under sb_play_land makes this cast throw ClassCastException, while
      // a null result passes the cast and is caught by the check below.
      PolyvTickSeekBar sbPlayLand = (PolyvTickSeekBar) rootView.findViewById(R.id.sb_play_land);
      if (sbPlayLand == null) {
        missingId = "sbPlayLand";
        break missingId;
      }

      TextView tvBit = (TextView) rootView.findViewById(R.id.tv_bit);
      if (tvBit == null) {
        missingId = "tvBit";
        break missingId;
      }

      TextView tvCurtimeLand = (TextView) rootView.findViewById(R.id.tv_curtime_land);
      if (tvCurtimeLand == null) {
        missingId = "tvCurtimeLand";
        break missingId;
      }

      TextView tvRoute = (TextView) rootView.findViewById(R.id.tv_route);
      if (tvRoute == null) {
        missingId = "tvRoute";
        break missingId;
      }

      TextView tvSp = (TextView) rootView.findViewById(R.id.tv_sp);
      if (tvSp == null) {
        missingId = "tvSp";
        break missingId;
      }

      TextView tvSpeed = (TextView) rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        missingId = "tvSpeed";
        break missingId;
      }

      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      TextView tvTottimeLand = (TextView) rootView.findViewById(R.id.tv_tottime_land);
      if (tvTottimeLand == null) {
        missingId = "tvTottimeLand";
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen lookups succeed, so a layout
      // whose root has another type fails here.
      return new PolyvControllerMediaLandBinding((RelativeLayout) rootView, ivFinish, ivPlayLand,
          ivPort, rlBot, rlLand, rlTop, sbPlayLand, tvBit, tvCurtimeLand, tvRoute, tvSp, tvSpeed,
          tvTitle, tvTottimeLand);
    }
    // Example: if rl_top and tv_route are both absent, rl_top is searched first, so the message
    // ends in rlTop and tv_route is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
