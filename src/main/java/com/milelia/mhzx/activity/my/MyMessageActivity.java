/*
 * Shows the signed-in user's notices as a paged list. The list loads page 1 when the screen opens
 * and on pull-to-refresh, and asks for the next page when the list is scrolled to the bottom.
 * getList posts to the notice endpoint through NetUtils, parses the reply with Gson, and hands the
 * items to NetUtils.loadData. The return value of loadData is stored in the inherited currentPage
 * field, and the reply's page count goes into the inherited pageCount field. The scroll listener
 * compares these two values and uses mPageLoading so it does not start a second request while one
 * is running. Tapping a notice opens its content in a web view.
 */
package com.milelia.mhzx.activity.my;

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
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.MyMessageAdapter;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.MyMessageBean;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;

public class MyMessageActivity extends BaseActivity {

    private TitleLayout mTitle;
    private RecyclerView mRlv;
    private SwipeRefreshLayout mSrl;
    private NoDataView noDataView;
    private MyMessageAdapter adapter;
    /**
     * True from the moment getList sends a request until its onFinish callback runs. The scroll
     * listener checks it so that repeated onScrolled events at the bottom do not queue duplicate
     * page requests.
     */
    private boolean mPageLoading;

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = findViewById(R.id.message_title);
        mRlv = findViewById(R.id.message_rlv);
        mSrl = findViewById(R.id.message_srl);
        noDataView = findViewById(R.id.message_no_data);
        // Without a layout manager the RecyclerView lays out no rows.
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        adapter = new MyMessageAdapter(mContext);
        mRlv.setAdapter(adapter);
        // The first load always asks for page 1. Later pages come only from the scroll listener.
        getList(1);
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
                // A refresh restarts from page 1. The currentPage value returned for that reply
                // decides which page the next bottom scroll asks for.
                getList(1);
            }
        });
        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs only when the list has reached its end and no request is pending. Example:
                // with pageCount 3, a currentPage of 3 still loads page 3, while a currentPage of
                // 4 shows the no-more toast and sends no request.
                if (LSXPublicUtils.isSlideToBottom(mRlv) && !mPageLoading) {
                    if (currentPage <= pageCount) {
                        getList(currentPage);
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });
        // This needs the adapter that initData creates; if initData has not run yet, adapter is
        // null and this call fails.
        adapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object item) {
                MyMessageBean bean = (MyMessageBean) item;
                // The notice's content field is passed to the web view screen together with a
                // fixed title string.
                IntentManager.startToWebViewActivity(mContext, bean.getContent(), "我的消息");
            }
        });
    }

    /**
     * The page goes out as the "page" form parameter along with the stored token.
     */
    private void getList(final int page) {
        // The endpoint is built from the base URL held in the inherited spUtils, so changing the
        // base URL there also changes where this request goes.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/notice.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("page", page);
        // Set before posting so that scroll events arriving while the request is running are
        // ignored.
        mPageLoading = true;
        NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The anonymous TypeToken subclass keeps the nested generic type, so Gson
                    // builds MyMessageBean items rather than untyped maps.
                    BaseDataBean<BaseResultBean<MyMessageBean>> data = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<MyMessageBean>>>() {
                    }.getType());
                    if (data.get_code() == HttpConstant.SUCCESS_CODE) {
                        // loadData receives the page number along with the items. Its return value
                        // becomes the page that the next bottom scroll requests.
                        currentPage = NetUtils.loadData(mContext, page, data.getResult().getList(), adapter,noDataView);
                        // Read from every successful reply so the scroll listener's upper bound
                        // stays current.
                        pageCount = data.getResult().getPageInfo().getPageCount();
                    } else {
                        // A non-success code goes to requestError with the raw reply, the page and
                        // the empty-state view. currentPage and pageCount keep their previous
                        // values.
                        NetUtils.requestError(mContext, result, page,noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // Malformed JSON is reported through jsonError, and the page counters are left
                    // unchanged.
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                // Clearing the flag here lets the next bottom scroll send a request.
                mPageLoading = false;
            }
        });
    }
}
