/*
 * Ties the activity_circle_comment layout to sixteen typed fields: six TextViews, four
 * LinearLayouts, two RecyclerViews, an ImageView, a SwipeRefreshLayout, a NoDataView and a
 * TitleLayout. Control always ends in bind, because both inflate overloads build the tree and call
 * it. bind looks each view up by id in a fixed order before handing all of them to the private
 * constructor. The object holds no other state; its final fields refer to views inside the tree
 * that getRoot returns. A missing view aborts binding with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityCircleCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleCommentAvatarIv;

  @NonNull
  public final TextView circleCommentContentTv;

  @NonNull
  public final LinearLayout circleCommentCountLl;

  @NonNull
  public final TextView circleCommentCountTopTv;

  @NonNull
  public final TextView circleCommentCountTv;

  @NonNull
  public final LinearLayout circleCommentLl;

  @NonNull
  public final TextView circleCommentNameTv;

  @NonNull
  public final NoDataView circleCommentNoData;

  @NonNull
  public final LinearLayout circleCommentPraiseLl;

  @NonNull
  public final TextView circleCommentPraiseTv;

  @NonNull
  public final RecyclerView circleCommentRlv;

  @NonNull
  public final SwipeRefreshLayout circleCommentSrl;

  @NonNull
  public final RecyclerView circleCommentThumbRlv;

  @NonNull
  public final TextView circleCommentTimeTv;

  @NonNull
  public final TitleLayout circleCommentTitle;

  @NonNull
  public final LinearLayout itemCircleCommentFilesLl;

  /**
   * Parameters are in alphabetical order of field name, the same order bind passes its locals.
   * Swapping two of the same type, such as two TextViews, would still compile but bind the wrong
   * views.
   */
  private ActivityCircleCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleCommentAvatarIv, @NonNull TextView circleCommentContentTv,
      @NonNull LinearLayout circleCommentCountLl, @NonNull TextView circleCommentCountTopTv,
      @NonNull TextView circleCommentCountTv, @NonNull LinearLayout circleCommentLl,
      @NonNull TextView circleCommentNameTv, @NonNull NoDataView circleCommentNoData,
      @NonNull LinearLayout circleCommentPraiseLl, @NonNull TextView circleCommentPraiseTv,
      @NonNull RecyclerView circleCommentRlv, @NonNull SwipeRefreshLayout circleCommentSrl,
      @NonNull RecyclerView circleCommentThumbRlv, @NonNull TextView circleCommentTimeTv,
      @NonNull TitleLayout circleCommentTitle, @NonNull LinearLayout itemCircleCommentFilesLl) {
    this.rootView = rootView;
    this.circleCommentAvatarIv = circleCommentAvatarIv;
    this.circleCommentContentTv = circleCommentContentTv;
    this.circleCommentCountLl = circleCommentCountLl;
    this.circleCommentCountTopTv = circleCommentCountTopTv;
    this.circleCommentCountTv = circleCommentCountTv;
    this.circleCommentLl = circleCommentLl;
    this.circleCommentNameTv = circleCommentNameTv;
    this.circleCommentNoData = circleCommentNoData;
    this.circleCommentPraiseLl = circleCommentPraiseLl;
    this.circleCommentPraiseTv = circleCommentPraiseTv;
    this.circleCommentRlv = circleCommentRlv;
    this.circleCommentSrl = circleCommentSrl;
    this.circleCommentThumbRlv = circleCommentThumbRlv;
    this.circleCommentTimeTv = circleCommentTimeTv;
    this.circleCommentTitle = circleCommentTitle;
    this.itemCircleCommentFilesLl = itemCircleCommentFilesLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller is responsible for adding
    // getRoot to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent instead of the layout root, which is why
    // false is passed and the attach is done separately.
    View root = inflater.inflate(R.layout.activity_circle_comment, parent, false);
    if (attachToParent) {
      // Added after inflation but before bind. bind only searches from the root downward, so the
      // attach does not change which views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleCommentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.circle_comment_avatar_iv;
      // Each lookup first stores its resource id in id, so after a break id holds the id whose
      // lookup failed.
      ImageView circleCommentAvatarIv = rootView.findViewById(id);
      if (circleCommentAvatarIv == null) {
        missingId = "circleCommentAvatarIv";
        break missingId;
      }

      id = R.id.circle_comment_content_tv;
      TextView circleCommentContentTv = rootView.findViewById(id);
      if (circleCommentContentTv == null) {
        missingId = "circleCommentContentTv";
        break missingId;
      }

      id = R.id.circle_comment_count_ll;
      LinearLayout circleCommentCountLl = rootView.findViewById(id);
      if (circleCommentCountLl == null) {
        missingId = "circleCommentCountLl";
        break missingId;
      }

      id = R.id.circle_comment_count_top_tv;
      TextView circleCommentCountTopTv = rootView.findViewById(id);
      if (circleCommentCountTopTv == null) {
        missingId = "circleCommentCountTopTv";
        break missingId;
      }

      id = R.id.circle_comment_count_tv;
      TextView circleCommentCountTv = rootView.findViewById(id);
      if (circleCommentCountTv == null) {
        missingId = "circleCommentCountTv";
        break missingId;
      }

      id = R.id.circle_comment_ll;
      LinearLayout circleCommentLl = rootView.findViewById(id);
      if (circleCommentLl == null) {
        missingId = "circleCommentLl";
        break missingId;
      }

      id = R.id.circle_comment_name_tv;
      TextView circleCommentNameTv = rootView.findViewById(id);
      if (circleCommentNameTv == null) {
        missingId = "circleCommentNameTv";
        break missingId;
      }

      // Library view types are found the same way. A view of another class with this id would fail
      // the cast on assignment rather than be reported as missing.
      id = R.id.circle_comment_no_data;
      NoDataView circleCommentNoData = rootView.findViewById(id);
      if (circleCommentNoData == null) {
        missingId = "circleCommentNoData";
        break missingId;
      }

      id = R.id.circle_comment_praise_ll;
      LinearLayout circleCommentPraiseLl = rootView.findViewById(id);
      if (circleCommentPraiseLl == null) {
        missingId = "circleCommentPraiseLl";
        break missingId;
      }

      id = R.id.circle_comment_praise_tv;
      TextView circleCommentPraiseTv = rootView.findViewById(id);
      if (circleCommentPraiseTv == null) {
        missingId = "circleCommentPraiseTv";
        break missingId;
      }

      id = R.id.circle_comment_rlv;
      RecyclerView circleCommentRlv = rootView.findViewById(id);
      if (circleCommentRlv == null) {
        missingId = "circleCommentRlv";
        break missingId;
      }

      // The SwipeRefreshLayout and the RecyclerView before it are separate lookups, so neither has
      // to be a direct child of the other for binding to succeed.
      id = R.id.circle_comment_srl;
      SwipeRefreshLayout circleCommentSrl = rootView.findViewById(id);
      if (circleCommentSrl == null) {
        missingId = "circleCommentSrl";
        break missingId;
      }

      id = R.id.circle_comment_thumb_rlv;
      RecyclerView circleCommentThumbRlv = rootView.findViewById(id);
      if (circleCommentThumbRlv == null) {
        missingId = "circleCommentThumbRlv";
        break missingId;
      }

      id = R.id.circle_comment_time_tv;
      TextView circleCommentTimeTv = rootView.findViewById(id);
      if (circleCommentTimeTv == null) {
        missingId = "circleCommentTimeTv";
        break missingId;
      }

      id = R.id.circle_comment_title;
      TitleLayout circleCommentTitle = rootView.findViewById(id);
      if (circleCommentTitle == null) {
        missingId = "circleCommentTitle";
        break missingId;
      }

      // The only id here without the circle_comment_ prefix; the field name follows the id, so it
      // is itemCircleCommentFilesLl.
      id = R.id.item_circle_comment_files_ll;
      LinearLayout itemCircleCommentFilesLl = rootView.findViewById(id);
      if (itemCircleCommentFilesLl == null) {
        missingId = "itemCircleCommentFilesLl";
        break missingId;
      }

      // Sixteen locals, all checked non-null above, go to the constructor in field order.
      return new ActivityCircleCommentBinding((LinearLayout) rootView, circleCommentAvatarIv,
          circleCommentContentTv, circleCommentCountLl, circleCommentCountTopTv,
          circleCommentCountTv, circleCommentLl, circleCommentNameTv, circleCommentNoData,
          circleCommentPraiseLl, circleCommentPraiseTv, circleCommentRlv, circleCommentSrl,
          circleCommentThumbRlv, circleCommentTimeTv, circleCommentTitle, itemCircleCommentFilesLl);
    }
    // Example: a layout missing both circle_comment_praise_tv and circle_comment_time_tv reports
    // only circleCommentPraiseTv, because the praise lookup runs first and breaks out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
