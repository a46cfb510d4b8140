/*
 * Shows one course, chosen by the "courseId" intent extra. A detail request fills courseBean, and
 * putInfo renders it into the header, the enroll-or-progress areas and a three-tab body. The body
 * holds the introduction web page, a paged announcement list, or the teacher web page. courseBean
 * is the shared state that tab switching, the scoring-rule link and check-in read, so those
 * actions wait until the first detail response has arrived. Enrolling and cancelling post to the
 * server, fetch the details again and set isResult, so the caller gets RESULT_OK when the user
 * leaves.
 */
package com.milelia.mhzx.activity.course;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.CourseNotifyAdapter;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseBean;
import com.milelia.mhzx.bean.CourseNotifyBean;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.view.ScoreDialog;

/**
 * @decription 课程主页
 */
public class CourseMainActivity extends BaseActivity {
    /**
     * Title bar whose left button closes the page, reporting RESULT_OK first when enrollment
     * changed.
     */
    private TitleLayout mTitle;
    /**
     * 课程封面
     */
    private ImageView mIv_thumb;
    /**
     * 课程名
     */
    private TextView mTv_title;
    /**
     * 主讲师
     */
    private TextView mTv_speakerTeacher;
    /**
     * 班主任
     */
    private TextView mTv_dutyTeacher;
    /**
     * 评分
     */
    private TextView mTv_score;
    /**
     * 评论
     */
    private TextView mTv_comment;
    /**
     * 学习时长
     */
    private TextView mTv_studyTime;
    /**
     * 学分
     */
    private TextView mTv_studyIntegral;
    /**
     * 所属院系
     */
    private TextView mTv_college;
    /**
     * 所属班级
     */
    private TextView mTv_classes;
    /**
     * 开课时间
     */
    private TextView mTv_startTime;
    /**
     * 结课时间
     */
    private TextView mTv_finalTime;
    /**
     * 我的进度
     */
    private TextView mTv_schedule;
    /**
     * 学习中人数
     */
    private TextView mTv_studyingNum;
    /**
     * 开始学习
     */
    private TextView mTv_start;
    /**
     * 记分规则
     */
    private LinearLayout mLl_rule;
    /**
     * 课程介绍
     */
    private RelativeLayout mRl_intro;
    /**
     * 课程公告
     */
    private RelativeLayout mRl_notify;
    /**
     * 师资团队
     */
    private RelativeLayout mRl_team;
    /**
     * 课程介绍&师资团队
     */
    private WebView mWeb;
    /**
     * 课程公告列表
     */
    private RecyclerView mRlv_notify;
    /**
     * Adapter for announcement pages; getNotify feeds it through NetUtils.loadData, and clicks on
     * its rows open the announcement content.
     */
    private CourseNotifyAdapter notifyAdapter;
    /**
     * 公告列表请求中
     */
    private boolean isLoadingNotify = false;
    /**
     * Empty-state view handed to NetUtils together with the adapter when an announcement page
     * loads or fails.
     */
    private NoDataView noDataView;
    /**
     * 公告列表
     */
    private RelativeLayout mRl_notifyList;
    /**
     * Which of the three body tabs is showing; changeTab reads it to decide between the web view
     * and the announcement list.
     */
    private enum Type {
        /**
         * 课程介绍
         */
        INTRO,
        /**
         * 课程公告
         */
        NOTIFY,
        /**
         * 师资团队
         */
        TEAM
    }

    /**
     * Starts on INTRO, so the first putInfo call loads the course introduction into the web view.
     */
    private Type type = Type.INTRO;
    /**
     * 底部
     */
    private LinearLayout mLl_bottom;
    /**
     * 学习进度
     */
    private LinearLayout mLl_schedule;
    /**
     * 评分
     */
    private LinearLayout mLl_score;
    /**
     * 得分规则
     */
    private LinearLayout mLl_ruleParent;
    /**
     * 学习中
     */
    private LinearLayout mLl_learn;
    /**
     * 报名中
     */
    private LinearLayout mLl_apply;
    /**
     * 立即报名
     */
    private TextView mTv_apply;
    /**
     * 取消报名
     */
    private TextView mTv_applyCancel;
    /**
     * 已报名人数
     */
    private TextView mTv_applyMember;

    /**
     * Null until the first successful detail response; putInfo, changeTab and sign dereference it
     * without checking.
     */
    private CourseBean courseBean;
    /**
     * Sent with every request on this page and passed to the catalog, study-record, rating and
     * study-star screens.
     */
    private String courseId;
    /**
     * 是否需要刷新
     */
    private boolean isResult = false;
    /**
     * 学习之星
     */
    private TextView mTv_studyStar;
    /**
     * Check-in icon; its selected state means the user has already checked in, and a click only
     * posts a check-in while it is unselected.
     */
    private ImageView mIv_sign;

    /**
     * Supplies the layout resource the base activity inflates.
     */
    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_course_main;
    }

    @Override
    protected void initView() {
        // Tints the status bar with the theme color before the views are looked up.
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));

        mTitle = findViewById(R.id.course_main_title);
        mIv_thumb = findViewById(R.id.course_main_thumb_iv);
        mTv_title = findViewById(R.id.course_main_title_tv);
        mTv_speakerTeacher = findViewById(R.id.course_main_speaker_teacher_tv);
        mTv_dutyTeacher = findViewById(R.id.course_main_duty_teacher_tv);
        mTv_score = findViewById(R.id.course_main_score_tv);
        mTv_comment = findViewById(R.id.course_main_comment_tv);
        mTv_studyTime = findViewById(R.id.course_main_study_time_tv);
        mTv_studyIntegral = findViewById(R.id.course_main_study_integral_tv);
        mTv_college = findViewById(R.id.course_main_college_tv);
        mTv_classes = findViewById(R.id.course_main_classes_tv);
        mTv_startTime = findViewById(R.id.course_main_start_time_tv);
        mTv_finalTime = findViewById(R.id.course_main_final_time_tv);
        mTv_schedule = findViewById(R.id.course_main_schedule_tv);
        mTv_studyingNum = findViewById(R.id.course_main_studying_num_tv);
        mTv_start = findViewById(R.id.course_main_start_tv);
        mLl_rule = findViewById(R.id.course_main_rule_ll);
        mRl_intro = findViewById(R.id.course_main_intro_rl);
        mRl_notify = findViewById(R.id.course_main_notify_rl);
        mRl_team = findViewById(R.id.course_main_team_rl);
        mWeb = findViewById(R.id.course_main_web);
        mRlv_notify = findViewById(R.id.course_main_notify_rlv);
        // A vertical linear layout manager is needed before the announcement list can show rows.
        mRlv_notify.setLayoutManager(new LinearLayoutManager(mContext));
        mRl_notifyList = findViewById(R.id.course_main_notify_list_rl);
        noDataView = findViewById(R.id.course_main_no_data);
        mLl_bottom = findViewById(R.id.course_main_bottom_ll);
        mLl_schedule = findViewById(R.id.course_main_schedule_ll);

        // JavaScript is switched on for the course introduction and teacher pages loaded into this
        // web view.
        mWeb.getSettings().setJavaScriptEnabled(true);
        mLl_score = findViewById(R.id.course_main_score_ll);
        mLl_ruleParent = findViewById(R.id.course_main_rule_parent_ll);
        mLl_learn = findViewById(R.id.course_main_learn_ll);
        mLl_apply = findViewById(R.id.course_main_apply_ll);
        mTv_apply = findViewById(R.id.course_main_apply_tv);
        mTv_applyCancel = findViewById(R.id.course_main_apply_cancel_tv);
        mTv_applyMember = findViewById(R.id.course_main_apply_member_tv);
        mTv_studyStar = findViewById(R.id.study_star_tv);
        mIv_sign = findViewById(R.id.sign_iv);
    }

    @Override
    protected void initData() {
        // The course id comes only from the launching intent and is sent to the server as is.
        courseId = getIntent().getStringExtra("courseId");
        notifyAdapter = new CourseNotifyAdapter(mContext);
        mRlv_notify.setAdapter(notifyAdapter);
        // The first detail fetch; the header, bottom bar and first tab stay unfilled until it
        // succeeds.
        getDetailsData();
    }

    @Override
    protected void setListener() {
        // Does the same as onBackPressed, so leaving by the title button also tells the caller to
        // refresh after enrolling or cancelling.
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isResult) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        mTv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rating dialog with the course id and the saved token; putInfo hides
                // this entry once evaluationState is 1.
                new ScoreDialog(mContext, courseId, spUtils.getToken()).show();
            }
        });
        mTv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mRl_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignoring a click on the tab already shown avoids reloading it, and the null
                // check keeps changeTab from reading a course that has not loaded.
                if (type != Type.INTRO && courseBean != null) {
                    type = Type.INTRO;
                    changeTab();
                }
            }
        });
        mRl_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != Type.NOTIFY && courseBean != null) {
                    type = Type.NOTIFY;
                    changeTab();
                }
            }
        });
        mRl_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != Type.TEAM && courseBean != null) {
                    type = Type.TEAM;
                    changeTab();
                }
            }
        });
        // Opens the course catalog, where the actual studying starts.
        mTv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.startToCatalogActivity(mContext, courseId);
            }
        });
        mLl_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courseBean != null) {
                    // The scoring rules are a web page whose URL comes from the loaded course and
                    // opens with a fixed title.
                    IntentManager.startToWebViewActivity(mContext, courseBean.getScoreRuleUrl(), "记分规则");
                }
            }
        });
        mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each clicked link inside this same web view instead of handing it to
                // another app.
                view.loadUrl(url);//从当前网页开打新链接
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mRlv_notify.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next announcement page only at the list bottom, while pages remain and
                // no request is in flight. Example: with currentPage 2 and pageCount 3, page 2 is
                // requested once, because isLoadingNotify blocks repeats until onFinish.
                if (PublicUtils.isSlideToBottom(mRlv_notify)) {
                    if (currentPage <= pageCount && !isLoadingNotify) {
                        getNotify(currentPage);
                    }
                }
            }
        });
        notifyAdapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // Rows are announcement beans; only their content string goes to the details
                // screen.
                CourseNotifyBean bean = (CourseNotifyBean) item;
                IntentManager.startToNotifyDetailsActivity(mContext, bean.getContent());
            }
        });
        mLl_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the progress row opens the study record for this course.
                IntentManager.startToStudyRecordDetailsActivity(mContext, courseId);
            }
        });
        mTv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showApplyDialog();
            }
        });
        mTv_applyCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showApplyCancelDialog();
            }
        });
        mTv_studyStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.startToStudyStarActivity(mContext, courseId);
            }
        });
        mIv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a check-in the icon is selected, so later taps send no second request.
                if (!mIv_sign.isSelected()) {
                    sign();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // isResult is only set after a successful enroll or cancel, so the caller sees RESULT_OK
        // only when enrollment changed.
        if (isResult) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    /**
     * Renders courseBean into every header field and sets which parts are visible; it needs a
     * non-null courseBean and runs after every successful detail fetch.
     */
    private void putInfo() {
        LSXImageUtils.loadImage(mContext, courseBean.getCover(), mIv_thumb);
        mTv_title.setText(courseBean.getName());
        mTv_speakerTeacher.setText(courseBean.getTeachers());
        mTv_dutyTeacher.setText(courseBean.getClassTeacher());
        // Duration is shown in minutes and credit with a credit suffix, both as the raw numbers.
        mTv_studyTime.setText(courseBean.getDuration() + "min");
        mTv_studyIntegral.setText(courseBean.getCredit() + "学分");
        // An evaluationState of 1 hides the rating entry; any other value shows it.
        if (courseBean.getEvaluationState() == 1) {
            mTv_comment.setVisibility(View.GONE);
        } else {
            mTv_comment.setVisibility(View.VISIBLE);
        }
        mTv_college.setText(courseBean.getCollegeName());
        mTv_classes.setText(courseBean.getCategoryName());
        mTv_startTime.setText(courseBean.getStartDate());
        mTv_finalTime.setText(courseBean.getEndDate());
        // A sign value of 2 is the studying state: it shows progress, rating and rules, and,
        // unless the course state is 2, a bottom bar with the learner count.
        if (courseBean.getSign() == 2) {
            mLl_schedule.setVisibility(View.VISIBLE);
            // Progress is a fraction turned into a percent and cut to five characters, which
            // truncates instead of rounding. Example: 0.12345 gives "12.345", shown as "12.34%";
            // 1.0 gives "100.0%".
            String progress = String.valueOf(courseBean.getProgress() * 100.0);
            if (progress.length() > 5) {
                progress = progress.substring(0, 5);
            }
            mTv_schedule.setText(progress + "%");
            mLl_score.setVisibility(View.VISIBLE);
            mTv_score.setText(courseBean.getEvaluationRatio() + "%");
            mLl_ruleParent.setVisibility(View.VISIBLE);
            // A course state of 2 hides the whole bottom bar, so neither the learner count nor any
            // enroll button appears.
            if (courseBean.getState() == 2) {
                mLl_bottom.setVisibility(View.GONE);
            } else {
                mLl_bottom.setVisibility(View.VISIBLE);
                mLl_learn.setVisibility(View.VISIBLE);
                mLl_apply.setVisibility(View.GONE);
                mTv_studyingNum.setText(String.valueOf(courseBean.getLearning()));
            }
        } else {
            mLl_schedule.setVisibility(View.GONE);
            mLl_score.setVisibility(View.GONE);
            mLl_ruleParent.setVisibility(View.GONE);
            // Any sign value other than 2 shows the enrollment bar and hides the progress, rating
            // and rule areas.
            mLl_bottom.setVisibility(View.VISIBLE);
            mLl_apply.setVisibility(View.VISIBLE);
            mLl_learn.setVisibility(View.GONE);
            // A sign limit of 0 means no limit, so the text skips the count.
            if (courseBean.getSignLimit() == 0) {
                mTv_applyMember.setText(R.string.apply_no_limit);
            } else {
                // Otherwise the string resource is filled with the current count and the limit,
                // for example 12 and 50.
                mTv_applyMember.setText(String.format(getString(R.string.apply_member),
                        String.valueOf(courseBean.getSignCount()), String.valueOf(courseBean.getSignLimit())));
            }
            // Sign 0 offers enrollment and sign 1 offers cancellation; other values leave both
            // buttons as they were.
            if (courseBean.getSign() == 0) {
                // 报名
                mTv_apply.setVisibility(View.VISIBLE);
                mTv_applyCancel.setVisibility(View.GONE);
            } else if (courseBean.getSign() == 1) {
                // 已报名
                mTv_apply.setVisibility(View.GONE);
                mTv_applyCancel.setVisibility(View.VISIBLE);
            }
        }
        // Rebuilds the current tab, so a refresh after enrolling reloads whichever tab was
        // showing.
        changeTab();
        // A signInId of 0 means there is no check-in to do, so the icon is hidden; otherwise
        // signedIn sets whether it shows as done.
        if (courseBean.getSignInId() == 0) {
            mIv_sign.setVisibility(View.GONE);
        } else {
            mIv_sign.setVisibility(View.VISIBLE);
            if (courseBean.getSignedIn() == 0) {
                mIv_sign.setSelected(false);
            } else {
                mIv_sign.setSelected(true);
            }
        }
    }

    /**
     * Applies the current tab: marks one header selected, swaps the web view and the announcement
     * list, and loads that tab's content. Needs courseBean to be non-null.
     */
    private void changeTab() {
        switch (type) {
            case INTRO: {
                mRl_intro.setSelected(true);
                mRl_notify.setSelected(false);
                mRl_team.setSelected(false);
                mWeb.setVisibility(View.VISIBLE);
                mRl_notifyList.setVisibility(View.GONE);
                // The course content field is loaded as a URL.
                mWeb.loadUrl(courseBean.getContent());
                break;
            }
            case NOTIFY: {
                mRl_intro.setSelected(false);
                mRl_notify.setSelected(true);
                mRl_team.setSelected(false);
                mWeb.setVisibility(View.GONE);
                mRlv_notify.setVisibility(View.VISIBLE);
                mRl_notifyList.setVisibility(View.VISIBLE);
                // Each switch to this tab restarts the list from page 1; later pages come from the
                // scroll listener.
                getNotify(1);
                break;
            }
            case TEAM: {
                mRl_intro.setSelected(false);
                mRl_notify.setSelected(false);
                mRl_team.setSelected(true);
                mRl_notifyList.setVisibility(View.GONE);
                mWeb.setVisibility(View.VISIBLE);
                // With no teacher URL, a blank page replaces whatever the web view showed before.
                if (!TextUtils.isEmpty(courseBean.getTeacherIntro())) {
                    mWeb.loadUrl(courseBean.getTeacherIntro());
                } else {
                    mWeb.loadUrl("about:blank");
                }
                break;
            }
        }
    }

    /**
     * Fetches the course details and renders them; on a non-success code it reports the error and
     * closes the page.
     */
    private void getDetailsData() {
        String url = spUtils.getBaseUrl() + "/api/course/detail.json";
        BaseRequestParams params = new BaseRequestParams(mContext, url);
        params.addParams("courseId", courseId);
        params.addParams("token", spUtils.getToken());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // A TypeToken keeps the nested generic type so Gson can build the CourseBean
                    // inside the wrapper beans.
                    java.lang.reflect.Type type = new TypeToken<BaseDataBean<BaseResultBean<CourseBean>>>() {}.getType();
                    BaseDataBean<BaseResultBean<CourseBean>> bean = new Gson().fromJson(response, type);
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        courseBean = bean.getResult().getData();
                        putInfo();
                        // A tips state of 1 shows the course notice dialog once the page is filled
                        // in.
                        if (bean.getResult().getTips().getState() == 1) {
                            // 打开公告
                            showAnnouncement(bean.getResult().getTips());
                        }
                    } else {
                        NetUtils.requestError(mContext, response);
                        // Without course data the page has nothing to show, so it closes after
                        // reporting the error.
                        finish();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // A malformed response is reported, but the page stays open with whatever it
                    // showed before.
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Requests one announcement page; a success stores the page number NetUtils.loadData returns
     * in currentPage, and the server's page count in pageCount.
     */
    private void getNotify(final int page) {
        String url = spUtils.getBaseUrl() + "/api/course/announcement.json";
        BaseRequestParams params = new BaseRequestParams(mContext, url);
        params.addParams("courseId", courseId);
        params.addParams("token", spUtils.getToken());
        params.addParams("page", page);
        // Set before posting and cleared in onFinish, which blocks duplicate page requests while
        // one is in flight.
        isLoadingNotify = true;
        // Unlike the other requests, this one passes no LoadingDialog, so scrolling to the next
        // page is not interrupted.
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    java.lang.reflect.Type type = new TypeToken<BaseDataBean<BaseResultBean<CourseNotifyBean>>>() {}.getType();
                    BaseDataBean<BaseResultBean<CourseNotifyBean>> bean = new Gson().fromJson(response, type);
                    // Success here is judged by the status flag, not by comparing the code as the
                    // other requests do.
                    if (bean.isStatus()) {
                        currentPage = NetUtils.loadData(mContext, page, bean.getResult().getList(),
                                notifyAdapter, noDataView);
                        // pageCount bounds the scroll listener's currentPage check.
                        pageCount = bean.getResult().getPageInfo().getPageCount();
                    } else {
                        // The page number and empty-state view go to the error handler along with
                        // the response.
                        NetUtils.requestError(mContext, response, page, noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                // onFinish clears the flag, so further pages can be requested from the scroll
                // listener.
                isLoadingNotify = false;
            }
        });
    }

    /**
     * 取消报名弹框
     */
    private void showApplyCancelDialog() {
        // Asks for confirmation; only the positive button calls applyCancel, and the negative
        // button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("取消报名");
        builder.setMessage("您确定要撤销该课程的报名了吗？");
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                applyCancel();
            }
        });
        builder.show();
    }

    /**
     * 报名弹框
     */
    private void showApplyDialog() {
        // Asks for confirmation before enrolling, warning that the course cannot be dropped after
        // teacher approval; only the positive button calls apply.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("报名");
        builder.setMessage("您确定要报名学习该课程了吗？老师审核后不可退课。");
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                apply();
            }
        });
        builder.show();
    }

    /**
     * 报名
     */
    private void apply() {
        // Posts enrollment for this course; on success it shows the server message, fetches the
        // details again so the bottom bar updates, and marks isResult.
        String url = spUtils.getBaseUrl() + "/api/course/sign.json";
        BaseRequestParams params = new BaseRequestParams(mContext, url);
        params.addParams("courseId", courseId);
        params.addParams("token", spUtils.getToken());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Only the code and message are read, so the raw wrapper class is enough.
                    BaseDataBean bean = new Gson().fromJson(response, BaseDataBean.class);
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        LSXToastUtils.show(mContext, bean.getMsg());
                        getDetailsData();
                        isResult = true;
                    } else {
                        NetUtils.requestError(mContext, response);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 取消报名
     */
    private void applyCancel() {
        // Same flow as apply, against the cancellation endpoint.
        String url = spUtils.getBaseUrl() + "/api/course/un_sign.json";
        BaseRequestParams params = new BaseRequestParams(mContext, url);
        params.addParams("courseId", courseId);
        params.addParams("token", spUtils.getToken());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseDataBean bean = new Gson().fromJson(response, BaseDataBean.class);
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        LSXToastUtils.show(mContext, bean.getMsg());
                        getDetailsData();
                        isResult = true;
                    } else {
                        NetUtils.requestError(mContext, response);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 打开公告
     */
    private void showAnnouncement(BaseResultBean.TipsBean bean) {
        // Shows the course notice from the detail response; it cannot be cancelled, so it closes
        // only through the OK button.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(bean.getTitle());
        builder.setMessage(bean.getContent());
        builder.setPositiveButton(R.string.ok, null);
        builder.setCancelable(false);
        builder.show();
    }

    private void sign() {
        // Posts a check-in for the course's current signInId; on success it marks the icon
        // selected without fetching the details again.
        String url = spUtils.getBaseUrl() + "/api/course/sign_in.json";
        BaseRequestParams params = new BaseRequestParams(mContext, url);
        params.addParams("token", spUtils.getToken());
        params.addParams("courseId", courseId);
        // Reads courseBean directly; the icon is only shown after putInfo, so courseBean is
        // already set when this runs.
        params.addParams("signInId", courseBean.getSignInId());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseDataBean bean = new Gson().fromJson(response, BaseDataBean.class);
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        LSXToastUtils.show(mContext, bean.getMsg());
                        mIv_sign.setSelected(true);
                    } else {
                        NetUtils.requestError(mContext, response);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
