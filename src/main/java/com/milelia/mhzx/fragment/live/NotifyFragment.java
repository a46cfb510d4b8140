/*
 * Shows the text description of a live room, with a no-data placeholder when the text is empty.
 * The text arrives by two paths: the host pushes it through setData, or a swipe refresh calls
 * getData. getData posts the room id and token to /api/webcrt.json and reads result.desc from the
 * reply. Both paths set the same text view and toggle the placeholder the same way.
 */
package com.milelia.mhzx.fragment.live;

import android.view.LayoutInflater;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragmentOfView;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.bean.LiveResultBean;
import com.milelia.mhzx.databinding.FragmentNotifyBinding;
import com.milelia.mhzx.utils.NetUtils;

import java.lang.reflect.Type;

public class NotifyFragment extends BaseFragmentOfView {


    private FragmentNotifyBinding binding;
    private String roomId;

    /**
     * With this constructor roomId stays null, and a refresh passes a null roomId to the request
     * params.
     */
    public NotifyFragment() {
    }

    /**
     * The room id is used only for refreshing; the first text comes through setData.
     */
    public NotifyFragment(String roomId) {
        this.roomId = roomId;
    }

    @Override
    protected View onCreateView() {
        binding = FragmentNotifyBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(roomId);
            }
        });
    }

    /**
     * An empty description sets empty text and shows the placeholder, and any non-empty string
     * hides it; the binding must already exist, so call this only after onCreateView.
     */
    public void setData(String desc) {
        binding.contentTv.setText(desc);
        if (desc.isEmpty()) {
            binding.noData.setVisibility(View.VISIBLE);
        } else {
            binding.noData.setVisibility(View.GONE);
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
                    // Unlike the course list, success here is the boolean status flag; a false
                    // status shows the server's msg as a toast and leaves the current text in
                    // place.
                    if (bean.isStatus()) {
                        binding.contentTv.setText(bean.getResult().getDesc());
                        if (bean.getResult().getDesc().isEmpty()) {
                            binding.noData.setVisibility(View.VISIBLE);
                        } else {
                            binding.noData.setVisibility(View.GONE);
                        }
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
