/*
 * Gives the fragment_learn layout typed, non-null access to its 26 id-tagged views plus its
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate overloads
 * or hand an existing view tree to bind. Both paths end in bind, which looks up each id in a fixed
 * order and passes the results to the private constructor. The constructor runs only after every
 * lookup succeeds, so a caller holding an instance can use any field without a null check. A
 * missing id stops construction with a NullPointerException naming the first absent field.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.milelia.mhzx.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every view field is
 * final and assigned once, so the references never change after bind returns, though the views
 * they point to stay mutable.
 */
public final class FragmentLearnBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to RelativeLayout by the cast there; it is
   * private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout learnApplyParentLl;

  @NonNull
  public final RecyclerView learnApplyRlv;

  @NonNull
  public final ImageView learnAvatarIv;

  @NonNull
  public final LinearLayout learnFinalParentLl;

  @NonNull
  public final RecyclerView learnFinalRlv;

  @NonNull
  public final TextView learnLoginCountTv;

  @NonNull
  public final ImageView learnMessageDotIv;

  @NonNull
  public final ImageView learnMessageIv;

  @NonNull
  public final LinearLayout learnMyDiscussLl;

  @NonNull
  public final LinearLayout learnMyReviewLl;

  @NonNull
  public final TextView learnNameTv;

  @NonNull
  public final LinearLayout learnNotifyLl;

  @NonNull
  public final TextView learnNotifyTv;

  @NonNull
  public final NestedScrollView learnNsv;

  @NonNull
  public final LinearLayout learnQuestionLibLl;

  @NonNull
  public final ImageView learnScanIv;

  @NonNull
  public final SwipeRefreshLayout learnSrl;

  @NonNull
  public final TextView learnStudyFinalCountTv;

  @NonNull
  public final LinearLayout learnStudyFinalLl;

  @NonNull
  public final LinearLayout learnStudyRecordLl;

  @NonNull
  public final TextView learnStudyingCountTv;

  @NonNull
  public final LinearLayout learnStudyingLl;

  @NonNull
  public final LinearLayout learnStudyingParentLl;

  @NonNull
  public final RecyclerView learnStudyingRlv;

  @NonNull
  public final RelativeLayout learnTitleRl;

  /**
   * liveCv is the last lookup in bind, so it is reported missing only when all 25 earlier ids were
   * found.
   */
  @NonNull
  public final CardView liveCv;

  /**
   * Private, so bind is the only way to build an instance, and bind guarantees each argument is
   * non-null. Many parameters share a type (three RecyclerView, nine LinearLayout), so the
   * argument order at the end of bind must match this list exactly; a swap would still compile and
   * point a field at the wrong view.
   */
  private FragmentLearnBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout learnApplyParentLl, @NonNull RecyclerView learnApplyRlv,
      @NonNull ImageView learnAvatarIv, @NonNull LinearLayout learnFinalParentLl,
      @NonNull RecyclerView learnFinalRlv, @NonNull TextView learnLoginCountTv,
      @NonNull ImageView learnMessageDotIv, @NonNull ImageView learnMessageIv,
      @NonNull LinearLayout learnMyDiscussLl, @NonNull LinearLayout learnMyReviewLl,
      @NonNull TextView learnNameTv, @NonNull LinearLayout learnNotifyLl,
      @NonNull TextView learnNotifyTv, @NonNull NestedScrollView learnNsv,
      @NonNull LinearLayout learnQuestionLibLl, @NonNull ImageView learnScanIv,
      @NonNull SwipeRefreshLayout learnSrl, @NonNull TextView learnStudyFinalCountTv,
      @NonNull LinearLayout learnStudyFinalLl, @NonNull LinearLayout learnStudyRecordLl,
      @NonNull TextView learnStudyingCountTv, @NonNull LinearLayout learnStudyingLl,
      @NonNull LinearLayout learnStudyingParentLl, @NonNull RecyclerView learnStudyingRlv,
      @NonNull RelativeLayout learnTitleRl, @NonNull CardView liveCv) {
    this.rootView = rootView;
    this.learnApplyParentLl = learnApplyParentLl;
    this.learnApplyRlv = learnApplyRlv;
    this.learnAvatarIv = learnAvatarIv;
    this.learnFinalParentLl = learnFinalParentLl;
    this.learnFinalRlv = learnFinalRlv;
    this.learnLoginCountTv = learnLoginCountTv;
    this.learnMessageDotIv = learnMessageDotIv;
    this.learnMessageIv = learnMessageIv;
    this.learnMyDiscussLl = learnMyDiscussLl;
    this.learnMyReviewLl = learnMyReviewLl;
    this.learnNameTv = learnNameTv;
    this.learnNotifyLl = learnNotifyLl;
    this.learnNotifyTv = learnNotifyTv;
    this.learnNsv = learnNsv;
    this.learnQuestionLibLl = learnQuestionLibLl;
    this.learnScanIv = learnScanIv;
    this.learnSrl = learnSrl;
    this.learnStudyFinalCountTv = learnStudyFinalCountTv;
    this.learnStudyFinalLl = learnStudyFinalLl;
    this.learnStudyRecordLl = learnStudyRecordLl;
    this.learnStudyingCountTv = learnStudyingCountTv;
    this.learnStudyingLl = learnStudyingLl;
    this.learnStudyingParentLl = learnStudyingParentLl;
    this.learnStudyingRlv = learnStudyingRlv;
    this.learnTitleRl = learnTitleRl;
    this.liveCv = liveCv;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return type
   * declared by ViewBinding, so callers need no cast to use RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no LayoutParams derived from a container, and
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own root rather
   * than the parent, while a non-null parent still lets it build matching LayoutParams. Attaching
   * is done by hand afterwards, so attachToParent true requires a non-null parent, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 26 ids; findViewById searches the root and its
   * descendants, so extra views are ignored. The root itself must be a RelativeLayout, or the cast
   * before the constructor call throws ClassCastException, and it does so only after every lookup
   * has succeeded.
   */
  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // The labeled block makes each failed lookup break out to the throw below, and the return
    // inside the block is the only exit that yields an instance. missingId is assigned before each
    // lookup, so at the break it already names the view that was being sought.
    missingId: {
      // Lookups run in this order, so when several ids are absent the message names the earliest.
      // For example, if both learnAvatarIv and liveCv are missing, it reports learnAvatarIv.
      missingId = "learnApplyParentLl";
      LinearLayout learnApplyParentLl = rootView.findViewById(R.id.learn_apply_parent_ll);
      if (learnApplyParentLl == null) {
        break missingId;
      }

      missingId = "learnApplyRlv";
      RecyclerView learnApplyRlv = rootView.findViewById(R.id.learn_apply_rlv);
      if (learnApplyRlv == null) {
        break missingId;
      }

      missingId = "learnAvatarIv";
      ImageView learnAvatarIv = rootView.findViewById(R.id.learn_avatar_iv);
      if (learnAvatarIv == null) {
        break missingId;
      }

      missingId = "learnFinalParentLl";
      LinearLayout learnFinalParentLl = rootView.findViewById(R.id.learn_final_parent_ll);
      if (learnFinalParentLl == null) {
        break missingId;
      }

      missingId = "learnFinalRlv";
      RecyclerView learnFinalRlv = rootView.findViewById(R.id.learn_final_rlv);
      if (learnFinalRlv == null) {
        break missingId;
      }

      missingId = "learnLoginCountTv";
      TextView learnLoginCountTv = rootView.findViewById(R.id.learn_login_count_tv);
      if (learnLoginCountTv == null) {
        break missingId;
      }

      missingId = "learnMessageDotIv";
      ImageView learnMessageDotIv = rootView.findViewById(R.id.learn_message_dot_iv);
      if (learnMessageDotIv == null) {
        break missingId;
      }

      missingId = "learnMessageIv";
      ImageView learnMessageIv = rootView.findViewById(R.id.learn_message_iv);
      if (learnMessageIv == null) {
        break missingId;
      }

      missingId = "learnMyDiscussLl";
      LinearLayout learnMyDiscussLl = rootView.findViewById(R.id.learn_my_discuss_ll);
      if (learnMyDiscussLl == null) {
        break missingId;
      }

      missingId = "learnMyReviewLl";
      LinearLayout learnMyReviewLl = rootView.findViewById(R.id.learn_my_review_ll);
      if (learnMyReviewLl == null) {
        break missingId;
      }

      missingId = "learnNameTv";
      TextView learnNameTv = rootView.findViewById(R.id.learn_name_tv);
      if (learnNameTv == null) {
        break missingId;
      }

      missingId = "learnNotifyLl";
      LinearLayout learnNotifyLl = rootView.findViewById(R.id.learn_notify_ll);
      if (learnNotifyLl == null) {
        break missingId;
      }

      missingId = "learnNotifyTv";
      TextView learnNotifyTv = rootView.findViewById(R.id.learn_notify_tv);
      if (learnNotifyTv == null) {
        break missingId;
      }

      missingId = "learnNsv";
      // A view found under R.id.learn_nsv that is not a NestedScrollView makes this assignment
      // from the generic findViewById throw ClassCastException, so it never reaches the null
      // check.
      NestedScrollView learnNsv = rootView.findViewById(R.id.learn_nsv);
      if (learnNsv == null) {
        break missingId;
      }

      missingId = "learnQuestionLibLl";
      LinearLayout learnQuestionLibLl = rootView.findViewById(R.id.learn_question_lib_ll);
      if (learnQuestionLibLl == null) {
        break missingId;
      }

      missingId = "learnScanIv";
      ImageView learnScanIv = rootView.findViewById(R.id.learn_scan_iv);
      if (learnScanIv == null) {
        break missingId;
      }

      missingId = "learnSrl";
      SwipeRefreshLayout learnSrl = rootView.findViewById(R.id.learn_srl);
      if (learnSrl == null) {
        break missingId;
      }

      missingId = "learnStudyFinalCountTv";
      TextView learnStudyFinalCountTv = rootView.findViewById(R.id.learn_study_final_count_tv);
      if (learnStudyFinalCountTv == null) {
        break missingId;
      }

      missingId = "learnStudyFinalLl";
      LinearLayout learnStudyFinalLl = rootView.findViewById(R.id.learn_study_final_ll);
      if (learnStudyFinalLl == null) {
        break missingId;
      }

      missingId = "learnStudyRecordLl";
      LinearLayout learnStudyRecordLl = rootView.findViewById(R.id.learn_study_record_ll);
      if (learnStudyRecordLl == null) {
        break missingId;
      }

      missingId = "learnStudyingCountTv";
      TextView learnStudyingCountTv = rootView.findViewById(R.id.learn_studying_count_tv);
      if (learnStudyingCountTv == null) {
        break missingId;
      }

      missingId = "learnStudyingLl";
      LinearLayout learnStudyingLl = rootView.findViewById(R.id.learn_studying_ll);
      if (learnStudyingLl == null) {
        break missingId;
      }

      missingId = "learnStudyingParentLl";
      LinearLayout learnStudyingParentLl = rootView.findViewById(R.id.learn_studying_parent_ll);
      if (learnStudyingParentLl == null) {
        break missingId;
      }

      missingId = "learnStudyingRlv";
      RecyclerView learnStudyingRlv = rootView.findViewById(R.id.learn_studying_rlv);
      if (learnStudyingRlv == null) {
        break missingId;
      }

      missingId = "learnTitleRl";
      RelativeLayout learnTitleRl = rootView.findViewById(R.id.learn_title_rl);
      if (learnTitleRl == null) {
        break missingId;
      }

      missingId = "liveCv";
      CardView liveCv = rootView.findViewById(R.id.live_cv);
      if (liveCv == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the positional arguments must stay in
      // constructor order.
      return new FragmentLearnBinding((RelativeLayout) rootView, learnApplyParentLl, learnApplyRlv,
          learnAvatarIv, learnFinalParentLl, learnFinalRlv, learnLoginCountTv, learnMessageDotIv,
          learnMessageIv, learnMyDiscussLl, learnMyReviewLl, learnNameTv, learnNotifyLl,
          learnNotifyTv, learnNsv, learnQuestionLibLl, learnScanIv, learnSrl, learnStudyFinalCountTv,
          learnStudyFinalLl, learnStudyRecordLl, learnStudyingCountTv, learnStudyingLl,
          learnStudyingParentLl, learnStudyingRlv, learnTitleRl, liveCv);
    }
    // The message carries the Java field name, not the resource name. For example, a missing
    // R.id.learn_scan_iv yields "Missing required view with ID: learnScanIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
