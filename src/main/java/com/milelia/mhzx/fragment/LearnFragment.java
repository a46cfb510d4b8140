/*
 * Builds the learning home screen: the user's name and avatar, a login-days count, an announcement
 * title, and three course lists for in-progress, finished and applied courses. initView looks up
 * the views, initData creates one LearnAdapter per list and sends the course-list and online
 * requests, and setListener wires navigation, pull-to-refresh and infinite scrolling. The applied
 * list is paged. getCourseList loads its first page, and loadNextApplyData appends later pages
 * when the scroll view reaches its bottom. Both keep currentPage and pageCount up to date.
 * mApplyLoading stops a second page request from starting while one is still running.
 */
package com.milelia.mhzx.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.LearnAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragmentOfView;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseBean;
import com.milelia.mhzx.bean.LearnNotifyBean;
import com.milelia.mhzx.bean.OnLineBean;
import com.milelia.mhzx.databinding.FragmentLearnBinding;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.LearnEnum;
import com.milelia.mhzx.utils.NetUtils;

public class LearnFragment extends BaseFragmentOfView {
    private FragmentLearnBinding binding;
    private ImageView mIv_message, mIv_scan, mIv_avatar;
    private TextView mTv_name, mTv_loginCount, mTv_studying, mTv_studyFinal, mTv_notify;
    private LinearLayout mLl_notify, mLl_questionLib, mLl_studyRecord, mLl_myReview, mLl_myDiscuss, mLl_studyingParent,
            mLl_applyParent, mLl_finalParent;
    private RecyclerView mRlv_studying, mRlv_final, mRlv_apply;
    /**
     * Each section has its own adapter, created with a different LearnEnum value, so one adapter
     * class can render in-progress, finished and applied courses.
     */
    private LearnAdapter learnAdapter;
    private LearnAdapter finalAdapter;
    private LearnAdapter applyingAdapter;
    /**
     * The two request codes are distinct, so onActivityResult can tell a scan result from a return
     * out of a course screen.
     */
    private final int SCAN_REQUEST_CODE = 0x2712;
    private final int UPDATE_REQUEST_CODE = 0x2713;
    private SwipeRefreshLayout mSrl;
    private NestedScrollView mNsv;
    /**
     * Set when a next-page request starts and cleared in that request's onFinish. While it is
     * true, further bottom-of-scroll events send nothing.
     */
    private boolean mApplyLoading;

    @Override
    protected View onCreateView() {
        // The binding root is the fragment's view. The live-class card is reached through the
        // binding in setListener rather than through a looked-up field.
        binding = FragmentLearnBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mIv_message = findViewById(R.id.learn_message_iv);
        mIv_scan = findViewById(R.id.learn_scan_iv);
        mIv_avatar = findViewById(R.id.learn_avatar_iv);
        mTv_name = findViewById(R.id.learn_name_tv);
        mTv_loginCount = findViewById(R.id.learn_login_count_tv);
        mTv_studying = findViewById(R.id.learn_studying_count_tv);
        mTv_studyFinal = findViewById(R.id.learn_study_final_count_tv);
        mLl_notify = findViewById(R.id.learn_notify_ll);
        mTv_notify = findViewById(R.id.learn_notify_tv);
        mLl_questionLib = findViewById(R.id.learn_question_lib_ll);
        mLl_studyRecord = findViewById(R.id.learn_study_record_ll);
        mLl_myReview = findViewById(R.id.learn_my_review_ll);
        mLl_myDiscuss = findViewById(R.id.learn_my_discuss_ll);
        mRlv_studying = findViewById(R.id.learn_studying_rlv);
        // Vertical scrolling is turned off on each list so the NestedScrollView alone scrolls the
        // whole page. The scroll listener's bottom check then measures all three lists together.
        mRlv_studying.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRlv_final = findViewById(R.id.learn_final_rlv);
        mRlv_final.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mLl_studyingParent = findViewById(R.id.learn_studying_parent_ll);
        mLl_finalParent = findViewById(R.id.learn_final_parent_ll);
        mSrl = findViewById(R.id.learn_srl);
        mLl_applyParent = findViewById(R.id.learn_apply_parent_ll);
        mRlv_apply = findViewById(R.id.learn_apply_rlv);
        mRlv_apply.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mNsv = findViewById(R.id.learn_nsv);
        // The header is filled from stored user data before any request returns, so the name and
        // avatar appear right away.
        initInfo();
    }

    @Override
    protected void initData() {
        // The adapters must exist before getCourseList runs, because its success callback writes
        // into them. They also must exist before setListener attaches item listeners to them.
        learnAdapter = new LearnAdapter(mContext, LearnEnum.LEARNING);
        mRlv_studying.setAdapter(learnAdapter);
        finalAdapter = new LearnAdapter(mContext, LearnEnum.FINAL);
        mRlv_final.setAdapter(finalAdapter);
        applyingAdapter = new LearnAdapter(mContext, LearnEnum.APPLY);
        mRlv_apply.setAdapter(applyingAdapter);
        getCourseList();
        getLoginCount();
    }

    @Override
    protected void setListener() {
        mIv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToMyMessageActivity(mContext);
            }
        });
        mIv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToScanActivity(mContext, LearnFragment.this, getResources().getString(R.string.scan), SCAN_REQUEST_CODE);
            }
        });
        mLl_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToNotifyActivity(mContext);
            }
        });
        mLl_questionLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToQuestionLibActivity(mContext);
            }
        });
        mLl_studyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToStudyRecordActivity(mContext);
            }
        });
        mLl_myReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToMyReviewActivity(mContext);
            }
        });
        mLl_myDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToMyDiscussActivity(mContext);
            }
        });
        // All three lists open the same course screen with UPDATE_REQUEST_CODE. Returning with
        // RESULT_OK therefore reloads the course lists.
        learnAdapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object item) {
                CourseBean courseBean = (CourseBean) item;
                IntentManager.startToCourseMainActivity(mContext, LearnFragment.this, String.valueOf(courseBean.getId()), UPDATE_REQUEST_CODE);
            }
        });
        finalAdapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object item) {
                CourseBean courseBean = (CourseBean) item;
                IntentManager.startToCourseMainActivity(mContext, LearnFragment.this, String.valueOf(courseBean.getId()), UPDATE_REQUEST_CODE);
            }
        });
        applyingAdapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object item) {
                CourseBean courseBean = (CourseBean) item;
                IntentManager.startToCourseMainActivity(mContext, LearnFragment.this, String.valueOf(courseBean.getId()), UPDATE_REQUEST_CODE);
            }
        });
        // Pull-to-refresh reloads only the course lists. The login-days count is fetched once, in
        // initData.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCourseList();
            }
        });
        mNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // reached the bottom: load the next page of applied courses
                if (scrollY == mNsv.getChildAt(0).getMeasuredHeight() - mNsv.getMeasuredHeight()) {
                    // currentPage holds the page number that loadNextApplyData will request next.
                    // Once it passes pageCount, the user gets a "no more" toast instead of a
                    // request.
                    if (currentPage <= pageCount) {
                        // Scroll events repeat while the view sits at the bottom. The flag lets
                        // only the first of them start a request until the current one finishes.
                        if (!mApplyLoading) {
                            mApplyLoading = true;
                            loadNextApplyData(currentPage);
                        }
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }

                }
            }
        });
        binding.liveCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToLiveJoinActivity(mContext);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SCAN_REQUEST_CODE:
                    // The scanned text comes back in the "data" extra. Text starting with "http"
                    // opens in a web view. Any other text is passed to the sign-in screen
                    // unchanged.
                    String str = data.getStringExtra("data");
                    if (str.startsWith("http")) {
                        IntentManager.startToWebViewActivity(mContext, str, "");
                    } else {
                        IntentManager.startToSignInActivity(mContext, str);
                    }
                    break;
                case UPDATE_REQUEST_CODE:
                    // A course screen that returned OK may have changed progress, so all three
                    // lists and their counts are fetched again.
                    getCourseList();
                    break;
            }
        }
    }

    private void initInfo() {
        // Avatar and name come from stored user data, not from any response.
        LSXImageUtils.loadImage(mContext, spUtils.getAvatar(), mIv_avatar);
        mTv_name.setText(spUtils.getName());
    }

    private void putOtherInfo(BaseDataBean<BaseResultBean<CourseBean>> data) {
        initInfo();
        // The header counts come from the sizes of the in-progress and finished lists. A null list
        // counts as 0.
        mTv_studying.setText(String.valueOf(data.getResult().getList() == null ? 0 : data.getResult().getList().size()));
        mTv_studyFinal.setText(String.valueOf(data.getResult().getFinish() == null ? 0 : data.getResult().getFinish().size()));
    }

    private void getCourseList() {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/course/list.json");
        // The request sends type 0 and the stored token. The response carries the in-progress
        // list, the finished list, the first page of applied courses, and the announcement.
        params.addParams("type", 0);
        params.addParams("token", spUtils.getToken());
        LSXNetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean<BaseResultBean<CourseBean>> data = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<CourseBean>>>() {
                    }.getType());
                    // Any code other than SUCCESS_CODE is passed to NetUtils.requestError, and no
                    // view is changed.
                    if (data.get_code() == HttpConstant.SUCCESS_CODE) {
                        // Each section is shown only when its list is non-null and non-empty.
                        // Otherwise its whole parent layout is hidden, header included.
                        if (data.getResult().getList() != null && data.getResult().getList().size() > 0) {
                            mLl_studyingParent.setVisibility(View.VISIBLE);
                            learnAdapter.setData(data.getResult().getList());
                        } else mLl_studyingParent.setVisibility(View.GONE);
                        if (data.getResult().getFinish() != null && data.getResult().getFinish().size() > 0) {
                            finalAdapter.setData(data.getResult().getFinish());
                            mLl_finalParent.setVisibility(View.VISIBLE);
                        } else mLl_finalParent.setVisibility(View.GONE);
                        if (data.getResult().getEnlist() != null && data.getResult().getEnlist().getList().size() > 0) {
                            // The first applied page is loaded as page 1. The value returned by
                            // NetUtils.loadData becomes currentPage, which the scroll listener
                            // later uses for the next request.
                            currentPage = NetUtils.loadData(mContext, 1, data.getResult().getEnlist().getList(), applyingAdapter, null);
                            mLl_applyParent.setVisibility(View.VISIBLE);
                        } else mLl_applyParent.setVisibility(View.GONE);
                        // The same JSON is parsed a second time with LearnNotifyBean as the type
                        // argument, so the announcement title can be read. The CourseBean parse
                        // above is used for everything else.
                        BaseDataBean<BaseResultBean<LearnNotifyBean>> data_announcement = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<LearnNotifyBean>>>() {
                        }.getType());
                        mTv_notify.setText(data_announcement.getResult().getAnnouncement().getTitle());
                        // putOtherInfo runs after the lists are filled. It refreshes the header
                        // and sets both counts from this same response.
                        putOtherInfo(data);
                        // pageCount changes only when the response includes an applied section.
                        // Otherwise it keeps its previous value.
                        if (data.getResult().getEnlist() != null) {
                            pageCount = data.getResult().getEnlist().getPageInfo().getPageCount();
                        }
                    } else {
                        NetUtils.requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    LSXNetUtils.jsonError(mContext, e.toString());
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

    private void getLoginCount() {
        // The request sends the stored token, login "1" and the school id. No refresh view is
        // passed, unlike the list requests.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/online.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("login", "1");
        params.addParams("schoolId", spUtils.getSchoolId());
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean<BaseResultBean<OnLineBean>> data = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<OnLineBean>>>() {
                    }.getType());
                    if (data.get_code() == HttpConstant.SUCCESS_CODE) {
                        // Only the login-day count from the response's data object is shown. Other
                        // fields of OnLineBean are not used here.
                        mTv_loginCount.setText(String.valueOf(data.getResult().getData().getLoginDays()));
                    } else {
                        NetUtils.requestError(mContext, result);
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
     * Fetches one page of applied courses by page number and hands it to applyingAdapter through
     * NetUtils.loadData, together with that page number.
     */
    private void loadNextApplyData(int page) {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/course/enlist.json");
        params.addParams("page", page);
        params.addParams("token", spUtils.getToken());
        NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean<BaseResultBean<CourseBean>> data = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<CourseBean>>>() {
                    }.getType());
                    if (data.get_code() == HttpConstant.SUCCESS_CODE) {
                        // currentPage advances to the value NetUtils.loadData returns for this
                        // page. That value is the page the next bottom-of-scroll event will
                        // request.
                        currentPage = NetUtils.loadData(mContext, page, data.getResult().getList(), applyingAdapter, null);
                        // pageCount is taken from this page's pageInfo, so a change in the
                        // server's total is picked up while paging.
                        pageCount = data.getResult().getPageInfo().getPageCount();
                    } else {
                        NetUtils.requestError(mContext, result);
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
                // The flag is cleared in onFinish rather than in onSuccess. Paging can then resume
                // after an error or a bad response, not only after a successful one.
                mApplyLoading = false;
            }
        });
    }
}
