/*
 * Binds the dialog_choose_sex layout to typed fields for its RelativeLayout root, an inner
 * RelativeLayout and three TextViews. Callers get an instance from inflate, which creates the tree
 * and then calls bind, or from bind directly on a view they already hold. bind checks the four
 * children in declaration order and stops at the first absent one. As a result, the fields of a
 * returned binding are non-null and stay fixed for its lifetime.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class DialogChooseSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseSexFemaleTv;

  @NonNull
  public final TextView chooseSexMaleTv;

  @NonNull
  public final RelativeLayout chooseSexRl;

  @NonNull
  public final TextView chooseSexSecretTv;

  private DialogChooseSexBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseSexFemaleTv, @NonNull TextView chooseSexMaleTv,
      @NonNull RelativeLayout chooseSexRl, @NonNull TextView chooseSexSecretTv) {
    this.rootView = rootView;
    this.chooseSexFemaleTv = chooseSexFemaleTv;
    this.chooseSexMaleTv = chooseSexMaleTv;
    this.chooseSexRl = chooseSexRl;
    this.chooseSexSecretTv = chooseSexSecretTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSexBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block acts as a jump target: each failed lookup records its field name and
    // breaks out to the throw below, skipping the constructor. For example, if choose_sex_male_tv
    // is missing, the message ends with chooseSexMaleTv and the later two ids are never looked up.
    missingId: {
      TextView chooseSexFemaleTv = rootView.findViewById(R.id.choose_sex_female_tv);
      if (chooseSexFemaleTv == null) {
        missingId = "chooseSexFemaleTv";
        break missingId;
      }
      TextView chooseSexMaleTv = rootView.findViewById(R.id.choose_sex_male_tv);
      if (chooseSexMaleTv == null) {
        missingId = "chooseSexMaleTv";
        break missingId;
      }
      RelativeLayout chooseSexRl = rootView.findViewById(R.id.choose_sex_rl);
      if (chooseSexRl == null) {
        missingId = "chooseSexRl";
        break missingId;
      }
      TextView chooseSexSecretTv = rootView.findViewById(R.id.choose_sex_secret_tv);
      if (chooseSexSecretTv == null) {
        missingId = "chooseSexSecretTv";
        break missingId;
      }
      return new DialogChooseSexBinding((RelativeLayout) rootView, chooseSexFemaleTv,
          chooseSexMaleTv, chooseSexRl, chooseSexSecretTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
