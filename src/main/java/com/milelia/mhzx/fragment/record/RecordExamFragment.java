/*
 * Lists one course's exam records, paged, with pull-to-refresh and loading more on scroll.
 * Requests start at page 1 from initData and the refresh listener, and at currentPage from the
 * scroll listener; all go through getListData. Each successful reply sets the course state on the
 * adapter, passes the rows to NetUtils.loadData and updates the base-class counters pageCount and
 * currentPage that the scroll listener reads. isLoading spans each request so only one load-more
 * runs at a time.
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
import com.milelia.mhzx.adapter.RecordExamAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.RecordExamBean;
import com.milelia.mhzx.utils.NetUtils;

import java.lang.reflect.Type;

public class RecordExamFragment extends BaseFragment {
	
	// 日志输出标志
	private final String TAG = "RecordExamFragment";
	
	private String courseId;
	
	private SwipeRefreshLayout mSrl;
	private RecyclerView mRlv;
	private RecordExamAdapter adapter;
	private NoDataView noDataView;
	/**
	 * True from the start of getListData until its onFinish callback.
	 */
	private boolean isLoading;
	
	@Override
	protected int onCreateView() {
		return R.layout.fragment_record_exam;
	}

	@Override
	protected void initView() {
		mSrl = (SwipeRefreshLayout) findViewById(R.id.record_exam_srl);
		mRlv = (RecyclerView) findViewById(R.id.record_exam_rlv);
		noDataView = (NoDataView) findViewById(R.id.record_exam_no_data);
		mRlv.setLayoutManager(new LinearLayoutManager(mContext));
	}

	@Override
	protected void initData() {
		courseId = getArguments().getString("courseId");
		adapter = new RecordExamAdapter(mContext);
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
				// Checks the flag first so no further request starts while one is still in flight.
				if (!isLoading && LSXPublicUtils.isSlideToBottom(mRlv)) {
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
		isLoading = true;
		BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/record/exam.json");
		params.addParams("token", spUtils.getToken());
		params.addParams("courseId", courseId);
		params.addParams("page", page);
		NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
			@Override
			public void onSuccess(String result) {
				try {
					Gson gson = new Gson();
					// TypeToken carries the full nested generic type to Gson, which a plain class
					// literal cannot do because of erasure.
					Type type = new TypeToken<BaseDataBean<BaseResultBean<RecordExamBean>>>(){}.getType();
					BaseDataBean<BaseResultBean<RecordExamBean>> bean = gson.fromJson(result, type);
					if(bean.get_code() == HttpConstant.SUCCESS_CODE) {
						// Read from the reply's course info and given to the adapter before
						// loadData passes it the new rows.
						int state = bean.getResult().getCourseInfo().getState();
						adapter.setState(state);
						NetUtils.loadData(mContext, page, bean.getResult().getList(), adapter, noDataView);
						// Example: a page 1 reply with pageCount 2 sets currentPage to 2; the next
						// scroll loads page 2, currentPage becomes 3, and further scrolls show the
						// no_more toast.
						pageCount = bean.getResult().getPageInfo().getPageCount();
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
				isLoading = false;
			}
		});
	}

}
