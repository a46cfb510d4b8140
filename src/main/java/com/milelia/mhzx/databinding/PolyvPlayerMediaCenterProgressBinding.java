/*
 * Gives typed, non-null access to six views of the center progress layout: two image views, a
 * nested relative layout and three text views. Either inflate overload builds the tree and passes
 * its root to bind. bind finds each child by id, throws on the first absent one, and otherwise
 * builds the object through the private constructor.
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

public final class PolyvPlayerMediaCenterProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlCenterProgress;

  @NonNull
  public final TextView tvCurtime;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvTottime;

  private PolyvPlayerMediaCenterProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlCenterProgress, @NonNull TextView tvCurtime, @NonNull TextView tvSp,
      @NonNull TextView tvTottime) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlCenterProgress = rlCenterProgress;
    this.tvCurtime = tvCurtime;
    this.tvSp = tvSp;
    this.tvTottime = tvTottime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerMediaCenterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to turn its layout_* attributes into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerMediaCenterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value passed to bind, with attaching done below; a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.polyv_player_media_center_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerMediaCenterProgressBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and the first null breaks to the throw, so at most one missing
    // name is ever reported.
    missingId: {
      ImageView ivLeft = (ImageView) rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        missingId = "ivLeft";
        break missingId;
      }

      ImageView ivRight = (ImageView) rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        missingId = "ivRight";
        break missingId;
      }

      RelativeLayout rlCenterProgress = (RelativeLayout) rootView.findViewById(R.id.rl_center_progress);
      if (rlCenterProgress == null) {
        missingId = "rlCenterProgress";
        break missingId;
      }

      // Ids tv_curtime, tv_sp and tv_tottime also appear in the portrait controller binding; the
      // search covers only rootView and its descendants, so the root passed in decides which views
      // are found.
      TextView tvCurtime = (TextView) rootView.findViewById(R.id.tv_curtime);
      if (tvCurtime == null) {
        missingId = "tvCurtime";
        break missingId;
      }

      TextView tvSp = (TextView) rootView.findViewById(R.id.tv_sp);
      if (tvSp == null) {
        missingId = "tvSp";
        break missingId;
      }

      TextView tvTottime = (TextView) rootView.findViewById(R.id.tv_tottime);
      if (tvTottime == null) {
        missingId = "tvTottime";
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException in this cast.
      return new PolyvPlayerMediaCenterProgressBinding((RelativeLayout) rootView, ivLeft, ivRight,
          rlCenterProgress, tvCurtime, tvSp, tvTottime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
