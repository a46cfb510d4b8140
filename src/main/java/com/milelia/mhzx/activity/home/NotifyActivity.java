/*
 * Lists announcements page by page with pull-to-refresh and load-more on scroll, opening a detail
 * screen for a tapped item. getData posts the page number and token, parses the paged result, lets
 * NetUtils.loadData fill the adapter or the empty view, and stores the page to fetch next and the
 * total page count. The isLoading flag, set before each request and cleared when it finishes,
 * keeps repeated scroll events from firing overlapping requests.
 */
package com.milelia.mhzx.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.NotifyAdapter;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseNotifyBean;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;

public class NotifyActivity extends BaseActivity {

    private TitleLayout mTitle;
    private RecyclerView mRlv;
    private NoDataView noDataView;
    private SwipeRefreshLayout mSrl;

    /**
     * Created in initData, and setListener attaches the item listener to it, so initData must run
     * before setListener.
     */
    private NotifyAdapter adapter;

    /**
     * True from the start of a request until its onFinish callback.
     */
    private boolean isLoading = false;

    @Override
    protected void initView() {

        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));

        mTitle = findViewById(R.id.notify_title);
        mRlv = findViewById(R.id.notify_rlv);
        noDataView = findViewById(R.id.notify_no_data);

        mRlv.setLayoutManager(new LinearLayoutManager(mContext));

        mSrl = findViewById(R.id.notify_srl);

    }

    @Override
    protected void initData() {

        adapter = new NotifyAdapter(mContext);
        mRlv.setAdapter(adapter);

        // Opening the screen loads the first page; pull-to-refresh requests page 1 again.
        getData(1);

    }

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_notify;
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                getData(1);
            }
        });

        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled keeps firing while the list sits at the bottom; isLoading stops a
                // second request for the same page, and currentPage <= pageCount stops requests
                // past the last page, e.g. with pageCount 3 loading stops once currentPage exceeds
                // 3.
                if (LSXPublicUtils.isSlideToBottom(mRlv)){
                    if (!isLoading && currentPage <= pageCount){
                        getData(currentPage);
                    }
                }
            }
        });

        adapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // The adapter is filled with CourseNotifyBean lists, so the cast holds; only the
                // content is passed to the detail screen.
                CourseNotifyBean bean = (CourseNotifyBean) item;
                IntentManager.startToNotifyDetailsActivity(mContext,bean.getContent());
            }
        });

    }

    private void getData(int page){
        isLoading = true;
        BaseRequestParams params = new BaseRequestParams(mContext,spUtils.getBaseUrl() + "/api/user/announcement.json");
        // Page numbers start at 1, the value used for the first load and for refresh.
        params.addParams("page",page);
        params.addParams("token",spUtils.getToken());
        NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean<BaseResultBean<CourseNotifyBean>> bean = new Gson().fromJson(result,new TypeToken<BaseDataBean<BaseResultBean<CourseNotifyBean>>>(){}.getType());
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE){
                        // The value returned by loadData becomes currentPage, the page the next
                        // scroll load asks for.
                        currentPage = NetUtils.loadData(mContext,page,bean.getResult().getList(),adapter,noDataView);
                        // Page count is updated from each response, so the load-more limit follows
                        // the server.
                        pageCount = bean.getResult().getPageInfo().getPageCount();
                    } else {
                        // Non-success codes are handed to NetUtils together with the raw response.
                        NetUtils.requestError(mContext,result);
                    }
                } catch (JsonSyntaxException e){
                    e.printStackTrace();
                    NetUtils.jsonError(mContext,e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                // Reset in onFinish rather than in the success branch, so a response that fails
                // the code check or parsing still ends the loading state.
                isLoading = false;
            }
        });
    }
}
