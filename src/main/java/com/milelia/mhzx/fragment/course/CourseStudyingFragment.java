/*
 * Shows the courses returned by the course endpoint with type "1" as a single, non-paged,
 * pull-to-refresh list using a LearnAdapter in LEARNING mode. The views are set up first, then
 * initData creates the adapter and loads the list, and setListener adds refresh and item taps. The
 * item listener depends on the adapter that initData created. Each row opens the course main
 * screen with that course's id, and CourseFragment shows this list as its first tab.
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
import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.LearnAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseBean;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.LearnEnum;
import com.milelia.mhzx.utils.NetUtils;

/**
 * 学习中
 *
 */
public class CourseStudyingFragment extends BaseFragment {
    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;
    private NoDataView noDataView;
    /**
     * Rows are built in LEARNING mode here, where the finished-course screen uses FINAL with the
     * same adapter class.
     */
    private LearnAdapter adapter;

    @Override
    protected int onCreateView() {
        return R.layout.fragment_course_studying;
    }

    @Override
    protected void initView() {
        mSrl = (SwipeRefreshLayout) findViewById(R.id.course_studying_srl);
        mRlv = (RecyclerView) findViewById(R.id.course_studying_rlv);
        noDataView = (NoDataView) findViewById(R.id.course_studying_no_data);
        // A vertical linear layout manager is required before any row can be laid out.
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        adapter = new LearnAdapter(mContext, LearnEnum.LEARNING);
        mRlv.setAdapter(adapter);
        getData();
    }

    @Override
    protected void setListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh simply repeats the full request; there is no paging state to reset.
                getData();
            }
        });
        adapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object data) {
                CourseBean bean = (CourseBean) data;
                // The row's CourseBean supplies the numeric id, which is converted to a string for
                // the screen launch.
                IntentManager.startToCourseMainActivity(mContext, String.valueOf(bean.getId()));
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        BaseRequestParams params = new BaseRequestParams(mContext,
                spUtils.getBaseUrl() + "/api/course.json");
        // The same URL returns the other course list when type is "3"; only this value differs
        // between the two screens.
        params.addParams("type", "1");
        params.addParams("token", spUtils.getToken());

        // The swipe layout travels with the request, and the empty onFinish and onError hooks
        // reflect that this screen tracks no loading state.
        NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean<BaseResultBean<CourseBean>> bean = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<CourseBean>>>() {
                    }.getType());
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // Only one page is ever requested, so 1 is always passed as the page.
                        NetUtils.loadData(mContext, 1, bean.getResult().getList(), adapter, noDataView);
                    } else {
                        // A failed code is reported with the raw response, as page 1 and with the
                        // empty view.
                        NetUtils.requestError(mContext, result, 1, noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // A parse failure is logged and reported instead of escaping the callback.
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        });
    }
}
