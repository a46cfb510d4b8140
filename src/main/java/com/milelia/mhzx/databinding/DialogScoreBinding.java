/*
 * Turns the dialog_score layout into a holder of six typed child views under a RelativeLayout
 * root. The two inflate overloads differ only in whether a parent is supplied, and both finish in
 * bind. bind searches the tree for each id and aborts with NullPointerException at the first miss.
 * Because construction happens only after every lookup succeeds, no half-filled binding can be
 * observed.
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
import com.milelia.mhzx.view.RatingBar;

/**
 * Binding for dialog_score. scoreRating is the app's own com.milelia.mhzx.view.RatingBar, not
 * android.widget.RatingBar, so the layout must use that class under score_rating.
 */
public final class DialogScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView scoreCancelIv;

  @NonNull
  public final TextView scoreIdOne;

  @NonNull
  public final TextView scoreIdTwo;

  @NonNull
  public final TextView scoreOkTv;

  /**
   * Because the local in bind has this type, the value from findViewById is cast at runtime. A
   * different class under score_rating throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final RatingBar scoreRating;

  @NonNull
  public final RelativeLayout scoreRl;

  private DialogScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView scoreCancelIv,
      @NonNull TextView scoreIdOne, @NonNull TextView scoreIdTwo, @NonNull TextView scoreOkTv,
      @NonNull RatingBar scoreRating, @NonNull RelativeLayout scoreRl) {
    this.rootView = rootView;
    this.scoreCancelIv = scoreCancelIv;
    this.scoreIdOne = scoreIdOne;
    this.scoreIdTwo = scoreIdTwo;
    this.scoreOkTv = scoreOkTv;
    this.scoreRating = scoreRating;
    this.scoreRl = scoreRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run in field order: cancel icon, the two id TextViews, OK text, rating, then
      // scoreRl. The order only decides which missing id is reported when several are absent.
      ImageView scoreCancelIv = rootView.findViewById(R.id.score_cancel_iv);
      if (scoreCancelIv == null) {
        missingId = "scoreCancelIv";
        break missingId;
      }
      TextView scoreIdOne = rootView.findViewById(R.id.score_id_one);
      if (scoreIdOne == null) {
        missingId = "scoreIdOne";
        break missingId;
      }
      TextView scoreIdTwo = rootView.findViewById(R.id.score_id_two);
      if (scoreIdTwo == null) {
        missingId = "scoreIdTwo";
        break missingId;
      }
      TextView scoreOkTv = rootView.findViewById(R.id.score_ok_tv);
      if (scoreOkTv == null) {
        missingId = "scoreOkTv";
        break missingId;
      }
      RatingBar scoreRating = rootView.findViewById(R.id.score_rating);
      if (scoreRating == null) {
        missingId = "scoreRating";
        break missingId;
      }
      RelativeLayout scoreRl = rootView.findViewById(R.id.score_rl);
      if (scoreRl == null) {
        missingId = "scoreRl";
        break missingId;
      }
      // The root itself is cast to RelativeLayout here, after all children are found, so a wrong
      // root type surfaces only once every id check has passed.
      return new DialogScoreBinding((RelativeLayout) rootView, scoreCancelIv, scoreIdOne, scoreIdTwo,
          scoreOkTv, scoreRating, scoreRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
