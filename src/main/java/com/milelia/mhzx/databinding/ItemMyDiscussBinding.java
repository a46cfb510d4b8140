/*
 * Gives typed, non-null access to the eleven child views of the item_my_discuss layout under its
 * LinearLayout root: five TextViews, three nested LinearLayouts, two RecyclerViews and one
 * ImageView. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * the ids one by one and reaches the private constructor only when every lookup succeeds. The
 * binding holds references only; it sets no adapter or layout manager on the two RecyclerViews, so
 * the caller must configure them.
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

public final class ItemMyDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMyDiscussAvatarIv;

  @NonNull
  public final LinearLayout itemMyDiscussLl;

  @NonNull
  public final TextView itemMyDiscussNameTv;

  @NonNull
  public final LinearLayout itemMyDiscussReplyAllLl;

  @NonNull
  public final LinearLayout itemMyDiscussReplyParentLl;

  @NonNull
  public final RecyclerView itemMyDiscussReplyRlv;

  @NonNull
  public final TextView itemMyDiscussReplyTv;

  @NonNull
  public final RecyclerView itemMyDiscussRlv;

  @NonNull
  public final TextView itemMyDiscussTimeTv;

  @NonNull
  public final TextView itemMyDiscussTitleTv;

  @NonNull
  public final TextView itemMyDiscussTv;

  /**
   * Arguments are positional and several share a type, so bind must pass them in exactly this
   * order, or views land on the wrong fields without any compile error.
   */
  private ItemMyDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMyDiscussAvatarIv, @NonNull LinearLayout itemMyDiscussLl,
      @NonNull TextView itemMyDiscussNameTv, @NonNull LinearLayout itemMyDiscussReplyAllLl,
      @NonNull LinearLayout itemMyDiscussReplyParentLl, @NonNull RecyclerView itemMyDiscussReplyRlv,
      @NonNull TextView itemMyDiscussReplyTv, @NonNull RecyclerView itemMyDiscussRlv,
      @NonNull TextView itemMyDiscussTimeTv, @NonNull TextView itemMyDiscussTitleTv,
      @NonNull TextView itemMyDiscussTv) {
    this.rootView = rootView;
    this.itemMyDiscussAvatarIv = itemMyDiscussAvatarIv;
    this.itemMyDiscussLl = itemMyDiscussLl;
    this.itemMyDiscussNameTv = itemMyDiscussNameTv;
    this.itemMyDiscussReplyAllLl = itemMyDiscussReplyAllLl;
    this.itemMyDiscussReplyParentLl = itemMyDiscussReplyParentLl;
    this.itemMyDiscussReplyRlv = itemMyDiscussReplyRlv;
    this.itemMyDiscussReplyTv = itemMyDiscussReplyTv;
    this.itemMyDiscussRlv = itemMyDiscussRlv;
    this.itemMyDiscussTimeTv = itemMyDiscussTimeTv;
    this.itemMyDiscussTitleTv = itemMyDiscussTitleTv;
    this.itemMyDiscussTv = itemMyDiscussTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemMyDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built without layout parameters from its XML, leaving them to
    // whatever container it is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root instead of the parent; the
    // parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_my_discuss, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDiscussBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookup and its field name is reported.
    String missingId;
    // Example: if only item_my_discuss_rlv is absent, the first seven lookups succeed, missingId
    // becomes itemMyDiscussRlv, and the break skips the last three lookups and the return, so the
    // throw reports that name.
    missingId: {
      missingId = "itemMyDiscussAvatarIv";
      ImageView itemMyDiscussAvatarIv = rootView.findViewById(R.id.item_my_discuss_avatar_iv);
      if (itemMyDiscussAvatarIv == null) {
        break missingId;
      }

      missingId = "itemMyDiscussLl";
      LinearLayout itemMyDiscussLl = rootView.findViewById(R.id.item_my_discuss_ll);
      if (itemMyDiscussLl == null) {
        break missingId;
      }

      missingId = "itemMyDiscussNameTv";
      TextView itemMyDiscussNameTv = rootView.findViewById(R.id.item_my_discuss_name_tv);
      if (itemMyDiscussNameTv == null) {
        break missingId;
      }

      missingId = "itemMyDiscussReplyAllLl";
      LinearLayout itemMyDiscussReplyAllLl = rootView.findViewById(R.id.item_my_discuss_reply_all_ll);
      if (itemMyDiscussReplyAllLl == null) {
        break missingId;
      }

      missingId = "itemMyDiscussReplyParentLl";
      LinearLayout itemMyDiscussReplyParentLl = rootView.findViewById(R.id.item_my_discuss_reply_parent_ll);
      if (itemMyDiscussReplyParentLl == null) {
        break missingId;
      }

      missingId = "itemMyDiscussReplyRlv";
      // The RecyclerViews are found by id anywhere under rootView like the other views; a view of
      // the wrong type under a matching id would fail at this assignment with ClassCastException,
      // not through the null check.
      RecyclerView itemMyDiscussReplyRlv = rootView.findViewById(R.id.item_my_discuss_reply_rlv);
      if (itemMyDiscussReplyRlv == null) {
        break missingId;
      }

      missingId = "itemMyDiscussReplyTv";
      TextView itemMyDiscussReplyTv = rootView.findViewById(R.id.item_my_discuss_reply_tv);
      if (itemMyDiscussReplyTv == null) {
        break missingId;
      }

      missingId = "itemMyDiscussRlv";
      RecyclerView itemMyDiscussRlv = rootView.findViewById(R.id.item_my_discuss_rlv);
      if (itemMyDiscussRlv == null) {
        break missingId;
      }

      missingId = "itemMyDiscussTimeTv";
      TextView itemMyDiscussTimeTv = rootView.findViewById(R.id.item_my_discuss_time_tv);
      if (itemMyDiscussTimeTv == null) {
        break missingId;
      }

      missingId = "itemMyDiscussTitleTv";
      TextView itemMyDiscussTitleTv = rootView.findViewById(R.id.item_my_discuss_title_tv);
      if (itemMyDiscussTitleTv == null) {
        break missingId;
      }

      missingId = "itemMyDiscussTv";
      TextView itemMyDiscussTv = rootView.findViewById(R.id.item_my_discuss_tv);
      if (itemMyDiscussTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even after all
      // eleven lookups succeed.
      return new ItemMyDiscussBinding((LinearLayout) rootView, itemMyDiscussAvatarIv,
          itemMyDiscussLl, itemMyDiscussNameTv, itemMyDiscussReplyAllLl, itemMyDiscussReplyParentLl,
          itemMyDiscussReplyRlv, itemMyDiscussReplyTv, itemMyDiscussRlv, itemMyDiscussTimeTv,
          itemMyDiscussTitleTv, itemMyDiscussTv);
    }
    // The reported text is the field name, e.g. Missing required view with ID: itemMyDiscussRlv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
