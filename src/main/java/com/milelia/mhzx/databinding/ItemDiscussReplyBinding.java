/*
 * Binds the item_discuss_reply layout, whose LinearLayout root holds one text view and one
 * RecyclerView. Inflation goes through bind just like a direct call. bind returns a binding only
 * when both views are found beneath the root, and otherwise throws a NullPointerException that
 * names the missing field.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class ItemDiscussReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemQuestionReplyContentTv;

  @NonNull
  public final RecyclerView itemQuestionReplyThumbRlv;

  /**
   * Private; both child views are already known to be non-null when bind calls it.
   */
  private ItemDiscussReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemQuestionReplyContentTv,
      @NonNull RecyclerView itemQuestionReplyThumbRlv) {
    this.rootView = rootView;
    this.itemQuestionReplyContentTv = itemQuestionReplyContentTv;
    this.itemQuestionReplyThumbRlv = itemQuestionReplyThumbRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscussReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the new view stays detached and the caller must add it. With true,
    // a non-null parent is required, because addView is called on it.
    View root = inflater.inflate(R.layout.item_discuss_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussReplyBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "itemQuestionReplyContentTv";
      TextView itemQuestionReplyContentTv = rootView.findViewById(R.id.item_question_reply_content_tv);
      if (itemQuestionReplyContentTv == null) {
        break missingId;
      }

      // Reached only if the content text view was found, so a missing thumb list is then the view
      // reported.
      missingId = "itemQuestionReplyThumbRlv";
      RecyclerView itemQuestionReplyThumbRlv = rootView.findViewById(R.id.item_question_reply_thumb_rlv);
      if (itemQuestionReplyThumbRlv == null) {
        break missingId;
      }

      return new ItemDiscussReplyBinding((LinearLayout) rootView, itemQuestionReplyContentTv,
          itemQuestionReplyThumbRlv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
