/*
 * Shows a course's video records in a paged list that refreshes on pull and loads more on scroll.
 * The first load, the refresh listener and the scroll listener all call getListData, which posts
 * token, course id and page and parses the reply with Gson. A successful reply passes the course
 * state to the adapter, hands the rows to NetUtils.loadData and moves the base-class paging
 * counters. The isLoading flag keeps scrolling from starting overlapping requests.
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
import com.milelia.mhzx.adapter.RecordVideoAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.RecordVideoBean;
import com.milelia.mhzx.utils.NetUtils;

import java.lang.reflect.Type;

public class RecordVideoFragment extends BaseFragment {
	
	private final String TAG = "RecordVideoFragment";
	
	private String courseId;
	
	private SwipeRefreshLayout mSrl;
	private RecyclerView mRlv;
	private RecordVideoAdapter adapter;
	private NoDataView noDataView;
	/**
	 * Guards load-more only; onRefresh calls getListData(1) without checking it.
	 */
	private boolean isLoading;
	
	@Override
	protected int onCreateView() {
		return R.layout.fragment_record_video;
	}

	@Override
	protected void initView() {
		mSrl = (SwipeRefreshLayout) findViewById(R.id.record_video_srl);
		mRlv = (RecyclerView) findViewById(R.id.record_video_rlv);
		mRlv.setLayoutManager(new LinearLayoutManager(mContext));
		noDataView =  (NoDataView) findViewById(R.id.record_video_no_data);
	}

	@Override
	protected void initData() {
		// The arguments bundle must exist when initData runs; a null bundle throws here.
		courseId = getArguments().getString("courseId");
		adapter = new RecordVideoAdapter(mContext);
        mRlv.setAdapter(adapter);
		getListData(1);
	}

	@Override
	protected void setListener() {
		mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			/**
			 * 刷新数据
			 */
			@Override
			public void onRefresh() {
				getListData(1);
			}
		});

		mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {

			/**
			 * 加载更多
			 */
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// At the bottom with no request open: within pageCount the next page is fetched,
				// and past it the no_more toast is shown on each scroll event.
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
		BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/record/video.json");
		params.addParams("token", spUtils.getToken());
		params.addParams("courseId", courseId);
		params.addParams("page", page);
		NetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
			@Override
			public void onSuccess(String result) {
				try {
					Gson gson = new Gson();
					// The TypeToken subclass records the nested generic type, so the list holds
					// RecordVideoBean objects.
					Type type = new TypeToken<BaseDataBean<BaseResultBean<RecordVideoBean>>>(){}.getType();
					BaseDataBean<BaseResultBean<RecordVideoBean>> bean = gson.fromJson(result, type);
					if(bean.get_code() == HttpConstant.SUCCESS_CODE) {
						// The state is set before loadData, so the adapter already has it when the
						// new rows arrive.
						int state = bean.getResult().getCourseInfo().getState();
						adapter.setState(state);
						NetUtils.loadData(mContext, page, bean.getResult().getList(), adapter, noDataView);
						pageCount = bean.getResult().getPageInfo().getPageCount();
						// After page 1, currentPage is 2 regardless of earlier scrolling, so a
						// refresh restarts paging. Example: with pages 1 and 2 loaded, currentPage
						// is 3; a pull to refresh loads page 1 and sets it back to 2.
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
