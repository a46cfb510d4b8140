/*
 * Loads the chapter catalog of the course whose id arrives in the "id" argument and shows it in an
 * ExpandableListView. The catalog is fetched in initData, on pull-to-refresh and on every resume
 * while the fragment is not hidden. When the list is not empty, the first chapter is expanded.
 * Clicking a node opens its vote page in a web view if it is a vote node, and the course details
 * screen otherwise.
 */
package com.milelia.mhzx.fragment.course;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.CatalogAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragment;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseCatalogBean;
import com.milelia.mhzx.my_interface.OnCourseCatalogListener;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.NetUtils;

/*
 *描述：课程目录
 */

public class CourseCatalogFragment extends BaseFragment {

	private SwipeRefreshLayout mSrl;
	private ExpandableListView mElv;
	private CatalogAdapter adapter;
	private NoDataView noDataView;
	/**
	 * Sent as a string in requests but parsed as an int when details open, so it must hold a
	 * number.
	 */
	private String courseId;

	@Override
	protected void initView() {
		mSrl=(SwipeRefreshLayout)findViewById(R.id.catalog_srl);
		noDataView=(NoDataView)findViewById(R.id.catalog_no_data);
		mElv=(ExpandableListView)findViewById(R.id.catalog_elv);
	}

	@Override
	protected void initData() {
		adapter=new CatalogAdapter(mContext);
		mElv.setAdapter(adapter);

		courseId=getArguments().getString("id");

		getCatalogList();
	}

	@Override
	protected void setListener() {
		adapter.setOnCourseCatalogListener(new OnCourseCatalogListener() {
			@Override
			public void onCourseClick(Object object) {
				CourseCatalogBean.NodeListBean nodeListBean=(CourseCatalogBean.NodeListBean) object;
				// Vote nodes open voteUrl as given, without the base-URL prefix used elsewhere,
				// titled with the details string.
				if (nodeListBean.isTabVote()){
					//进入网页
					IntentManager.startToWebViewActivity(mContext,
							nodeListBean.getVoteUrl(),mContext.getString(R.string.details));
				}else {
					// Integer.parseInt throws NumberFormatException if the "id" argument is not
					// numeric.
					IntentManager.startToCourseDetails(mContext,nodeListBean,Integer.parseInt(courseId),
							nodeListBean.getVideoState());
				}
			}
		});

		mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Unlike the other list screens, pulling here fetches the catalog again.
				getCatalogList();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!isHidden()){
			getCatalogList();
		}
	}

	//...............................................................................................网络请求

	private void getCatalogList() {
		BaseRequestParams params = new BaseRequestParams(mContext,
				spUtils.getBaseUrl() + "/api/course/chapter.json");
		params.addParams("token",spUtils.getToken());
		params.addParams("courseId",courseId);
		// Goes through LSXNetUtils.postList, which also receives the refresh layout.
		LSXNetUtils.postList(mContext, params, mSrl, new LSXOnRequestCommonCallback() {
			@Override
			public void onSuccess(String response) {
				try {
					BaseDataBean<BaseResultBean<CourseCatalogBean>> dataBean =
							new Gson().fromJson(response, new TypeToken<BaseDataBean<BaseResultBean<CourseCatalogBean>>>() {}.getType());
					if(dataBean.get_code()==HttpConstant.SUCCESS_CODE){

						// The data is set before expandGroup runs, so that group 0 exists when it
						// is expanded.
						adapter.setData(dataBean.getResult().getList());

						//数据为空
						if (dataBean.getResult().getList().size()==0){
							noDataView.setVisibility(View.VISIBLE);
						}else {
							// Reached only when the list has at least one chapter, so index 0 is
							// valid.
							mElv.expandGroup(0);
							noDataView.setVisibility(View.GONE);
						}
					}else {
						NetUtils.requestError(mContext,response,1,noDataView);
					}
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
					// Bad JSON is reported for page 1 together with the no-data view.
					LSXNetUtils.jsonError(mContext, e.toString(), 1,noDataView);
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

	@Override
	protected int onCreateView() {
		return R.layout.fragment_catalog;
	}
}
