/*
 * Holds typed references to the activity_discuss_reply_list layout: a LinearLayout root plus four
 * children found by id. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up the four children in order and builds an instance only when every one is found.
 * Otherwise it throws a NullPointerException naming the first one that is missing.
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

/**
 * Instances are created only by bind, directly or through inflate, so every public field is set
 * once and is never null.
 */
public final class ActivityDiscussReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView questionReplyListNoData;

  @NonNull
  public final RecyclerView questionReplyListRlv;

  @NonNull
  public final SwipeRefreshLayout questionReplyListSrl;

  @NonNull
  public final TitleLayout questionReplyListTitle;

  private ActivityDiscussReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataView questionReplyListNoData, @NonNull RecyclerView questionReplyListRlv,
      @NonNull SwipeRefreshLayout questionReplyListSrl,
      @NonNull TitleLayout questionReplyListTitle) {
    this.rootView = rootView;
    this.questionReplyListNoData = questionReplyListNoData;
    this.questionReplyListRlv = questionReplyListRlv;
    this.questionReplyListSrl = questionReplyListSrl;
    this.questionReplyListTitle = questionReplyListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root and not the
    // parent. A true attachToParent then adds that root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_discuss_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussReplyListBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Lookups run in field order, and each one overwrites missingId first. Example: if only
    // question_reply_list_title is absent, the first three lookups succeed, missingId ends as
    // questionReplyListTitle, and the constructor is never reached.
    missingId: {
      missingId = "questionReplyListNoData";
      // A view with this id but of another class makes this cast throw a ClassCastException rather
      // than reaching the exception below.
      NoDataView questionReplyListNoData = (NoDataView) rootView.findViewById(R.id.question_reply_list_no_data);
      if (questionReplyListNoData == null) {
        break missingId;
      }

      missingId = "questionReplyListRlv";
      RecyclerView questionReplyListRlv = (RecyclerView) rootView.findViewById(R.id.question_reply_list_rlv);
      if (questionReplyListRlv == null) {
        break missingId;
      }

      missingId = "questionReplyListSrl";
      SwipeRefreshLayout questionReplyListSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.question_reply_list_srl);
      if (questionReplyListSrl == null) {
        break missingId;
      }

      missingId = "questionReplyListTitle";
      TitleLayout questionReplyListTitle = (TitleLayout) rootView.findViewById(R.id.question_reply_list_title);
      if (questionReplyListTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type fails here with a ClassCastException.
      return new ActivityDiscussReplyListBinding((LinearLayout) rootView, questionReplyListNoData,
          questionReplyListRlv, questionReplyListSrl, questionReplyListTitle);
    }
    // The thrown message uses the field name, for example questionReplyListNoData, rather than the
    // resource id question_reply_list_no_data.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
