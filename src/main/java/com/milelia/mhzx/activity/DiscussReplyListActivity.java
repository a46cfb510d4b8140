/*
 * Lists the replies under one top-level reply of a discussion, page by page. The DiscussBean
 * passed as the "data" extra supplies the discussion id and reply id for every request.
 * getReplyList(1) runs on start, on pull-to-refresh and after a comment screen returns RESULT_OK,
 * and later pages load as the list reaches its bottom. Each response sets currentPage and
 * pageCount, which the scroll listener compares before asking for another page, and isLoadingMore
 * blocks overlapping page requests.
 */
package com.milelia.mhzx.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.DiscussReplyListAdapter;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.DiscussBean;
import com.milelia.mhzx.bean.DiscussReplyBean;
import com.milelia.mhzx.my_interface.OnQuestionReplyListListener;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.ReplyType;

public class DiscussReplyListActivity extends BaseActivity {
    private TitleLayout mTitle;
    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;

    private NoDataView noDataView;
    private DiscussReplyListAdapter adapter;

    private DiscussBean questionBean;

    /**
     * Set true by the scroll listener just before a page request and reset in that request's
     * onFinish.
     */
    private boolean isLoadingMore = false;

    /**
     * Request code for comment screens opened from this list; only this code with RESULT_OK
     * triggers a reload.
     */
    private final int UPDATE_REQUEST_CODE = 10001;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_discuss_reply_list;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = findViewById(R.id.question_reply_list_title);
        mSrl = findViewById(R.id.question_reply_list_srl);
        mRlv = findViewById(R.id.question_reply_list_rlv);
        noDataView = findViewById(R.id.question_reply_list_no_data);
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        // getReplyList dereferences this bean on every call, so the launching intent must carry
        // it.
        questionBean = (DiscussBean) getIntent().getSerializableExtra("data");
        adapter = new DiscussReplyListAdapter(mContext);
        mRlv.setAdapter(adapter);

        getReplyList(1);
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getReplyList(1);
            }
        });

        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (LSXPublicUtils.isSlideToBottom(mRlv)) {
                    // Example: after page 1, currentPage is 2; with pageCount 2, one more page
                    // loads and currentPage becomes 3, after which the no-more toast shows.
                    if (currentPage <= pageCount) {
                        if (!isLoadingMore) {
                            isLoadingMore = true;
                            getReplyList(currentPage);
                        }
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });

        adapter.setOnQuestionReplyListListener(new OnQuestionReplyListListener() {
            @Override
            public void onComment(int position, Object questionObject) {
                DiscussReplyBean replyBean = (DiscussReplyBean) questionObject;
                // Uses the discussion id stored on the reply bean itself, together with its reply
                // id and author id.
                IntentManager.startToCommentReplyActivity(mContext, ReplyType.QUESTION_REPLY_COMMENT, String.valueOf(replyBean.getDiscussId()), String.valueOf(replyBean.getReplyId()), String.valueOf(replyBean.getUserId()), UPDATE_REQUEST_CODE);
            }

            @Override
            public void onDelete(int position, Object questionObject) {
                DiscussReplyBean replyBean = (DiscussReplyBean) questionObject;
                // Deletes by the reply's own id; the position is kept only for removing the row
                // locally afterwards.
                replyDelete(String.valueOf(replyBean.getId()), position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UPDATE_REQUEST_CODE) {
            // Reloads from page 1 so the new comment appears and the paging state is reset.
            getReplyList(1);
        }
    }

    /**
     * 获取回复列表
     */
    private void getReplyList(final int page) {
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/discuss/sublist.json");
        requestParams.addParams("token", spUtils.getToken());
        // The discussion id and the parent reply's id both come from the bean passed in.
        requestParams.addParams("discussId", questionBean.getDiscussId());
        requestParams.addParams("replyId", questionBean.getId());
        requestParams.addParams("page", page);
        LSXNetUtils.postList(mContext, requestParams, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<BaseResultBean<DiscussReplyBean>> dataBean = gson.fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<DiscussReplyBean>>>() {
                    }.getType());
                    if (dataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // Passes the page number, the new items, the adapter and the no-data view
                        // to LSXNetUtils.loadData, which puts this page into the list.
                        LSXNetUtils.loadData(mContext, page, dataBean.getResult().getList(), adapter, noDataView);
                        pageCount = dataBean.getResult().getPageInfo().getPageCount();
                        // Page 1 fixes the next page at 2; otherwise the server-reported page is
                        // used, e.g. a response for page 3 sets currentPage to 4.
                        if (page == 1) {
                            currentPage = 2;
                        } else {
                            currentPage = dataBean.getResult().getPageInfo().getPage() + 1;
                        }
                        // The title counts only the items in this response, e.g. 10 items on page
                        // 2 give "10" followed by the reply_hint text.
                        mTitle.setTitle(dataBean.getResult().getList().size() + getString(R.string.reply_hint));
                    } else {
                        // Unlike the success path, the error handler also gets the page and the
                        // no-data view.
                        NetUtils.requestError(mContext, result, page, noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    LSXNetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                // Reset whether or not the request succeeded, so the next bottom scroll can
                // request a page.
                isLoadingMore = false;
            }
        });
    }

    /**
     * 删除回复
     */
    private void replyDelete(final String replyId, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.delete_reply);
        builder.setMessage(R.string.delete_reply_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // A new LoadingDialog is created for each delete, rather than one shared field.
                LoadingDialog loadingDialog = new LoadingDialog(mContext);
                NetUtils.replyDelete(mContext, spUtils, loadingDialog, replyId, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the row at the tapped position, and only after the server
                        // confirms the delete.
                        adapter.removeItem(position);
                    }
                });
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }
}
