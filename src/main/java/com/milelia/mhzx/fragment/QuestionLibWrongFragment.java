/*
 * Fetches the user's wrong-question list from the server and shows it in a RecyclerView whose
 * items open a web page. initView binds the views, initData creates the adapter and requests page
 * 1, and setListener wires the gestures; setListener attaches a listener to the adapter, so it
 * must run after initData. getWrongQuestion posts the token and page, parses the JSON and passes
 * the list to NetUtils.loadData. It runs again from onResume whenever the fragment is not hidden.
 * Only the first page is ever requested here.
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

/*
 *描述：错题本
 */

public class QuestionLibWrongFragment extends BaseFragment {

    /**
     * Pull-to-refresh container; it is also handed to NetUtils.postList with every request.
     */
    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;
    /**
     * Created in initData; setListener would throw a NullPointerException if it ran before
     * initData.
     */
    private QuestionLibAdapter adapter;
    private NoDataView noDataView;

    @Override
    protected void initView() {
        mSrl=(SwipeRefreshLayout)findViewById(R.id.question_lib_wrong_srl);
        mRlv=(RecyclerView)findViewById(R.id.question_lib_wrong_rlv);
        noDataView=(NoDataView)findViewById(R.id.question_lib_wrong_no_data);

        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        adapter=new QuestionLibAdapter(mContext);
        mRlv.setAdapter(adapter);

        getWrongQuestion(1);
    }

    @Override
    protected void setListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The gesture only stops the indicator; the list is fetched again from initData
                // and onResume, not from here.
                mSrl.setRefreshing(false);
            }
        });

        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动到底部
                if (LSXPublicUtils.isSlideToBottom(mRlv)){
                    LSXToastUtils.show(mContext,R.string.no_more);
                }
            }
        });

        adapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object object) {
                // The cast relies on the adapter holding the QuestionLibBean items that
                // getWrongQuestion loads into it.
                QuestionLibBean bean=(QuestionLibBean)object;
                // The item's url is joined to the base URL, and the page title is fixed to "错题本".
                IntentManager.startToWebViewActivity(mContext,
                        spUtils.getBaseUrl()+bean.getUrl(),"错题本");
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes, but skips the request while the
        // fragment is hidden.
        if (!isHidden()){
            getWrongQuestion(1);
        }
    }

    //...............................................................................................网络请求

    //获取错题信息
    private void getWrongQuestion(final int page){
        BaseRequestParams params=new BaseRequestParams(mContext,
                spUtils.getBaseUrl()+"/api/topic/wrong.json");
        params.addParams("token",spUtils.getToken());
        // The page is sent to the server, but loadData and requestError below are always given 1.
        params.addParams("page",page);

        NetUtils.postList(mContext,params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean<BaseResultBean<QuestionLibBean>> dataBean=
                            new Gson().fromJson(result,new TypeToken<BaseDataBean<BaseResultBean<QuestionLibBean>>>(){}.getType());

                    // Only the success code fills the list; any other code passes the raw response
                    // to requestError.
                    if (dataBean.get_code()==HttpConstant.SUCCESS_CODE){
                        NetUtils.loadData(mContext,1,dataBean.getResult().getList(),adapter,noDataView);
                    }else {
                        NetUtils.requestError(mContext,result,1,noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is caught and reported through jsonError, and the list keeps
                    // what it showed before.
                    e.printStackTrace();
                    NetUtils.jsonError(mContext,e.toString());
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

    @Override
    protected int onCreateView() {
        return R.layout.fragment_question_lib_wrong;
    }
}
