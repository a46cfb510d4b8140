/*
 * Binds the item_course_discuss layout, a LinearLayout root holding six named child views, to
 * final fields. inflate builds the view tree and hands its root to bind. bind finds the six
 * children by id in a fixed order and throws NullPointerException naming the first one it cannot
 * find; otherwise it calls the private constructor. getRoot gives back the root that was passed to
 * bind.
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

public final class ItemCourseDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCourseDiscussCommentTv;

  @NonNull
  public final TextView itemCourseDiscussJoinMember;

  @NonNull
  public final LinearLayout itemCourseDiscussLl;

  @NonNull
  public final TextView itemCourseDiscussTeacherTv;

  @NonNull
  public final TextView itemCourseDiscussTimeTv;

  @NonNull
  public final TextView itemCourseDiscussTitleTv;

  /**
   * Private, so bind is the only caller, and it passes only non-null views.
   */
  private ItemCourseDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCourseDiscussCommentTv, @NonNull TextView itemCourseDiscussJoinMember,
      @NonNull LinearLayout itemCourseDiscussLl, @NonNull TextView itemCourseDiscussTeacherTv,
      @NonNull TextView itemCourseDiscussTimeTv, @NonNull TextView itemCourseDiscussTitleTv) {
    this.rootView = rootView;
    this.itemCourseDiscussCommentTv = itemCourseDiscussCommentTv;
    this.itemCourseDiscussJoinMember = itemCourseDiscussJoinMember;
    this.itemCourseDiscussLl = itemCourseDiscussLl;
    this.itemCourseDiscussTeacherTv = itemCourseDiscussTeacherTv;
    this.itemCourseDiscussTimeTv = itemCourseDiscussTimeTv;
    this.itemCourseDiscussTitleTv = itemCourseDiscussTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the new
    // root itself for bind while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_course_discuss, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDiscussBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Example: with item_course_discuss_teacher_tv absent, the comment, join member and ll lookups
    // pass and the fourth breaks, so the thrown message ends in itemCourseDiscussTeacherTv.
    missingId: {
      id = R.id.item_course_discuss_comment_tv;
      missingId = "itemCourseDiscussCommentTv";
      TextView itemCourseDiscussCommentTv = rootView.findViewById(id);
      if (itemCourseDiscussCommentTv == null) {
        break missingId;
      }

      id = R.id.item_course_discuss_join_member;
      missingId = "itemCourseDiscussJoinMember";
      TextView itemCourseDiscussJoinMember = rootView.findViewById(id);
      if (itemCourseDiscussJoinMember == null) {
        break missingId;
      }

      id = R.id.item_course_discuss_ll;
      missingId = "itemCourseDiscussLl";
      LinearLayout itemCourseDiscussLl = rootView.findViewById(id);
      if (itemCourseDiscussLl == null) {
        break missingId;
      }

      id = R.id.item_course_discuss_teacher_tv;
      missingId = "itemCourseDiscussTeacherTv";
      TextView itemCourseDiscussTeacherTv = rootView.findViewById(id);
      if (itemCourseDiscussTeacherTv == null) {
        break missingId;
      }

      id = R.id.item_course_discuss_time_tv;
      missingId = "itemCourseDiscussTimeTv";
      TextView itemCourseDiscussTimeTv = rootView.findViewById(id);
      if (itemCourseDiscussTimeTv == null) {
        break missingId;
      }

      id = R.id.item_course_discuss_title_tv;
      missingId = "itemCourseDiscussTitleTv";
      TextView itemCourseDiscussTitleTv = rootView.findViewById(id);
      if (itemCourseDiscussTitleTv == null) {
        break missingId;
      }

      // Reached only after all six children were found; the cast additionally requires the root
      // itself to be a LinearLayout.
      return new ItemCourseDiscussBinding((LinearLayout) rootView, itemCourseDiscussCommentTv,
          itemCourseDiscussJoinMember, itemCourseDiscussLl, itemCourseDiscussTeacherTv,
          itemCourseDiscussTimeTv, itemCourseDiscussTitleTv);
    }
    // Names the field, not the numeric id, of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
