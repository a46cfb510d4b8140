/*
 * Shows the user's point total and a paged point history from /api/point.json, and fades in the
 * title bar as the page scrolls. initData loads page 1. Later pages are requested by the
 * RecyclerView scroll listener each time it reaches the bottom while currentPage is still at most
 * pageCount. Both of those values are updated from each response. Each response is parsed twice,
 * once for the list and once for the total shown in the count view.
 */
package com.milelia.mhzx.activity.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.MyIntegralAdapter;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.MyIntegralBean;
import com.milelia.mhzx.bean.MyIntegralTotalBean;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;

public class MyIntegralActivity extends BaseActivity {

    private TextView mTv_rule;
    private TextView mTv_count;
    private RecyclerView mRlv;
    private MyIntegralAdapter adapter;
    private NoDataView noDataView;
    private ImageView mIv_back;
    private NestedScrollView mNsv;
    /**
     * Scroll distance, 50dp converted to pixels, over which the title bar goes from transparent to
     * fully opaque.
     */
    private float toolbarHeight;
    private RelativeLayout mRl_title;
    private View mView_status;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void initView() {
        // A translucent status bar lets the status-bar view behind it take the same fading color
        // as the title.
        LSXStatusBarUtil.setTranslucentStatus(mContext);
        mIv_back = findViewById(R.id.my_integral_back_iv);
        mTv_rule = findViewById(R.id.my_integral_rule_tv);
        mTv_count = findViewById(R.id.my_integral_count_tv);
        mRlv = findViewById(R.id.my_integral_rlv);
        mView_status = findViewById(R.id.my_integral_status_bar);
        mRl_title = findViewById(R.id.my_integral_title_rl);
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
        noDataView = findViewById(R.id.my_integral_no_data);
        mNsv = findViewById(R.id.my_integral_nsv);
        toolbarHeight = LSXPublicUtils.dip2px(mContext, 50f);
    }

    @Override
    protected void initData() {
        adapter = new MyIntegralAdapter(mContext);
        mRlv.setAdapter(adapter);
        getList(1);
    }

    @Override
    protected void setListener() {
        mIv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly with scroll. If 50dp is 150px, scrollY 75 gives 75 / 150 *
                // 255 = 127.5, cast to 127. Past the toolbar height, the theme color is set
                // directly.
                if(scrollY <= toolbarHeight){
                    float alpha = scrollY / toolbarHeight * 255;
                    mRl_title.setBackgroundColor(Color.argb((int) alpha, 0, 146, 247));
                    mView_status.setBackgroundColor(Color.argb((int) alpha, 0, 146, 247));
                }else {
                    mRl_title.setBackgroundColor(mContext.getResources().getColor(R.color.theme_color));
                    mView_status.setBackgroundColor(mContext.getResources().getColor(R.color.theme_color));
                }

                // True only when scrolled exactly to the bottom: child height minus viewport
                // height. Once every page is loaded the toast can repeat each time the scroll
                // lands on that position.
                if(scrollY == (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) && currentPage > pageCount) {
                    LSXToastUtils.show(mContext, R.string.no_more);
                }
            }
        });
        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each bottom-reached callback while pages remain calls getList(currentPage).
                // currentPage is the value returned by NetUtils.loadData for the last response, so
                // it is the page requested next.
                if(LSXPublicUtils.isSlideToBottom(mRlv)) {
                    if(currentPage <= pageCount) {
                        getList(currentPage);
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });
        mTv_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rules page is opened with the token passed in the query string.
                final String url = spUtils.getBaseUrl() + "/api/single?key=point&token=" + spUtils.getToken();
                IntentManager.startToWebViewActivity(mContext, url, "积分规则");
            }
        });
    }

    /**
     * 获取list
     */
    private void getList(final int page) {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/point.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("page", page);
        params.addParams("schoolId", spUtils.getSchoolId());
        NetUtils.postList(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    final BaseDataBean<BaseResultBean<MyIntegralBean>> dataBeanBaseDataBean = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<MyIntegralBean>>>() {}.getType());
                    if(dataBeanBaseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // loadData receives the requested page along with the list, adapter and
                        // no-data view, and its return value becomes currentPage; pageCount comes
                        // from the same response's page info.
                        currentPage = NetUtils.loadData(mContext, page, dataBeanBaseDataBean.getResult().getList(), adapter, noDataView);
                        pageCount = dataBeanBaseDataBean.getResult().getPageInfo().getPageCount();
                        // The same JSON is parsed again with MyIntegralTotalBean as the type
                        // parameter, to read the total from result.data. The count is therefore
                        // refreshed on every page, not just the first.
                        final BaseDataBean<BaseResultBean<MyIntegralTotalBean>> integralTotalBeanBaseDataBean = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<MyIntegralTotalBean>>>() {}.getType());
                        mTv_count.setText(String.valueOf(integralTotalBeanBaseDataBean.getResult().getData().getTotalPoint()));
                    } else {
                        // The error helpers here also get the page and the no-data view, unlike
                        // the profile screen's calls.
                        NetUtils.requestError(mContext, result, page, noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString(), page, noDataView);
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
