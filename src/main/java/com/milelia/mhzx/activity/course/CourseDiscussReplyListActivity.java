/*
 * Shows the replies under one course discussion post as a paged list, and hands the post's
 * position and latest reply count back to the caller when closed. initData reads the post from the
 * launching intent and loads page 1. Pull-to-refresh, scrolling to the bottom and returning from
 * the reply screen with RESULT_OK all go through getReplyList, which updates the adapter, the page
 * counters and the title count. The isLoading flag is shared between the scroll listener and the
 * request callbacks, so reaching the bottom starts no new request while one is running.
 */
package com.milelia.mhzx.activity.course;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.milelia.mhzx.adapter.CourseDiscussReplyListAdapter;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseDetailsDiscussBean;
import com.milelia.mhzx.bean.CourseDiscussReplyBean;
import com.milelia.mhzx.my_interface.OnDiscussReplyListListener;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.ReplyType;

import java.lang.reflect.Type;

public class CourseDiscussReplyListActivity extends BaseActivity {

    private CourseDiscussReplyListAdapter adapter;
    /**
     * Set true just before each reply request and cleared in onFinish. The scroll listener checks
     * it so that repeated onScrolled calls at the bottom do not fire duplicate page requests.
     */
    private boolean isLoading;
    private TitleLayout mTitle;
    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;
    private NoDataView noDataView;
    private CourseDetailsDiscussBean discussBean;
    private TextView mTv_reply;
    /**
     * Index of the post in the caller's list, read from the intent (-1 when absent). close returns
     * it unchanged so the caller can update that row.
     */
    private int position;
    /**
     * Request code shared by both reply entry points; a RESULT_OK result carrying it reloads page
     * 1.
     */
    private final int UPDATE_REQUEST_CODE = 10001;
    /**
     * Title count: starts from the post's reply count, is replaced by the server's onlyCount after
     * each successful load, drops by one per delete, and is returned by close.
     */
    private int commentCount = 0;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_coures_discuss_reply_list;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = findViewById(R.id.course_discuss_reply_list_title);
        mSrl = findViewById(R.id.course_discuss_reply_list_srl);
        mRlv = findViewById(R.id.course_discuss_reply_list_rlv);
        noDataView = findViewById(R.id.course_discuss_reply_list_no_data);
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
        mTv_reply = findViewById(R.id.course_discuss_reply_list_reply_tv);
    }

    @Override
    protected void initData() {
        // The launcher must supply a CourseDetailsDiscussBean under "data"; it is dereferenced
        // just below and in every request, so a missing extra fails here.
        discussBean = (CourseDetailsDiscussBean) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", -1);
        // setListener dereferences adapter, so it needs initData to have run first.
        adapter = new CourseDiscussReplyListAdapter(mContext);
        mRlv.setAdapter(adapter);
        commentCount = discussBean.getReplyCount();
        mTitle.setTitle(commentCount + getString(R.string.reply_hint));
        getReplyList(1);
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                close();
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
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging trace: after page 1 loads, currentPage is 2. With pageCount 3, reaching
                // the bottom loads page 2 (currentPage becomes 3), then page 3 (currentPage
                // becomes 4). The next bottom only shows the no-more toast because 4 > 3.
                if (LSXPublicUtils.isSlideToBottom(mRlv) && !isLoading) {
                    if(currentPage <= pageCount){
                        getReplyList(currentPage);
                    }else{
                        LSXToastUtils.show(mContext,R.string.no_more);
                    }
                }
            }
        });
        adapter.setOnDiscussReplyListListener(new OnDiscussReplyListListener() {
            @Override
            public void onComment(int position, Object object) {
                CourseDiscussReplyBean data = (CourseDiscussReplyBean) object;
                // Replying to a reply targets that reply's replyId and author, while the bottom
                // reply box targets the post's own id and author. Both reuse the same request
                // code, so a posted reply reloads page 1.
                IntentManager.startToCommentReplyActivity(mContext, ReplyType.DISCUSS_COMMENT_REPLY,String.valueOf(data.getNodeId()),String.valueOf(data.getReplyId()), String.valueOf(data.getUserId()), UPDATE_REQUEST_CODE);
            }

            @Override
            public void onDelete(int position, Object object) {
                CourseDiscussReplyBean data = (CourseDiscussReplyBean) object;
                replyDelete(data, position);
            }
        });
        mTv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.startToCommentReplyActivity(mContext, ReplyType.DISCUSS_COMMENT_REPLY, String.valueOf(discussBean.getNodeId()),String.valueOf(discussBean.getId()), String.valueOf(discussBean.getUserId()), UPDATE_REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: results with other codes, or a reply screen closed without
        // RESULT_OK, leave the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == UPDATE_REQUEST_CODE){
            getReplyList(1);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through close so the caller gets the position and count even without the title
        // button.
        close();
    }

    private void getReplyList(int page){
        // Fetches one page of replies under the post: nodeId and replyId identify the post, and
        // page counts from 1 as the callers use it.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/node/discuss_sublist.json");
        params.addParams("nodeId", discussBean.getNodeId());
        params.addParams("replyId", discussBean.getId());
        params.addParams("token", spUtils.getToken());
        params.addParams("page", page);

        isLoading = true;
        LSXNetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try{
                    Gson gson = new Gson();
                    // The TypeToken keeps the nested generic types, which Gson needs to build
                    // CourseDiscussReplyBean items instead of untyped maps.
                    Type jsonType = new TypeToken<BaseDataBean<BaseResultBean<CourseDiscussReplyBean>>>(){}.getType();
                    BaseDataBean<BaseResultBean<CourseDiscussReplyBean>> beanData = gson.fromJson(result, jsonType);
                    if (beanData.get_code() == HttpConstant.SUCCESS_CODE){
                        LSXNetUtils.loadData(mContext, page, beanData.getResult().getList(), adapter, noDataView);
                        // Counters change only on a success code. On an error code or a JSON
                        // failure, currentPage stays the same, so the next scroll to the bottom
                        // retries the same page.
                        pageCount = beanData.getResult().getPageInfo().getPageCount();
                        commentCount = beanData.getResult().getPageInfo().getOnlyCount();
                        mTitle.setTitle(commentCount + getString(R.string.reply_hint));
                        // A page-1 load (initial, refresh or after replying) resets paging to 2
                        // regardless of earlier progress; other pages step it by one.
                        if (page == 1){
                            currentPage = 2;
                        }else {
                            currentPage++;
                        }
                    }else {
                        NetUtils.requestError(mContext, result, page, noDataView);
                    }
                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                    LSXNetUtils.jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                // The flag is cleared only here, so scroll loading stays blocked until the library
                // reports the request finished.
                isLoading = false;
            }
        });
    }

    /**
     * 评论删除
     */
    private void replyDelete(CourseDiscussReplyBean replyBean, int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.delete_reply);
        builder.setMessage(R.string.delete_reply_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sends the post's node id and this reply's id. The row removal and count
                // decrement are passed as a callback and run only when discussReplyDelete invokes
                // it.
                NetUtils.discussReplyDelete(mContext, spUtils, new LoadingDialog(mContext), String.valueOf(replyBean.getNodeId()), String.valueOf(replyBean.getId()),     new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        adapter.removeItem(position);
                        // The count is adjusted locally rather than reloaded: a title showing 5
                        // shows 4 after one delete, until the next load replaces it with the
                        // server count.
                        commentCount--;
                        mTitle.setTitle(commentCount + getString(R.string.reply_hint));
                    }
                });
            }
        });
        // A null listener lets Cancel simply dismiss the dialog.
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    private void close(){
        // Always reports RESULT_OK with position and count, so the caller can refresh that post's
        // reply count even when nothing changed.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("count", commentCount);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


}
