/*
 * Runs the live room screen. It plays the room's stream with TXLivePlayer, joins a socket.io chat
 * room, and shows the room notice and shared files in a three-page pager. initData sets the order:
 * the stream starts if the intent carried a url, the socket is built before the pages because the
 * chat page takes it, and the room info request comes last. That reply can supply the stream url
 * and fills the notice and file pages. player and socket are released in onDestroy, and the click
 * listeners toggle the full-screen and window-switch fields.
 */
package com.milelia.mhzx.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.LivePagerAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragmentActivityOfView;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.bean.ChatBean;
import com.milelia.mhzx.bean.LiveResultBean;
import com.milelia.mhzx.databinding.ActivityLiveBinding;
import com.milelia.mhzx.fragment.live.MessageListFragment;
import com.milelia.mhzx.fragment.live.NotifyFragment;
import com.milelia.mhzx.fragment.live.ShareFileFragment;
import com.milelia.mhzx.utils.NetUtils;
import com.tencent.rtmp.TXLivePlayer;

import java.net.URISyntaxException;
import java.util.ArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * 直播间：视频、聊天（socket.io）、公告、共享文件和签到
 */
public class LiveActivity extends BaseFragmentActivityOfView {

    private ActivityLiveBinding binding;
    /**
     * Room id from the intent; sent with the chat connection, the room info request and sign-in,
     * and handed to the notice and file pages.
     */
    private String roomId;
    /**
     * True selects HLS playback in play(); read from the intent, then replaced by the server value
     * when the url also comes from the server.
     */
    private boolean isM3u8;
    // 直播流地址（带url启动时从intent取，否则取直播间信息里的）
    private String url;
    /**
     * Null until a non-empty stream url is known, so the listeners and onDestroy check it first.
     * play() creates it at most once, because its second call happens only after the first
     * returned early on an empty url.
     */
    private TXLivePlayer player;
    /**
     * Stays null when the connection address could not be parsed.
     */
    private Socket socket;
    private MessageListFragment messageListFragment;
    private NotifyFragment notifyFragment;
    private ShareFileFragment shareFileFragment;
    /**
     * False shows the picture in txv, true in txvWindow.
     */
    private boolean isSwitch = false;
    private boolean isFullScreen = false;
    /**
     * Height of txvRl saved on entering full screen and restored on leaving it.
     */
    private int txvHeight;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        binding = ActivityLiveBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
    }

    @Override
    protected void initData() {
        roomId = getIntent().getStringExtra("roomId");
        isM3u8 = getIntent().getBooleanExtra("isM3u8", false);
        url = getIntent().getStringExtra("url");
        // Starts at once when the intent carried a url; otherwise play() returns and getLiveInfo
        // starts the stream later.
        play();
        // The socket must exist before initFragment, which hands it to the chat page.
        initSocket();
        initFragment();
        // Last, because its reply is shown through the pages built just above.
        getLiveInfo();
    }

    @Override
    protected void setListener() {
        binding.title.setLeftBtnListener(v -> finish());
        binding.signLl.setOnClickListener(v -> sign());
        binding.switchLl.setOnClickListener(v -> {
            // 大小窗口切换：画面移到另一个视频窗口
            isSwitch = !isSwitch;
            // With no player yet the flag still flips, but no view is moved.
            if (player != null) {
                player.setPlayerView(isSwitch ? binding.txvWindow : binding.txv);
            }
        });
        binding.screenTv.setOnClickListener(v -> changeScreen());
    }

    /**
     * 播放直播流（还没有流地址或页面已关闭时不播放）
     */
    private void play() {
        // An empty url means nothing to play yet. isDestroyed guards the call from the network
        // callback, which can arrive after the screen closed.
        if (TextUtils.isEmpty(url) || isDestroyed()) {
            return;
        }
        player = new TXLivePlayer(mContext);
        player.setPlayerView(binding.txv);
        // isM3u8 wins and plays as HLS on demand. Otherwise a url starting with rtmp plays as live
        // RTMP and any other url as live FLV; e.g. a url ending in .flv with isM3u8 false goes to
        // FLV.
        player.startPlay(url, isM3u8 ? TXLivePlayer.PLAY_TYPE_VOD_HLS
                : url.startsWith("rtmp") ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV);
    }

    /**
     * 连接聊天室：地址为学校服务器，房间号和token放在查询参数里
     */
    private void initSocket() {
        binding.chatStateTv.setText("聊天室连接中...");
        try {
            // IO.socket only parses the address and passes room id and token as query parameters;
            // the connection opens at connect() below.
            socket = IO.socket(spUtils.getBaseUrl() + "?roomId=" + roomId + "&token=" + spUtils.getToken());
        } catch (URISyntaxException e) {
            e.printStackTrace();
            // On a bad address the handlers and connect are skipped and socket stays null.
            binding.chatStateTv.setText("聊天室连接失败");
            return;
        }
        // Socket events arrive off the main thread, so every view change goes through
        // runOnUiThread.
        socket.on(Socket.EVENT_CONNECT, args -> runOnUiThread(() -> binding.chatStateTv.setText("聊天室已连接")));
        socket.on(Socket.EVENT_DISCONNECT, args -> runOnUiThread(() -> binding.chatStateTv.setText("聊天室已断开")));
        socket.on(Socket.EVENT_CONNECT_ERROR, args -> runOnUiThread(() -> binding.chatStateTv.setText("聊天室连接失败")));
        socket.on("new message", args -> {
            try {
                // args[0] holds the payload; one Gson cannot parse is logged and dropped. The
                // posted update runs after initData has finished, so messageListFragment is set by
                // then.
                ChatBean bean = new Gson().fromJson(args[0].toString(), ChatBean.class);
                runOnUiThread(() -> messageListFragment.update(bean));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        });
        // Handlers are registered before connecting so the first connect event is not missed.
        socket.connect();
    }

    /**
     * 聊天、公告、文件三个页面，顺序与live_tab一致
     */
    private void initFragment() {
        // Pages the system restored (after a turn of the phone) know neither the room nor the
        // socket, and the pager would show them instead of the new ones: they are removed first.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            restored.remove(fragment);
        }
        // commitNow finishes the removal before the new adapter attaches to the same fragment
        // manager.
        restored.commitNow();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Gets the socket from initSocket, which is null if its address failed to parse.
        messageListFragment = new MessageListFragment(socket);
        notifyFragment = new NotifyFragment(roomId);
        shareFileFragment = new ShareFileFragment(roomId);
        fragments.add(messageListFragment);
        fragments.add(notifyFragment);
        fragments.add(shareFileFragment);
        // All pages are kept, so setData can reach the notice and file pages at any time.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new LivePagerAdapter(mContext, getSupportFragmentManager(), fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * The pages fill their views in setData: until the pager has created them, try again after its layout.
     */
    private void showLiveInfo(LiveResultBean result) {
        // Each retry is posted to the pager's queue, so it runs after the pending layout has had a
        // chance to create the pages.
        if (notifyFragment.getView() == null || shareFileFragment.getView() == null) {
            binding.viewPager.post(() -> showLiveInfo(result));
            return;
        }
        notifyFragment.setData(result.getDesc());
        // When the reply has no live_files the file page is not touched.
        if (result.getLive_files() != null) {
            shareFileFragment.setData(result.getLive_files());
        }
    }

    /**
     * 获取直播间公告和共享文件
     */
    private void getLiveInfo() {
        // Address is the saved base url plus the live-info path; room id and token are both
        // posted.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + HttpConstant.LIVE_AUTH);
        params.addParams("roomId", roomId);
        params.addParams("token", spUtils.getToken());
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    BaseDataBean<LiveResultBean> bean = new Gson().fromJson(json, new TypeToken<BaseDataBean<LiveResultBean>>() {
                    }.getType());
                    // This reply is judged by status, while sign() judges its reply by _code.
                    if (bean.isStatus()) {
                        // 只带房间号进入时，用直播间信息里的流地址播放
                        if (TextUtils.isEmpty(url)) {
                            url = bean.getResult().getUrl();
                            isM3u8 = bean.getResult().isM3u8();
                            play();
                        }
                        // Runs whether or not the stream was started here.
                        showLiveInfo(bean.getResult());
                    } else {
                        // On failure the server message is shown and the stream and pages stay as
                        // they are.
                        LSXToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // A reply Gson cannot parse is logged and reported through NetUtils.jsonError.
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

    /**
     * 直播签到
     */
    private void sign() {
        // Posts token and room id to the base url plus the sign path.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + HttpConstant.SIGN);
        params.addParams("token", spUtils.getToken());
        params.addParams("roomId", roomId);
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    BaseDataBean bean = new Gson().fromJson(json, BaseDataBean.class);
                    // Success only on the shared success code; any other reply goes to
                    // NetUtils.requestError with the raw json.
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        binding.signTv.setText(R.string.sign_in_success);
                        // Disabling the row stops a second sign-in from this screen.
                        binding.signLl.setEnabled(false);
                    } else {
                        NetUtils.requestError(mContext, json);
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

    /**
     * 全屏/退出全屏：视频区域占满屏幕，其余部分隐藏
     */
    private void changeScreen() {
        // Each call flips the mode, so calls alternate between entering and leaving full screen.
        isFullScreen = !isFullScreen;
        // Title, tabs and pager are GONE in full screen, so the video area can take their space.
        int visibility = isFullScreen ? View.GONE : View.VISIBLE;
        binding.title.setVisibility(visibility);
        binding.tabLayout.setVisibility(visibility);
        binding.viewPager.setVisibility(visibility);
        ViewGroup.LayoutParams lp = binding.txvRl.getLayoutParams();
        if (isFullScreen) {
            // Saved on every entry so leaving restores the latest height; e.g. a 600 px area
            // becomes MATCH_PARENT and returns to 600 on exit.
            txvHeight = lp.height;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.height = txvHeight;
        }
        // Setting the params again makes the view lay out with the changed height.
        binding.txvRl.setLayoutParams(lp);
        binding.screenTv.setText(isFullScreen ? "退出全屏" : "全屏");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Playback stops with the screen so the stream does not keep running after close.
            player.stopPlay(true);
        }
        if (socket != null) {
            socket.disconnect();
            // off() removes every handler, so no late event touches the destroyed views.
            socket.off();
        }
    }
}
