/*
 * Shows the user's study records together with a summary of total study time and an activity
 * rating drawn as stars. A single request to the record endpoint, sent when the screen opens and
 * on pull-to-refresh, returns both parts. The reply is parsed twice with Gson: once to read the
 * list of StudyRecordBean rows, and once to read the summary object as StudyRecordTopBean. There
 * is no paging, so every load is handled as page 1. Tapping a record opens its details screen with
 * the record id.
 */
package com.milelia.mhzx.activity.record;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.StudyRecordAdapter;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.StudyRecordBean;
import com.milelia.mhzx.bean.StudyRecordTopBean;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.view.RatingBar;

public class StudyRecordActivity extends BaseActivity {

    private RatingBar mRb;
    private TextView mTv_time, mTv_unit;
    private ImageView mIv_avatar;
    private SwipeRefreshLayout mSrl;
    private RecyclerView mRlv;
    private NoDataView noDataView;
    private TitleLayout mTitle;
    private StudyRecordAdapter adapter;

    @Override
    protected void initView() {
        LSXStatusBarUtil.setTranslucentStatus(mContext);
        mRb = findViewById(R.id.study_record_rb);
        mTv_time = findViewById(R.id.study_record_time_tv);
        mTv_unit = findViewById(R.id.study_record_unit_tv);
        mIv_avatar = findViewById(R.id.study_record_avatar_iv);
        mSrl = findViewById(R.id.study_record_srl);
        mRlv = findViewById(R.id.study_record_rlv);
        // Without a layout manager the RecyclerView lays out no rows.
        mRlv.setLayoutManager(new LinearLayoutManager(mContext));
        noDataView = findViewById(R.id.study_record_no_data);
        mTitle = findViewById(R.id.study_record_title);
    }

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_study_record;
    }

    @Override
    protected void initData() {
        adapter = new StudyRecordAdapter(mContext);
        mRlv.setAdapter(adapter);
        // The avatar comes from the locally stored value in spUtils, not from the record reply.
        LSXImageUtils.loadImage(mContext, spUtils.getAvatar(), mIv_avatar);
        getList();
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the whole list and the summary in one request.
                getList();
            }
        });
        adapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object item) {
                StudyRecordBean bean = (StudyRecordBean) item;
                // The record's id is converted to a String before being passed to the details
                // screen's launcher.
                IntentManager.startToStudyRecordDetailsActivity(mContext, String.valueOf(bean.getId()));
            }
        });
    }

    private void getList() {
        // Only the token is sent. No page parameter is added, so the endpoint returns everything
        // in one reply.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/record.json");
        params.addParams("token", spUtils.getToken());
        NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Both parses read the same JSON string, and the generic parameter decides
                    // which part becomes typed. records.getResult().getList() yields the rows, and
                    // summary.getResult().getData() yields the header values.
                    BaseDataBean<BaseResultBean<StudyRecordBean>> records = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<StudyRecordBean>>>() {
                    }.getType());
                    BaseDataBean<BaseResultBean<StudyRecordTopBean>> summary = new Gson().fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<StudyRecordTopBean>>>() {
                    }.getType());
                    // Only the list parse's code is checked, because both parses come from the
                    // same reply and carry the same code.
                    if (records.get_code() == HttpConstant.SUCCESS_CODE) {
                        // Page 1 is passed every time because this screen loads everything in one
                        // request. The return value is not needed here.
                        NetUtils.loadData(mContext, 1, records.getResult().getList(), adapter, noDataView);
                        // Total duration is shown as the raw number with no formatting. The unit
                        // label next to it is not changed here.
                        mTv_time.setText(String.valueOf(summary.getResult().getData().getTotalDuration()));
                        // The level is turned into text and parsed back as a float, so any numeric
                        // field type works. For example, a level of 3 becomes "3" and then 3.0
                        // stars.
                        mRb.setStar(Float.parseFloat(String.valueOf(summary.getResult().getData().getActiveLevel())));
                    } else {
                        // A non-success code is reported as a page-1 error, with the empty-state
                        // view passed along.
                        NetUtils.requestError(mContext, result, 1, noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // Malformed JSON is reported through jsonError, and the summary and list keep
                    // what they last showed.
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
