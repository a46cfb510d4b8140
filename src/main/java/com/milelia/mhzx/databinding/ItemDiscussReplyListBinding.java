/*
 * Binds the item_discuss_reply_list layout: three image views, three text views and a RecyclerView
 * under a LinearLayout root. Callers get a binding from either inflate overload, which inflate the
 * resource and route the root through bind, or call bind on a view they already hold. bind
 * resolves the seven views in declaration order and throws on the first that is absent. Every
 * public field of a returned binding is therefore non-null and refers to a view inside getRoot().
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
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class ItemDiscussReplyListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view that was handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemQuestionReplyListAvatarIv;

  @NonNull
  public final ImageView itemQuestionReplyListCommentIv;

  @NonNull
  public final TextView itemQuestionReplyListContentTv;

  @NonNull
  public final ImageView itemQuestionReplyListDeleteIv;

  @NonNull
  public final TextView itemQuestionReplyListNameTv;

  @NonNull
  public final RecyclerView itemQuestionReplyListRlv;

  @NonNull
  public final TextView itemQuestionReplyListTimeTv;

  /**
   * Argument order mirrors the lookup order in bind.
   */
  private ItemDiscussReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemQuestionReplyListAvatarIv,
      @NonNull ImageView itemQuestionReplyListCommentIv,
      @NonNull TextView itemQuestionReplyListContentTv,
      @NonNull ImageView itemQuestionReplyListDeleteIv,
      @NonNull TextView itemQuestionReplyListNameTv,
      @NonNull RecyclerView itemQuestionReplyListRlv,
      @NonNull TextView itemQuestionReplyListTimeTv) {
    this.rootView = rootView;
    this.itemQuestionReplyListAvatarIv = itemQuestionReplyListAvatarIv;
    this.itemQuestionReplyListCommentIv = itemQuestionReplyListCommentIv;
    this.itemQuestionReplyListContentTv = itemQuestionReplyListContentTv;
    this.itemQuestionReplyListDeleteIv = itemQuestionReplyListDeleteIv;
    this.itemQuestionReplyListNameTv = itemQuestionReplyListNameTv;
    this.itemQuestionReplyListRlv = itemQuestionReplyListRlv;
    this.itemQuestionReplyListTimeTv = itemQuestionReplyListTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscussReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from one and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added with addView only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discuss_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussReplyListBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    missingId: {
      // Each lookup first records the field name in missingId, then leaves the block on null. For
      // example, if the avatar and comment views exist but the content view does not, the
      // exception ends with itemQuestionReplyListContentTv.
      missingId = "itemQuestionReplyListAvatarIv";
      ImageView itemQuestionReplyListAvatarIv = rootView.findViewById(R.id.item_question_reply_list_avatar_iv);
      if (itemQuestionReplyListAvatarIv == null) {
        break missingId;
      }

      missingId = "itemQuestionReplyListCommentIv";
      ImageView itemQuestionReplyListCommentIv = rootView.findViewById(R.id.item_question_reply_list_comment_iv);
      if (itemQuestionReplyListCommentIv == null) {
        break missingId;
      }

      missingId = "itemQuestionReplyListContentTv";
      TextView itemQuestionReplyListContentTv = rootView.findViewById(R.id.item_question_reply_list_content_tv);
      if (itemQuestionReplyListContentTv == null) {
        break missingId;
      }

      missingId = "itemQuestionReplyListDeleteIv";
      ImageView itemQuestionReplyListDeleteIv = rootView.findViewById(R.id.item_question_reply_list_delete_iv);
      if (itemQuestionReplyListDeleteIv == null) {
        break missingId;
      }

      missingId = "itemQuestionReplyListNameTv";
      TextView itemQuestionReplyListNameTv = rootView.findViewById(R.id.item_question_reply_list_name_tv);
      if (itemQuestionReplyListNameTv == null) {
        break missingId;
      }

      // The nested list is found by ID like the others. A view with this ID of another type fails
      // with ClassCastException instead of the missing-view message.
      missingId = "itemQuestionReplyListRlv";
      RecyclerView itemQuestionReplyListRlv = rootView.findViewById(R.id.item_question_reply_list_rlv);
      if (itemQuestionReplyListRlv == null) {
        break missingId;
      }

      missingId = "itemQuestionReplyListTimeTv";
      TextView itemQuestionReplyListTimeTv = rootView.findViewById(R.id.item_question_reply_list_time_tv);
      if (itemQuestionReplyListTimeTv == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root cast requires the layout's top-level
      // view to be a LinearLayout.
      return new ItemDiscussReplyListBinding((LinearLayout) rootView, itemQuestionReplyListAvatarIv,
          itemQuestionReplyListCommentIv, itemQuestionReplyListContentTv,
          itemQuestionReplyListDeleteIv, itemQuestionReplyListNameTv, itemQuestionReplyListRlv,
          itemQuestionReplyListTimeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
