/*
 * Lists the materials of one catalogue node page by page. The node comes from the "data" argument,
 * and each request posts its id, the token and a page number, with results passed to
 * LSXNetUtils.loadData together with that page. Pull-to-refresh reloads page 1, and scrolling to
 * the bottom fetches currentPage while it does not exceed pageCount. requestId and loading work
 * together so that only the newest request counts: older responses are dropped and cannot clear
 * the loading flag. Tapping a row opens that item's uploaded file.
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
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.CourseInfoAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseCatalogBean;
import com.milelia.mhzx.bean.CourseInfoBean;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;

/**
 * 资讯
 */

public class CourseInfoFragment extends BaseFragment {

    private NoDataView noDataView;
    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;
    private CourseInfoAdapter adapter;

    /**
     * The node whose materials are listed; it is read in initData and used by every request, so
     * getInfoList must not run before initData.
     */
    private CourseCatalogBean.NodeListBean nodeListBean;

    /**
     * Id of the latest list request; responses from older requests are ignored.
     */
    private int requestId;

    /**
     * True while the latest list request has not finished.
     */
    private boolean loading;

    @Override
    protected int onCreateView() {
        return R.layout.fragment_course_info;
    }

    @Override
    protected void initView() {
        noDataView = (NoDataView) findViewById(R.id.course_info_no_data);
        mSrl = (SwipeRefreshLayout) findViewById(R.id.course_info_srl);
        mRlv = (RecyclerView) findViewById(R.id.course_info_rlv);
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        // getArguments() must hold a Serializable under "data"; with no arguments at all, this
        // line throws.
        nodeListBean = (CourseCatalogBean.NodeListBean) getArguments().getSerializable("data");

        adapter = new CourseInfoAdapter(mContext);
        mRlv.setAdapter(adapter);

        getInfoList(1);
    }

    @Override
    protected void setListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getInfoList(1);
            }
        });

        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The loading check keeps repeated scroll events at the bottom from sending the
                // same page again while a request is pending.
                if (!loading && LSXPublicUtils.isSlideToBottom(mRlv)) {
                    // Example: with pageCount 3, after pages 1, 2 and 3 succeed, currentPage is 4,
                    // so further scrolling only shows the no-more toast.
                    if (currentPage <= pageCount) {
                        getInfoList(currentPage);
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });

        adapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object data) {
                CourseInfoBean bean = (CourseInfoBean) data;
                // The file name is the part of the path after the last slash, so
                // "files/a/notes.pdf" gives "notes.pdf"; a path without a slash gives lastIndexOf
                // -1, so the whole path is used.
                PublicUtils.openFiles(mContext,
                        getString(R.string.details),
                        bean.getUploadPath().substring(bean.getUploadPath().lastIndexOf("/") + 1),
                        bean.getUploadPath());
            }
        });
    }

    /**
     * 获取资讯列表
     *
     * @param page 当前页
     */
    private void getInfoList(final int page) {
        BaseRequestParams params = new BaseRequestParams(mContext,
                spUtils.getBaseUrl() + "/api/node/material.json");

        params.addParams("nodeId", nodeListBean.getId());
        params.addParams("token", spUtils.getToken());
        params.addParams("page", page);

        // Each call takes a new id, so a refresh started while a page request is pending turns
        // that older request stale.
        final int id = ++requestId;
        loading = true;

        LSXNetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                // A stale response is discarded, so an old page can neither load over a newer
                // refresh nor move the page counters.
                if (id != requestId) {
                    return;
                }
                try {
                    BaseDataBean<BaseResultBean<CourseInfoBean>> bean = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<CourseInfoBean>>>() {
                    }.getType());
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        LSXNetUtils.loadData(mContext, page, bean.getResult().getList(), adapter, noDataView);

                        // 总页数
                        pageCount = bean.getResult().getPageInfo().getPageCount();
                        // 下一页页数
                        if (page == 1) {
                            // A first page resets the next page to 2, and each later page advances
                            // it by one, so after page 2 loads the next request asks for page 3.
                            currentPage = 2;
                        } else {
                            currentPage++;
                        }
                    } else {
                        // The server error is reported together with the page number and the empty
                        // view; the page counters stay unchanged.
                        NetUtils.requestError(mContext, result, page, noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // On malformed JSON the counters are not advanced, so the next bottom scroll
                    // requests the same page again.
                    LSXNetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {
                // Only the newest request may clear loading, so a stale one finishing cannot
                // unlock scrolling while the newest is still pending.
                if (id == requestId) {
                    loading = false;
                }
            }

            @Override
            public void onFinish() {
                if (id == requestId) {
                    loading = false;
                }
            }
        });
    }
}
