/*
 * Binds the activity_live_join layout's three required child views, a TextView, an EditText and a
 * TitleLayout, to public final fields. inflate builds the tree from R.layout.activity_live_join
 * and passes its root to bind. bind looks up each child by id and calls the private constructor
 * only when all three are found. If any is missing, it throws a NullPointerException that names
 * the field.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityLiveJoinBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout only after all three lookups succeed, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView joinTv;

  /**
   * Holds the EditText widget itself. Whatever was typed must be read from it when needed, because
   * nothing is copied here.
   */
  @NonNull
  public final EditText roomId;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityLiveJoinBinding(@NonNull RelativeLayout rootView, @NonNull TextView joinTv,
      @NonNull EditText roomId, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.joinTv = joinTv;
    this.roomId = roomId;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent only supplies
    // LayoutParams, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_live_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveJoinBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    missingView: {
      missingId = "joinTv";
      TextView joinTv = (TextView) rootView.findViewById(R.id.join_tv);
      if (joinTv == null) {
        break missingView;
      }

      missingId = "roomId";
      EditText roomId = (EditText) rootView.findViewById(R.id.room_id);
      if (roomId == null) {
        break missingView;
      }

      missingId = "titleLayout";
      TitleLayout titleLayout = (TitleLayout) rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingView;
      }

      return new ActivityLiveJoinBinding((RelativeLayout) rootView, joinTv, roomId, titleLayout);
    }
    // Example: a tree that has join_tv but lacks room_id breaks at the second lookup, skips
    // title_layout, and the message ends in roomId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
