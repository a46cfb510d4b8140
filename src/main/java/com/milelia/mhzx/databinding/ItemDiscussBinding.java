/*
 * Gives typed access to the fifteen views inside the item_discuss layout: four LinearLayout
 * containers, four image views, five text views and two RecyclerViews. The inflate overloads turn
 * the layout resource into a view tree and pass its root to bind. bind alone constructs instances,
 * and only after finding every view by ID beneath that root. Because bind stops and throws at the
 * first lookup that returns null, a caller never receives a binding with a null field, and the
 * root is kept privately for getRoot.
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

public final class ItemDiscussBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDiscussFilesLl;

  @NonNull
  public final LinearLayout itemQuestionAllLl;

  @NonNull
  public final ImageView itemQuestionAvatarIv;

  @NonNull
  public final ImageView itemQuestionCommentIv;

  @NonNull
  public final TextView itemQuestionContentTv;

  @NonNull
  public final ImageView itemQuestionDeleteIv;

  @NonNull
  public final LinearLayout itemQuestionLl;

  @NonNull
  public final TextView itemQuestionNameTv;

  @NonNull
  public final ImageView itemQuestionPraiseIv;

  @NonNull
  public final TextView itemQuestionPraiseTv;

  /**
   * The two RecyclerView fields are bound as plain views; no adapter or layout manager is set on
   * them here.
   */
  @NonNull
  public final RecyclerView itemQuestionReplyRlv;

  @NonNull
  public final TextView itemQuestionReplyTv;

  @NonNull
  public final RecyclerView itemQuestionThumbRlv;

  @NonNull
  public final TextView itemQuestionTimeTv;

  @NonNull
  public final LinearLayout itemQuestionTopLl;

  /**
   * Takes the root and the fifteen child views in the same order that bind looks them up. It is
   * private, so a binding can only come from bind.
   */
  private ItemDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDiscussFilesLl, @NonNull LinearLayout itemQuestionAllLl,
      @NonNull ImageView itemQuestionAvatarIv, @NonNull ImageView itemQuestionCommentIv,
      @NonNull TextView itemQuestionContentTv, @NonNull ImageView itemQuestionDeleteIv,
      @NonNull LinearLayout itemQuestionLl, @NonNull TextView itemQuestionNameTv,
      @NonNull ImageView itemQuestionPraiseIv, @NonNull TextView itemQuestionPraiseTv,
      @NonNull RecyclerView itemQuestionReplyRlv, @NonNull TextView itemQuestionReplyTv,
      @NonNull RecyclerView itemQuestionThumbRlv, @NonNull TextView itemQuestionTimeTv,
      @NonNull LinearLayout itemQuestionTopLl) {
    this.rootView = rootView;
    this.itemDiscussFilesLl = itemDiscussFilesLl;
    this.itemQuestionAllLl = itemQuestionAllLl;
    this.itemQuestionAvatarIv = itemQuestionAvatarIv;
    this.itemQuestionCommentIv = itemQuestionCommentIv;
    this.itemQuestionContentTv = itemQuestionContentTv;
    this.itemQuestionDeleteIv = itemQuestionDeleteIv;
    this.itemQuestionLl = itemQuestionLl;
    this.itemQuestionNameTv = itemQuestionNameTv;
    this.itemQuestionPraiseIv = itemQuestionPraiseIv;
    this.itemQuestionPraiseTv = itemQuestionPraiseTv;
    this.itemQuestionReplyRlv = itemQuestionReplyRlv;
    this.itemQuestionReplyTv = itemQuestionReplyTv;
    this.itemQuestionThumbRlv = itemQuestionThumbRlv;
    this.itemQuestionTimeTv = itemQuestionTimeTv;
    this.itemQuestionTopLl = itemQuestionTopLl;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attaching is done by hand below. Setting
    // attachToParent to true with a null parent therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    missingId: {
      // Lookups run from itemDiscussFilesLl to itemQuestionTopLl, and missingId always holds the
      // name of the lookup in progress.
      missingId = "itemDiscussFilesLl";
      LinearLayout itemDiscussFilesLl = rootView.findViewById(R.id.item_discuss_files_ll);
      if (itemDiscussFilesLl == null) {
        break missingId;
      }

      missingId = "itemQuestionAllLl";
      LinearLayout itemQuestionAllLl = rootView.findViewById(R.id.item_question_all_ll);
      if (itemQuestionAllLl == null) {
        break missingId;
      }

      missingId = "itemQuestionAvatarIv";
      ImageView itemQuestionAvatarIv = rootView.findViewById(R.id.item_question_avatar_iv);
      if (itemQuestionAvatarIv == null) {
        break missingId;
      }

      missingId = "itemQuestionCommentIv";
      ImageView itemQuestionCommentIv = rootView.findViewById(R.id.item_question_comment_iv);
      if (itemQuestionCommentIv == null) {
        break missingId;
      }

      missingId = "itemQuestionContentTv";
      TextView itemQuestionContentTv = rootView.findViewById(R.id.item_question_content_tv);
      if (itemQuestionContentTv == null) {
        break missingId;
      }

      missingId = "itemQuestionDeleteIv";
      ImageView itemQuestionDeleteIv = rootView.findViewById(R.id.item_question_delete_iv);
      if (itemQuestionDeleteIv == null) {
        break missingId;
      }

      // itemQuestionLl is looked up after several of its neighbours. If both it and
      // itemQuestionAvatarIv are absent, only the avatar is reported, because the block is left at
      // the first null.
      missingId = "itemQuestionLl";
      LinearLayout itemQuestionLl = rootView.findViewById(R.id.item_question_ll);
      if (itemQuestionLl == null) {
        break missingId;
      }

      missingId = "itemQuestionNameTv";
      TextView itemQuestionNameTv = rootView.findViewById(R.id.item_question_name_tv);
      if (itemQuestionNameTv == null) {
        break missingId;
      }

      missingId = "itemQuestionPraiseIv";
      ImageView itemQuestionPraiseIv = rootView.findViewById(R.id.item_question_praise_iv);
      if (itemQuestionPraiseIv == null) {
        break missingId;
      }

      missingId = "itemQuestionPraiseTv";
      TextView itemQuestionPraiseTv = rootView.findViewById(R.id.item_question_praise_tv);
      if (itemQuestionPraiseTv == null) {
        break missingId;
      }

      // A view is matched by ID and then cast on assignment. A view with this ID that is not a
      // RecyclerView fails with a ClassCastException instead of being reported as missing.
      missingId = "itemQuestionReplyRlv";
      RecyclerView itemQuestionReplyRlv = rootView.findViewById(R.id.item_question_reply_rlv);
      if (itemQuestionReplyRlv == null) {
        break missingId;
      }

      missingId = "itemQuestionReplyTv";
      TextView itemQuestionReplyTv = rootView.findViewById(R.id.item_question_reply_tv);
      if (itemQuestionReplyTv == null) {
        break missingId;
      }

      missingId = "itemQuestionThumbRlv";
      RecyclerView itemQuestionThumbRlv = rootView.findViewById(R.id.item_question_thumb_rlv);
      if (itemQuestionThumbRlv == null) {
        break missingId;
      }

      missingId = "itemQuestionTimeTv";
      TextView itemQuestionTimeTv = rootView.findViewById(R.id.item_question_time_tv);
      if (itemQuestionTimeTv == null) {
        break missingId;
      }

      missingId = "itemQuestionTopLl";
      LinearLayout itemQuestionTopLl = rootView.findViewById(R.id.item_question_top_ll);
      if (itemQuestionTopLl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null values.
      return new ItemDiscussBinding((LinearLayout) rootView, itemDiscussFilesLl, itemQuestionAllLl,
          itemQuestionAvatarIv, itemQuestionCommentIv, itemQuestionContentTv,
          itemQuestionDeleteIv, itemQuestionLl, itemQuestionNameTv, itemQuestionPraiseIv,
          itemQuestionPraiseTv, itemQuestionReplyRlv, itemQuestionReplyTv, itemQuestionThumbRlv,
          itemQuestionTimeTv, itemQuestionTopLl);
    }
    // Reached only through a break. The message joins the fixed prefix with the field name, for
    // example "Missing required view with ID: itemQuestionTimeTv", not the resource name
    // item_question_time_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
