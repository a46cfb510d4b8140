/*
 * Gives typed access to six views of the activity_my_review layout: two RelativeLayout and
 * TextView pairs, a TitleLayout and a ViewPager, all under a LinearLayout root. inflate creates
 * the tree and passes it to bind. bind checks the six views in declaration order and either throws
 * for the first one missing or builds the binding through the private constructor. The fields are
 * final, so one binding stays tied to one view tree.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

public final class ActivityMyReviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout myReviewNotReviewedRl;

  @NonNull
  public final TextView myReviewNotReviewedTv;

  @NonNull
  public final RelativeLayout myReviewReviewedRl;

  @NonNull
  public final TextView myReviewReviewedTv;

  @NonNull
  public final TitleLayout myReviewTitle;

  @NonNull
  public final ViewPager myReviewViewPager;

  /**
   * Only bind calls this, after a null check on each view.
   */
  private ActivityMyReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout myReviewNotReviewedRl, @NonNull TextView myReviewNotReviewedTv,
      @NonNull RelativeLayout myReviewReviewedRl, @NonNull TextView myReviewReviewedTv,
      @NonNull TitleLayout myReviewTitle, @NonNull ViewPager myReviewViewPager) {
    this.rootView = rootView;
    this.myReviewNotReviewedRl = myReviewNotReviewedRl;
    this.myReviewNotReviewedTv = myReviewNotReviewedTv;
    this.myReviewReviewedRl = myReviewReviewedRl;
    this.myReviewReviewedTv = myReviewReviewedTv;
    this.myReviewTitle = myReviewTitle;
    this.myReviewViewPager = myReviewViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller owns placement of the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs; the
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_my_review, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReviewBinding bind(@NonNull View rootView) {
    // Name of the field whose view is being looked up; reported if the view is missing.
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw; only the full success path
    // returns.
    missingId: {
      missingId = "myReviewNotReviewedRl";
      RelativeLayout myReviewNotReviewedRl = (RelativeLayout) rootView.findViewById(R.id.my_review_not_reviewed_rl);
      if (myReviewNotReviewedRl == null) {
        break missingId;
      }

      missingId = "myReviewNotReviewedTv";
      TextView myReviewNotReviewedTv = (TextView) rootView.findViewById(R.id.my_review_not_reviewed_tv);
      if (myReviewNotReviewedTv == null) {
        break missingId;
      }

      missingId = "myReviewReviewedRl";
      RelativeLayout myReviewReviewedRl = (RelativeLayout) rootView.findViewById(R.id.my_review_reviewed_rl);
      if (myReviewReviewedRl == null) {
        break missingId;
      }

      missingId = "myReviewReviewedTv";
      TextView myReviewReviewedTv = (TextView) rootView.findViewById(R.id.my_review_reviewed_tv);
      if (myReviewReviewedTv == null) {
        break missingId;
      }

      missingId = "myReviewTitle";
      TitleLayout myReviewTitle = (TitleLayout) rootView.findViewById(R.id.my_review_title);
      if (myReviewTitle == null) {
        break missingId;
      }

      // Example: if only my_review_view_pager is absent, the first five lookups succeed and this
      // one breaks with missingId set to myReviewViewPager.
      missingId = "myReviewViewPager";
      // The cast requires the androidx ViewPager class or a subclass under this id; any other type
      // throws ClassCastException.
      ViewPager myReviewViewPager = (ViewPager) rootView.findViewById(R.id.my_review_view_pager);
      if (myReviewViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is checked only once all six children are
      // found.
      return new ActivityMyReviewBinding((LinearLayout) rootView, myReviewNotReviewedRl,
          myReviewNotReviewedTv, myReviewReviewedRl, myReviewReviewedTv, myReviewTitle,
          myReviewViewPager);
    }
    // Runs only after a break, and names the field of the first missing view, e.g. "Missing
    // required view with ID: myReviewTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
