/*
 * Wraps the item_question_lib layout so callers get its root LinearLayout and four child views as
 * typed fields instead of repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or hand an already inflated view to bind directly.
 * bind checks every view and only then calls the private constructor, so an instance always holds
 * all five references.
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

public final class ItemQuestionLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemQuestionLibClassifyTv;

  @NonNull
  public final LinearLayout itemQuestionLibContentLl;

  @NonNull
  public final TextView itemQuestionLibTitleTv;

  @NonNull
  public final TextView itemQuestionLibTypeTv;

  private ItemQuestionLibBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemQuestionLibClassifyTv, @NonNull LinearLayout itemQuestionLibContentLl,
      @NonNull TextView itemQuestionLibTitleTv, @NonNull TextView itemQuestionLibTypeTv) {
    this.rootView = rootView;
    this.itemQuestionLibClassifyTv = itemQuestionLibClassifyTv;
    this.itemQuestionLibContentLl = itemQuestionLibContentLl;
    this.itemQuestionLibTitleTv = itemQuestionLibTitleTv;
    this.itemQuestionLibTypeTv = itemQuestionLibTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // parameters are built for that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_question_lib, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionLibBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // The block ends in a return, so the throw after it is reached only through a break, and each
    // break sets missingId first.
    missingId: {
      id = R.id.item_question_lib_classify_tv;
      TextView itemQuestionLibClassifyTv = rootView.findViewById(id);
      if (itemQuestionLibClassifyTv == null) {
        missingId = "itemQuestionLibClassifyTv";
        break missingId;
      }

      id = R.id.item_question_lib_content_ll;
      LinearLayout itemQuestionLibContentLl = rootView.findViewById(id);
      if (itemQuestionLibContentLl == null) {
        missingId = "itemQuestionLibContentLl";
        break missingId;
      }

      id = R.id.item_question_lib_title_tv;
      TextView itemQuestionLibTitleTv = rootView.findViewById(id);
      if (itemQuestionLibTitleTv == null) {
        missingId = "itemQuestionLibTitleTv";
        break missingId;
      }

      id = R.id.item_question_lib_type_tv;
      TextView itemQuestionLibTypeTv = rootView.findViewById(id);
      if (itemQuestionLibTypeTv == null) {
        missingId = "itemQuestionLibTypeTv";
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other view type fails with
      // ClassCastException after all four lookups have succeeded.
      return new ItemQuestionLibBinding((LinearLayout) rootView, itemQuestionLibClassifyTv,
          itemQuestionLibContentLl, itemQuestionLibTitleTv, itemQuestionLibTypeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
