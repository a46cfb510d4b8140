/*
 * Wraps the item_circle layout and exposes fourteen child views: avatar, name, time and content
 * views, a praise group and a comment group each with an icon and a text, delete and files
 * layouts, a RecyclerView, and one more LinearLayout under a different ID prefix. Callers inflate
 * through inflate or hand an existing view to bind, and both paths funnel into bind, which
 * performs fourteen ID lookups in a fixed order. The object exists only if every lookup succeeds,
 * so code using it needs no null checks on its fields.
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

public final class ItemCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCircleAvatarIv;

  @NonNull
  public final ImageView itemCircleCommentIv;

  @NonNull
  public final LinearLayout itemCircleCommentLl;

  @NonNull
  public final TextView itemCircleCommentTv;

  @NonNull
  public final TextView itemCircleContentTv;

  @NonNull
  public final LinearLayout itemCircleDeleteLl;

  @NonNull
  public final LinearLayout itemCircleFilesLl;

  @NonNull
  public final TextView itemCircleNameTv;

  @NonNull
  public final ImageView itemCirclePraiseIv;

  @NonNull
  public final LinearLayout itemCirclePraiseLl;

  @NonNull
  public final TextView itemCirclePraiseTv;

  /**
   * Held exactly as found in the layout. No adapter, layout manager or data is attached by this
   * class, so whatever fills a row must set those.
   */
  @NonNull
  public final RecyclerView itemCircleThumbRlv;

  @NonNull
  public final TextView itemCircleTimeTv;

  /**
   * Its field and ID use the item_happy_circle prefix instead of item_circle, unlike every other
   * child here. The missing-ID message uses this field name.
   */
  @NonNull
  public final LinearLayout itemHappyCircleLl;

  /**
   * Private. The fifteen arguments arrive root first, followed by the children in the same order
   * as the lookups in bind.
   */
  private ItemCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemCircleAvatarIv,
      @NonNull ImageView itemCircleCommentIv, @NonNull LinearLayout itemCircleCommentLl,
      @NonNull TextView itemCircleCommentTv, @NonNull TextView itemCircleContentTv,
      @NonNull LinearLayout itemCircleDeleteLl, @NonNull LinearLayout itemCircleFilesLl,
      @NonNull TextView itemCircleNameTv, @NonNull ImageView itemCirclePraiseIv,
      @NonNull LinearLayout itemCirclePraiseLl, @NonNull TextView itemCirclePraiseTv,
      @NonNull RecyclerView itemCircleThumbRlv, @NonNull TextView itemCircleTimeTv,
      @NonNull LinearLayout itemHappyCircleLl) {
    this.rootView = rootView;
    this.itemCircleAvatarIv = itemCircleAvatarIv;
    this.itemCircleCommentIv = itemCircleCommentIv;
    this.itemCircleCommentLl = itemCircleCommentLl;
    this.itemCircleCommentTv = itemCircleCommentTv;
    this.itemCircleContentTv = itemCircleContentTv;
    this.itemCircleDeleteLl = itemCircleDeleteLl;
    this.itemCircleFilesLl = itemCircleFilesLl;
    this.itemCircleNameTv = itemCircleNameTv;
    this.itemCirclePraiseIv = itemCirclePraiseIv;
    this.itemCirclePraiseLl = itemCirclePraiseLl;
    this.itemCirclePraiseTv = itemCirclePraiseTv;
    this.itemCircleThumbRlv = itemCircleThumbRlv;
    this.itemCircleTimeTv = itemCircleTimeTv;
    this.itemHappyCircleLl = itemHappyCircleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-based layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. The attach flag is honoured by addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    String missingId;
    // Every lookup sets missingId first, then breaks out on null. For example, with the comment
    // text and the time text both absent, the message reports "itemCircleCommentTv" because its
    // lookup runs earlier.
    missingId: {
      missingId = "itemCircleAvatarIv";
      ImageView itemCircleAvatarIv = rootView.findViewById(R.id.item_circle_avatar_iv);
      if (itemCircleAvatarIv == null) {
        break missingId;
      }

      missingId = "itemCircleCommentIv";
      ImageView itemCircleCommentIv = rootView.findViewById(R.id.item_circle_comment_iv);
      if (itemCircleCommentIv == null) {
        break missingId;
      }

      missingId = "itemCircleCommentLl";
      LinearLayout itemCircleCommentLl = rootView.findViewById(R.id.item_circle_comment_ll);
      if (itemCircleCommentLl == null) {
        break missingId;
      }

      missingId = "itemCircleCommentTv";
      TextView itemCircleCommentTv = rootView.findViewById(R.id.item_circle_comment_tv);
      if (itemCircleCommentTv == null) {
        break missingId;
      }

      missingId = "itemCircleContentTv";
      TextView itemCircleContentTv = rootView.findViewById(R.id.item_circle_content_tv);
      if (itemCircleContentTv == null) {
        break missingId;
      }

      missingId = "itemCircleDeleteLl";
      LinearLayout itemCircleDeleteLl = rootView.findViewById(R.id.item_circle_delete_ll);
      if (itemCircleDeleteLl == null) {
        break missingId;
      }

      missingId = "itemCircleFilesLl";
      LinearLayout itemCircleFilesLl = rootView.findViewById(R.id.item_circle_files_ll);
      if (itemCircleFilesLl == null) {
        break missingId;
      }

      missingId = "itemCircleNameTv";
      TextView itemCircleNameTv = rootView.findViewById(R.id.item_circle_name_tv);
      if (itemCircleNameTv == null) {
        break missingId;
      }

      missingId = "itemCirclePraiseIv";
      ImageView itemCirclePraiseIv = rootView.findViewById(R.id.item_circle_praise_iv);
      if (itemCirclePraiseIv == null) {
        break missingId;
      }

      missingId = "itemCirclePraiseLl";
      LinearLayout itemCirclePraiseLl = rootView.findViewById(R.id.item_circle_praise_ll);
      if (itemCirclePraiseLl == null) {
        break missingId;
      }

      missingId = "itemCirclePraiseTv";
      TextView itemCirclePraiseTv = rootView.findViewById(R.id.item_circle_praise_tv);
      if (itemCirclePraiseTv == null) {
        break missingId;
      }

      // findViewById's generic result is assigned as a RecyclerView. A view with this ID of
      // another class would therefore fail here with ClassCastException, not with the missing-ID
      // message.
      missingId = "itemCircleThumbRlv";
      RecyclerView itemCircleThumbRlv = rootView.findViewById(R.id.item_circle_thumb_rlv);
      if (itemCircleThumbRlv == null) {
        break missingId;
      }

      missingId = "itemCircleTimeTv";
      TextView itemCircleTimeTv = rootView.findViewById(R.id.item_circle_time_tv);
      if (itemCircleTimeTv == null) {
        break missingId;
      }

      missingId = "itemHappyCircleLl";
      LinearLayout itemHappyCircleLl = rootView.findViewById(R.id.item_happy_circle_ll);
      if (itemHappyCircleLl == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. rootView is then cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new ItemCircleBinding((LinearLayout) rootView, itemCircleAvatarIv, itemCircleCommentIv,
          itemCircleCommentLl, itemCircleCommentTv, itemCircleContentTv, itemCircleDeleteLl,
          itemCircleFilesLl, itemCircleNameTv, itemCirclePraiseIv, itemCirclePraiseLl,
          itemCirclePraiseTv, itemCircleThumbRlv, itemCircleTimeTv, itemHappyCircleLl);
    }
    // Only the break statements reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
