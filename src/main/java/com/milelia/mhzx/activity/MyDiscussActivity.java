/*
 * Shows the current user's discussion replies in a paged list with pull-to-refresh and load-more
 * on scroll. setListener uses the adapter made in initData, so initData has to run first, and both
 * need the views that initView finds. getQuestionList posts a page request and hands the parsed
 * items to NetUtils.loadData. The currentPage, pageCount and isLoading fields it updates decide
 * whether the scroll listener requests another page.
 */
package com.milelia.mhzx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.MyDiscussAdapter;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.MyDiscussBean;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;

public class MyDiscussActivity extends BaseActivity {

    private TitleLayout mTitle;
    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;
    private NoDataView noDataView;

    private MyDiscussAdapter adapter;
    /**
     * True from the moment a request is sent until its onFinish callback. The scroll listener
     * skips new page requests while it is set, so repeated scroll events at the bottom do not
     * request the same page twice.
     */
    private boolean isLoading;

    /**
     * Request code checked in onActivityResult; a RESULT_OK result with this code shows a toast.
     */
    private final int UPDATE_REQUEST_CODE = 10001;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_my_discuss;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = findViewById(R.id.my_discuss_title);
        mSrl = findViewById(R.id.my_discuss_srl);
        mRlv = findViewById(R.id.my_discuss_rlv);
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
        noDataView = findViewById(R.id.my_discuss_no_data);
    }

    @Override
    protected void initData() {
        adapter = new MyDiscussAdapter(mContext);
        mRlv.setAdapter(adapter);

        // Loads the first page only after the adapter is attached, so loadData has an adapter to
        // fill.
        getQuestionList(1);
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
                // Refresh always restarts at page 1; a successful response resets currentPage to
                // 2.
                getQuestionList(1);
            }
        });

        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The list is at the bottom and no request is in flight. With pageCount 3: after
                // page 1 currentPage is 2, so pages 2 and 3 are requested in turn. Once
                // currentPage reaches 4 it exceeds pageCount, and the no-more toast shows instead.
                if (LSXPublicUtils.isSlideToBottom(mRlv) && !isLoading) {
                    if (currentPage <= pageCount) {
                        getQuestionList(currentPage);
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });

        adapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // Items are cast to MyDiscussBean; the detail screen gets the discuss id as a
                // string.
                MyDiscussBean bean = (MyDiscussBean) item;
                IntentManager.startToDiscussDetailsActivity(mContext,
                        String.valueOf(bean.getDiscussId()));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UPDATE_REQUEST_CODE:
                    LSXToastUtils.show(mContext, "update");
                    break;
            }
        }
    }

    /**
     * 获取我的回复列表
     */
    private void getQuestionList(final int page) {
        BaseRequestParams params = new BaseRequestParams(mContext,
                spUtils.getBaseUrl() + "/api/discuss/my_reply.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("page", page);
        // Set before posting so scroll events during the request are ignored; it is cleared only
        // in onFinish.
        isLoading = true;
        NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The TypeToken keeps the nested generic type, so Gson builds MyDiscussBean
                    // items instead of untyped maps.
                    BaseDataBean<BaseResultBean<MyDiscussBean>> baseDataBean =
                            new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<MyDiscussBean>>>() {
                            }.getType());
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        NetUtils.loadData(mContext, page, baseDataBean.getResult().getList(), adapter, noDataView);
                        // Total page count from the response's page info, used as the upper bound
                        // for load-more.
                        pageCount = baseDataBean.getResult().getPageInfo().getPageCount();
                        // Page 1 resets the counter to 2, whatever it held before, and later pages
                        // advance it by one, so currentPage names the next page to fetch.
                        if (page == 1) {
                            currentPage = 2;
                        } else {
                            currentPage++;
                        }
                    } else {
                        // A non-success code goes to NetUtils.requestError along with the page,
                        // and currentPage and pageCount stay as they were.
                        NetUtils.requestError(mContext, result, page, noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // Malformed JSON is reported through NetUtils.jsonError, and the paging state
                    // is left unchanged.
                    NetUtils.jsonError(mContext, e.toString());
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
