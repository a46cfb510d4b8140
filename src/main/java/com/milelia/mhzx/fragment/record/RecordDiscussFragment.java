/*
 * Lists one course's discussion records in a paged list with pull-to-refresh and load-on-scroll.
 * initData and the refresh listener both request page 1, while the scroll listener requests
 * currentPage once the list reaches its bottom. getListData posts the token, course id and page,
 * parses the reply with Gson and hands the rows to NetUtils.loadData. The paging counters
 * currentPage and pageCount come from the base class and, with isLoading, are shared by all three
 * request paths.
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
import com.milelia.mhzx.adapter.RecordDiscussAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.RecordDiscussBean;
import com.milelia.mhzx.utils.NetUtils;

import java.lang.reflect.Type;

public class RecordDiscussFragment extends BaseFragment  {
	
	private final String TAG = "RecordDiscussFragment";
	
	private String courseId;
	
	private SwipeRefreshLayout mSrl;
	private RecyclerView mRlv;
	private RecordDiscussAdapter adapter;
	private NoDataView noDataView;
	/**
	 * Set at the start of each request and cleared in onFinish, so repeated onScrolled calls at
	 * the bottom cannot send the same page twice.
	 */
	private boolean isLoading;
	
	@Override
	protected int onCreateView() {
		return R.layout.fragment_record_discuss;
	}

	@Override
	protected void initView() {
		mSrl = (SwipeRefreshLayout) findViewById(R.id.record_discuss_srl);
		mRlv = (RecyclerView) findViewById(R.id.record_discuss_rlv);
		noDataView = (NoDataView) findViewById(R.id.record_discuss_no_data);
		mRlv.setLayoutManager(new LinearLayoutManager(mContext));
	}

	@Override
	protected void initData() {
		// Needs an arguments bundle: a null getArguments() throws here, and a missing key sends a
		// null courseId with every request.
		courseId = getArguments().getString("courseId");
		adapter = new RecordDiscussAdapter(mContext);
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
				if (LSXPublicUtils.isSlideToBottom(mRlv) && !isLoading) {
					// Example: with pageCount 3, pages 2 and 3 load in turn; currentPage then
					// becomes 4 and the no_more toast shows instead.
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
		BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/record/discuss.json");
		params.addParams("token", spUtils.getToken());
		params.addParams("courseId", courseId);
		params.addParams("page", page);
		NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
			@Override
			public void onSuccess(String result) {
				try {
					Gson gson = new Gson();
					// The anonymous TypeToken subclass keeps the nested generic type, so Gson
					// builds RecordDiscussBean items instead of untyped maps.
					Type type = new TypeToken<BaseDataBean<BaseResultBean<RecordDiscussBean>>>(){}.getType();
					BaseDataBean<BaseResultBean<RecordDiscussBean>> bean = gson.fromJson(result, type);
					if(bean.get_code() == HttpConstant.SUCCESS_CODE) {
						NetUtils.loadData(mContext, page, bean.getResult().getList(), adapter, noDataView);
						pageCount = bean.getResult().getPageInfo().getPageCount();
						// Page 1 resets the next page to 2 whatever came before, and later pages
						// advance it by one. A non-success code skips this step, so the same page
						// is requested again on the next scroll.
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
