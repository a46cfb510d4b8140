/*
 * Binds the item_course_discuss_reply_list layout, a LinearLayout root, to seven child views held
 * in final fields: three ImageViews, three TextViews and one RecyclerView. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each child by id in field order
 * and builds the instance through the private constructor only if all seven are present. Otherwise
 * it throws NullPointerException with the missing field's name. The object keeps no state beyond
 * these references.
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

/**
 * Every field is final and set once, so a given instance always points at the same views it was
 * bound to.
 */
public final class ItemCourseDiscussReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCourseDiscussReplyListAvatarIv;

  @NonNull
  public final ImageView itemCourseDiscussReplyListCommentIv;

  @NonNull
  public final TextView itemCourseDiscussReplyListContentTv;

  @NonNull
  public final ImageView itemCourseDiscussReplyListDeleteIv;

  /**
   * Only located here; nothing in this class configures the RecyclerView, so its adapter and
   * layout manager must come from the code using the binding.
   */
  @NonNull
  public final RecyclerView itemCourseDiscussReplyListImgRlv;

  @NonNull
  public final TextView itemCourseDiscussReplyListNameTv;

  @NonNull
  public final TextView itemCourseDiscussReplyListTimeTv;

  private ItemCourseDiscussReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCourseDiscussReplyListAvatarIv,
      @NonNull ImageView itemCourseDiscussReplyListCommentIv,
      @NonNull TextView itemCourseDiscussReplyListContentTv,
      @NonNull ImageView itemCourseDiscussReplyListDeleteIv,
      @NonNull RecyclerView itemCourseDiscussReplyListImgRlv,
      @NonNull TextView itemCourseDiscussReplyListNameTv,
      @NonNull TextView itemCourseDiscussReplyListTimeTv) {
    this.rootView = rootView;
    this.itemCourseDiscussReplyListAvatarIv = itemCourseDiscussReplyListAvatarIv;
    this.itemCourseDiscussReplyListCommentIv = itemCourseDiscussReplyListCommentIv;
    this.itemCourseDiscussReplyListContentTv = itemCourseDiscussReplyListContentTv;
    this.itemCourseDiscussReplyListDeleteIv = itemCourseDiscussReplyListDeleteIv;
    this.itemCourseDiscussReplyListImgRlv = itemCourseDiscussReplyListImgRlv;
    this.itemCourseDiscussReplyListNameTv = itemCourseDiscussReplyListNameTv;
    this.itemCourseDiscussReplyListTimeTv = itemCourseDiscussReplyListTimeTv;
  }

  /**
   * Returns the LinearLayout given to bind, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root's XML layout params are not
   * applied.
   */
  @NonNull
  public static ItemCourseDiscussReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDiscussReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // and makes inflate return the root itself rather than parent.
    View root = inflater.inflate(R.layout.item_course_discuss_reply_list, parent, false);
    // A true flag with a null parent fails here on addView, so callers must pair true with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches rootView itself as well as its descendants, and the lookups run in field
   * order, so the first absent view in that order decides the error.
   */
  @NonNull
  public static ItemCourseDiscussReplyListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    // Rewritten before every lookup so it always names the view most recently searched for.
    String missingId;
    // A break anywhere in this block jumps past the return straight to the throw. Example: if
    // item_course_discuss_reply_list_delete_iv is absent, the avatar, comment and content lookups
    // pass and the fourth breaks, giving "Missing required view with ID:
    // itemCourseDiscussReplyListDeleteIv".
    missingId: {
      id = R.id.item_course_discuss_reply_list_avatar_iv;
      missingId = "itemCourseDiscussReplyListAvatarIv";
      ImageView itemCourseDiscussReplyListAvatarIv = rootView.findViewById(id);
      if (itemCourseDiscussReplyListAvatarIv == null) {
        break missingId;
      }

      id = R.id.item_course_discuss_reply_list_comment_iv;
      missingId = "itemCourseDiscussReplyListCommentIv";
      ImageView itemCourseDiscussReplyListCommentIv = rootView.findViewById(id);
      if (itemCourseDiscussReplyListCommentIv == null) {
        break missingId;
      }

      id = R.id.item_course_discuss_reply_list_content_tv;
      missingId = "itemCourseDiscussReplyListContentTv";
      TextView itemCourseDiscussReplyListContentTv = rootView.findViewById(id);
      if (itemCourseDiscussReplyListContentTv == null) {
        break missingId;
      }

      id = R.id.item_course_discuss_reply_list_delete_iv;
      missingId = "itemCourseDiscussReplyListDeleteIv";
      ImageView itemCourseDiscussReplyListDeleteIv = rootView.findViewById(id);
      if (itemCourseDiscussReplyListDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_course_discuss_reply_list_img_rlv;
      missingId = "itemCourseDiscussReplyListImgRlv";
      RecyclerView itemCourseDiscussReplyListImgRlv = rootView.findViewById(id);
      if (itemCourseDiscussReplyListImgRlv == null) {
        break missingId;
      }

      id = R.id.item_course_discuss_reply_list_name_tv;
      missingId = "itemCourseDiscussReplyListNameTv";
      TextView itemCourseDiscussReplyListNameTv = rootView.findViewById(id);
      if (itemCourseDiscussReplyListNameTv == null) {
        break missingId;
      }

      id = R.id.item_course_discuss_reply_list_time_tv;
      missingId = "itemCourseDiscussReplyListTimeTv";
      TextView itemCourseDiscussReplyListTimeTv = rootView.findViewById(id);
      if (itemCourseDiscussReplyListTimeTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemCourseDiscussReplyListBinding((LinearLayout) rootView,
          itemCourseDiscussReplyListAvatarIv, itemCourseDiscussReplyListCommentIv,
          itemCourseDiscussReplyListContentTv, itemCourseDiscussReplyListDeleteIv,
          itemCourseDiscussReplyListImgRlv, itemCourseDiscussReplyListNameTv,
          itemCourseDiscussReplyListTimeTv);
    }
    // The message uses the field name, not the integer in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
