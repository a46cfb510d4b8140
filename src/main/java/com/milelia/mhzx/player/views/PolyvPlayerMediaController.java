/*
 * Draws the player's controls in a portrait layout and a landscape layout and reveals the one
 * matching the landscape flag. show() starts updateRunnable, which refreshes play icon, seek bars
 * and times every 500 ms while showing is true, and schedules hideRunnable after SHOW_TIME; hide()
 * cancels both. Both seek bars share a listener that refuses forward seeks until setState gives
 * the finished state. Switching orientation changes the activity's requested orientation and
 * fullscreen flag, resizes the layout from initConfig and notifies the OnFullScreenChangeListener.
 * Nothing acts on playback until setMediaPlayer, and disable() drops the player.
 */
package com.milelia.mhzx.player.views;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.easefun.polyvsdk.video.PolyvBaseMediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.R;
import com.milelia.mhzx.databinding.PolyvControllerMediaBinding;
import com.milelia.mhzx.databinding.PolyvControllerMediaLandBinding;
import com.milelia.mhzx.databinding.PolyvControllerMediaPortBinding;
import com.milelia.mhzx.my_interface.OnFullScreenChangeListener;
import com.milelia.mhzx.player.utils.PolyvScreenUtils;

/**
 * 播放器控制栏：竖屏/横屏两套（播放暂停、进度条、时间、全屏切换）
 */
public class PolyvPlayerMediaController extends PolyvBaseMediaController {

    //控制栏显示时长（毫秒）
    private static final int SHOW_TIME = 5000;
    //videoState为2：视频已看完，可以任意拖动进度
    private static final int STATE_FINISHED = 2;

    /**
     * Bound to the rl_port and rl_land containers; every update writes to both, so a switch shows
     * current values at once.
     */
    private final PolyvControllerMediaPortBinding port;
    private final PolyvControllerMediaLandBinding land;
    /**
     * Runs the hide and refresh tasks on the main thread, where the views may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until setMediaPlayer and again after disable; every use checks for null first.
     */
    private PolyvVideoView videoView;
    //播放器所在布局，全屏时铺满
    private RelativeLayout parentLayout;
    private OnFullScreenChangeListener onFullScreenChangeListener;
    private View.OnClickListener onPauseListener;
    /**
     * Lesson video state from setState, 0 until set; only STATE_FINISHED lifts the no-fast-forward
     * rule.
     */
    private int state;
    private boolean landscape;
    /**
     * updateRunnable stops rescheduling itself once this turns false.
     */
    private boolean showing;
    /**
     * True while a finger is on a seek bar; refreshes then leave the thumb and current time alone
     * so they don't jump back.
     */
    private boolean dragging;

    /**
     * show() cancels and reposts this each time, so the controls hide SHOW_TIME (5 s) after the
     * last interaction.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * hide() removes a pending run, and the showing check stops a run already executing from
     * posting again.
     */
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (showing) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the combined layout into this view, then binds its two halves found by id.
        PolyvControllerMediaBinding.inflate(LayoutInflater.from(context), this, true);
        port = PolyvControllerMediaPortBinding.bind(findViewById(R.id.rl_port));
        land = PolyvControllerMediaLandBinding.bind(findViewById(R.id.rl_land));
        // 倍速、清晰度、线路：播放器不提供，不显示
        port.tvSpeedPortrait.setVisibility(GONE);
        port.tvBitPortrait.setVisibility(GONE);
        land.tvSpeed.setVisibility(GONE);
        land.tvBit.setVisibility(GONE);
        land.tvRoute.setVisibility(GONE);
        // Picks the starting layout from the current configuration, so a controller created in
        // landscape shows the landscape bar.
        landscape = PolyvScreenUtils.isLandscape(context);

        View.OnClickListener playListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                playOrPause(v);
            }
        };
        port.ivPlay.setOnClickListener(playListener);
        land.ivPlayLand.setOnClickListener(playListener);
        port.ivLand.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeToLandscape();
            }
        });
        // In landscape both the switch button and the finish button go back to the small window
        // rather than closing the page.
        View.OnClickListener portraitListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeToPortrait();
            }
        };
        land.ivPort.setOnClickListener(portraitListener);
        land.ivFinish.setOnClickListener(portraitListener);
        // getContext() must be an Activity here and in the orientation switches, or the casts
        // throw.
        port.polyvControllerMediaCenterBackIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });

        SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time labels here; setProgress calls from
                // updateProgress pass fromUser false.
                if (fromUser) {
                    port.tvCurtime.setText(formatTime(progress));
                    land.tvCurtimeLand.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the auto-hide while dragging; show() in onStopTrackingTouch restarts it.
                dragging = true;
                handler.removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                if (videoView == null) {
                    return;
                }
                int progress = seekBar.getProgress();
                // 未看完的视频不能快进，只能往回拖
                if (state != STATE_FINISHED && progress > videoView.getCurrentPosition()) {
                    LSXToastUtils.show(getContext(), "视频未看完，不能快进");
                } else {
                    videoView.seekTo(progress);
                }
                // Restarts the hide timer and the refresh loop after every drag.
                show();
            }
        };
        port.sbPlay.setOnSeekBarChangeListener(seekListener);
        land.sbPlayLand.setOnSeekBarChangeListener(seekListener);
        // Controls start hidden until show() runs, for example from preparedView.
        hide();
    }

    @Override
    public void setMediaPlayer(PolyvVideoView player) {
        videoView = player;
    }

    /**
     * @param parentLayout 播放器所在布局，全屏/小窗切换时改变它的高度
     */
    public void initConfig(RelativeLayout parentLayout) {
        // Without it the orientation still changes but the player's height stays as it was.
        this.parentLayout = parentLayout;
    }

    /**
     * @param state 课时的videoState（2：已看完）
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setOnFullScreenChangeListener(OnFullScreenChangeListener listener) {
        onFullScreenChangeListener = listener;
    }

    /**
     * 点击暂停按钮时回调
     */
    public void setOnPauseListener(View.OnClickListener listener) {
        onPauseListener = listener;
    }

    /**
     * 视频加载完成
     */
    public void preparedView() {
        show();
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        showing = true;
        port.getRoot().setVisibility(landscape ? GONE : VISIBLE);
        land.getRoot().setVisibility(landscape ? VISIBLE : GONE);
        // Removing before posting keeps exactly one refresh loop and one hide timer pending,
        // however often show() is called.
        handler.removeCallbacks(updateRunnable);
        handler.post(updateRunnable);
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, SHOW_TIME);
    }

    public void hide() {
        showing = false;
        port.getRoot().setVisibility(GONE);
        land.getRoot().setVisibility(GONE);
        handler.removeCallbacks(updateRunnable);
        handler.removeCallbacks(hideRunnable);
    }

    /**
     * 页面销毁时停止刷新
     */
    public void disable() {
        // hide() removes both pending tasks; a null videoView turns later refreshes, seeks and
        // play taps into no-ops.
        hide();
        videoView = null;
    }

    /**
     * 切换到横屏全屏
     */
    private void changeToLandscape() {
        Activity activity = (Activity) getContext();
        // SENSOR_LANDSCAPE allows either landscape direction; the fullscreen flag hides the status
        // bar, and MATCH_PARENT lets the player fill the screen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setParentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        landscape = true;
        if (onFullScreenChangeListener != null) {
            onFullScreenChangeListener.onFullScreen();
        }
        show();
    }

    /**
     * 切换到竖屏小窗
     */
    public void changeToPortrait() {
        Activity activity = (Activity) getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Restores the 16:9 height, which is 0 if PolyvScreenUtils.generateHeight16_9 has not run.
        setParentHeight(PolyvScreenUtils.getHeight16_9());
        landscape = false;
        if (onFullScreenChangeListener != null) {
            onFullScreenChangeListener.onWindow();
        }
        show();
    }

    private void setParentHeight(int height) {
        if (parentLayout != null) {
            ViewGroup.LayoutParams lp = parentLayout.getLayoutParams();
            // The existing params are changed in place and set back, which makes the layout pass
            // again.
            lp.height = height;
            parentLayout.setLayoutParams(lp);
        }
    }

    private void playOrPause(View v) {
        // Taps do nothing without a player or before it reports a playback state.
        if (videoView == null || !videoView.isInPlaybackState()) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
            // onPauseListener fires only on pausing, never on resuming, and receives the tapped
            // button.
            if (onPauseListener != null) {
                onPauseListener.onClick(v);
            }
        } else {
            videoView.start();
        }
        show();
    }

    /**
     * 刷新播放按钮、进度条和时间
     */
    private void updateProgress() {
        if (videoView == null) {
            return;
        }
        // Both values are milliseconds and go straight into the seek bars, so a bar's max equals
        // the duration.
        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        int icon = videoView.isPlaying() ? android.R.drawable.ic_media_pause : R.drawable.ic_play;
        port.ivPlay.setImageResource(icon);
        land.ivPlayLand.setImageResource(icon);
        // 时长未知时不能拖动
        for (SeekBar seekBar : new SeekBar[]{port.sbPlay, land.sbPlayLand}) {
            // A duration of 0 or less disables the bars and clamps max to 0, e.g. -1 becomes 0.
            seekBar.setEnabled(duration > 0);
            seekBar.setMax(Math.max(duration, 0));
            if (!dragging) {
                seekBar.setProgress(position);
            }
        }
        if (!dragging) {
            port.tvCurtime.setText(formatTime(position));
            land.tvCurtimeLand.setText(formatTime(position));
        }
        // Unknown duration shows --:-- rather than 00:00.
        String total = duration > 0 ? formatTime(duration) : "--:--";
        port.tvTottime.setText(total);
        land.tvTottimeLand.setText(total);
    }

    /**
     * Truncates to whole seconds: 65500 ms gives 01:05, and 3725000 ms reaches the hour branch as
     * 1:02:05 with the hour unpadded.
     */
    private static String formatTime(int ms) {
        int s = ms / 1000;
        if (s >= 3600) {
            return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format("%02d:%02d", s / 60, s % 60);
    }
}
