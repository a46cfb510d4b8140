/*
 * Shows a paged list of circle posts loaded from the server, with pull-to-refresh, load-more on
 * scroll, and actions to delete, like or comment on a post. The layout id comes from onCreateView,
 * views are bound in initView, and initData builds the adapter and asks for page 1; setListener
 * uses circleAdapter, so it must run after initData. getCircleList shares isLoading, currentPage
 * and pageCount with the scroll listener, and paging moves on only after a successful reply. The
 * create and comment screens report back through onActivityResult, which either reloads page 1 or
 * patches one post in the adapter.
 */
package com.milelia.mhzx.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.CircleAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.HappyCircleBean;
import com.milelia.mhzx.my_interface.OnHappyCircleListener;
import com.milelia.mhzx.utils.CircleCreateType;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;

public class CircleFragment extends BaseFragment {

    private CircleAdapter circleAdapter;
    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;
    private NoDataView noDataView;
    private ImageView mIv_add;
    /**
     * Set just before each list request and cleared in onFinish, so the scroll listener starts no
     * second request while one is in flight.
     */
    private boolean isLoading = false;
    /**
     * Result of the create screen; a new post can change any page, so the whole list reloads from
     * page 1.
     */
    private final int UPDATE_REQUEST_CODE = 10001;
    /**
     * Result of the comment screen; only the post that was opened changed, so just that item is
     * replaced in the adapter.
     */
    private final int UPDATE_REPLY_REQUEST_CODE = 10002;

    @Override
    protected int onCreateView() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void initView() {
        mSrl = (SwipeRefreshLayout) findViewById(R.id.circle_srl);
        mRlv = (RecyclerView) findViewById(R.id.circle_rlv);
        noDataView = (NoDataView) findViewById(R.id.circle_no_data);
        mIv_add = (ImageView) findViewById(R.id.circle_add_iv);
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        circleAdapter = new CircleAdapter(mContext);
        mRlv.setAdapter(circleAdapter);
        // First load; on success currentPage becomes 2, ready for the first scroll to the bottom.
        getCircleList(1);
    }

    @Override
    protected void setListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always starts again at page 1, which also resets currentPage on success.
                getCircleList(1);
            }
        });

        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (LSXPublicUtils.isSlideToBottom(mRlv)) {
                    // Scrolling loads currentPage while it is at most pageCount. With pageCount 3,
                    // pages 1, 2 and 3 load, then currentPage is 4 and only the toast shows.
                    // currentPage moves on only in onSuccess, so scroll events before a reply
                    // arrives are ignored while a request is pending.
                    if (isLoading) {
                        return;
                    }
                    if (currentPage <= pageCount) {
                        getCircleList(currentPage);
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });

        circleAdapter.setOnHappyCircleListener(new OnHappyCircleListener() {

            @Override
            public void onItemClick(int position, Object object) {
                HappyCircleBean bean = (HappyCircleBean) object;
                // Same screen and request code as onComment, so either path hands back the edited
                // post to onActivityResult.
                IntentManager.startToCircleCommentActivity(mContext, CircleFragment.this, bean, UPDATE_REPLY_REQUEST_CODE);
            }

            @Override
            public void onDelete(final int position, Object object) {
                final HappyCircleBean bean = (HappyCircleBean) object;
                // Deletion waits for the user to confirm; the position is captured now and used
                // later to remove the row.
                deleteDialog(bean, circleAdapter, position);
            }

            @Override
            public void onPraise(int position, Object object) {
                HappyCircleBean bean = (HappyCircleBean) object;
                praise(bean);
            }

            @Override
            public void onComment(int position, Object object) {
                HappyCircleBean bean = (HappyCircleBean) object;
                IntentManager.startToCircleCommentActivity(mContext, CircleFragment.this, bean, UPDATE_REPLY_REQUEST_CODE);
            }
        });

        mIv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToCircleCreateActivity(mContext, CircleFragment.this, CircleCreateType.CIRCLE, UPDATE_REQUEST_CODE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and data is read only when the result is RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UPDATE_REQUEST_CODE:
                    getCircleList(1);
                    break;
                case UPDATE_REPLY_REQUEST_CODE:
                    // The comment screen is expected to return the updated post as the
                    // serializable extra "bean".
                    HappyCircleBean happyCircleBean = (HappyCircleBean) data.getSerializableExtra("bean");
                    circleAdapter.updateData(happyCircleBean);
                    break;
            }
        }
    }

    private void getCircleList(final int page) {
        // Same endpoint for every page; the page parameter picks which slice the server returns.
        final BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/circle/reply.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("page", page);
        // Set before posting, so scroll events that arrive during the request return early.
        isLoading = true;
        LSXNetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<BaseResultBean<HappyCircleBean>> bean = gson.fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<HappyCircleBean>>>() {
                    }.getType());
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // The list, the page number and noDataView all go to NetUtils.loadData,
                        // which fills the adapter.
                        NetUtils.loadData(mContext, page, bean.getResult().getList(), circleAdapter, noDataView);
                        // pageCount is taken from every reply, so the scroll bound follows the
                        // server's current total.
                        pageCount = bean.getResult().getPageInfo().getPageCount();
                        // Page 1 resets currentPage to 2 instead of adding one. Example: after
                        // pages 1 to 3 have loaded, currentPage is 4; a refresh then sets it back
                        // to 2, so scrolling loads page 2 again.
                        if (page == 1) {
                            currentPage = 2;
                        } else {
                            currentPage++;
                        }
                    } else {
                        // A reply that is not the success code goes to requestError together with
                        // the page and noDataView.
                        NetUtils.requestError(mContext, result, page, noDataView);
                    }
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
                // Clearing the flag here lets the next scroll to the bottom request the following
                // page.
                isLoading = false;
            }
        });
    }

    private void deleteDialog(final HappyCircleBean bean, final CircleAdapter adapter, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.delete_circle);
        builder.setMessage(R.string.delete_circle_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The post id is sent as a string; the row is removed only when NetUtils calls
                // this listener.
                NetUtils.happyCircleDelete(mContext, spUtils, String.valueOf(bean.getId()), new LoadingDialog(mContext), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the row by the position captured when the dialog opened, not by
                        // the post's id.
                        adapter.removeItem(position);
                    }
                });
            }
        });
        // A null listener on Cancel just closes the dialog and makes no request.
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    private void praise(final HappyCircleBean bean) {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/circle/like_reply.json");
        params.addParams("token", spUtils.getToken());
        // The post's id is sent as replyId, the same id the delete request uses.
        params.addParams("replyId", bean.getId());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean baseDataBean = gson.fromJson(result, BaseDataBean.class);
                    // On success the post is changed in place instead of refetched. Example:
                    // likeCount 5 becomes 6 and myLike becomes 1, then every visible row is
                    // redrawn.
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        bean.setMyLike(1);
                        bean.setLikeCount(bean.getLikeCount() + 1);
                        circleAdapter.notifyDataSetChanged();
                    } else {
                        // This form of requestError takes no page or noDataView, because a failed
                        // like leaves the list as it is.
                        NetUtils.requestError(mContext, result);
                    }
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
