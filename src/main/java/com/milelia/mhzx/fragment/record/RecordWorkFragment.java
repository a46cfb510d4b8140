/*
 * Shows one course's work records in a paged list with pull-to-refresh and load-on-scroll.
 * getListData is called for page 1 from initData and onRefresh, and for currentPage from the
 * scroll listener. It posts token, course id and page, parses the reply with Gson, sets the course
 * state on the adapter, hands the rows to NetUtils.loadData and then moves the base-class counters
 * pageCount and currentPage. The loading flag, set for each request until onFinish, stops the
 * scroll listener from starting a second load.
 */
package com.milelia.mhzx.fragment.record;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.RecordWorkAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.RecordWorkBean;
import com.milelia.mhzx.utils.NetUtils;

import java.lang.reflect.Type;

public class RecordWorkFragment extends BaseFragment {
	
	private String courseId;
	
	private SwipeRefreshLayout mSrl;
	private RecyclerView mRlv;
	private RecordWorkAdapter adapter;
	private NoDataView noDataView;
	/**
	 * True while a getListData request is open; only the scroll listener reads it.
	 */
	private boolean loading;

	@Override
	protected int onCreateView() {
		return R.layout.fragment_record_work;
	}

	@Override
	protected void initView() {
		mSrl = (SwipeRefreshLayout) findViewById(R.id.record_work_srl);
		mRlv = (RecyclerView) findViewById(R.id.record_work_rlv);
		noDataView =  (NoDataView) findViewById(R.id.record_work_no_data);
		mRlv.setLayoutManager(new LinearLayoutManager(mContext));
	}

	@Override
	protected void initData() {
		// A missing "courseId" key leaves the field null; a null arguments bundle throws.
		courseId = getArguments().getString("courseId");
		adapter = new RecordWorkAdapter(mContext);
		mRlv.setAdapter(adapter);

		getListData(1);
	}

	@Override
	protected void setListener() {

		mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				getListData(1);
			}
		});

		mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// The end-of-list check comes before the loading check, so past pageCount the
				// no_more toast appears even while a request is open.
				if (LSXPublicUtils.isSlideToBottom(mRlv)) {
					if (currentPage <= pageCount) {
						if (!loading) {
							getListData(currentPage);
						}
					} else {
						LSXToastUtils.show(mContext, R.string.no_more);
					}
				}
			}
		});

	}
	
	private void getListData(final int page) {
		BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/record/work.json");
		params.addParams("token", spUtils.getToken());
		params.addParams("courseId", courseId);
		params.addParams("page", page);
		// Set after the params are built but before postList, so the flag covers the whole network
		// call.
		loading = true;
		NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
			@Override
			public void onSuccess(String result) {
				try {
					Gson gson = new Gson();
					Type type = new TypeToken<BaseDataBean<BaseResultBean<RecordWorkBean>>>(){}.getType();
					BaseDataBean<BaseResultBean<RecordWorkBean>> bean = gson.fromJson(result, type);
					if(bean.get_code() == HttpConstant.SUCCESS_CODE) {
						// Course state is read from the same reply and given to the adapter ahead
						// of the new rows.
						int state = bean.getResult().getCourseInfo().getState();
						adapter.setState(state);
						NetUtils.loadData(mContext, page, bean.getResult().getList(), adapter, noDataView);
						pageCount = bean.getResult().getPageInfo().getPageCount();
						// Example: with pageCount 1, page 1 sets currentPage to 2, which is
						// already past the count, so the first bottom scroll shows no_more without
						// a request.
						if(page == 1) {
							currentPage = 2;
						}else {
							currentPage ++;
						}
					}else {
						NetUtils.requestError(mContext, result, page, noDataView);
					}
				}catch(JsonSyntaxException js) {
					js.printStackTrace();
					NetUtils.jsonError(mContext, js.toString());
				}
			}

			@Override
			public void onError() {

			}

			@Override
			public void onFinish() {
				loading = false;

			}
		});
	}

}
