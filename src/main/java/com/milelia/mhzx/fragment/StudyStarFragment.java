/*
 * Shows a paged study ranking for one course and, above the list, the user's own rank and points.
 * The "type" argument picks one of three ranking endpoints, and "courseId" is sent with every
 * request. getData posts the page, gives the list to NetUtils.loadData and stores the returned
 * page in currentPage and the server's page count in pageCount. The scroll listener reads both
 * values to decide whether to load more. isLoading is set before each request and cleared in
 * onFinish, so that only one request runs at a time.
 */
package com.milelia.mhzx.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.StudyStarAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragmentOfView;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.StudyStarBean;
import com.milelia.mhzx.bean.result.StudyStarTopBean;
import com.milelia.mhzx.databinding.FragmentStudyStarBinding;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.utils.StudyStarTabEnum;

/*
 *描述：学习之星
 */

public class StudyStarFragment extends BaseFragmentOfView {

    private FragmentStudyStarBinding binding;
    private String courseId;
    /**
     * Read from the "type" argument; initData maps it to the endpoint stored in url.
     */
    private StudyStarTabEnum typeEnum;
    private StudyStarAdapter adapter;
    private String url;
    /**
     * True from just before postList until onFinish, so bottom-of-list scroll events during a
     * request do not start a second request.
     */
    private boolean isLoading;

    @Override
    protected View onCreateView() {
        binding=FragmentStudyStarBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.rlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        adapter=new StudyStarAdapter(mContext);
        binding.rlv.setAdapter(adapter);

        // The fragment must be created with both arguments; a null type would make the switch
        // below throw a NullPointerException.
        typeEnum=(StudyStarTabEnum) getArguments().getSerializable("type");
        courseId=getArguments().getString("courseId");

        // The tabs differ only in the endpoint path, which getData appends to the base URL. Every
        // tab starts at page 1.
        switch (typeEnum){
            case TODAY:
                url="/api/course_point/day_rank.json";
                getData(1);
                break;
            case MONTH:
                url="/api/course_point/month_rank.json";
                getData(1);
                break;
            case TOTAL:
                url="/api/course_point/main_rank.json";
                getData(1);
                break;
        }
    }

    @Override
    protected void setListener() {
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only stops the indicator; the ranking is not fetched again.
                binding.srl.setRefreshing(false);
            }
        });

        binding.rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //滑动到底部
                if (PublicUtils.isSlideToBottom(binding.rlv) && !isLoading){

                    // Both values come from the last successful response. For example, with
                    // pageCount 3, a currentPage of 3 requests page 3, while a currentPage of 4
                    // shows the no-more toast.
                    if (currentPage <= pageCount){
                        getData(currentPage);
                    }else {
                        LSXToastUtils.show(mContext,R.string.no_more);
                    }
                }
            }
        });


    }

    //..............................................................................................网络请求

    //获取数据的接口
    private void getData(final int page){

        BaseRequestParams params=new BaseRequestParams(mContext,
                spUtils.getBaseUrl()+url);
        params.addParams("courseId",courseId);
        params.addParams("token",spUtils.getToken());
        params.addParams("page",page);

        // Set before the request starts, so the scroll listener ignores bottom hits until onFinish
        // runs.
        isLoading = true;
        NetUtils.postList(mContext,params, binding.srl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean<BaseResultBean<StudyStarBean>> dataBean =
                            new Gson().fromJson(result,new TypeToken<BaseDataBean<BaseResultBean<StudyStarBean>>>(){}.getType());

                    if (dataBean.get_code()==HttpConstant.SUCCESS_CODE){
                        // The value returned by loadData becomes the page that the scroll listener
                        // requests next.
                        currentPage=NetUtils.loadData(mContext,
                                page,
                                dataBean.getResult().getList(),
                                adapter,binding.noData);
                        // Updated on every successful page, so the bound used in the scroll check
                        // follows the server's latest count.
                        pageCount=dataBean.getResult().getPageInfo().getPageCount();

                        // row carries the user's own standing, which is redrawn with each loaded
                        // page.
                        setRankingData(dataBean.getResult().getRow());

                    }else {
                        NetUtils.requestError(mContext,result,page,binding.noData);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext,e.toString());
                }
            }

            @Override
            public void onFinish() {
                // Re-enables loading at the bottom of the list once the request has finished.
                isLoading = false;
            }

            @Override
            public void onError() {

            }
        });

    }

    //#####################################################################自定义方法
    //排名数据初始化
    private void setRankingData(StudyStarTopBean bean){
        // A rank of 0 shows "未上榜". Any other rank, for example 5, shows "第5名", and 120 points show
        // "120积分".
        if (bean.getRank()==0){
            binding.rankingTv.setText("未上榜");
        }else {
            binding.rankingTv.setText("第"+bean.getRank()+"名");
        }
        binding.integralTv.setText(bean.getPoint()+"积分");

    }
}
