/*
 * Wraps the item_study_star layout, a LinearLayout root with one ImageView and three TextViews
 * exposed as final fields. The inflate overloads build the tree and pass it to bind. bind looks up
 * the four children in field order and either returns the binding or throws, naming the first one
 * not found.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class ItemStudyStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemStudyStarAvatarIv;

  @NonNull
  public final TextView itemStudyStarIntegralTv;

  @NonNull
  public final TextView itemStudyStarRankingTv;

  /**
   * Unlike the other three fields, this one is looked up by the unprefixed id name_tv rather than
   * an item_study_star id.
   */
  @NonNull
  public final TextView nameTv;

  /**
   * Private, so a binding exists only once bind has found all four views.
   */
  private ItemStudyStarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemStudyStarAvatarIv, @NonNull TextView itemStudyStarIntegralTv,
      @NonNull TextView itemStudyStarRankingTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.itemStudyStarAvatarIv = itemStudyStarAvatarIv;
    this.itemStudyStarIntegralTv = itemStudyStarIntegralTv;
    this.itemStudyStarRankingTv = itemStudyStarRankingTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the caller's flag alone decides attachment. A null parent
    // with attachToParent true ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_study_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyStarBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view so the error names the first missing one.
    String missingId;
    // If item_study_star_ranking_tv is missing, the avatar and integral lookups pass and the third
    // returns null. The break then lands on the throw, and the message ends in
    // itemStudyStarRankingTv.
    missingId: {
      missingId = "itemStudyStarAvatarIv";
      ImageView itemStudyStarAvatarIv = (ImageView) rootView.findViewById(R.id.item_study_star_avatar_iv);
      if (itemStudyStarAvatarIv == null) {
        break missingId;
      }

      missingId = "itemStudyStarIntegralTv";
      TextView itemStudyStarIntegralTv = (TextView) rootView.findViewById(R.id.item_study_star_integral_tv);
      if (itemStudyStarIntegralTv == null) {
        break missingId;
      }

      missingId = "itemStudyStarRankingTv";
      TextView itemStudyStarRankingTv = (TextView) rootView.findViewById(R.id.item_study_star_ranking_tv);
      if (itemStudyStarRankingTv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = (TextView) rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout. Otherwise a
      // ClassCastException comes out here after all lookups have passed.
      return new ItemStudyStarBinding((LinearLayout) rootView, itemStudyStarAvatarIv,
          itemStudyStarIntegralTv, itemStudyStarRankingTv, nameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
