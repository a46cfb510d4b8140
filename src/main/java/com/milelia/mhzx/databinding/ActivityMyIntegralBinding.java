/*
 * Gives typed access to the eight views of the activity_my_integral layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind looks up each view by id and
 * stops at the first one missing; otherwise it hands them all to the private constructor. After
 * construction succeeds, every field is final and non-null, and getRoot returns the root that bind
 * was given.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.R;

public final class ActivityMyIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myIntegralBackIv;

  @NonNull
  public final TextView myIntegralCountTv;

  @NonNull
  public final NoDataView myIntegralNoData;

  @NonNull
  public final NestedScrollView myIntegralNsv;

  @NonNull
  public final RecyclerView myIntegralRlv;

  @NonNull
  public final TextView myIntegralRuleTv;

  @NonNull
  public final View myIntegralStatusBar;

  @NonNull
  public final RelativeLayout myIntegralTitleRl;

  /**
   * Reached only through bind, after all eight views have been found; it stores them without
   * further checks.
   */
  private ActivityMyIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView myIntegralBackIv, @NonNull TextView myIntegralCountTv,
      @NonNull NoDataView myIntegralNoData, @NonNull NestedScrollView myIntegralNsv,
      @NonNull RecyclerView myIntegralRlv, @NonNull TextView myIntegralRuleTv,
      @NonNull View myIntegralStatusBar, @NonNull RelativeLayout myIntegralTitleRl) {
    this.rootView = rootView;
    this.myIntegralBackIv = myIntegralBackIv;
    this.myIntegralCountTv = myIntegralCountTv;
    this.myIntegralNoData = myIntegralNoData;
    this.myIntegralNsv = myIntegralNsv;
    this.myIntegralRlv = myIntegralRlv;
    this.myIntegralRuleTv = myIntegralRuleTv;
    this.myIntegralStatusBar = myIntegralStatusBar;
    this.myIntegralTitleRl = myIntegralTitleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no container layout parameters, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // Name of the field whose view is being looked up; reported if the view is missing.
    String missingId;
    // A null lookup breaks from here to the throw after the block; reaching the return means all
    // eight views exist.
    missingId: {
      missingId = "myIntegralBackIv";
      ImageView myIntegralBackIv = (ImageView) rootView.findViewById(R.id.my_integral_back_iv);
      if (myIntegralBackIv == null) {
        break missingId;
      }

      missingId = "myIntegralCountTv";
      TextView myIntegralCountTv = (TextView) rootView.findViewById(R.id.my_integral_count_tv);
      if (myIntegralCountTv == null) {
        break missingId;
      }

      missingId = "myIntegralNoData";
      // Cast to the library's NoDataView; a view of another class under this id causes a
      // ClassCastException, not the missing-view error.
      NoDataView myIntegralNoData = (NoDataView) rootView.findViewById(R.id.my_integral_no_data);
      if (myIntegralNoData == null) {
        break missingId;
      }

      missingId = "myIntegralNsv";
      NestedScrollView myIntegralNsv = (NestedScrollView) rootView.findViewById(R.id.my_integral_nsv);
      if (myIntegralNsv == null) {
        break missingId;
      }

      missingId = "myIntegralRlv";
      RecyclerView myIntegralRlv = (RecyclerView) rootView.findViewById(R.id.my_integral_rlv);
      if (myIntegralRlv == null) {
        break missingId;
      }

      missingId = "myIntegralRuleTv";
      TextView myIntegralRuleTv = (TextView) rootView.findViewById(R.id.my_integral_rule_tv);
      if (myIntegralRuleTv == null) {
        break missingId;
      }

      missingId = "myIntegralStatusBar";
      // The status bar is kept as a plain View, so a view of any class is accepted for this id and
      // no cast is needed.
      View myIntegralStatusBar = rootView.findViewById(R.id.my_integral_status_bar);
      if (myIntegralStatusBar == null) {
        break missingId;
      }

      missingId = "myIntegralTitleRl";
      RelativeLayout myIntegralTitleRl = (RelativeLayout) rootView.findViewById(R.id.my_integral_title_rl);
      if (myIntegralTitleRl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root has another type fails
      // here, after every child has already been found.
      return new ActivityMyIntegralBinding((RelativeLayout) rootView, myIntegralBackIv,
          myIntegralCountTv, myIntegralNoData, myIntegralNsv, myIntegralRlv, myIntegralRuleTv,
          myIntegralStatusBar, myIntegralTitleRl);
    }
    // Reached only by a break; missingId then holds the field name of the first view not found,
    // such as myIntegralRuleTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
