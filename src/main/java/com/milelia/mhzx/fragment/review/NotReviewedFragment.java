/*
 * Shows the paged list of work still waiting for the user's review, and a tap passes the item's
 * url and workType to IntentManager.startToWebViewActivity. getListData posts the token and page
 * number to the not-reviewed endpoint and hands parsed rows to NetUtils.loadData. currentPage and
 * pageCount come from the base class and are shared by the refresh listener, the scroll listener
 * and the response handler: refresh asks for page 1, reaching the bottom asks for currentPage, and
 * each success moves currentPage on. isLoadingMore stops a second scroll-triggered request until
 * the first finishes.
 */
package com.milelia.mhzx.fragment.review;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.NotReviewedAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragmentOfView;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.ReviewedBean;
import com.milelia.mhzx.databinding.FragmentNotReviewedBinding;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;

/**
 * 未点评
 */
public class NotReviewedFragment extends BaseFragmentOfView {

    private FragmentNotReviewedBinding binding;
    private NotReviewedAdapter adapter;
    /**
     * Set only by the scroll listener and cleared in onFinish; refreshes do not set it, so a
     * refresh and a load-more can overlap.
     */
    private boolean isLoadingMore;

    @Override
    protected View onCreateView() {
        binding = FragmentNotReviewedBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.notReviewedRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        adapter = new NotReviewedAdapter(mContext);
        binding.notReviewedRlv.setAdapter(adapter);
        // Loads page 1 once the adapter is attached, so the rows have somewhere to go.
        getListData(1);
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh always restarts from page 1; the response then resets currentPage to 2.
        binding.notReviewedSrl.setOnRefreshListener(() -> getListData(1));
        binding.notReviewedRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (LSXPublicUtils.isSlideToBottom(binding.notReviewedRlv)) {
                    // currentPage is the next page to fetch, so it may equal pageCount: with
                    // pageCount 3, currentPage 3 fetches the last page and 4 shows the no-more
                    // toast instead.
                    if (currentPage <= pageCount) {
                        if (!isLoadingMore) {
                            isLoadingMore = true;
                            getListData(currentPage);
                        }
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });
        // 去评价：打开该作业/考试的页面
        adapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object object) {
                // The adapter hands over the tapped ReviewedBean as object; anything else would
                // throw ClassCastException here.
                ReviewedBean bean = (ReviewedBean) object;
                IntentManager.startToWebViewActivity(mContext, bean.getUrl(), bean.getWorkType());
            }
        });
    }

    /**
     * Requests one page: 1 for the first load or a refresh, currentPage when loading more.
     * NetUtils.postList gets the refresh layout, and the callback does parsing, page bookkeeping
     * and error display.
     */
    private void getListData(final int page) {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + HttpConstant.NOT_REVIEW_LIST);
        params.addParams("token", spUtils.getToken());
        params.addParams("page", page);
        NetUtils.postList(mContext, params, binding.notReviewedSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The anonymous TypeToken subclass keeps the nested generic type, so Gson
                    // builds ReviewedBean rows rather than maps.
                    BaseDataBean<BaseResultBean<ReviewedBean>> bean = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<ReviewedBean>>>() {
                    }.getType());
                    // Only the success code fills the list; any other code goes to
                    // NetUtils.requestError along with the page number.
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        NetUtils.loadData(mContext, page, bean.getResult().getList(), adapter, binding.notReviewedNoData);
                        // pageCount is taken from every successful reply, so the scroll check uses
                        // the latest total.
                        pageCount = bean.getResult().getPageInfo().getPageCount();
                        // After page 1 the next page is 2; otherwise advance by one. A refresh
                        // resets currentPage to 2 even if it had reached 5, and loading page 2
                        // makes it 3.
                        if (page == 1) {
                            currentPage = 2;
                        } else {
                            currentPage++;
                        }
                    } else {
                        NetUtils.requestError(mContext, result, page, binding.notReviewedNoData);
                    }
                } catch (JsonSyntaxException e) {
                    // On malformed JSON currentPage and pageCount stay as they were, so the next
                    // bottom scroll asks for the same page again.
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                // Releases the load-more lock taken in the scroll listener; without it no further
                // page would ever load.
                isLoadingMore = false;

            }
        });
    }
}
