/*
 * Shows the paged list of work the user has already reviewed. getListData posts the token and page
 * number to the reviewed-list endpoint, parses the reply into ReviewedBean rows and passes them
 * with the page to NetUtils.loadData. currentPage and pageCount, from the base class, are shared
 * by the refresh listener, the scroll listener and the response handler: refresh fetches page 1,
 * reaching the bottom fetches currentPage, and each success advances currentPage. Unlike the
 * not-reviewed list, rows here have no tap handler and every request, refresh included, sets
 * isLoading.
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
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.ReviewedAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragmentOfView;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.ReviewedBean;
import com.milelia.mhzx.databinding.FragmentReviewedBinding;
import com.milelia.mhzx.utils.NetUtils;

/**
 * 已点评
 */
public class ReviewedFragment extends BaseFragmentOfView {

    private FragmentReviewedBinding binding;
    private ReviewedAdapter adapter;
    /**
     * True from the start of any getListData call until onFinish; while set, reaching the bottom
     * neither loads nor shows the no-more toast.
     */
    private boolean isLoading;

    @Override
    protected View onCreateView() {
        binding = FragmentReviewedBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.reviewedRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        adapter = new ReviewedAdapter(mContext);
        binding.reviewedRlv.setAdapter(adapter);
        getListData(1);
    }

    @Override
    protected void setListener() {
        // A refresh reuses getListData(1) and so also sets isLoading, holding off load-more until
        // it finishes.
        binding.reviewedSrl.setOnRefreshListener(() -> getListData(1));
        binding.reviewedRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isLoading is checked first, so the bottom test is skipped while a request runs.
                if (!isLoading && LSXPublicUtils.isSlideToBottom(binding.reviewedRlv)) {
                    // currentPage is the next page to fetch: with pageCount 2, currentPage 2 loads
                    // the last page and 3 shows the no-more toast.
                    if (currentPage <= pageCount) {
                        getListData(currentPage);
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });
    }

    private void getListData(final int page) {
        // Set here rather than in the scroll listener, so refreshes block load-more too.
        isLoading = true;
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + HttpConstant.REVIEWED_LIST);
        params.addParams("token", spUtils.getToken());
        params.addParams("page", page);
        NetUtils.postList(mContext, params, binding.reviewedSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The TypeToken subclass keeps the nested generic type so Gson builds
                    // ReviewedBean rows.
                    BaseDataBean<BaseResultBean<ReviewedBean>> bean = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<ReviewedBean>>>() {
                    }.getType());
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        NetUtils.loadData(mContext, page, bean.getResult().getList(), adapter, binding.reviewedNoData);
                        pageCount = bean.getResult().getPageInfo().getPageCount();
                        // Page 1 sets the next page to 2; any later page adds one, e.g. loading
                        // page 3 makes currentPage 4.
                        if (page == 1) {
                            currentPage = 2;
                        } else {
                            currentPage++;
                        }
                    } else {
                        NetUtils.requestError(mContext, result, page, binding.reviewedNoData);
                    }
                } catch (JsonSyntaxException e) {
                    // Parse failures leave the page counters unchanged, so the same page is asked
                    // for again on the next bottom scroll.
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                // Without clearing this, scrolling could never load another page.
                isLoading = false;
            }
        });
    }
}
