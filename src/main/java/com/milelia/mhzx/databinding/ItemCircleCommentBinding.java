/*
 * Binds the item_circle_comment layout: an avatar image, name and content texts, and a
 * LinearLayout, all over a LinearLayout root. Both inflate methods pass the view to bind, which
 * does every lookup and refuses to build a partial object.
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
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class ItemCircleCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCircleCommentAvatarIv;

  @NonNull
  public final TextView itemCircleCommentContentTv;

  /**
   * The ID item_circle_comment_ll is also looked up by ItemCircleBinding. Each bind searches only
   * under the root it is given, so the shared ID resolves within whichever tree is passed in.
   */
  @NonNull
  public final LinearLayout itemCircleCommentLl;

  @NonNull
  public final TextView itemCircleCommentNameTv;

  private ItemCircleCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCircleCommentAvatarIv,
      @NonNull TextView itemCircleCommentContentTv, @NonNull LinearLayout itemCircleCommentLl,
      @NonNull TextView itemCircleCommentNameTv) {
    this.rootView = rootView;
    this.itemCircleCommentAvatarIv = itemCircleCommentAvatarIv;
    this.itemCircleCommentContentTv = itemCircleCommentContentTv;
    this.itemCircleCommentLl = itemCircleCommentLl;
    this.itemCircleCommentNameTv = itemCircleCommentNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by addView afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleCommentBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run avatar, content, layout, name, and the first null ends the block. For example,
    // when content and name are both missing, the exception names "itemCircleCommentContentTv".
    missingId: {
      missingId = "itemCircleCommentAvatarIv";
      ImageView itemCircleCommentAvatarIv = rootView.findViewById(R.id.item_circle_comment_avatar_iv);
      if (itemCircleCommentAvatarIv == null) {
        break missingId;
      }

      missingId = "itemCircleCommentContentTv";
      TextView itemCircleCommentContentTv = rootView.findViewById(R.id.item_circle_comment_content_tv);
      if (itemCircleCommentContentTv == null) {
        break missingId;
      }

      missingId = "itemCircleCommentLl";
      LinearLayout itemCircleCommentLl = rootView.findViewById(R.id.item_circle_comment_ll);
      if (itemCircleCommentLl == null) {
        break missingId;
      }

      missingId = "itemCircleCommentNameTv";
      TextView itemCircleCommentNameTv = rootView.findViewById(R.id.item_circle_comment_name_tv);
      if (itemCircleCommentNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; none of the ID
      // checks above covers that.
      return new ItemCircleCommentBinding((LinearLayout) rootView, itemCircleCommentAvatarIv,
          itemCircleCommentContentTv, itemCircleCommentLl, itemCircleCommentNameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
