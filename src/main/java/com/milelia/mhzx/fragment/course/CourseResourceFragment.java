/*
 * Shows the downloadable materials of one course, whose id comes from the "id" argument, as a
 * paged list. initData loads page 1. Reaching the bottom of the list requests currentPage while it
 * does not exceed pageCount. isLoading is set when a request starts and cleared in onFinish, so no
 * duplicate request is sent in between. Pull-to-refresh only stops the spinner and does not reload
 * anything. Tapping a row opens the item's uploaded file under its name and file name.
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
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.CourseResourceAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseResourceBean;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;

/**
 * 资料
 */

public class CourseResourceFragment extends BaseFragment {

    private RecyclerView mRlv;
    private SwipeRefreshLayout mSrl;
    private NoDataView noDataView;
    private CourseResourceAdapter adapter;
    /**
     * Set when a request starts and cleared only in onFinish; while it is true, bottom scrolls
     * send nothing.
     */
    private boolean isLoading;

    /**
     * The course whose materials are requested; it is set in initData before the first request is
     * sent.
     */
    private String courseId;

    @Override
    protected int onCreateView() {
        return R.layout.fragment_course_resource;
    }

    @Override
    protected void initView() {
        mRlv = (RecyclerView) findViewById(R.id.course_resource_rlv);
        mSrl = (SwipeRefreshLayout) findViewById(R.id.course_resource_srl);
        noDataView = (NoDataView) findViewById(R.id.course_resource_no_data);
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        courseId = getArguments().getString("id");
        adapter = new CourseResourceAdapter(mContext);
        mRlv.setAdapter(adapter);
        getData(1);
    }

    @Override
    protected void setListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the spinner is cleared; the list and the page counters are left as they
                // are.
                mSrl.setRefreshing(false);
            }
        });

        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At the bottom a further page is requested while currentPage does not exceed
                // pageCount; past the last page the no-more toast is shown.
                if (LSXPublicUtils.isSlideToBottom(mRlv) && !isLoading) {
                    if (currentPage <= pageCount) {
                        getData(currentPage);
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });

        adapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object data) {
                CourseResourceBean bean = (CourseResourceBean) data;
                // The title, the stored file name and the upload path all come straight from the
                // row's bean.
                PublicUtils.openFiles(mContext,
                        bean.getName(),
                        bean.getFileName(),
                        bean.getUploadPath());
            }
        });
    }

    /**
     * 获取资料数据
     *
     * @param page 当前页数
     */
    private void getData(final int page) {
        BaseRequestParams params = new BaseRequestParams(mContext,
                spUtils.getBaseUrl() + "/api/course/datum.json");
        params.addParams("courseId", courseId);
        params.addParams("token", spUtils.getToken());
        // The page is sent as given; the next page number is then taken from the response handling
        // below.
        params.addParams("page", page);

        // The flag is set before the request, so scroll events that arrive before the response
        // cannot start another one.
        isLoading = true;
        NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean<BaseResultBean<CourseResourceBean>> bean = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<CourseResourceBean>>>() {
                    }.getType());
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // The next page number is whatever loadData returns for this page and
                        // list; pageCount then comes from the page info of the same response.
                        currentPage = NetUtils.loadData(mContext, page, bean.getResult().getList(), adapter, noDataView);
                        // 总页数
                        pageCount = bean.getResult().getPageInfo().getPageCount();
                    } else {
                        // A non-success code is reported with the raw response only, and
                        // currentPage and pageCount stay unchanged.
                        NetUtils.requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // Malformed JSON leaves the counters untouched, so the next bottom scroll asks
                    // for the same page again.
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onFinish() {
                // Clearing the flag here allows loading at the bottom of the list again.
                isLoading = false;
            }

            @Override
            public void onError() {
            }
        });
    }
}
