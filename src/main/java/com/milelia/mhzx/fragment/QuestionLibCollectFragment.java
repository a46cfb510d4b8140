/*
 * Lists the user's collected questions and opens a tapped question as a web page. One request
 * posts the token to the collection endpoint and parses the reply into a generic wrapper; on
 * success, the list is handed to NetUtils.loadData with the adapter and no-data view. setListener
 * attaches the item listener to the adapter made in initData, so initData must run first.
 */
package com.milelia.mhzx.fragment;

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
import com.milelia.mhzx.adapter.QuestionLibAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.QuestionLibBean;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;

public class QuestionLibCollectFragment extends BaseFragment {

    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;
    private NoDataView noDataView;
    private QuestionLibAdapter adapter;

    @Override
    protected int onCreateView() {
        return R.layout.fragment_question_lib_collect;
    }

    @Override
    protected void initView() {
        mSrl = (SwipeRefreshLayout) findViewById(R.id.question_lib_collect_srl);
        mRlv = (RecyclerView) findViewById(R.id.question_lib_collect_rlv);
        noDataView = (NoDataView) findViewById(R.id.question_lib_collect_no_data);

        // Only the layout manager is set here; the adapter is attached in initData.
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        adapter = new QuestionLibAdapter(mContext);
        mRlv.setAdapter(adapter);

        getCollectQuestion();
    }

    @Override
    protected void setListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the spinner; no new request is sent, so the list
                // stays as first loaded.
                mSrl.setRefreshing(false);
            }
        });

        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // No further page is requested; each scroll event that reaches the bottom shows
                // the no-more toast instead.
                if (LSXPublicUtils.isSlideToBottom(mRlv))
                    LSXToastUtils.show(mContext, R.string.no_more);
            }
        });

        adapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object object) {
                // The item's url is relative and is joined to the stored base URL; the page title
                // is always "收藏试题".
                QuestionLibBean bean = (QuestionLibBean) object;
                IntentManager.startToWebViewActivity(mContext,
                        spUtils.getBaseUrl() + bean.getUrl(),
                        "收藏试题");
            }
        });
    }

    /**
     * 获取收藏试题
     */
    private void getCollectQuestion() {
        BaseRequestParams requestParams = new BaseRequestParams(mContext,
                spUtils.getBaseUrl() + "/api/topic/collection.json");
        requestParams.addParams("token", spUtils.getToken());
        NetUtils.postList(mContext, requestParams, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    Gson gson = new Gson();
                    // TypeToken keeps the nested generic types, so the result list is parsed into
                    // QuestionLibBean objects rather than untyped maps.
                    BaseDataBean<BaseResultBean<QuestionLibBean>> bean = gson.fromJson(json,
                            new TypeToken<BaseDataBean<BaseResultBean<QuestionLibBean>>>() {
                            }.getType());

                    if (bean.get_code() == HttpConstant.SUCCESS_CODE)
                        NetUtils.loadData(mContext, 1, bean.getResult().getList(), adapter, noDataView);
                    else
                        NetUtils.requestError(mContext, json, 1, noDataView);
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
