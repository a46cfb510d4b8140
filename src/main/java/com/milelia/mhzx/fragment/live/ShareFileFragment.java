/*
 * Lists the files shared in a live room and opens a tapped file. The host can push a list through
 * setData. A swipe refresh calls getData, which posts the room id and token to the same
 * /api/webcrt.json endpoint as the notice pane. It then passes result.live_files to
 * NetUtils.loadData as page 1 with the no-data view. The adapter created in initData serves both
 * paths and the click listener set in setListener, so initData must run before either.
 */
package com.milelia.mhzx.fragment.live;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.adapter.LiveFileAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragmentOfView;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.bean.LiveFileBean;
import com.milelia.mhzx.bean.LiveResultBean;
import com.milelia.mhzx.databinding.FragmentShareFileBinding;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ShareFileFragment extends BaseFragmentOfView {


    private LiveFileAdapter adapter;
    private FragmentShareFileBinding binding;
    private String roomId;

    /**
     * With this constructor roomId stays null, and a refresh passes a null roomId to the request
     * params.
     */
    public ShareFileFragment() {
    }

    public ShareFileFragment(String roomId) {
        this.roomId = roomId;
    }

    @Override
    protected View onCreateView() {
        binding = FragmentShareFileBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.rlv.setLayoutManager(new LinearLayoutManager(mContext));

    }

    @Override
    protected void initData() {
        adapter = new LiveFileAdapter(mContext);
        binding.rlv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(roomId);
            }
        });
        adapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position, Object object) {
                LiveFileBean fileBean = (LiveFileBean) object;
                // The file name fills both slots before file_url, which carries the file's URL.
                PublicUtils.openFiles(mContext, fileBean.getName(), fileBean.getName(), fileBean.getFile_url());
            }

        });
    }

    /**
     * Only a non-empty list hides the placeholder and goes to the adapter; an empty list is
     * ignored, so whatever was shown before stays.
     */
    public void setData(ArrayList<LiveFileBean> fileList) {
        if (fileList.size() > 0) {
            binding.noData.setVisibility(View.GONE);
            adapter.setData(fileList);
        }
    }

    private void getData(String roomId) {

        String url = spUtils.getBaseUrl() + "/api/webcrt.json";
        BaseRequestParams params = new BaseRequestParams(mContext, url);
        params.addParams("roomId", roomId);
        params.addParams("token", spUtils.getToken());
        NetUtils.postList(mContext, params, binding.srl, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                Type type = new TypeToken<BaseDataBean<LiveResultBean>>() {
                }.getType();
                try {
                    BaseDataBean<LiveResultBean> bean = gson.fromJson(json, type);
                    // Success is the boolean status flag; on false the server's msg is shown as a
                    // toast and the list is left as it was.
                    if (bean.isStatus()) {
                        // Same call shape as the course work list: the result list, page 1, the
                        // adapter and the placeholder view go to loadData together.
                        NetUtils.loadData(mContext, 1, bean.getResult().getLive_files(), adapter, binding.noData);
                    } else {
                        LSXToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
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
