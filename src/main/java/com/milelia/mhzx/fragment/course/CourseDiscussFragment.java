/*
 * Lists the discussions of a whole course, identified by the "id" string argument, in a
 * pull-to-refresh list that loads further pages as the user scrolls to the bottom.
 * getCourseQuestionList fetches one page from the course discussion endpoint and updates the
 * base-class paging fields currentPage and pageCount. The scroll listener compares those two
 * fields to choose between loading more and showing a no-more toast. Tapping a row opens that
 * discussion's details screen by its id.
 */
package com.milelia.mhzx.fragment.course;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.CourseDiscussAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseDiscussBean;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;

/**
 * 讨论
 */
public class CourseDiscussFragment extends BaseFragment {

    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;
    private NoDataView noDataView;

    private CourseDiscussAdapter adapter;
    /**
     * True while a page request is in flight; the scroll listener checks it so reaching the bottom
     * does not send a duplicate request.
     */
    private boolean isLoading;

    /**
     * Course id read from the arguments in initData before the first request and sent unchanged as
     * courseId.
     */
    private String courseId;

    @Override
    protected int onCreateView() {
        return R.layout.fragment_course_discuss;
    }

    @Override
    protected void initView() {
        mSrl = findViewById(R.id.course_discuss_srl);
        mRlv = findViewById(R.id.course_discuss_rlv);
        noDataView = findViewById(R.id.course_discuss_no_data);

        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        adapter = new CourseDiscussAdapter(mContext);
        mRlv.setAdapter(adapter);

        courseId = getArguments().getString("id");

        // The first load asks for page 1; later pages come from the scroll listener.
        getCourseQuestionList(1);
    }

    @Override
    protected void setListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts again from page 1.
                getCourseQuestionList(1);
            }
        });
        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads only at the bottom with no request pending, and only while currentPage
                // does not exceed pageCount; with pageCount 2 and currentPage 3 the toast is shown
                // instead of a request.
                if (LSXPublicUtils.isSlideToBottom(mRlv) && !isLoading) {
                    if (currentPage <= pageCount) {
                        getCourseQuestionList(currentPage);
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });

        adapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object object) {
                CourseDiscussBean bean = (CourseDiscussBean) object;
                // The details screen is opened with the discussion id as a string.
                IntentManager.startToDiscussDetailsActivity(mContext, String.valueOf(bean.getId()));
            }
        });
    }

    /**
     * 获取课程讨论列表
     */
    private void getCourseQuestionList(final int page) {
        // Each request carries the stored token, the course id and the page number.
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/course/discuss.json");
        requestParams.addParams("token", spUtils.getToken());
        requestParams.addParams("courseId", courseId);
        requestParams.addParams("page", page);

        // Set before posting and cleared in onFinish, which brackets the request for the scroll
        // listener.
        isLoading = true;
        LSXNetUtils.postList(mContext, requestParams, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<BaseResultBean<CourseDiscussBean>> data = gson.fromJson(body,
                            new TypeToken<BaseDataBean<BaseResultBean<CourseDiscussBean>>>() {
                            }.getType());
                    if (data.get_code() == HttpConstant.SUCCESS_CODE) {
                        // currentPage takes whatever loadData returns for this page and list, so
                        // the step to the next page is decided inside loadData.
                        currentPage = LSXNetUtils.loadData(mContext, page,
                                data.getResult().getList(), adapter, noDataView);
                        // pageCount is updated from every successful response, so the scroll
                        // listener always compares against the latest total.
                        pageCount = data.getResult().getPageInfo().getPageCount();
                    } else {
                        // Error reports pass page 1 whichever page was requested.
                        NetUtils.requestError(mContext, body, 1, noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    LSXNetUtils.jsonError(mContext, e.toString(), 1, noDataView);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                isLoading = false;
            }
        });
    }

}
