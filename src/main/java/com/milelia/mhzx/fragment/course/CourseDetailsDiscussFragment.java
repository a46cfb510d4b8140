/*
 * Shows the discussion threads of one course node in a paged, pull-to-refresh list. From this list
 * the user can start, edit, like and delete threads, and open their replies. The node comes from
 * the "data" argument, and its id keys every request to the node discussion endpoint.
 * getCourseDiscuss fetches a page, hands it to the adapter and advances the base-class paging
 * fields currentPage and pageCount, which the scroll listener reads to decide whether another page
 * exists. Screens started for a result return through onActivityResult, which either reloads from
 * page 1 or patches one item's reply count in place, while like and delete change the adapter's
 * items locally.
 */
package com.milelia.mhzx.fragment.course;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.CourseDetailsDiscussAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseCatalogBean;
import com.milelia.mhzx.bean.CourseDetailsDiscussBean;
import com.milelia.mhzx.my_interface.OnQuestionItemListener;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.ReplyType;

public class CourseDetailsDiscussFragment extends BaseFragment {

    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;
    private NoDataView noDataView;
    private TextView mTv_comment;

    /**
     * Holds the loaded threads; the positions passed to item callbacks and read in
     * onActivityResult index into adapter.getAllData().
     */
    private CourseDetailsDiscussAdapter adapter;
    /**
     * True from the moment a page request is sent until its onFinish callback; the scroll listener
     * checks it so repeated bottom hits do not send a second request for the same page.
     */
    private boolean isLoading;

    /**
     * Catalog node whose threads are shown; every request and the new-discussion button read its
     * id, so it must be set in initData before any of them runs.
     */
    private CourseCatalogBean.NodeListBean nodeListBean;
    /**
     * Request code for screens after which the whole list is reloaded from page 1, used for both a
     * new and an edited thread.
     */
    private final int UPDATE_REQUEST_CODE = 10001;
    /**
     * Request code for the reply-list screen, whose result carries the item position and its new
     * reply count so only that item is updated.
     */
    private final int SINGLE_UPDATE_REQUEST_CODE = 10002;

    @Override
    protected int onCreateView() {
        return R.layout.fragment_course_details_discuss;
    }

    @Override
    protected void initView() {
        mTv_comment = findViewById(R.id.course_details_discuss_comment_tv);

        mSrl = findViewById(R.id.course_details_discuss_srl);
        mRlv = findViewById(R.id.course_details_discuss_rlv);
        noDataView = findViewById(R.id.course_details_discuss_no_data);

        mRlv.setLayoutManager(new LinearLayoutManager(mContext));

        // The avatar stored in spUtils is shown beside the comment prompt.
        ImageView mIv_avatar = findViewById(R.id.course_details_discuss_avatar_iv);
        LSXImageUtils.loadImage(mContext, spUtils.getAvatar(), mIv_avatar);
    }

    @Override
    protected void initData() {
        // The fragment must be created with arguments holding a serialized
        // CourseCatalogBean.NodeListBean under "data"; without arguments getArguments() returns
        // null and this line throws.
        nodeListBean = (CourseCatalogBean.NodeListBean) getArguments().getSerializable("data");

        adapter = new CourseDetailsDiscussAdapter(mContext);
        mRlv.setAdapter(adapter);

        // The first load requests page 1, which also resets the paging counters in
        // getCourseDiscuss.
        getCourseDiscuss(1);
    }

    /**
     * The adapter is used below, so initData must have run before this method.
     */
    @Override
    protected void setListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over from page 1 rather than reloading the current page.
                getCourseDiscuss(1);
            }
        });

        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // currentPage is the next page to fetch and pageCount the server's total; with
                // pageCount 3, pages 2 and 3 load on successive bottom hits, after which
                // currentPage is 4 and the no-more toast is shown instead.
                if (LSXPublicUtils.isSlideToBottom(mRlv) && !isLoading) {
                    if (currentPage <= pageCount) {
                        getCourseDiscuss(currentPage);
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });

        mTv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor in DISCUSS_ADD mode for this node; no thread or reply id exists
                // yet, hence the empty strings, and UPDATE_REQUEST_CODE makes a posted thread
                // trigger a full reload.
                IntentManager.startToReplyActivity(mContext, CourseDetailsDiscussFragment.this,
                        ReplyType.DISCUSS_ADD, String.valueOf(nodeListBean.getId()), "", "", UPDATE_REQUEST_CODE, "新建讨论");
            }
        });

        adapter.setOnQuestionItemListener(new OnQuestionItemListener() {
            @Override
            public void onReply(int position, Object object) {

            }

            @Override
            public void onAllReply(int position, Object object) {

            }

            @Override
            public void onPraise(int position, Object object) {
                CourseDetailsDiscussBean bean = (CourseDetailsDiscussBean) object;
                // Sends the like for this thread; the listener handed to NetUtils marks the item
                // liked and adds one to its count, then redraws the list rather than fetching it
                // again.
                NetUtils.discussReplyPraise(mContext, spUtils, new LoadingDialog(mContext),
                        String.valueOf(bean.getNodeId()), String.valueOf(bean.getId()), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bean.setMyLike(1);
                                bean.setLikeCount(bean.getLikeCount() + 1);
                                adapter.notifyDataSetChanged();
                            }
                        });
            }

            @Override
            public void onComment(int position, Object object) {
                CourseDetailsDiscussBean bean = (CourseDetailsDiscussBean) object;
                // Passes the item's position along so the result under SINGLE_UPDATE_REQUEST_CODE
                // can find the same item and set its reply count.
                IntentManager.startToCourseDiscussReplyListActivity(mContext, CourseDetailsDiscussFragment.this,
                        position, bean, SINGLE_UPDATE_REQUEST_CODE);
            }

            @Override
            public void onEdit(int position, Object object) {
                CourseDetailsDiscussBean bean = (CourseDetailsDiscussBean) object;
                // Like a new discussion, the list is reloaded when the edit comes back.
                IntentManager.startToReplyActivity(mContext, CourseDetailsDiscussFragment.this, ReplyType.DISCUSS_COMMENT_EDIT,
                        String.valueOf(bean.getNodeId()), String.valueOf(bean.getId()), "", UPDATE_REQUEST_CODE, "编辑讨论",
                        bean.getContent());
            }

            @Override
            public void onDelete(int position, Object object) {
                CourseDetailsDiscussBean bean = (CourseDetailsDiscussBean) object;
                // Deletion goes through a confirmation dialog first.
                replyDelete(bean, position);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned as RESULT_OK act; a cancelled screen leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UPDATE_REQUEST_CODE:
                    getCourseDiscuss(1);
                    break;
                case SINGLE_UPDATE_REQUEST_CODE:
                    // -1 is the fallback when an extra is absent, so the item is patched only when
                    // both position and count came back.
                    int position = data.getIntExtra("position", -1);
                    int count = data.getIntExtra("count", -1);
                    if (position != -1 && count != -1) {
                        CourseDetailsDiscussBean bean =
                                (CourseDetailsDiscussBean) adapter.getAllData().get(position);
                        bean.setReplyCount(count);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Requests one page of the node's threads and, on a success code, gives the list to
     * LSXNetUtils.loadData with its page number, refreshes the prompt text and moves the paging
     * state on. A non-success code and unparseable JSON both go to error helpers together with the
     * page and the empty-data view.
     */
    private void getCourseDiscuss(final int page) {
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/node/discuss.json");
        requestParams.addParams("nodeId", nodeListBean.getId());
        requestParams.addParams("token", spUtils.getToken());
        requestParams.addParams("page", page);
        // Set before posting, so the scroll listener ignores bottom hits while this page is in
        // flight.
        isLoading = true;
        LSXNetUtils.postList(mContext, requestParams, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<BaseResultBean<CourseDetailsDiscussBean>> data = gson.fromJson(body,
                            new TypeToken<BaseDataBean<BaseResultBean<CourseDetailsDiscussBean>>>() {
                            }.getType());
                    if (data.get_code() == HttpConstant.SUCCESS_CODE) {
                        LSXNetUtils.loadData(mContext, page,
                                data.getResult().getList(), adapter, noDataView);

                        // The prompt text is the have string, the page info's onlyCount and the
                        // comment_join string, rebuilt after every successful page.
                        StringBuffer sb = new StringBuffer();
                        sb.append(getResources().getString(R.string.have))
                                .append(data.getResult().getPageInfo().getOnlyCount())
                                .append(getResources().getString(R.string.comment_join));
                        mTv_comment.setText(sb);

                        // Page 1 resets the next page to 2, and any later page moves it on by one:
                        // a refresh gives 2, then a scroll that loads page 2 gives 3.
                        if (page == 1) {
                            currentPage = 2;
                        } else {
                            currentPage++;
                        }
                        // pageCount is taken from every response, so a change in the server's
                        // total takes effect on the next scroll.
                        pageCount = data.getResult().getPageInfo().getPageCount();
                    } else {
                        NetUtils.requestError(mContext, body, page, noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    LSXNetUtils.jsonError(mContext, e.toString(), page, noDataView);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                // Clearing the flag here lets the scroll listener request the next page again.
                isLoading = false;
            }
        });
    }

    /**
     * Only the positive button sends the delete; its success listener removes the row at the given
     * position from the adapter without reloading. The negative button has no listener, so it only
     * closes the dialog.
     */
    private void replyDelete(final CourseDetailsDiscussBean bean, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.delete_reply);
        builder.setMessage(R.string.delete_reply_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NetUtils.discussReplyDelete(mContext, spUtils, new LoadingDialog(mContext),
                        String.valueOf(bean.getNodeId()), String.valueOf(bean.getId()), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                adapter.removeItem(position);
                            }
                        });
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }
}
