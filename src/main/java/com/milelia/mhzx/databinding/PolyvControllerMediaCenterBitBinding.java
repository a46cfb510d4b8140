/*
 * Wraps the polyv_controller_media_center_bit layout: a RelativeLayout root holding an ImageView,
 * an inner RelativeLayout and four TextViews, all exposed as final fields. Callers get an instance
 * from either inflate overload, or from bind on an existing tree. bind checks the six ids in
 * declared order and throws on the first one absent.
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

public final class PolyvControllerMediaCenterBitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseBit;

  /**
   * Looked up by id rl_center_bit inside the root. It is a separate view from rootView unless the
   * root itself carries that id, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout rlCenterBit;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvFlu;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvSc;

  /**
   * Private, so every field is set only from views that bind has already found non-null.
   */
  private PolyvControllerMediaCenterBitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseBit, @NonNull RelativeLayout rlCenterBit, @NonNull TextView tvAuto,
      @NonNull TextView tvFlu, @NonNull TextView tvHd, @NonNull TextView tvSc) {
    this.rootView = rootView;
    this.ivCloseBit = ivCloseBit;
    this.rlCenterBit = rlCenterBit;
    this.tvAuto = tvAuto;
    this.tvFlu = tvFlu;
    this.tvHd = tvHd;
    this.tvSc = tvSc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaCenterBitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the layout parameters come from parent but adding is decided by
    // attachToParent. That flag set with a null parent throws at addView.
    View root = inflater.inflate(R.layout.polyv_controller_media_center_bit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so the error names the first missing one.
    String missingId;
    // If tv_auto is missing, ivCloseBit and rlCenterBit are found and tvAuto comes back null. The
    // exception text then ends with tvAuto, and the later lookups for tv_flu, tv_hd and tv_sc are
    // never attempted.
    missingId: {
      missingId = "ivCloseBit";
      // A view with this id but another type throws a ClassCastException at the cast, not the
      // missing-view exception.
      ImageView ivCloseBit = (ImageView) rootView.findViewById(R.id.iv_close_bit);
      if (ivCloseBit == null) {
        break missingId;
      }

      missingId = "rlCenterBit";
      RelativeLayout rlCenterBit = (RelativeLayout) rootView.findViewById(R.id.rl_center_bit);
      if (rlCenterBit == null) {
        break missingId;
      }

      missingId = "tvAuto";
      TextView tvAuto = (TextView) rootView.findViewById(R.id.tv_auto);
      if (tvAuto == null) {
        break missingId;
      }

      missingId = "tvFlu";
      TextView tvFlu = (TextView) rootView.findViewById(R.id.tv_flu);
      if (tvFlu == null) {
        break missingId;
      }

      missingId = "tvHd";
      TextView tvHd = (TextView) rootView.findViewById(R.id.tv_hd);
      if (tvHd == null) {
        break missingId;
      }

      missingId = "tvSc";
      TextView tvSc = (TextView) rootView.findViewById(R.id.tv_sc);
      if (tvSc == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast fails after all six lookups have
      // succeeded.
      return new PolyvControllerMediaCenterBitBinding((RelativeLayout) rootView, ivCloseBit,
          rlCenterBit, tvAuto, tvFlu, tvHd, tvSc);
    }
    // Reached only by a break, with missingId holding the field name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
