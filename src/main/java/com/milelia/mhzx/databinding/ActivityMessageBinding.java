/*
 * Binds the activity_message layout to one object with public final fields. The layout has a
 * LinearLayout root, and its tree contains a NoDataView, a RecyclerView, a SwipeRefreshLayout and
 * a TitleLayout. inflate creates the tree from R.layout.activity_message and passes the root to
 * bind. bind finds each of the four views by id and calls the private constructor only when none
 * is missing. Otherwise it throws a NullPointerException that names the first missing field.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after the four lookups succeed, so another root type
   * fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView messageNoData;

  @NonNull
  public final RecyclerView messageRlv;

  @NonNull
  public final SwipeRefreshLayout messageSrl;

  @NonNull
  public final TitleLayout messageTitle;

  /**
   * Private and unchecked: instances come only from bind, which has already rejected null views.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataView messageNoData, @NonNull RecyclerView messageRlv,
      @NonNull SwipeRefreshLayout messageSrl, @NonNull TitleLayout messageTitle) {
    this.rootView = rootView;
    this.messageNoData = messageNoData;
    this.messageRlv = messageRlv;
    this.messageSrl = messageSrl;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller decides where the returned root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind needs;
    // attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // parent must be non-null here, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    // Example: if message_srl is absent, missingId already reads messageSrl when the break fires.
    // The throw reports messageSrl even though messageNoData and messageRlv were found, and
    // message_title is never looked up.
    missingView: {
      missingId = "messageNoData";
      NoDataView messageNoData = (NoDataView) rootView.findViewById(R.id.message_no_data);
      if (messageNoData == null) {
        break missingView;
      }

      missingId = "messageRlv";
      RecyclerView messageRlv = (RecyclerView) rootView.findViewById(R.id.message_rlv);
      if (messageRlv == null) {
        break missingView;
      }

      missingId = "messageSrl";
      SwipeRefreshLayout messageSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.message_srl);
      if (messageSrl == null) {
        break missingView;
      }

      missingId = "messageTitle";
      TitleLayout messageTitle = (TitleLayout) rootView.findViewById(R.id.message_title);
      if (messageTitle == null) {
        break missingView;
      }

      // Reached only after all four lookups returned non-null views.
      return new ActivityMessageBinding((LinearLayout) rootView, messageNoData, messageRlv,
          messageSrl, messageTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
