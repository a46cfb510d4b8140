/*
 * Wraps the item_course_details_discuss layout, whose root is a LinearLayout, and exposes fifteen
 * of its child views as final fields so callers reach them without doing their own lookups. Both
 * inflate overloads end in bind. bind finds every child by id in field order and only then calls
 * the private constructor, so an instance exists only when all fifteen were found. A missing child
 * makes bind throw NullPointerException naming the field. A root that is not a LinearLayout makes
 * the cast in bind fail.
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
 * Holds view references only and keeps no other state; every field is set once in the constructor
 * and never reassigned.
 */
public final class ItemCourseDetailsDiscussBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCourseDetailsDiscussAvatarIv;

  @NonNull
  public final ImageView itemCourseDetailsDiscussCommentIv;

  @NonNull
  public final LinearLayout itemCourseDetailsDiscussCommentLl;

  @NonNull
  public final TextView itemCourseDetailsDiscussCommentTv;

  @NonNull
  public final TextView itemCourseDetailsDiscussContentTv;

  @NonNull
  public final LinearLayout itemCourseDetailsDiscussDeleteLl;

  @NonNull
  public final LinearLayout itemCourseDetailsDiscussLl;

  @NonNull
  public final TextView itemCourseDetailsDiscussNameTv;

  @NonNull
  public final ImageView itemCourseDetailsDiscussPraiseIv;

  @NonNull
  public final LinearLayout itemCourseDetailsDiscussPraiseLl;

  @NonNull
  public final TextView itemCourseDetailsDiscussPraiseTv;

  /**
   * A nested RecyclerView inside the item; this class only finds it and sets nothing on it, so any
   * adapter or layout manager has to be supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView itemCourseDetailsDiscussThumbRlv;

  @NonNull
  public final TextView itemCourseDetailsDiscussTimeTv;

  @NonNull
  public final LinearLayout itemCourseDetailsDiscussTopLl;

  /**
   * Its resource id lacks the details segment that the other ids in this class share; bind looks
   * it up under exactly that name.
   */
  @NonNull
  public final LinearLayout itemCourseDiscussFilesLl;

  private ItemCourseDetailsDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCourseDetailsDiscussAvatarIv,
      @NonNull ImageView itemCourseDetailsDiscussCommentIv,
      @NonNull LinearLayout itemCourseDetailsDiscussCommentLl,
      @NonNull TextView itemCourseDetailsDiscussCommentTv,
      @NonNull TextView itemCourseDetailsDiscussContentTv,
      @NonNull LinearLayout itemCourseDetailsDiscussDeleteLl,
      @NonNull LinearLayout itemCourseDetailsDiscussLl,
      @NonNull TextView itemCourseDetailsDiscussNameTv,
      @NonNull ImageView itemCourseDetailsDiscussPraiseIv,
      @NonNull LinearLayout itemCourseDetailsDiscussPraiseLl,
      @NonNull TextView itemCourseDetailsDiscussPraiseTv,
      @NonNull RecyclerView itemCourseDetailsDiscussThumbRlv,
      @NonNull TextView itemCourseDetailsDiscussTimeTv,
      @NonNull LinearLayout itemCourseDetailsDiscussTopLl,
      @NonNull LinearLayout itemCourseDiscussFilesLl) {
    this.rootView = rootView;
    this.itemCourseDetailsDiscussAvatarIv = itemCourseDetailsDiscussAvatarIv;
    this.itemCourseDetailsDiscussCommentIv = itemCourseDetailsDiscussCommentIv;
    this.itemCourseDetailsDiscussCommentLl = itemCourseDetailsDiscussCommentLl;
    this.itemCourseDetailsDiscussCommentTv = itemCourseDetailsDiscussCommentTv;
    this.itemCourseDetailsDiscussContentTv = itemCourseDetailsDiscussContentTv;
    this.itemCourseDetailsDiscussDeleteLl = itemCourseDetailsDiscussDeleteLl;
    this.itemCourseDetailsDiscussLl = itemCourseDetailsDiscussLl;
    this.itemCourseDetailsDiscussNameTv = itemCourseDetailsDiscussNameTv;
    this.itemCourseDetailsDiscussPraiseIv = itemCourseDetailsDiscussPraiseIv;
    this.itemCourseDetailsDiscussPraiseLl = itemCourseDetailsDiscussPraiseLl;
    this.itemCourseDetailsDiscussPraiseTv = itemCourseDetailsDiscussPraiseTv;
    this.itemCourseDetailsDiscussThumbRlv = itemCourseDetailsDiscussThumbRlv;
    this.itemCourseDetailsDiscussTimeTv = itemCourseDetailsDiscussTimeTv;
    this.itemCourseDetailsDiscussTopLl = itemCourseDetailsDiscussTopLl;
    this.itemCourseDiscussFilesLl = itemCourseDiscussFilesLl;
  }

  /**
   * Satisfies ViewBinding, but with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout params from the XML are
   * not applied. Use the three-argument form when a parent is available.
   */
  @NonNull
  public static ItemCourseDetailsDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailsDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params for the
    // new root from parent. The inflater then returns the new root itself rather than parent,
    // which is what bind needs; the actual add happens in the next step.
    View root = inflater.inflate(R.layout.item_course_details_discuss, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView itself and all of its descendants. The lookups run in
   * field order, so when several views are absent, the first one in that order is the one
   * reported.
   */
  @NonNull
  public static ItemCourseDetailsDiscussBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    // Set before each lookup so that, after a break, it still names the view whose lookup just
    // failed.
    String missingId;
    // Any break out of this labeled block skips the return and lands on the throw below it.
    missingId: {
      // For example, if the layout lacks item_course_details_discuss_praise_tv, the first ten
      // lookups succeed and the eleventh breaks. The error then reads "Missing required view with
      // ID: itemCourseDetailsDiscussPraiseTv".
      id = R.id.item_course_details_discuss_avatar_iv;
      missingId = "itemCourseDetailsDiscussAvatarIv";
      ImageView itemCourseDetailsDiscussAvatarIv = rootView.findViewById(id);
      if (itemCourseDetailsDiscussAvatarIv == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_comment_iv;
      missingId = "itemCourseDetailsDiscussCommentIv";
      ImageView itemCourseDetailsDiscussCommentIv = rootView.findViewById(id);
      if (itemCourseDetailsDiscussCommentIv == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_comment_ll;
      missingId = "itemCourseDetailsDiscussCommentLl";
      LinearLayout itemCourseDetailsDiscussCommentLl = rootView.findViewById(id);
      if (itemCourseDetailsDiscussCommentLl == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_comment_tv;
      missingId = "itemCourseDetailsDiscussCommentTv";
      TextView itemCourseDetailsDiscussCommentTv = rootView.findViewById(id);
      if (itemCourseDetailsDiscussCommentTv == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_content_tv;
      missingId = "itemCourseDetailsDiscussContentTv";
      TextView itemCourseDetailsDiscussContentTv = rootView.findViewById(id);
      if (itemCourseDetailsDiscussContentTv == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_delete_ll;
      missingId = "itemCourseDetailsDiscussDeleteLl";
      LinearLayout itemCourseDetailsDiscussDeleteLl = rootView.findViewById(id);
      if (itemCourseDetailsDiscussDeleteLl == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_ll;
      missingId = "itemCourseDetailsDiscussLl";
      LinearLayout itemCourseDetailsDiscussLl = rootView.findViewById(id);
      if (itemCourseDetailsDiscussLl == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_name_tv;
      missingId = "itemCourseDetailsDiscussNameTv";
      TextView itemCourseDetailsDiscussNameTv = rootView.findViewById(id);
      if (itemCourseDetailsDiscussNameTv == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_praise_iv;
      missingId = "itemCourseDetailsDiscussPraiseIv";
      ImageView itemCourseDetailsDiscussPraiseIv = rootView.findViewById(id);
      if (itemCourseDetailsDiscussPraiseIv == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_praise_ll;
      missingId = "itemCourseDetailsDiscussPraiseLl";
      LinearLayout itemCourseDetailsDiscussPraiseLl = rootView.findViewById(id);
      if (itemCourseDetailsDiscussPraiseLl == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_praise_tv;
      missingId = "itemCourseDetailsDiscussPraiseTv";
      TextView itemCourseDetailsDiscussPraiseTv = rootView.findViewById(id);
      if (itemCourseDetailsDiscussPraiseTv == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_thumb_rlv;
      missingId = "itemCourseDetailsDiscussThumbRlv";
      RecyclerView itemCourseDetailsDiscussThumbRlv = rootView.findViewById(id);
      if (itemCourseDetailsDiscussThumbRlv == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_time_tv;
      missingId = "itemCourseDetailsDiscussTimeTv";
      TextView itemCourseDetailsDiscussTimeTv = rootView.findViewById(id);
      if (itemCourseDetailsDiscussTimeTv == null) {
        break missingId;
      }

      id = R.id.item_course_details_discuss_top_ll;
      missingId = "itemCourseDetailsDiscussTopLl";
      LinearLayout itemCourseDetailsDiscussTopLl = rootView.findViewById(id);
      if (itemCourseDetailsDiscussTopLl == null) {
        break missingId;
      }

      id = R.id.item_course_discuss_files_ll;
      missingId = "itemCourseDiscussFilesLl";
      LinearLayout itemCourseDiscussFilesLl = rootView.findViewById(id);
      if (itemCourseDiscussFilesLl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast still throws ClassCastException
      // if rootView is some other view type, even though every child was found.
      return new ItemCourseDetailsDiscussBinding((LinearLayout) rootView,
          itemCourseDetailsDiscussAvatarIv, itemCourseDetailsDiscussCommentIv,
          itemCourseDetailsDiscussCommentLl, itemCourseDetailsDiscussCommentTv,
          itemCourseDetailsDiscussContentTv, itemCourseDetailsDiscussDeleteLl,
          itemCourseDetailsDiscussLl, itemCourseDetailsDiscussNameTv,
          itemCourseDetailsDiscussPraiseIv, itemCourseDetailsDiscussPraiseLl,
          itemCourseDetailsDiscussPraiseTv, itemCourseDetailsDiscussThumbRlv,
          itemCourseDetailsDiscussTimeTv, itemCourseDetailsDiscussTopLl, itemCourseDiscussFilesLl);
    }
    // The message carries the field name held in missingId, not the numeric value held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
