/*
 * Gives typed access to six views of the activity_question_lib layout: two RelativeLayout and
 * TextView pairs, a FrameLayout and a TitleLayout, all under a LinearLayout root. inflate builds
 * the tree and passes it to bind. bind looks the views up in declaration order, throws for the
 * first one missing, and otherwise builds the binding through the private constructor. The fields
 * are final and are set only once.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityQuestionLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout questionLibCollectRl;

  @NonNull
  public final TextView questionLibCollectTv;

  @NonNull
  public final FrameLayout questionLibFl;

  @NonNull
  public final TitleLayout questionLibTitle;

  @NonNull
  public final RelativeLayout questionLibWrongRl;

  @NonNull
  public final TextView questionLibWrongTv;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private ActivityQuestionLibBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout questionLibCollectRl, @NonNull TextView questionLibCollectTv,
      @NonNull FrameLayout questionLibFl, @NonNull TitleLayout questionLibTitle,
      @NonNull RelativeLayout questionLibWrongRl, @NonNull TextView questionLibWrongTv) {
    this.rootView = rootView;
    this.questionLibCollectRl = questionLibCollectRl;
    this.questionLibCollectTv = questionLibCollectTv;
    this.questionLibFl = questionLibFl;
    this.questionLibTitle = questionLibTitle;
    this.questionLibWrongRl = questionLibWrongRl;
    this.questionLibWrongTv = questionLibWrongTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; when
    // requested, the attach is done separately.
    View root = inflater.inflate(R.layout.activity_question_lib, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionLibBinding bind(@NonNull View rootView) {
    // Name of the field whose view is being looked up; reported if the view is missing.
    String missingId;
    // Labeled block: any null lookup breaks out to the throw; only the full success path returns.
    missingId: {
      missingId = "questionLibCollectRl";
      RelativeLayout questionLibCollectRl = (RelativeLayout) rootView.findViewById(R.id.question_lib_collect_rl);
      if (questionLibCollectRl == null) {
        break missingId;
      }

      missingId = "questionLibCollectTv";
      TextView questionLibCollectTv = (TextView) rootView.findViewById(R.id.question_lib_collect_tv);
      if (questionLibCollectTv == null) {
        break missingId;
      }

      // The FrameLayout cast requires that class or a subclass under question_lib_fl; any other
      // type throws ClassCastException instead of the missing-view error.
      missingId = "questionLibFl";
      FrameLayout questionLibFl = (FrameLayout) rootView.findViewById(R.id.question_lib_fl);
      if (questionLibFl == null) {
        break missingId;
      }

      missingId = "questionLibTitle";
      TitleLayout questionLibTitle = (TitleLayout) rootView.findViewById(R.id.question_lib_title);
      if (questionLibTitle == null) {
        break missingId;
      }

      // Example: if the collect views, the frame and the title are found but question_lib_wrong_rl
      // is not, this check breaks with missingId set to questionLibWrongRl.
      missingId = "questionLibWrongRl";
      RelativeLayout questionLibWrongRl = (RelativeLayout) rootView.findViewById(R.id.question_lib_wrong_rl);
      if (questionLibWrongRl == null) {
        break missingId;
      }

      missingId = "questionLibWrongTv";
      TextView questionLibWrongTv = (TextView) rootView.findViewById(R.id.question_lib_wrong_tv);
      if (questionLibWrongTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; that cast runs only after all six children are found.
      return new ActivityQuestionLibBinding((LinearLayout) rootView, questionLibCollectRl,
          questionLibCollectTv, questionLibFl, questionLibTitle, questionLibWrongRl,
          questionLibWrongTv);
    }
    // Runs only after a break, naming the field rather than the resource id, e.g. "Missing
    // required view with ID: questionLibWrongRl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
