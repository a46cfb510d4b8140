/*
 * Holds typed references to every required child of the activity_course_main layout, all found
 * once when the binding is created. inflate builds the tree from that layout and passes its root
 * to bind. bind walks the ids in a fixed order and hands the found views plus the root to the
 * private constructor, which only stores them. No lookups happen after construction. If any id is
 * absent, bind throws a NullPointerException naming the first missing field instead of returning a
 * partial binding.
 */
package com.milelia.mhzx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;

/**
 * Every field is final and assigned once; instances can only be obtained through inflate or bind.
 */
public final class ActivityCourseMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in ASCII order of their names, the same order bind looks them up and
   * passes them to the constructor. Keep the three in step: constructor parameters are matched by
   * position, and many neighbours share a type, so swapping two TextViews would still compile.
   */
  @NonNull
  public final TextView courseMainApplyCancelTv;

  @NonNull
  public final LinearLayout courseMainApplyLl;

  @NonNull
  public final TextView courseMainApplyMemberTv;

  @NonNull
  public final TextView courseMainApplyTv;

  @NonNull
  public final LinearLayout courseMainBottomLl;

  @NonNull
  public final TextView courseMainClassesTv;

  @NonNull
  public final TextView courseMainCollegeTv;

  @NonNull
  public final TextView courseMainCommentTv;

  @NonNull
  public final TextView courseMainDutyTeacherTv;

  @NonNull
  public final TextView courseMainFinalTimeTv;

  @NonNull
  public final RelativeLayout courseMainIntroRl;

  @NonNull
  public final LinearLayout courseMainLearnLl;

  @NonNull
  public final NoDataView courseMainNoData;

  @NonNull
  public final RelativeLayout courseMainNotifyListRl;

  @NonNull
  public final RelativeLayout courseMainNotifyRl;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView courseMainNotifyRlv;

  @NonNull
  public final LinearLayout courseMainRuleLl;

  @NonNull
  public final LinearLayout courseMainRuleParentLl;

  @NonNull
  public final LinearLayout courseMainScheduleLl;

  @NonNull
  public final TextView courseMainScheduleTv;

  @NonNull
  public final LinearLayout courseMainScoreLl;

  @NonNull
  public final TextView courseMainScoreTv;

  @NonNull
  public final TextView courseMainSpeakerTeacherTv;

  @NonNull
  public final TextView courseMainStartTimeTv;

  @NonNull
  public final TextView courseMainStartTv;

  @NonNull
  public final TextView courseMainStudyIntegralTv;

  @NonNull
  public final TextView courseMainStudyTimeTv;

  @NonNull
  public final TextView courseMainStudyingNumTv;

  /**
   * The three tab fields are plain TextViews; their order One, Three, Two comes from sorting the
   * names and says nothing about where they sit on screen.
   */
  @NonNull
  public final TextView courseMainTabOne;

  @NonNull
  public final TextView courseMainTabThree;

  @NonNull
  public final TextView courseMainTabTwo;

  @NonNull
  public final RelativeLayout courseMainTeamRl;

  @NonNull
  public final ImageView courseMainThumbIv;

  @NonNull
  public final TitleLayout courseMainTitle;

  @NonNull
  public final TextView courseMainTitleTv;

  /**
   * The binding holds the reference but does not configure it; settings and content are left to
   * the holder of the binding.
   */
  @NonNull
  public final WebView courseMainWeb;

  /**
   * signIv and studyStarTv lack the courseMain prefix because their ids, sign_iv and
   * study_star_tv, lack it; they come last because s sorts after c.
   */
  @NonNull
  public final ImageView signIv;

  @NonNull
  public final TextView studyStarTv;

  /**
   * Private; with this many same-typed parameters it is called only from bind, which passes the
   * arguments in declared field order.
   */
  private ActivityCourseMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseMainApplyCancelTv, @NonNull LinearLayout courseMainApplyLl,
      @NonNull TextView courseMainApplyMemberTv, @NonNull TextView courseMainApplyTv,
      @NonNull LinearLayout courseMainBottomLl, @NonNull TextView courseMainClassesTv,
      @NonNull TextView courseMainCollegeTv, @NonNull TextView courseMainCommentTv,
      @NonNull TextView courseMainDutyTeacherTv, @NonNull TextView courseMainFinalTimeTv,
      @NonNull RelativeLayout courseMainIntroRl, @NonNull LinearLayout courseMainLearnLl,
      @NonNull NoDataView courseMainNoData, @NonNull RelativeLayout courseMainNotifyListRl,
      @NonNull RelativeLayout courseMainNotifyRl, @NonNull RecyclerView courseMainNotifyRlv,
      @NonNull LinearLayout courseMainRuleLl, @NonNull LinearLayout courseMainRuleParentLl,
      @NonNull LinearLayout courseMainScheduleLl, @NonNull TextView courseMainScheduleTv,
      @NonNull LinearLayout courseMainScoreLl, @NonNull TextView courseMainScoreTv,
      @NonNull TextView courseMainSpeakerTeacherTv, @NonNull TextView courseMainStartTimeTv,
      @NonNull TextView courseMainStartTv, @NonNull TextView courseMainStudyIntegralTv,
      @NonNull TextView courseMainStudyTimeTv, @NonNull TextView courseMainStudyingNumTv,
      @NonNull TextView courseMainTabOne, @NonNull TextView courseMainTabThree,
      @NonNull TextView courseMainTabTwo, @NonNull RelativeLayout courseMainTeamRl,
      @NonNull ImageView courseMainThumbIv, @NonNull TitleLayout courseMainTitle,
      @NonNull TextView courseMainTitleTv, @NonNull WebView courseMainWeb, @NonNull ImageView signIv,
      @NonNull TextView studyStarTv) {
    // Plain assignments with no checks, since bind has already proven every argument non-null.
    this.rootView = rootView;
    this.courseMainApplyCancelTv = courseMainApplyCancelTv;
    this.courseMainApplyLl = courseMainApplyLl;
    this.courseMainApplyMemberTv = courseMainApplyMemberTv;
    this.courseMainApplyTv = courseMainApplyTv;
    this.courseMainBottomLl = courseMainBottomLl;
    this.courseMainClassesTv = courseMainClassesTv;
    this.courseMainCollegeTv = courseMainCollegeTv;
    this.courseMainCommentTv = courseMainCommentTv;
    this.courseMainDutyTeacherTv = courseMainDutyTeacherTv;
    this.courseMainFinalTimeTv = courseMainFinalTimeTv;
    this.courseMainIntroRl = courseMainIntroRl;
    this.courseMainLearnLl = courseMainLearnLl;
    this.courseMainNoData = courseMainNoData;
    this.courseMainNotifyListRl = courseMainNotifyListRl;
    this.courseMainNotifyRl = courseMainNotifyRl;
    this.courseMainNotifyRlv = courseMainNotifyRlv;
    this.courseMainRuleLl = courseMainRuleLl;
    this.courseMainRuleParentLl = courseMainRuleParentLl;
    this.courseMainScheduleLl = courseMainScheduleLl;
    this.courseMainScheduleTv = courseMainScheduleTv;
    this.courseMainScoreLl = courseMainScoreLl;
    this.courseMainScoreTv = courseMainScoreTv;
    this.courseMainSpeakerTeacherTv = courseMainSpeakerTeacherTv;
    this.courseMainStartTimeTv = courseMainStartTimeTv;
    this.courseMainStartTv = courseMainStartTv;
    this.courseMainStudyIntegralTv = courseMainStudyIntegralTv;
    this.courseMainStudyTimeTv = courseMainStudyTimeTv;
    this.courseMainStudyingNumTv = courseMainStudyingNumTv;
    this.courseMainTabOne = courseMainTabOne;
    this.courseMainTabThree = courseMainTabThree;
    this.courseMainTabTwo = courseMainTabTwo;
    this.courseMainTeamRl = courseMainTeamRl;
    this.courseMainThumbIv = courseMainThumbIv;
    this.courseMainTitle = courseMainTitle;
    this.courseMainTitleTv = courseMainTitleTv;
    this.courseMainWeb = courseMainWeb;
    this.signIv = signIv;
    this.studyStarTv = studyStarTv;
  }

  /**
   * Returns the same LinearLayout that was given to bind, typed narrower than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back detached and has to be placed by the caller, for
   * instance by handing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityCourseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater derive layout params from it; attachToParent alone decides
   * whether the root is added.
   */
  @NonNull
  public static ActivityCourseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the layout root; with true the inflater would return
    // parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_course_main, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Usable without inflate, such as on a tree inflated elsewhere, as long as the root is a
   * LinearLayout containing every required id at or below it.
   */
  @NonNull
  public static ActivityCourseMainBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message.
    String missingId;
    // Each step sets missingId before its lookup, so at a break it already names the failed view.
    // If course_main_web were missing, every earlier lookup succeeds, missingId becomes
    // "courseMainWeb", the break skips the return, and the exception reads "Missing required view
    // with ID: courseMainWeb"; signIv and studyStarTv are never searched.
    missingId: {
      missingId = "courseMainApplyCancelTv";
      TextView courseMainApplyCancelTv = rootView.findViewById(R.id.course_main_apply_cancel_tv);
      if (courseMainApplyCancelTv == null) {
        break missingId;
      }

      missingId = "courseMainApplyLl";
      LinearLayout courseMainApplyLl = rootView.findViewById(R.id.course_main_apply_ll);
      if (courseMainApplyLl == null) {
        break missingId;
      }

      missingId = "courseMainApplyMemberTv";
      TextView courseMainApplyMemberTv = rootView.findViewById(R.id.course_main_apply_member_tv);
      if (courseMainApplyMemberTv == null) {
        break missingId;
      }

      missingId = "courseMainApplyTv";
      TextView courseMainApplyTv = rootView.findViewById(R.id.course_main_apply_tv);
      if (courseMainApplyTv == null) {
        break missingId;
      }

      missingId = "courseMainBottomLl";
      LinearLayout courseMainBottomLl = rootView.findViewById(R.id.course_main_bottom_ll);
      if (courseMainBottomLl == null) {
        break missingId;
      }

      missingId = "courseMainClassesTv";
      TextView courseMainClassesTv = rootView.findViewById(R.id.course_main_classes_tv);
      if (courseMainClassesTv == null) {
        break missingId;
      }

      missingId = "courseMainCollegeTv";
      TextView courseMainCollegeTv = rootView.findViewById(R.id.course_main_college_tv);
      if (courseMainCollegeTv == null) {
        break missingId;
      }

      missingId = "courseMainCommentTv";
      TextView courseMainCommentTv = rootView.findViewById(R.id.course_main_comment_tv);
      if (courseMainCommentTv == null) {
        break missingId;
      }

      missingId = "courseMainDutyTeacherTv";
      TextView courseMainDutyTeacherTv = rootView.findViewById(R.id.course_main_duty_teacher_tv);
      if (courseMainDutyTeacherTv == null) {
        break missingId;
      }

      missingId = "courseMainFinalTimeTv";
      TextView courseMainFinalTimeTv = rootView.findViewById(R.id.course_main_final_time_tv);
      if (courseMainFinalTimeTv == null) {
        break missingId;
      }

      missingId = "courseMainIntroRl";
      RelativeLayout courseMainIntroRl = rootView.findViewById(R.id.course_main_intro_rl);
      if (courseMainIntroRl == null) {
        break missingId;
      }

      missingId = "courseMainLearnLl";
      LinearLayout courseMainLearnLl = rootView.findViewById(R.id.course_main_learn_ll);
      if (courseMainLearnLl == null) {
        break missingId;
      }

      // findViewById is generic, so its result is cast to the declared local type; if
      // course_main_no_data exists but is not a NoDataView, a ClassCastException is thrown here
      // instead of the missing-id exception.
      missingId = "courseMainNoData";
      NoDataView courseMainNoData = rootView.findViewById(R.id.course_main_no_data);
      if (courseMainNoData == null) {
        break missingId;
      }

      missingId = "courseMainNotifyListRl";
      RelativeLayout courseMainNotifyListRl = rootView.findViewById(R.id.course_main_notify_list_rl);
      if (courseMainNotifyListRl == null) {
        break missingId;
      }

      missingId = "courseMainNotifyRl";
      RelativeLayout courseMainNotifyRl = rootView.findViewById(R.id.course_main_notify_rl);
      if (courseMainNotifyRl == null) {
        break missingId;
      }

      // Distinct from course_main_notify_rl two steps earlier: this id is bound as a RecyclerView,
      // that one as a RelativeLayout.
      missingId = "courseMainNotifyRlv";
      RecyclerView courseMainNotifyRlv = rootView.findViewById(R.id.course_main_notify_rlv);
      if (courseMainNotifyRlv == null) {
        break missingId;
      }

      missingId = "courseMainRuleLl";
      LinearLayout courseMainRuleLl = rootView.findViewById(R.id.course_main_rule_ll);
      if (courseMainRuleLl == null) {
        break missingId;
      }

      missingId = "courseMainRuleParentLl";
      LinearLayout courseMainRuleParentLl = rootView.findViewById(R.id.course_main_rule_parent_ll);
      if (courseMainRuleParentLl == null) {
        break missingId;
      }

      missingId = "courseMainScheduleLl";
      LinearLayout courseMainScheduleLl = rootView.findViewById(R.id.course_main_schedule_ll);
      if (courseMainScheduleLl == null) {
        break missingId;
      }

      missingId = "courseMainScheduleTv";
      TextView courseMainScheduleTv = rootView.findViewById(R.id.course_main_schedule_tv);
      if (courseMainScheduleTv == null) {
        break missingId;
      }

      missingId = "courseMainScoreLl";
      LinearLayout courseMainScoreLl = rootView.findViewById(R.id.course_main_score_ll);
      if (courseMainScoreLl == null) {
        break missingId;
      }

      missingId = "courseMainScoreTv";
      TextView courseMainScoreTv = rootView.findViewById(R.id.course_main_score_tv);
      if (courseMainScoreTv == null) {
        break missingId;
      }

      missingId = "courseMainSpeakerTeacherTv";
      TextView courseMainSpeakerTeacherTv = rootView.findViewById(R.id.course_main_speaker_teacher_tv);
      if (courseMainSpeakerTeacherTv == null) {
        break missingId;
      }

      missingId = "courseMainStartTimeTv";
      TextView courseMainStartTimeTv = rootView.findViewById(R.id.course_main_start_time_tv);
      if (courseMainStartTimeTv == null) {
        break missingId;
      }

      missingId = "courseMainStartTv";
      TextView courseMainStartTv = rootView.findViewById(R.id.course_main_start_tv);
      if (courseMainStartTv == null) {
        break missingId;
      }

      missingId = "courseMainStudyIntegralTv";
      TextView courseMainStudyIntegralTv = rootView.findViewById(R.id.course_main_study_integral_tv);
      if (courseMainStudyIntegralTv == null) {
        break missingId;
      }

      missingId = "courseMainStudyTimeTv";
      TextView courseMainStudyTimeTv = rootView.findViewById(R.id.course_main_study_time_tv);
      if (courseMainStudyTimeTv == null) {
        break missingId;
      }

      missingId = "courseMainStudyingNumTv";
      TextView courseMainStudyingNumTv = rootView.findViewById(R.id.course_main_studying_num_tv);
      if (courseMainStudyingNumTv == null) {
        break missingId;
      }

      // Lookups follow sorted field order, which is why TabThree is searched before TabTwo.
      missingId = "courseMainTabOne";
      TextView courseMainTabOne = rootView.findViewById(R.id.course_main_tab_one);
      if (courseMainTabOne == null) {
        break missingId;
      }

      missingId = "courseMainTabThree";
      TextView courseMainTabThree = rootView.findViewById(R.id.course_main_tab_three);
      if (courseMainTabThree == null) {
        break missingId;
      }

      missingId = "courseMainTabTwo";
      TextView courseMainTabTwo = rootView.findViewById(R.id.course_main_tab_two);
      if (courseMainTabTwo == null) {
        break missingId;
      }

      missingId = "courseMainTeamRl";
      RelativeLayout courseMainTeamRl = rootView.findViewById(R.id.course_main_team_rl);
      if (courseMainTeamRl == null) {
        break missingId;
      }

      missingId = "courseMainThumbIv";
      ImageView courseMainThumbIv = rootView.findViewById(R.id.course_main_thumb_iv);
      if (courseMainThumbIv == null) {
        break missingId;
      }

      missingId = "courseMainTitle";
      TitleLayout courseMainTitle = rootView.findViewById(R.id.course_main_title);
      if (courseMainTitle == null) {
        break missingId;
      }

      missingId = "courseMainTitleTv";
      TextView courseMainTitleTv = rootView.findViewById(R.id.course_main_title_tv);
      if (courseMainTitleTv == null) {
        break missingId;
      }

      missingId = "courseMainWeb";
      WebView courseMainWeb = rootView.findViewById(R.id.course_main_web);
      if (courseMainWeb == null) {
        break missingId;
      }

      // For a missing sign_iv the message names "signIv", the field name, not the resource id.
      missingId = "signIv";
      ImageView signIv = rootView.findViewById(R.id.sign_iv);
      if (signIv == null) {
        break missingId;
      }

      missingId = "studyStarTv";
      TextView studyStarTv = rootView.findViewById(R.id.study_star_tv);
      if (studyStarTv == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another type throws ClassCastException
      // here, after all child lookups have succeeded.
      return new ActivityCourseMainBinding((LinearLayout) rootView, courseMainApplyCancelTv,
          courseMainApplyLl, courseMainApplyMemberTv, courseMainApplyTv, courseMainBottomLl,
          courseMainClassesTv, courseMainCollegeTv, courseMainCommentTv, courseMainDutyTeacherTv,
          courseMainFinalTimeTv, courseMainIntroRl, courseMainLearnLl, courseMainNoData,
          courseMainNotifyListRl, courseMainNotifyRl, courseMainNotifyRlv, courseMainRuleLl,
          courseMainRuleParentLl, courseMainScheduleLl, courseMainScheduleTv, courseMainScoreLl,
          courseMainScoreTv, courseMainSpeakerTeacherTv, courseMainStartTimeTv, courseMainStartTv,
          courseMainStudyIntegralTv, courseMainStudyTimeTv, courseMainStudyingNumTv,
          courseMainTabOne, courseMainTabThree, courseMainTabTwo, courseMainTeamRl,
          courseMainThumbIv, courseMainTitle, courseMainTitleTv, courseMainWeb, signIv,
          studyStarTv);
    }
    // Reached only through a break; concat joins the fixed prefix with the field name left in
    // missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
