/*
 * Opens the live room for a room id the user types, through IntentManager; the screen loads no
 * data of its own, so initData is empty.
 */
package com.milelia.mhzx.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivityOfView;
import com.milelia.mhzx.databinding.ActivityLiveJoinBinding;
import com.milelia.mhzx.utils.IntentManager;

/**
 * 加入直播间：输入房间号后进入直播界面
 */
public class LiveJoinActivity extends BaseActivityOfView {

    private ActivityLiveJoinBinding binding;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        binding = ActivityLiveJoinBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        // The back button closes this screen.
        binding.titleLayout.setLeftBtnListener(v -> finish());
        binding.joinTv.setOnClickListener(v -> {
            // Trimmed, so input of only spaces counts as empty and shows the prompt instead of
            // opening a room.
            String roomId = binding.roomId.getText().toString().trim();
            if (TextUtils.isEmpty(roomId)) {
                LSXToastUtils.show(mContext, "请输入房间号");
                return;
            }
            // Only the room id is known here, so no liveSign is passed.
            IntentManager.startToLiveActivity(mContext, roomId, "");
        });
    }
}
