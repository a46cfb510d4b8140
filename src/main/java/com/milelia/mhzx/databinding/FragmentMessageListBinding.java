/*
 * Binds the fragment_message_list layout, whose root is a ConstraintLayout, to typed fields for
 * its five id-tagged views. The inflate overloads build the tree and delegate to bind. bind checks
 * the views in field order (deepThree, inputEt, inputLl, rlv, sendTv) and throws on the first one
 * absent.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.deep_three and checks only
   * that it is present.
   */
  @NonNull
  public final View deepThree;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputLl;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView sendTv;

  private FragmentMessageListBinding(@NonNull ConstraintLayout rootView, @NonNull View deepThree,
      @NonNull EditText inputEt, @NonNull LinearLayout inputLl, @NonNull RecyclerView rlv,
      @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.deepThree = deepThree;
    this.inputEt = inputEt;
    this.inputLl = inputLl;
    this.rlv = rlv;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // If inputEt is missing, missingId already holds "inputEt" when the break jumps out, which
    // gives "Missing required view with ID: inputEt".
    missingId: {
      missingId = "deepThree";
      View deepThree = rootView.findViewById(R.id.deep_three);
      if (deepThree == null) {
        break missingId;
      }

      missingId = "inputEt";
      EditText inputEt = rootView.findViewById(R.id.input_et);
      if (inputEt == null) {
        break missingId;
      }

      missingId = "inputLl";
      LinearLayout inputLl = rootView.findViewById(R.id.input_ll);
      if (inputLl == null) {
        break missingId;
      }

      missingId = "rlv";
      RecyclerView rlv = rootView.findViewById(R.id.rlv);
      if (rlv == null) {
        break missingId;
      }

      missingId = "sendTv";
      TextView sendTv = rootView.findViewById(R.id.send_tv);
      if (sendTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even though all
      // five lookups succeeded.
      return new FragmentMessageListBinding((ConstraintLayout) rootView, deepThree, inputEt,
          inputLl, rlv, sendTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
