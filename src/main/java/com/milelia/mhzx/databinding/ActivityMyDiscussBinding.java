/*
 * Binds the activity_my_discuss layout's LinearLayout root and four required descendants (a
 * NoDataView, a RecyclerView, a SwipeRefreshLayout and a TitleLayout) into one object of public
 * final fields. Both inflate overloads create the tree from R.layout.activity_my_discuss and hand
 * its root to bind. bind looks up each view by id in a fixed order and calls the private
 * constructor only once all are present. The first missing view ends binding with a
 * NullPointerException that names its field.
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

public final class ActivityMyDiscussBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after all four lookups succeed, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView myDiscussNoData;

  @NonNull
  public final RecyclerView myDiscussRlv;

  @NonNull
  public final SwipeRefreshLayout myDiscussSrl;

  @NonNull
  public final TitleLayout myDiscussTitle;

  /**
   * Private, so bind is the sole creator. The views are stored as given, relying on bind's null
   * checks.
   */
  private ActivityMyDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataView myDiscussNoData, @NonNull RecyclerView myDiscussRlv,
      @NonNull SwipeRefreshLayout myDiscussSrl, @NonNull TitleLayout myDiscussTitle) {
    this.rootView = rootView;
    this.myDiscussNoData = myDiscussNoData;
    this.myDiscussRlv = myDiscussRlv;
    this.myDiscussSrl = myDiscussSrl;
    this.myDiscussTitle = myDiscussTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. The parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_discuss, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDiscussBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    // Lookups run in field order, and each failure breaks to the throw with missingId already
    // naming that field. Example: a tree lacking my_discuss_no_data fails at the first lookup and
    // reports myDiscussNoData without trying the other three ids.
    missingView: {
      missingId = "myDiscussNoData";
      NoDataView myDiscussNoData = (NoDataView) rootView.findViewById(R.id.my_discuss_no_data);
      if (myDiscussNoData == null) {
        break missingView;
      }

      missingId = "myDiscussRlv";
      RecyclerView myDiscussRlv = (RecyclerView) rootView.findViewById(R.id.my_discuss_rlv);
      if (myDiscussRlv == null) {
        break missingView;
      }

      missingId = "myDiscussSrl";
      // The cast throws ClassCastException if my_discuss_srl belongs to a view that is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout myDiscussSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.my_discuss_srl);
      if (myDiscussSrl == null) {
        break missingView;
      }

      missingId = "myDiscussTitle";
      TitleLayout myDiscussTitle = (TitleLayout) rootView.findViewById(R.id.my_discuss_title);
      if (myDiscussTitle == null) {
        break missingView;
      }

      // Reached only when every lookup found a view.
      return new ActivityMyDiscussBinding((LinearLayout) rootView, myDiscussNoData, myDiscussRlv,
          myDiscussSrl, myDiscussTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
