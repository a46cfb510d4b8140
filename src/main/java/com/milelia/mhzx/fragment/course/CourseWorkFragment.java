/*
 * Shows the work items attached to one course catalog node in a pull-to-refresh list, and opens a
 * tapped item's URL in the in-app web view. The node comes from the "data" argument in initData.
 * getTestList posts the node id with the stored token, parses the reply with Gson and hands the
 * list to NetUtils.loadData as page 1. The list is fetched on every onResume and on each swipe.
 * The adapter made in initData must exist before setListener attaches its click listener.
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
import com.milelia.mhzx.adapter.CourseWorkAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseCatalogBean;
import com.milelia.mhzx.bean.CourseWorkBean;
import com.milelia.mhzx.my_interface.OnCourseWorkListener;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;

import java.lang.reflect.Type;

public class CourseWorkFragment extends BaseFragment {
    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;
    private NoDataView noDataView;
    /**
     * Read from the "data" argument, which must be a serialized NodeListBean; getTestList
     * dereferences it, so the fragment has to be created with that argument set.
     */
    private CourseCatalogBean.NodeListBean nodeListBean;
    private CourseWorkAdapter adapter;

    @Override
    protected int onCreateView() {
        return R.layout.fragment_course_work;
    }

    @Override
    protected void initView() {
        mSrl = findViewById(R.id.course_work_srl);
        mRlv = findViewById(R.id.course_work_rlv);
        noDataView = findViewById(R.id.course_work_no_data);
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        nodeListBean = (CourseCatalogBean.NodeListBean) getArguments().getSerializable("data");

        adapter = new CourseWorkAdapter(mContext);
        mRlv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTestList();
            }
        });
        adapter.setOnCourseTestListener(new OnCourseWorkListener() {
            @Override
            public void onItemClick(int position, Object object) {
                // Both callbacks cast the item to CourseWorkBean and open its URL under the same
                // course_test title, so tapping a row and choosing review lead to the same page.
                CourseWorkBean workBean = (CourseWorkBean) object;
                IntentManager.startToWebViewActivity(mContext, workBean.getUrl(), mContext.getString(R.string.course_test));
            }

            @Override
            public void onReview(int position, Object object) {
                CourseWorkBean workBean = (CourseWorkBean) object;
                IntentManager.startToWebViewActivity(mContext, workBean.getUrl(), mContext.getString(R.string.course_test));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, not only once in initData, refreshes the list every time the fragment
        // resumes, including its first display.
        getTestList();
    }

    private void getTestList() {

        String url = spUtils.getBaseUrl() + "/api/node/work.json";
        BaseRequestParams params = new BaseRequestParams(mContext, url);
        params.addParams("token", spUtils.getToken());
        params.addParams("nodeId", nodeListBean.getId());

        // The SwipeRefreshLayout is handed to postList together with the callback; onError and
        // onFinish are empty, so this method adds nothing of its own on failure or completion.
        NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the nested generic type at runtime,
                    // so Gson builds the inner list elements as CourseWorkBean rather than generic
                    // maps.
                    Type type = new TypeToken<BaseDataBean<BaseResultBean<CourseWorkBean>>>() {
                    }.getType();
                    BaseDataBean<BaseResultBean<CourseWorkBean>> baseBean = gson.fromJson(response, type);
                    // Success is judged by the numeric _code equalling HttpConstant.SUCCESS_CODE;
                    // any other code passes the raw response to requestError with page 1 and the
                    // no-data view.
                    if (baseBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        NetUtils.loadData(mContext, 1, baseBean.getResult().getList(), adapter, noDataView);
                    } else {
                        NetUtils.requestError(mContext, response, 1, noDataView);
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
