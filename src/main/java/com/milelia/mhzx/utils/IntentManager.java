/*
 * Static helpers that each build an explicit Intent for one screen, put its arguments in as extras
 * under fixed string keys, and start it. The key names and value types written here must match
 * what each target activity reads back. Changing a key or type here means changing the reader too.
 * Plain launches use Context.startActivity. Launches that expect a result go through either an
 * Activity or a Fragment, and that choice decides whose onActivityResult gets the result. Enum and
 * bean arguments travel as Serializable or Parcelable extras.
 */
package com.milelia.mhzx.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.renvetix.lsxlibrary.utils.LSXIntentManager;
import com.milelia.mhzx.activity.ChangePasswordActivity;
import com.milelia.mhzx.activity.ChooseSchoolActivity;
import com.milelia.mhzx.activity.DiscussDetailsActivity;
import com.milelia.mhzx.activity.DiscussReplyListActivity;
import com.milelia.mhzx.activity.FeedbackActivity;
import com.milelia.mhzx.activity.LiveActivity;
import com.milelia.mhzx.activity.LiveJoinActivity;
import com.milelia.mhzx.activity.MyDiscussActivity;
import com.milelia.mhzx.activity.MyReviewActivity;
import com.milelia.mhzx.activity.NotifyDetailsActivity;
import com.milelia.mhzx.activity.QuestionLibActivity;
import com.milelia.mhzx.activity.ReplyActivity;
import com.milelia.mhzx.activity.SignInActivity;
import com.milelia.mhzx.activity.VersionInfoActivity;
import com.milelia.mhzx.activity.WebViewActivity;
import com.milelia.mhzx.activity.circle.CircleCommentActivity;
import com.milelia.mhzx.activity.circle.CircleCreateActivity;
import com.milelia.mhzx.activity.course.CatalogActivity;
import com.milelia.mhzx.activity.course.CourseDetailsActivity;
import com.milelia.mhzx.activity.course.CourseDiscussReplyListActivity;
import com.milelia.mhzx.activity.course.CourseMainActivity;
import com.milelia.mhzx.activity.course.ResultRuleActivity;
import com.milelia.mhzx.activity.home.HomeActivity;
import com.milelia.mhzx.activity.home.NotifyActivity;
import com.milelia.mhzx.activity.login.BindMobileActivity;
import com.milelia.mhzx.activity.login.FindPasswordActivity;
import com.milelia.mhzx.activity.login.LoginActivity;
import com.milelia.mhzx.activity.my.ChangeInfoActivity;
import com.milelia.mhzx.activity.my.ContactActivity;
import com.milelia.mhzx.activity.my.MyInformationActivity;
import com.milelia.mhzx.activity.my.MyIntegralActivity;
import com.milelia.mhzx.activity.my.MyMessageActivity;
import com.milelia.mhzx.activity.my.StudyStarActivity;
import com.milelia.mhzx.activity.record.StudyRecordActivity;
import com.milelia.mhzx.activity.record.StudyRecordDetailsActivity;
import com.milelia.mhzx.bean.CircleCommentBean;
import com.milelia.mhzx.bean.CourseCatalogBean;
import com.milelia.mhzx.bean.CourseDetailsDiscussBean;
import com.milelia.mhzx.bean.DiscussBean;
import com.milelia.mhzx.bean.HappyCircleBean;

public class IntentManager extends LSXIntentManager {

    /**
     * Like most helpers here, this calls startActivity on the given context without
     * FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity. On many Android versions a start
     * from a non-Activity context without that flag is rejected.
     */
    public static void startToHomeActivity(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    /***
     * 启动到找回密码界面
     *
     * @param context
     * @param isMobile 是否是手机找回密码
     */
    public static void startToFindPasswordActivity(Context context, boolean isMobile) {
        Intent intent = new Intent(context, FindPasswordActivity.class);
        // Stored as a boolean extra, so a reader using getBooleanExtra gets its own default value
        // when the key is missing.
        intent.putExtra("isMobile", isMobile);
        context.startActivity(intent);
    }

    /***
     * 绑定手机号
     *
     * @param context
     */
    public static void startToBindMobileActivity(Context context) {
        Intent intent = new Intent(context, BindMobileActivity.class);
        context.startActivity(intent);
    }

    /**
     * 登录界面
     */
    public static void startToLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /***
     * 在application中启动登录界面
     *
     * @param context
     */
    public static void startToLoginActivityForApplication(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start work from an Application or other non-Activity
        // context, which has no task of its own to join.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startToStudyStarActivity(Context context, String courseId) {
        Intent intent = new Intent(context, StudyStarActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    public static void startToIntegralActivity(Context context) {
        Intent intent = new Intent(context, MyIntegralActivity.class);
        context.startActivity(intent);
    }

    public static void startToMyInformationActivity(Context context) {
        Intent intent = new Intent(context, MyInformationActivity.class);
        context.startActivity(intent);
    }

    /**
     * The enum goes in as a Serializable extra, so ChangeInfoActivity must read it with
     * getSerializableExtra and cast it. The result comes back to this activity's onActivityResult
     * with requestCode.
     */
    public static void startToChangeInfoActivity(Activity context, ChangeInfoTypeEnum type, String content, int requestCode) {
        Intent intent = new Intent(context, ChangeInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startToContactActivity(Context context) {
        Intent intent = new Intent(context, ContactActivity.class);
        context.startActivity(intent);
    }

    public static void startToNotifyActivity(Context context) {
        Intent intent = new Intent(context, NotifyActivity.class);
        context.startActivity(intent);
    }

    public static void startToMyMessageActivity(Context context) {
        Intent intent = new Intent(context, MyMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * context only builds the intent; the result goes to the fragment's onActivityResult. The
     * fragment must be attached to an activity when this is called, or the start fails.
     */
    public static void startToCourseMainActivity(Context context, Fragment fragment, String courseId, int requestCode) {
        Intent intent = new Intent(context, CourseMainActivity.class);
        intent.putExtra("courseId", courseId);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same "courseId" extra as the fragment overload, but no result is expected.
     */
    public static void startToCourseMainActivity(Context context, String courseId) {
        Intent intent = new Intent(context, CourseMainActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    public static void startToResultRuleActivity(Context context) {
        Intent intent = new Intent(context, ResultRuleActivity.class);
        context.startActivity(intent);
    }

    /**
     * MyReceiver builds the same two extras for notification taps, so renaming "url" or "title"
     * has to be done in both places.
     */
    public static void startToWebViewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void startToCatalogActivity(Context context, String id) {
        Intent intent = new Intent(context, CatalogActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * courseId and state are int extras here, while other helpers store courseId as a String.
     * Reading this one with getStringExtra would give null.
     */
    public static void startToCourseDetails(Context context, CourseCatalogBean.NodeListBean bean, int courseId, int state) {
        Intent intent = new Intent(context, CourseDetailsActivity.class);
        // The node bean must implement Serializable or Parcelable for this putExtra overload to
        // apply.
        intent.putExtra("data", bean);
        intent.putExtra("courseId", courseId);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    /**
     * Delegates with content null, so the reply screen gets a "content" extra that reads back as
     * null, the same as having none.
     */
    public static void startToReplyActivity(Activity context, Fragment fragment, ReplyType type, String parentId, String replyId, String reUserId, int requestCode, String title) {
        startToReplyActivity(context, fragment, type, parentId, replyId, reUserId, requestCode, title, null);
    }

    /**
     * content fills the text box, for editing a post.
     */
    public static void startToReplyActivity(Activity context, Fragment fragment, ReplyType type, String parentId, String replyId, String reUserId, int requestCode, String title, String content) {
        Intent intent = new Intent(context, ReplyActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("parentId", parentId);
        intent.putExtra("replyId", replyId);
        intent.putExtra("reUserId", reUserId);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        // The result goes to the fragment; context is used only to build the Intent.
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Unlike startToReplyActivity, this sets no title or content extras and returns the result to
     * the activity itself, not to a fragment.
     */
    public static void startToCommentReplyActivity(Activity context, ReplyType type, String parentId, String replyId, String reUserId, int requestCode) {
        Intent intent = new Intent(context, ReplyActivity.class);
        intent.putExtra("parentId", parentId);
        intent.putExtra("replyId", replyId);
        intent.putExtra("reUserId", reUserId);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The list position travels as an int extra next to the bean under "data", and the result goes
     * to the fragment.
     */
    public static void startToCourseDiscussReplyListActivity(Context context, Fragment fragment, int position, CourseDetailsDiscussBean bean, int requestCode) {
        Intent intent = new Intent(context, CourseDiscussReplyListActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("data", bean);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Three overloads share the "type" and "bean" keys. This one sets no bean and reports to the
     * fragment. The two below put a CircleCommentBean or a HappyCircleBean under the same "bean"
     * key and report to the activity, so the reader must handle both bean types.
     */
    public static void startToCircleCreateActivity(Activity activity, Fragment fragment, CircleCreateType type, int requestCode) {
        Intent intent = new Intent(activity, CircleCreateActivity.class);
        intent.putExtra("type", type);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startToCircleCreateActivity(Activity activity, CircleCreateType type, int requestCode, CircleCommentBean bean) {
        Intent intent = new Intent(activity, CircleCreateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startToCircleCreateActivity(Activity activity, CircleCreateType type, int requestCode, HappyCircleBean bean) {
        Intent intent = new Intent(activity, CircleCreateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The circle bean uses the "bean" key, the same key that CircleCreateActivity's launches use.
     */
    public static void startToCircleCommentActivity(Activity activity, Fragment fragment, HappyCircleBean bean, int requestCode) {
        Intent intent = new Intent(activity, CircleCommentActivity.class);
        intent.putExtra("bean", bean);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startToStudyRecordActivity(Context context) {
        Intent intent = new Intent(context, StudyRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * courseId stays a String here, as in startToStudyStarActivity and startToCourseMainActivity.
     */
    public static void startToStudyRecordDetailsActivity(Context context, String courseId) {
        Intent intent = new Intent(context, StudyRecordDetailsActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    public static void startToMyReviewActivity(Context context) {
        Intent intent = new Intent(context, MyReviewActivity.class);
        context.startActivity(intent);
    }

    public static void startToMyDiscussActivity(Context context) {
        Intent intent = new Intent(context, MyDiscussActivity.class);
        context.startActivity(intent);
    }

    public static void startToDiscussDetailsActivity(Context context, String discussId) {
        Intent intent = new Intent(context, DiscussDetailsActivity.class);
        intent.putExtra("discussId", discussId);
        context.startActivity(intent);
    }

    /**
     * The whole DiscussBean goes under "data", a key other helpers use for different bean types,
     * so each reader casts it to its own type.
     */
    public static void startToDiscussReplyListActivity(Context context, DiscussBean bean) {
        Intent intent = new Intent(context, DiscussReplyListActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    public static void startToQuestionLibActivity(Context context) {
        Intent intent = new Intent(context, QuestionLibActivity.class);
        context.startActivity(intent);
    }

    /**
     * Takes an Activity but only calls startActivity, so no result comes back; isDefault is a
     * boolean extra.
     */
    public static void startToChangePasswordActivity(Activity activity, boolean isDefault) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        intent.putExtra("isDefault", isDefault);
        activity.startActivity(intent);
    }

    public static void startToFeedbackActivity(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    public static void startToVersionInfoActivity(Context context) {
        Intent intent = new Intent(context, VersionInfoActivity.class);
        context.startActivity(intent);
    }

    /***
     * 通知详情
     *
     * @param context
     * @param content
     */
    public static void startToNotifyDetailsActivity(Context context, String content) {
        Intent intent = new Intent(context, NotifyDetailsActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    public static void startToSignInActivity(Context context, String signId) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("signId", signId);
        context.startActivity(intent);
    }

    /**
     * ChooseSchoolActivity gets no extras. Any outcome can reach the caller only through this
     * activity's onActivityResult under requestCode.
     */
    public static void startToChooseSchoolsActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseSchoolActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Two LiveActivity overloads share the "roomId" key. This one adds "liveSign", the other adds
     * "isM3u8" and "url", so each launch carries only one of the two sets.
     */
    public static void startToLiveActivity(Context context, String roomId, String liveSign) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("liveSign", liveSign);
        context.startActivity(intent);
    }

    /**
     * When this overload is used, "liveSign" is absent and reads back as null. After the other
     * overload, getBooleanExtra for "isM3u8" returns the reader's default.
     */
    public static void startToLiveActivity(Context context, String roomId, boolean isM3u8, String url) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("isM3u8", isM3u8);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startToLiveJoinActivity(Context context) {
        Intent intent = new Intent(context, LiveJoinActivity.class);
        context.startActivity(intent);
    }
}
