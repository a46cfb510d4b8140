/*
 * Shows one circle post passed in through the intent: its author, text, image grid, attachment
 * rows and like state, plus a paged list of replies fetched from the server. initData reads the
 * post, creates both adapters, fills the header through setView and then loads reply page 1.
 * Pull-to-refresh and a RESULT_OK return from the create screen reload page 1, and scrolling to
 * the bottom loads further pages. Paging relies on currentPage and pageCount inherited from
 * BaseActivity, with isLoading guarding against overlapping requests. The reply count and local
 * like changes are written back into the bean, which is handed to the caller when the screen
 * closes.
 */
package com.milelia.mhzx.activity.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.CircleCommentAdapter;
import com.milelia.mhzx.adapter.GridImageAdapter;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CircleCommentBean;
import com.milelia.mhzx.bean.FilesBean;
import com.milelia.mhzx.bean.HappyCircleBean;
import com.milelia.mhzx.utils.CircleCreateType;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.view.ViewFilesItem;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 快乐圈评论页
 */
public class CircleCommentActivity extends BaseActivity {
    /**
     * Used by both launches of the create screen, for a new comment and for a reply to a comment;
     * onActivityResult reloads only when this code comes back with RESULT_OK.
     */
    private final int UPDATE_REQUEST_CODE = 10001;
    /**
     * 标题栏
     */
    private TitleLayout mTitle;
    /**
     * 头像
     */
    private ImageView mIv_avatar;
    /**
     * 名称
     */
    private TextView mTv_name;
    /**
     * 时间
     */
    private TextView mTv_time;
    /**
     * 内容
     */
    private TextView mTv_content;
    /**
     * 无数据
     */
    private NoDataView noDataView;
    /**
     * 刷新
     */
    private SwipeRefreshLayout mSrl;
    /**
     * 图片
     */
    private RecyclerView mRlv_thumb;
    /**
     * 评论列表
     */
    private RecyclerView mRlv_comment;
    /**
     * 附件
     */
    private LinearLayout mLl_files;
    /**
     * 评论数
     */
    private TextView mTv_commentCount;
    /**
     * 评论顶部按钮
     */
    private LinearLayout mLl_commentTopCount;
    /**
     * Shows replyCount, which is set first from the bean in setView and later from the server's
     * record count after each list load.
     */
    private TextView mTv_commentTopCount;
    /**
     * 点赞
     */
    private TextView mTv_praise;
    private LinearLayout mLl_praise;
    /**
     * 适配器
     */
    private GridImageAdapter thumbAdapter;
    private CircleCommentAdapter commentAdapter;
    /**
     * Set to true just before each list request and cleared in onFinish, so repeated onScrolled
     * calls at the bottom do not start a second request while one is in flight.
     */
    private boolean isLoading;
    /**
     * 评论数
     */
    private int replyCount;
    /**
     * 快乐圈bean
     */
    private HappyCircleBean circleBean;
    /**
     * 评论bean
     */
    private CircleCommentBean commentBean;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_circle_comment;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = findViewById(R.id.circle_comment_title);
        mIv_avatar = findViewById(R.id.circle_comment_avatar_iv);
        mTv_name = findViewById(R.id.circle_comment_name_tv);
        mTv_time = findViewById(R.id.circle_comment_time_tv);
        mTv_content = findViewById(R.id.circle_comment_content_tv);
        noDataView = findViewById(R.id.circle_comment_no_data);
        mSrl = findViewById(R.id.circle_comment_srl);
        mRlv_thumb = findViewById(R.id.circle_comment_thumb_rlv);
        mRlv_comment = findViewById(R.id.circle_comment_rlv);
        mRlv_thumb.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRlv_comment.setLayoutManager(new LinearLayoutManager(mContext));
        mTv_commentCount = findViewById(R.id.circle_comment_count_tv);
        mTv_commentTopCount = findViewById(R.id.circle_comment_count_top_tv);
        mTv_praise = findViewById(R.id.circle_comment_praise_tv);
        mLl_commentTopCount = findViewById(R.id.circle_comment_count_ll);
        mLl_praise = findViewById(R.id.circle_comment_praise_ll);
        mLl_files = findViewById(R.id.item_circle_comment_files_ll);
    }

    @Override
    protected void initData() {
        // The launching screen must put a HappyCircleBean under "bean"; setView, both requests and
        // back() all read this field without a null check.
        circleBean = (HappyCircleBean) getIntent().getSerializableExtra("bean");
        thumbAdapter = new GridImageAdapter(mContext, 20, 3);
        mRlv_thumb.setAdapter(thumbAdapter);
        mRlv_thumb.setNestedScrollingEnabled(false);
        commentAdapter = new CircleCommentAdapter(mContext);
        mRlv_comment.setAdapter(commentAdapter);
        // Must run after thumbAdapter is created, because setView hands the image URLs to it.
        setView();//设置数据
        getCircleCommentList(1);
    }

    @Override
    protected void setListener() {
        //标题栏
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        //刷新
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCircleCommentList(1);
            }
        });
        //滑动
        mRlv_comment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads only when the list is at the bottom and no request is running.
                boolean onBottom = LSXPublicUtils.isSlideToBottom(mRlv_comment);//判断是否滑到底部
                if (onBottom && !isLoading) {
                    // The value that loadData returned after the previous load is requested as-is,
                    // so it has to be the next page to fetch; once it is greater than the server's
                    // pageCount, a no-more toast is shown instead of a request.
                    if (currentPage <= pageCount) {
                        getCircleCommentList(currentPage);//下一页
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });
        //评论列表点击
        commentAdapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Kept in a field and passed to the create screen, so a reply targets the tapped
                // comment rather than the post.
                commentBean = (CircleCommentBean) data;
                IntentManager.startToCircleCreateActivity(mContext, CircleCreateType.REPLY, UPDATE_REQUEST_CODE, commentBean);
            }
        });
        //顶部评论按钮
        mLl_commentTopCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.startToCircleCreateActivity(mContext, CircleCreateType.COMMENT, UPDATE_REQUEST_CODE, circleBean);
            }
        });
        //点赞
        mLl_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praise();//点赞
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new comment or reply reloads from page 1, which also refreshes both count views from
        // the server's record count.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode == RESULT_OK) {
            getCircleCommentList(1);
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back press through back(), so the caller still receives the updated
        // bean.
        back();
    }

    /**
     * 设置数据
     */
    private void setView() {
        LSXImageUtils.loadImage(mContext, circleBean.getUserAvatar(), mIv_avatar);
        mTv_name.setText(circleBean.getUserName());
        mTv_time.setText(circleBean.getAddTime());
        mTv_content.setText(circleBean.getContent());
        ArrayList<String> list = new ArrayList<>();
        // getImages() and getFiles() must return lists, not null; an empty image list leaves the
        // grid empty, and an empty file list hides the attachment row.
        for (int j = 0; j < circleBean.getImages().size(); j++) {
            list.add(circleBean.getImages().get(j).getUrl());
        }
        thumbAdapter.setData(list);
        mTv_praise.setText(String.valueOf(circleBean.getLikeCount()));//点赞人数
        // Only a myLike of 1 marks the like button selected; any other value clears it.
        if (circleBean.getMyLike() == 1) {
            mLl_praise.setSelected(true);
        } else {
            mLl_praise.setSelected(false);
        }
        // replyCount is reset from the bean here. praise() therefore copies the latest count into
        // the bean before calling setView again, or the top count would fall back to the value the
        // post arrived with.
        replyCount = circleBean.getReplyCount();
        mTv_commentTopCount.setText(String.valueOf(replyCount));
        if (circleBean.getFiles().size() > 0) {
            mLl_files.setVisibility(View.VISIBLE);
            // setView also runs after a successful like, so the old attachment rows are cleared
            // first to keep them from being added twice.
            mLl_files.removeAllViews();
            for (FilesBean bean : circleBean.getFiles()) {
                ViewFilesItem filesView = new ViewFilesItem(mContext, bean.getName());
                mLl_files.addView(filesView);
                filesView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The file name passed on is the part of the URL after its last slash; for
                        // example, "…/docs/a.pdf" gives "a.pdf". With no slash, lastIndexOf
                        // returns -1 and the whole URL is used.
                        PublicUtils.openFiles(mContext, bean.getName(), bean.getUrl().substring(bean.getUrl().lastIndexOf("/") + 1), bean.getUrl());
                    }
                });
            }
        } else {
            mLl_files.setVisibility(View.GONE);
        }
    }

    /**
     * 评论列表
     *
     * @param page 页码
     */
    private void getCircleCommentList(int page) {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/circle/sublist.json");
        params.addParams("token", spUtils.getToken());
        // The post id is sent under "replyId"; praise() sends the same id under the same key.
        params.addParams("replyId", circleBean.getId());
        params.addParams("page", page);
        isLoading = true;
        NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseDataBean<BaseResultBean<CircleCommentBean>>>() {
                    }.getType();
                    BaseDataBean<BaseResultBean<CircleCommentBean>> baseBean = gson.fromJson(s, type);
                    if (baseBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // loadData receives the requested page, the adapter and the empty view,
                        // and its return value becomes currentPage, which the scroll listener
                        // later requests.
                        currentPage = NetUtils.loadData(mContext, page, baseBean.getResult().getList(), commentAdapter, noDataView);
                        pageCount = baseBean.getResult().getPageInfo().getPageCount();
                        mTv_commentCount.setText(String.valueOf(baseBean.getResult().getPageInfo().getRecordsCount()));
                        // Kept in the field so that back() and praise() can write the server's
                        // count into the bean.
                        replyCount = baseBean.getResult().getPageInfo().getRecordsCount();
                        mTv_commentTopCount.setText(String.valueOf(replyCount));//评论数
                    } else {
                        NetUtils.requestError(mContext, s, page, noDataView);
                    }
                } catch (JsonSyntaxException jsonSyntaxException) {
                    jsonSyntaxException.printStackTrace();
                    // A malformed body is reported through jsonError and leaves the list and the
                    // counts unchanged.
                    NetUtils.jsonError(mContext, jsonSyntaxException.toString());
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
                // Reopens scroll loading after each request, whatever its outcome.
                isLoading = false;
            }
        });
    }

    /**
     * 点赞
     */
    private void praise() {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/circle/like_reply.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("replyId", circleBean.getId());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    // Parsed as a raw BaseDataBean, because only the code and the message are
                    // read.
                    BaseDataBean baseBean = gson.fromJson(s, BaseDataBean.class);
                    if (baseBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // The like is applied locally without refetching: myLike becomes 1 and the
                        // count goes up by one, for example from 4 to 5. setView then redraws the
                        // header, including the selected state.
                        circleBean.setMyLike(1);
                        circleBean.setLikeCount(circleBean.getLikeCount() + 1);
                        circleBean.setReplyCount(replyCount);
                        setView();
                    } else {
                        NetUtils.requestError(mContext, s);
                    }
                    // The server message is shown as a toast for both success and error codes.
                    LSXToastUtils.show(mContext, baseBean.getMsg());
                } catch (JsonSyntaxException jsonSyntaxException) {
                    jsonSyntaxException.printStackTrace();
                    NetUtils.jsonError(mContext, jsonSyntaxException.toString());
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

    /**
     * 返回
     */
    private void back() {
        // Stores the newest reply count in the bean and always returns RESULT_OK with it, even
        // when nothing changed, so the caller can refresh its copy of the post.
        circleBean.setReplyCount(replyCount);
        Intent intent = new Intent();
        intent.putExtra("bean", circleBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
