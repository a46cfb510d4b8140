/*
 * Shows one discussion topic, with a header (teacher avatar, title, time, content, image grid and
 * attachments) above a paged list of its replies. initData reads the discussId extra and calls
 * getCourseQuestionDetails. That call fills the header through setupView, replaces the reply list
 * and resets paging to page 2, using the server's page count. Reaching the bottom of the list
 * calls getCourseQuestionDetailsPage with currentPage, which appends that page and increments
 * currentPage. Pull-to-refresh and a RESULT_OK return from a reply screen both rerun the
 * first-page request.
 */
package com.milelia.mhzx.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.DiscussAdapter;
import com.milelia.mhzx.adapter.GridImageAdapter;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.DiscussBean;
import com.milelia.mhzx.bean.DiscussDetailsBean;
import com.milelia.mhzx.bean.FilesBean;
import com.milelia.mhzx.bean.QuestionReplyBean;
import com.milelia.mhzx.my_interface.OnQuestionItemListener;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.utils.ReplyType;
import com.milelia.mhzx.view.ViewFilesItem;

import java.util.ArrayList;
import java.util.List;

public class DiscussDetailsActivity extends BaseActivity {
    private TitleLayout mTitle;
    private RecyclerView mRlv_list, mRlv_thumb;
    private SwipeRefreshLayout mSrl;
    private TextView mTv_reply, mTv_teacher, mTv_title, mTv_time, mTv_content;
    private ImageView mIv_avatar;
    private LinearLayout mLl_files;

    private NoDataView noDataView;
    private LoadingDialog loadingDialog;
    private String discussId;
    private DiscussAdapter questionAdapter;
    private GridImageAdapter imageAdapter;
    /**
     * True from the start of a page request until its onFinish callback; the scroll listener
     * checks it so that repeated onScrolled events at the bottom do not send duplicate requests
     * for the same page.
     */
    private boolean isLoadingPage;

    /**
     * Passed to every comment screen launched from this activity; onActivityResult reloads only
     * when this code comes back together with RESULT_OK.
     */
    private final int UPDATE_REQUEST_CODE = 1000;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_discuss_details;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));

        mTitle = findViewById(R.id.course_question_details_title);
        mTv_reply = findViewById(R.id.course_question_details_reply_tv);
        mIv_avatar = findViewById(R.id.course_question_details_avatar_iv);
        mTv_title = findViewById(R.id.course_question_details_tv);
        mTv_teacher = findViewById(R.id.course_question_details_teacher_tv);
        mTv_time = findViewById(R.id.course_question_details_time_tv);
        mTv_content = findViewById(R.id.course_question_details_content_tv);
        mRlv_list = findViewById(R.id.course_question_details_rlv);
        mRlv_thumb = findViewById(R.id.course_question_details_thumb_rlv);
        // Three thumbnail columns, matching the column count given to GridImageAdapter in
        // initData.
        mRlv_thumb.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRlv_list.setLayoutManager(new LinearLayoutManager(mContext));
        mSrl = findViewById(R.id.course_question_details_srl);
        noDataView = findViewById(R.id.course_question_details_no_data);
        // Turns off nested scrolling for the thumbnail grid so it does not handle scroll gestures
        // as a separate scrolling child.
        mRlv_thumb.setNestedScrollingEnabled(false);

        mLl_files = findViewById(R.id.discuss_details_files_ll);
    }

    @Override
    protected void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // Sent unchanged in every request and every reply launch on this screen; if the extra is
        // absent it is null.
        discussId = getIntent().getStringExtra("discussId");

        // The 3 matches the grid's span count set in initView.
        imageAdapter = new GridImageAdapter(mContext, 20, 3);
        mRlv_thumb.setAdapter(imageAdapter);

        questionAdapter = new DiscussAdapter(mContext);
        mRlv_list.setAdapter(questionAdapter);

        // First load; it also sets currentPage and pageCount, which the scroll listener compares
        // before any further page is requested.
        getCourseQuestionDetails();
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
                getCourseQuestionDetails();
            }
        });
        mRlv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires many times while the list sits at the bottom, so the
                // isLoadingPage check keeps one page request in flight at a time.
                if (LSXPublicUtils.isSlideToBottom(mRlv_list) && !isLoadingPage) {
                    // Example: after the first load currentPage is 2; with pageCount 3, pages 2
                    // and 3 are fetched, currentPage becomes 4, and the next bottom scroll shows
                    // the no-more toast. With pageCount 1 the toast shows at once.
                    if (pageCount >= currentPage) {
                        getCourseQuestionDetailsPage(currentPage);
                    } else {
                        LSXToastUtils.show(mContext, R.string.no_more);
                    }
                }
            }
        });
        mTv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty reply id and user id mean the comment targets the discussion itself rather
                // than any reply.
                IntentManager.startToCommentReplyActivity(mContext, ReplyType.QUESTION_COMMENT, discussId, "", "", UPDATE_REQUEST_CODE);
            }
        });
        questionAdapter.setOnQuestionItemListener(new OnQuestionItemListener() {
            @Override
            public void onPraise(int position, Object questionObject) {
                final DiscussBean questionBean = (DiscussBean) questionObject;
                // The local update is the callback handed to NetUtils.replyPraise, so the like
                // state changes on screen without refetching the list.
                NetUtils.replyPraise(mContext, spUtils, loadingDialog, String.valueOf(questionBean.getId()), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Marks the item as liked and adds one to its count, e.g. 4 becomes 5,
                        // then redraws the whole adapter.
                        questionBean.setMyLike(1);
                        questionBean.setLikeCount(questionBean.getLikeCount() + 1);
                        questionAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onAllReply(int position, Object questionObject) {
                DiscussBean questionBean = (DiscussBean) questionObject;
                // Hands over the whole bean; DiscussReplyListActivity reads it back with
                // getSerializableExtra("data").
                IntentManager.startToDiscussReplyListActivity(mContext, questionBean);
            }

            @Override
            public void onComment(int position, Object questionObject) {
                DiscussBean questionBean = (DiscussBean) questionObject;
                // Replying to a top-level reply sends that reply's id and its author's user id.
                IntentManager.startToCommentReplyActivity(mContext, ReplyType.QUESTION_REPLY, discussId, String.valueOf(questionBean.getId()), String.valueOf(questionBean.getUserId()), UPDATE_REQUEST_CODE);
            }

            @Override
            public void onDelete(int position, Object questionObject) {
                DiscussBean questionBean = (DiscussBean) questionObject;
                replyDelete(questionBean, position);
            }

            @Override
            public void onReply(int position, Object questionObject) {
                QuestionReplyBean replyBean = (QuestionReplyBean) questionObject;
                // Replying to a nested reply uses getReplyId from QuestionReplyBean, not getId.
                IntentManager.startToCommentReplyActivity(mContext, ReplyType.QUESTION_REPLY_COMMENT, discussId, String.valueOf(replyBean.getReplyId()), String.valueOf(replyBean.getUserId()), UPDATE_REQUEST_CODE);
            }

            @Override
            public void onEdit(int position, Object questionObject) {
                LSXToastUtils.show(mContext, "edit");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UPDATE_REQUEST_CODE) {
            // Scrolls to the top before reloading, because the reload replaces the list starting
            // from page 1.
            mRlv_list.scrollToPosition(0);
            getCourseQuestionDetails();
        }
    }

    /**
     * 获取答疑数据
     */
    private void getCourseQuestionDetails() {
        // The first-page endpoint returns the topic header and the first replies together, and
        // takes no page parameter.
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/discuss/list.json");
        requestParams.addParams("token", spUtils.getToken());
        requestParams.addParams("discussId", discussId);
        LSXNetUtils.postList(mContext, requestParams, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<DiscussDetailsBean> dataBean = gson.fromJson(result, new TypeToken<BaseDataBean<DiscussDetailsBean>>() {
                    }.getType());
                    // Only code 9 goes to NetUtils.requestError; any other non-success code leaves
                    // the screen as it was.
                    if (dataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        questionAdapter.setData(dataBean.getResult().getList());
                        setupView(dataBean.getResult());
                        // Page 1 is now shown, so the next bottom scroll asks for page 2.
                        currentPage = 2;
                        pageCount = dataBean.getResult().getPageInfo().getPageCount();
                    } else if (dataBean.get_code() == 9) {
                        NetUtils.requestError(mContext, result);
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

            }
        });
    }

    /**
     * 分页获取讨论数据
     */
    private void getCourseQuestionDetailsPage(final int page) {
        // Later pages come from a separate endpoint that returns only replies for the given page
        // number.
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/discuss/reply.json");
        requestParams.addParams("token", spUtils.getToken());
        requestParams.addParams("discussId", discussId);
        requestParams.addParams("page", page);
        // Set before the request is sent so the scroll listener skips while it is running;
        // onFinish clears it.
        isLoadingPage = true;
        LSXNetUtils.postList(mContext, requestParams, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<BaseResultBean<DiscussBean>> dataBean = gson.fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<DiscussBean>>>() {
                    }.getType());
                    if (dataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        questionAdapter.addData(dataBean.getResult().getList());
                        // Advances only on success, so a page that fails is asked for again on the
                        // next scroll to the bottom.
                        currentPage++;
                    } else {
                        NetUtils.requestError(mContext, result);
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
                // Clearing the flag here lets the next scroll to the bottom request a page again.
                isLoadingPage = false;
            }
        });
    }

    /**
     * 更新头部
     */
    private void setupView(final DiscussDetailsBean questionBean) {
        LSXImageUtils.loadImage(mContext, questionBean.getData().getTeacherAvatar(), mIv_avatar);
        mTv_title.setText(questionBean.getData().getTitle());
        mTv_teacher.setText(questionBean.getData().getTeacherName());
        mTv_time.setText(questionBean.getData().getAddTime());
        mTv_content.setText(questionBean.getData().getContent());

        // The grid adapter takes plain URL strings, so only each image's URL is copied out.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < questionBean.getData().getImages().size(); i++) {
            images.add(questionBean.getData().getImages().get(i).getUrl());
        }
        imageAdapter.setData(images);

        //设置附件
        if (questionBean.getData().getFiles().size() > 0) {
            mLl_files.setVisibility(View.VISIBLE);
            mLl_files.removeAllViews();
            for (final FilesBean filesBean : questionBean.getData().getFiles()) {
                ViewFilesItem viewFilesItem = new ViewFilesItem(mContext, filesBean.getName());
                mLl_files.addView(viewFilesItem);
                viewFilesItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String fileUrl = filesBean.getUrl();
                        // The file name is the URL text after the last slash, e.g.
                        // ".../docs/a.pdf" gives "a.pdf"; with no slash lastIndexOf returns -1, so
                        // the whole URL is used.
                        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                        PublicUtils.openFiles(mContext, filesBean.getName(), fileName, filesBean.getUrl());
                    }
                });
            }
        } else {
            mLl_files.setVisibility(View.GONE);
        }
    }

    /**
     * 删除回复
     */
    private void replyDelete(final DiscussBean questionBean, final int position) {
        // A confirmation dialog comes first; the network delete starts only when OK is pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.delete_reply);
        builder.setMessage(R.string.delete_reply_msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                NetUtils.replyDelete(mContext, spUtils, loadingDialog, String.valueOf(questionBean.getId()), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the row at the position captured when delete was tapped, and
                        // only after the delete call reports success.
                        questionAdapter.removeItem(position);
                    }
                });
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }
}
