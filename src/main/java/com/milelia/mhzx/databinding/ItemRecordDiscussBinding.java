/*
 * Holds typed references to the item_record_discuss layout: five TextViews, one LinearLayout child
 * and the root LinearLayout. Both inflate overloads inflate the layout and pass the result to
 * bind. bind finds all six children by id under the given root, throws on the first absent one,
 * and only then builds the binding through the private constructor. The child container uses the
 * id item_record_video_ll, the same id the exam, work and video item bindings in this package look
 * up, each within its own root.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class ItemRecordDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecordDiscussJoinTv;

  @NonNull
  public final TextView itemRecordDiscussPraiseTv;

  @NonNull
  public final TextView itemRecordDiscussReplyTv;

  @NonNull
  public final TextView itemRecordDiscussScoreTv;

  @NonNull
  public final TextView itemRecordDiscussTitleTv;

  /**
   * Found under R.id.item_record_video_ll. findViewById searches only this binding's root and its
   * descendants, so the shared id does not pick up a view from another item.
   */
  @NonNull
  public final LinearLayout itemRecordVideoLl;

  private ItemRecordDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRecordDiscussJoinTv, @NonNull TextView itemRecordDiscussPraiseTv,
      @NonNull TextView itemRecordDiscussReplyTv, @NonNull TextView itemRecordDiscussScoreTv,
      @NonNull TextView itemRecordDiscussTitleTv, @NonNull LinearLayout itemRecordVideoLl) {
    this.rootView = rootView;
    this.itemRecordDiscussJoinTv = itemRecordDiscussJoinTv;
    this.itemRecordDiscussPraiseTv = itemRecordDiscussPraiseTv;
    this.itemRecordDiscussReplyTv = itemRecordDiscussReplyTv;
    this.itemRecordDiscussScoreTv = itemRecordDiscussScoreTv;
    this.itemRecordDiscussTitleTv = itemRecordDiscussTitleTv;
    this.itemRecordVideoLl = itemRecordVideoLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so bind receives the inflated root rather
    // than the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_record_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDiscussBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Example: if the layout had no score view, the join, praise and reply lookups succeed. The
    // fourth check then breaks out with missingId "itemRecordDiscussScoreTv", and the title and
    // container are never searched.
    missingId: {
      id = R.id.item_record_discuss_join_tv;
      TextView itemRecordDiscussJoinTv = rootView.findViewById(id);
      if (itemRecordDiscussJoinTv == null) {
        missingId = "itemRecordDiscussJoinTv";
        break missingId;
      }

      id = R.id.item_record_discuss_praise_tv;
      TextView itemRecordDiscussPraiseTv = rootView.findViewById(id);
      if (itemRecordDiscussPraiseTv == null) {
        missingId = "itemRecordDiscussPraiseTv";
        break missingId;
      }

      id = R.id.item_record_discuss_reply_tv;
      TextView itemRecordDiscussReplyTv = rootView.findViewById(id);
      if (itemRecordDiscussReplyTv == null) {
        missingId = "itemRecordDiscussReplyTv";
        break missingId;
      }

      id = R.id.item_record_discuss_score_tv;
      TextView itemRecordDiscussScoreTv = rootView.findViewById(id);
      if (itemRecordDiscussScoreTv == null) {
        missingId = "itemRecordDiscussScoreTv";
        break missingId;
      }

      id = R.id.item_record_discuss_title_tv;
      TextView itemRecordDiscussTitleTv = rootView.findViewById(id);
      if (itemRecordDiscussTitleTv == null) {
        missingId = "itemRecordDiscussTitleTv";
        break missingId;
      }

      id = R.id.item_record_video_ll;
      LinearLayout itemRecordVideoLl = rootView.findViewById(id);
      if (itemRecordVideoLl == null) {
        missingId = "itemRecordVideoLl";
        break missingId;
      }

      return new ItemRecordDiscussBinding((LinearLayout) rootView, itemRecordDiscussJoinTv,
          itemRecordDiscussPraiseTv, itemRecordDiscussReplyTv, itemRecordDiscussScoreTv,
          itemRecordDiscussTitleTv, itemRecordVideoLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
