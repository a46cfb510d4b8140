/*
 * Gives typed, non-null access to the two views of the center volume layout, a nested relative
 * layout and a text view. inflate builds the tree and passes its root to bind, which finds both
 * views by id and builds the object, or throws naming the first one absent.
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

public final class PolyvPlayerMediaCenterVolumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCenterVolume;

  @NonNull
  public final TextView tvVolume;

  private PolyvPlayerMediaCenterVolumeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCenterVolume, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.rlCenterVolume = rlCenterVolume;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerMediaCenterVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerMediaCenterVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so inflate returns the new root for bind rather than parent; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.polyv_player_media_center_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerMediaCenterVolumeBinding bind(@NonNull View rootView) {
    String missingId;
    // If rl_center_volume is missing, the message ends in rlCenterVolume and tv_volume is never
    // searched, even if it is absent too.
    missingId: {
      RelativeLayout rlCenterVolume = (RelativeLayout) rootView.findViewById(R.id.rl_center_volume);
      if (rlCenterVolume == null) {
        missingId = "rlCenterVolume";
        break missingId;
      }

      TextView tvVolume = (TextView) rootView.findViewById(R.id.tv_volume);
      if (tvVolume == null) {
        missingId = "tvVolume";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PolyvPlayerMediaCenterVolumeBinding((RelativeLayout) rootView, rlCenterVolume,
          tvVolume);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
