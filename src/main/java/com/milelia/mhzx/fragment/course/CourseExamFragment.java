/*
 * Shows the tests attached to one course node as a single, unpaged list that can be pulled to
 * refresh. The node comes from the "data" argument, and its id keys each request to the node exam
 * endpoint. getExamList parses the response and passes it to NetUtils.loadData, always as page 1.
 * Both a row tap and the review action open the test's URL in the web view screen under the
 * course_exam title.
 */
package com.milelia.mhzx.fragment.course;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.CourseExamAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseCatalogBean;
import com.milelia.mhzx.bean.CourseExamBean;
import com.milelia.mhzx.my_interface.OnCourseWorkListener;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;

/**
 * 测验
 */
public class CourseExamFragment extends BaseFragment {

    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;
    private NoDataView noDataView;

    private CourseExamAdapter adapter;

    /**
     * Catalog node whose tests are listed; it must be read from the arguments before getExamList
     * runs, since the request needs its id.
     */
    private CourseCatalogBean.NodeListBean nodeListBean;

    @Override
    protected int onCreateView() {
        return R.layout.fragment_course_exam;
    }

    @Override
    protected void initView() {
        mSrl = findViewById(R.id.course_exam_srl);
        mRlv = findViewById(R.id.course_exam_rlv);
        noDataView = findViewById(R.id.course_exam_no_data);

        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        // The fragment must be created with a serialized CourseCatalogBean.NodeListBean under
        // "data"; without arguments getArguments() returns null and this line throws.
        nodeListBean = (CourseCatalogBean.NodeListBean) getArguments().getSerializable("data");

        adapter = new CourseExamAdapter(mContext);
        mRlv.setAdapter(adapter);

        // The whole list arrives in one response, so the first load needs no page number.
        getExamList();
    }

    @Override
    protected void setListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh repeats the same single request.
                getExamList();
            }
        });

        // The adapter is used here, so initData must have run before this method.
        adapter.setOnCourseExamListener(new OnCourseWorkListener() {
            @Override
            public void onItemClick(int position, Object object) {
                CourseExamBean bean = (CourseExamBean) object;
                // A tap on the row and the review action below both open the same exam URL and
                // title.
                IntentManager.startToWebViewActivity(mContext, bean.getUrl(), getString(R.string.course_exam));
            }

            @Override
            public void onReview(int position, Object object) {
                CourseExamBean bean = (CourseExamBean) object;
                IntentManager.startToWebViewActivity(mContext, bean.getUrl(), getString(R.string.course_exam));
            }
        });
    }

    private void getExamList() {
        // The request sends only the stored token and the node id; no page parameter is sent.
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/node/exam.json");
        requestParams.addParams("token", spUtils.getToken());
        requestParams.addParams("nodeId", nodeListBean.getId());

        NetUtils.postList(mContext, requestParams, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<BaseResultBean<CourseExamBean>> data = gson.fromJson(body,
                            new TypeToken<BaseDataBean<BaseResultBean<CourseExamBean>>>() {
                            }.getType());
                    if (data.get_code() == HttpConstant.SUCCESS_CODE) {
                        // With no paging, the result is always handed over as page 1.
                        NetUtils.loadData(mContext, 1,
                                data.getResult().getList(), adapter, noDataView);
                    } else {
                        // A non-success code hands the raw body to requestError with page 1 and
                        // the empty-data view.
                        NetUtils.requestError(mContext, body, 1, noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // A parse failure uses the two-argument jsonError, which is given no
                    // empty-data view.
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
