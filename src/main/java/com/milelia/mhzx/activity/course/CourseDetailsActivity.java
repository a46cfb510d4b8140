/*
 * Shows one course node passed in the intent extra "data": a video area above a tab pager whose
 * discussion, work, exam and file pages are added according to the node's flags. For nodes with a
 * video tab it fetches the video info, plays it by vid or by path, and keeps the playback position
 * per video id in the local database. It can also pause playback after an anti-addiction duration.
 * Study time is kept as a running total in playTime. startTime marks the start of a timed stretch,
 * and pauses, completion, errors and a self-rescheduling one-second timeline each fold the elapsed
 * whole seconds into that total and upload it with the server-issued studyId. The first play
 * uploads once to obtain that studyId, and a failed manual upload is cached and written to the
 * database when the activity is destroyed.
 */
package com.milelia.mhzx.activity.course;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.easefun.polyv.mediasdk.player.IMediaPlayer;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.CourseDetailsTabAdapter;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseFragmentActivity;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.CourseCatalogBean;
import com.milelia.mhzx.bean.StudyScheduleBean;
import com.milelia.mhzx.bean.UploadScheduleBean;
import com.milelia.mhzx.bean.VideoInfoBean;
import com.milelia.mhzx.bean.VideoProgressBean;
import com.milelia.mhzx.fragment.course.CourseDetailsDiscussFragment;
import com.milelia.mhzx.fragment.course.CourseExamFragment;
import com.milelia.mhzx.fragment.course.CourseInfoFragment;
import com.milelia.mhzx.fragment.course.CourseWorkFragment;
import com.milelia.mhzx.manager.ActivityManager;
import com.milelia.mhzx.my_interface.OnFullScreenChangeListener;
import com.milelia.mhzx.my_interface.OnUploadScheduleListener;
import com.milelia.mhzx.player.utils.PolyvScreenUtils;
import com.milelia.mhzx.player.views.PolyvPlayerMediaController;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.view.TiredDialog;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

import org.xutils.common.util.KeyValue;
import org.xutils.common.util.LogUtil;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 课程详情（讨论、考试、作业、文件）
 */
public class CourseDetailsActivity extends BaseFragmentActivity {

    /**
     * Tag for the volume gesture debug logs.
     */
    private final String TAG = CourseDetailsActivity.class.getSimpleName();
    private TitleLayout mTitle;
    private ViewPager mVp;
    //视频播放控件
    private PolyvVideoView videoView;
    //mediaController
    private PolyvPlayerMediaController mediaController = null;
    private RelativeLayout mRl;
    private ImageView mIv_videoThumb;
    private LinearLayout mLl_play;
    private ProgressBar progressBar;

    /**
     * Holds the tab fragments built in initFragment; it is set on the pager in initData before any
     * fragments exist.
     */
    private CourseDetailsTabAdapter adapter;
    /**
     * Handed to the video info request in getVideoInfo.
     */
    private LoadingDialog loadingDialog;
    //视频播放信息
    private VideoInfoBean videoInfoBean;
    //每个课程节点的数据
    private CourseCatalogBean.NodeListBean nodeListBean;
    //用来记录开始播放时间点
    private long startTime = -1;
    //已播放时间，单位是秒
    private long playTime = 0;
    //学习记录id，由服务器返回
    private long studyId = 0;
    //播放状态
    private boolean isPlaying = false;
    //防沉迷时长（秒）
    private int tiredTime = 0;
    //记录正在看防沉迷的时长
    private int tiredPlayTime = 0;
    //标记是否为防沉迷计时状态
    private boolean isTired = false;
    //当前视频进度
    private int videoProgress = 0;
    //标记是否需要获取新的studyId
    private boolean isCreate = true;
    //时间线计数（秒）
    private long timeLine = 0;
    //视频进度更新
    private final int LOCAL_VIDEO_PROGRESS = 10001;
    //上传学习时间
    private final int UPLOAD_SCHEDULE = 10002;
    //上传学时的时间间隔（秒）
    private final int UPLOAD_SCHEDULE_TIME = 30;
    //当上传学习时间失败的时候置为false，上传成功时重置为true
    private boolean studyTimeIsUploaded = true;
    //失败后用来缓存记录数据的类
    private StudyScheduleBean studyScheduleBean;


    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_course_details;
    }


    /**
     * Only looks up views; setup that depends on the node waits for initData. The tab layout is
     * bound to the pager here, before initData gives the pager its adapter, so the tabs come from
     * the page titles set later.
     */
    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = findViewById(R.id.course_details_title);
        TabLayout tabLayout = findViewById(R.id.course_details_tab);
        mVp = findViewById(R.id.course_details_view_pager);
        videoView = findViewById(R.id.course_details_video_view);
        mediaController = findViewById(R.id.course_details_video_controller);
        mRl = findViewById(R.id.course_details_video_rl);
        mIv_videoThumb = findViewById(R.id.course_details_video_thumb);
        mLl_play = findViewById(R.id.course_details_video_play_ll);
        progressBar = findViewById(R.id.course_details_video_progress);

        tabLayout.setupWithViewPager(mVp);
    }

    @Override
    protected void initData() {
        // The node arrives as a Serializable extra. Without it the activity closes and nothing
        // else in this method runs, so the player, fragments and timeline are never set up.
        nodeListBean = (CourseCatalogBean.NodeListBean) getIntent().getSerializableExtra("data");
        if (nodeListBean == null) {
            LSXToastUtils.show(mContext, R.string.course_info_error);
            finish();
            return;
        }
        loadingDialog = new LoadingDialog(mContext);
        // Passed unchanged to the media controller below; it is 0 when the caller gave no state.
        int state = getIntent().getIntExtra("state", 0);
        adapter = new CourseDetailsTabAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        // Sizes the video container to the full width and a 16:9 height computed from the screen.
        PolyvScreenUtils.generateHeight16_9(this);
        ViewGroup.LayoutParams layoutParams = mRl.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = PolyvScreenUtils.getHeight16_9();

        // initVideoView runs before initFragment, which may hide the player for nodes without a
        // video tab. It also runs before getVideoInfo, so the listeners are in place when playback
        // starts.
        initVideoView();
        initFragment();
        if (nodeListBean.isTabVideo()) {
            getVideoInfo();
        }

        mTitle.setTitle(nodeListBean.getName());

        // The timeline loop started after this line runs for every node, with or without a video
        // tab, until the activity is finishing.
        mediaController.setState(state);
        //设置时间线监测
        timeLine();
    }

    @Override
    protected void setListener() {
        // Closing from the title bar goes through onDestroy, which releases the player and writes
        // any cached study time.
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title bar is hidden in full screen and shown again when the player returns to its
        // window layout.
        mediaController.setOnFullScreenChangeListener(new OnFullScreenChangeListener() {
            @Override
            public void onFullScreen() {
                mTitle.setVisibility(View.GONE);
            }

            @Override
            public void onWindow() {
                mTitle.setVisibility(View.VISIBLE);
            }
        });
        // Clears isPlaying, so onResume does not restart the player and the periodic upload in the
        // handler stops sending.
        mediaController.setOnPauseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPlaying = false;
            }
        });
        // The play overlay starts playback by hand, for example after an error has shown it again.
        // Without loaded video info it only shows a toast asking the user to leave and reopen the
        // page.
        mLl_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLl_play.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                if (videoInfoBean != null){
                    play();
                }else {
                    LSXToastUtils.show(mContext,"视频异常，请退出重新进入观看");
                }
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a video that was playing before the activity left the foreground is resumed; a
        // paused or never-started video stays as it was.
        if (isPlaying) {
            videoView.onActivityResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.onActivityStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放播放器
        videoView.release();
        mediaController.disable();
        //上传失败时将学习时长缓存到数据库
        if (!studyTimeIsUploaded && studyScheduleBean != null) {
            // studyScheduleBean is only set by a failed manual upload, and any later successful
            // upload sets studyTimeIsUploaded back to true. So only a failure that no success
            // followed is written to the database.
            saveStudyTime();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, back returns to portrait and consumes the key instead of closing the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && PolyvScreenUtils.isLandscape(this)) {
            if (mediaController != null) {
                //切换竖屏
                mediaController.changeToPortrait();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // One bundle carrying the node is shared as the arguments of every fragment.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", nodeListBean);
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // Tabs are added in a fixed order (discussion, work, exam, file) and only for flags that
        // are set. Each branch adds to both lists, so titles stay parallel to fragments.
        if (nodeListBean.isTabVideo()) {
            //讨论
            CourseDetailsDiscussFragment discussFragment = new CourseDetailsDiscussFragment();
            discussFragment.setArguments(bundle);
            fragments.add(discussFragment);
            titles.add(getString(R.string.course_discuss));
        }else {
            // Nodes without a video tab hide the player and its controller; initData also skips
            // the video info request for them.
            videoView.setVisibility(View.GONE);
            mediaController.setVisibility(View.GONE);
        }
        if (nodeListBean.isTabWork()) {
            //作业
            CourseWorkFragment workFragment = new CourseWorkFragment();
            workFragment.setArguments(bundle);
            fragments.add(workFragment);
            titles.add(getString(R.string.course_test));
        }
        if (nodeListBean.isTabExam()) {
            //考试
            CourseExamFragment examFragment = new CourseExamFragment();
            examFragment.setArguments(bundle);
            fragments.add(examFragment);
            titles.add(getString(R.string.course_exam));
        }
        if (nodeListBean.isTabFile()) {
            //文件
            CourseInfoFragment infoFragment = new CourseInfoFragment();
            infoFragment.setArguments(bundle);
            fragments.add(infoFragment);
            titles.add(getString(R.string.course_info));
        }
        adapter.setFragments(fragments, titles);
    }

    /**
     * 初始化播放器
     */
    private void initVideoView() {
        mediaController.initConfig(mRl);
        videoView.setMediaController(mediaController);
        //关闭广告
        videoView.setOpenAd(false);
        //关闭片头
        videoView.setOpenTeaser(false);
        //关闭问答
        videoView.setOpenQuestion(false);
        //关闭字幕
        videoView.setOpenSRT(false);
        //关闭预加载
        videoView.setOpenPreload(false, 2);
        //关闭跑马灯
        videoView.setOpenMarquee(false);
        //自动续播
        videoView.setAutoContinue(true);
        //关闭手势检测
        videoView.setNeedGestureDetector(false);
        //设置seek的方式
        videoView.setSeekType(0);
        //设置视频加载超时时间
        videoView.setLoadTimeoutSecond(25);
        //设置视频缓冲超时时间
        videoView.setBufferTimeoutSecond(15);
        //截屏设置
        videoView.disableScreenCAP(this, false);
        /**
         * 视频加载成功事件
         */
        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Fires once the source is loaded. Timing starts here, so load time is not
                // counted; onPlay sets startTime again when playback starts.
                mediaController.preparedView();

                // For mp3 sources the thumbnail stays on screen during playback.
                if (!videoInfoBean.getVideoMime().equals("mp3")) {
                    mIv_videoThumb.setVisibility(View.GONE);
                }
                progressBar.setVisibility(View.GONE);
                //记录开始播放时间
                startTime = new Date().getTime();
            }
        });

        /**
         * 手势左边上移事件：增加亮度
         */
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean isVerticalFullScreen, boolean isLandscapeFullScreen) {
                // Each step raises brightness by 5, capped at 100; for example 98 becomes 103 and
                // is clamped to 100.
                int value;
                value = videoView.getBrightness(mContext);
                value = value + 5;
                if (value > 100) {
                    value = 100;
                }
                videoView.setBrightness(mContext, value);
            }

        });

        /**
         * 手势左边下移事件：降低亮度
         */
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean isVerticalFullScreen, boolean isLandscapeFullScreen) {
                // Each step lowers brightness by 5 with a floor of 0, so 3 becomes 0 rather than
                // -2.
                int value;
                value = videoView.getBrightness(mContext);
                value = value - 5;
                if (value < 0) {
                    value = 0;
                }
                videoView.setBrightness(mContext, value);
            }

        });

        /**
         * 手势右边上移事件：增加音量
         */
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isVerticalFullScreen, boolean isLandscapeFullScreen) {
                Log.d(TAG, String.format("RightUp %b %b volume %d", isVerticalFullScreen, isLandscapeFullScreen, videoView.getVolume()));
                // Volume moves in steps of 10, twice the brightness step, capped at 100; 95
                // becomes 100.
                int value = videoView.getVolume();
                value = value + 10;
                if (value > 100) {
                    value = 100;
                }
                videoView.setVolume(value);
            }

        });

        /**
         * 手势右边下移事件：降低音量
         */
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isVerticalFullScreen, boolean isLandscapeFullScreen) {
                Log.d(TAG, String.format("RightDown %b %b volume %d", isVerticalFullScreen, isLandscapeFullScreen, videoView.getVolume()));
                // Volume drops by 10 per step with a floor of 0; 4 becomes 0.
                int value = videoView.getVolume();
                value = value - 10;
                if (value < 0) {
                    value = 0;
                }
                videoView.setVolume(value);
            }

        });

        /**
         * 点击事件：切换控制栏显示/隐藏
         */
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean isVerticalFullScreen, boolean isLandscapeFullScreen) {
                // The controller is toggled only while the player is in a playback state or after
                // an abnormal completion, so taps during loading do nothing.
                if (videoView.isInPlaybackState() || (videoView.isExceptionCompleted() && mediaController != null)) {
                    if (!mediaController.isShowing()) {
                        mediaController.show();
                    } else {
                        mediaController.hide();
                    }
                }
            }

        });

        /**
         * 视频播放错误监听
         */
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(int playMode) {
                // A position of 0 means no tick has recorded a position yet, so -1 is passed: the
                // stored progress is kept and study time is still uploaded. Otherwise the position
                // from the last tick is saved.
                if (videoProgress == 0) {
                    videoPauseOrCompletionOrError(-1);
                } else {
                    videoPauseOrCompletionOrError(videoProgress);
                }
                // The play overlay is shown again so the user can retry, and the loading bar is
                // hidden.
                if (mLl_play.getVisibility() != View.VISIBLE) {
                    mLl_play.setVisibility(View.VISIBLE);
                }
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                isPlaying = false;
                return false;
            }
        });

        /**
         * 视频暂停/播放/完成事件监听
         */
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPause() {
                // The current position is passed so it is stored and becomes the seek target on
                // the next play.
                videoPauseOrCompletionOrError(videoView.getCurrentPosition());
            }

            @Override
            public void onPlay() {
                // Every play event, including a resume after a pause, restarts timing and seeks to
                // the stored position, which the pause has just saved. Playback therefore
                // continues where it stopped, and a video without a stored row starts at 0.
                startTime = new Date().getTime();
                videoProgress = getVideoProgress(videoInfoBean.getVideoId());
                videoView.seekTo(videoProgress);
                isPlaying = true;
                // Turns anti-addiction counting back on. The pause path resets the counter, so the
                // limit applies to continuous play.
                isTired = true;
                // Runs only until the first successful upload returns a studyId; after that
                // isCreate is false.
                if (isCreate) {
                    getStudyID();
                }
            }

            @Override
            public void onCompletion() {
                isPlaying = false;
                // isPlaying is cleared first so timed uploads stop. The -2 folds in the study time
                // and deletes the stored position, so the next play starts from the beginning.
                videoPauseOrCompletionOrError(-2);
            }
        });
    }

    /**
     * 首次播放时上传一次学习时间，用以获取studyId
     */
    private void getStudyID() {
        // Uploads a study time of 1 with the current studyId, which is 0 before any success. The
        // returned studyId is kept for all later uploads.
        NetUtils.uploadSchedule(mContext, db, String.valueOf(nodeListBean.getId()), studyId, spUtils.getToken(), 1, new OnUploadScheduleListener() {
            @Override
            public void onUploaded(UploadScheduleBean schedule) {
                studyTimeUploadSuccess(schedule);
            }

            @Override
            public void onFail(String nodeId, String token, long studyId, long studyTime) {

            }
        });
    }

    /**
     * 视频暂停、完成或出错时上传学习时间并保存进度
     */
    private void videoPauseOrCompletionOrError(int videoProgress) {
        // Stopping ends the anti-addiction stretch, so the counter restarts from zero on the next
        // play.
        isTired = false;
        tiredPlayTime = 0;
        // startTime is -1 when no timed stretch is running, for example on a second pause in a
        // row, so nothing is counted or uploaded twice.
        if (startTime != -1) {
            long endTime = new Date().getTime();
            // Only whole seconds are added. A start at 10,000 ms and a stop at 75,500 ms adds 65,
            // and the 500 ms remainder is dropped.
            playTime += (endTime - startTime) / 1000;
            startTime = -1;
            LogUtil.i("lsx--1----------------手动上传学习进度:" + playTime);
            // The cumulative total, cast to int, is sent together with studyId.
            NetUtils.uploadSchedule(mContext, db, String.valueOf(nodeListBean.getId()), studyId, spUtils.getToken(), (int) playTime, new OnUploadScheduleListener() {
                @Override
                public void onUploaded(UploadScheduleBean schedule) {
                    studyTimeUploadSuccess(schedule);
                }

                @Override
                public void onFail(String nodeId, String token, long studyId, long studyTime) {
                    // The failed values are cached for saveStudyTime in onDestroy. The alert is
                    // built on whichever activity the activity manager reports as topmost.
                    studyTimeUploadFail(nodeId, token, studyId, studyTime);
                    AlertDialog.Builder builder = new AlertDialog.Builder(ActivityManager.getTopActivity());
                    builder.setTitle("提示");
                    builder.setMessage("提交学时失败，请检查网络状态");
                    builder.setPositiveButton("确定", null);
                    builder.show();
                }
            });
        }
        // The parameter shadows the field of the same name. -1 skips saving; -2 and real positions
        // go to saveProgress, which deletes the row for -2.
        if (videoProgress != -1) {
            //保存视频进度
            saveProgress(videoProgress, videoInfoBean.getVideoId());
        }
    }

    /**
     * 获取视频信息
     */
    private void getVideoInfo() {
        // Posts the node id and the token, with the loading dialog handed to the request.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/node/video.json");
        params.addParams("nodeId", nodeListBean.getId());
        params.addParams("token", spUtils.getToken());
        LSXNetUtils.post(mContext, params, loadingDialog, new LSXOnRequestCommonCallback() {

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String json) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseDataBean<BaseResultBean<VideoInfoBean>>>() {
                    }.getType();
                    // The response is a status wrapper around a result wrapper around the video
                    // info. A false status goes to the shared error handler.
                    BaseDataBean<BaseResultBean<VideoInfoBean>> resultBean = gson.fromJson(json, type);
                    if (resultBean.isStatus()) {

                        videoInfoBean = resultBean.getResult().getData();
                        // The anti-addiction duration is stored even when the limit is off; only
                        // cheat state 1 starts the counting thread.
                        tiredTime = videoInfoBean.getCheat().getDuration();
                        //state为1时开启防沉迷计时
                        if (resultBean.getResult().getData().getCheat().getState() == 1) {
                            startTiredThread();
                        }
                        // A lesson closed before its video info came starts no player.
                        if (!isDestroyed()) {
                            play();
                        }
                    } else {
                        NetUtils.requestError(mContext, json);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // Malformed JSON is reported instead of crashing. videoInfoBean stays null,
                    // and the play overlay then answers a tap with a toast.
                    LSXNetUtils.jsonError(mContext, e.toString());
                }
            }
        });
    }

    /**
     * 设置播放源
     */
    private void play() {
        // The video id field holds either a vid or a path or URL, chosen by the mime value. An
        // empty id shows a toast and nothing is played.
        String videoPath = videoInfoBean.getVideoId();
        if (TextUtils.isEmpty(videoPath)) {
            LSXToastUtils.show(mContext, R.string.empty_vid);
            return;
        }

        // Only the exact mime "vid" goes through the vid lookup; every other value, including mp3,
        // is treated as a path or URL.
        if ("vid".equals(videoInfoBean.getVideoMime())) {
            //按vid播放（默认清晰度）
            playForVid(videoPath);

        } else {
            //按path或url播放
            playForUrl(videoPath);
        }
    }


    /**
     * 传入URL播放
     *
     * @param videoPath 视频地址
     */
    private void playForUrl(String videoPath) {
        // The loading bar shown here is hidden again in onPrepared or on error.
        progressBar.setVisibility(View.VISIBLE);
        videoView.setVideoPath(videoPath);
        videoView.start();
    }

    /**
     * 传入vid播放
     *
     * @param vid vid
     */
    private void playForVid(String vid) {
        progressBar.setVisibility(View.VISIBLE);
        // Plays at the automatic bitrate; unlike playForUrl, there is no separate start call here.
        videoView.setVid(vid, PolyvBitRate.ziDong.getNum(), false);
    }

    /**
     * 保存视频进度数据
     *
     * @param progress 进度
     * @param videoId  videoId
     */
    private void saveProgress(int progress, String videoId) {
        try {
            // There is one row per video id. Progress -2 deletes it; any other value updates the
            // existing row or inserts a new one.
            VideoProgressBean bean = db.selector(VideoProgressBean.class)
                    .where(WhereBuilder.b("VIDEO_ID", "=", videoId)).findFirst();
            if (progress == -2) {
                if (bean != null) {
                    db.delete(bean);
                }
            } else {
                if (bean != null) {
                    db.update(VideoProgressBean.class, WhereBuilder.b("VIDEO_ID", "=", videoId), new KeyValue("PROGRESS", progress));
                } else {
                    bean = new VideoProgressBean();
                    bean.setVideoId(videoId);
                    bean.setProgress(progress);
                    db.save(bean);
                }
                LogUtil.i("lsx------------保存视频进度：" + "progress:" + progress);
            }
        } catch (DbException e) {
            // Database errors are logged and reported but not rethrown, so a failed save only
            // loses the stored position.
            e.printStackTrace();
            MobclickAgent.reportError(mContext, "CourseDetailsActivity-saveProgress(数据库操作失败)：" + e.toString());
            LogUtil.e("lsx----------------saveProgress,db存储失败：" + e.toString());
        }

    }


    /**
     * 获取视频进度数据
     *
     * @param videoId videoId
     * @return 进度
     */
    private int getVideoProgress(String videoId) {
        try {
            // Returns the stored position in the unit the player reported it in. It returns 0 when
            // there is no row or the read fails, so playback then starts from the beginning.
            VideoProgressBean bean = db.selector(VideoProgressBean.class)
                    .where(WhereBuilder.b("VIDEO_ID", "=", videoId)).findFirst();
            if (bean != null) {
                LogUtil.i("lsx------------读取视频进度：" + "progress:" + bean.getProgress());
                return bean.getProgress();
            } else {
                return 0;
            }
        } catch (DbException e) {
            e.printStackTrace();
            MobclickAgent.reportError(mContext, "CourseDetailsActivity-getVideoProgress(数据库操作失败)：" + e.toString());
            LogUtil.e("lsx----------------getVideoProgress,获取DB失败：" + e.toString());
            return 0;
        }
    }


    /**
     * 防沉迷线程
     */
    private void startTiredThread() {
        // The background thread only sleeps. Each one-second tick is handed to the UI thread, so
        // isTired and tiredPlayTime change on the same thread as the player callbacks. The loop
        // ends once the activity is destroyed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (!mContext.isDestroyed()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isTired) {
                                    tiredPlayTime++;
                                    // The match is exact: with a duration of 1800, the player is
                                    // paused on the 1800th counted second. The counter is at least
                                    // 1 here, so a duration of 0 never triggers a pause. Clearing
                                    // isTired stops counting until the next play.
                                    if (tiredPlayTime == tiredTime) {
                                        isTired = false;
                                        //暂停播放并提示
                                        videoView.pause();
                                        showTireDialog();
                                    }
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 显示防沉迷对话框
     */
    private void showTireDialog() {
        // The dialog is built and shown on the UI thread.
        CourseDetailsActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A destroyed activity gets no dialog, since its window is gone.
                    if (!mContext.isDestroyed()) {
                        TiredDialog tiredDialog = new TiredDialog(mContext, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Continuing from the dialog restarts playback only when the
                                // player is not already playing; onPlay then re-enables counting.
                                if (!videoView.isPlaying()) {
                                    videoView.start();
                                }
                            }
                        });
                        tiredDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MobclickAgent.reportError(mContext, "CourseDetailsActivity-showTireDialog-catch:" + e.toString());
                }
            }
        });
    }

    /**
     * 时间线：每秒记录一次视频进度，每隔UPLOAD_SCHEDULE_TIME秒上传一次学习时间
     */
    private void timeLine() {
        // Each call schedules exactly one tick a second later, and the handler calls back here.
        // This forms a loop that stops once the activity is finishing.
        if (!mContext.isFinishing()) {
            Message msg = new Message();
            if (videoView != null) {
                msg.what = LOCAL_VIDEO_PROGRESS;
                // The tick carries the player's current position for the handler to store in
                // videoProgress.
                msg.arg1 = videoView.getCurrentPosition();
            }
            handler.sendMessageDelayed(msg, 1000);
            // Uploads happen on ticks 30, 60, 90 and so on. Tick 0, the first call from initData,
            // never uploads.
            if (timeLine != 0 && timeLine % UPLOAD_SCHEDULE_TIME == 0) {
                if (startTime != -1) {
                    long endTime = new Date().getTime();
                    playTime += (endTime - startTime) / 1000;
                    // Moving startTime forward by the counted whole seconds means the next
                    // 30-second upload counts only the new interval, and the leftover
                    // milliseconds count with it. For example, playing from t=0 adds 30 at tick
                    // 30, then another 30 at tick 60, giving playTime 60. playTime is cumulative,
                    // so every upload sends the running total, not a delta.
                    startTime += (endTime - startTime) / 1000 * 1000;
                }
                Message msgLong = new Message();
                msgLong.what = UPLOAD_SCHEDULE;
                // playTime is autoboxed to Long here, and the handler casts it back.
                msgLong.obj = playTime;
                handler.sendMessage(msgLong);
            }
        }
    }

    /**
     * Created as a field, so it is bound to the looper of the thread that builds the activity;
     * ticks and timed uploads are handled there.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOCAL_VIDEO_PROGRESS:
                    // Stores the position and advances the tick count before scheduling the next
                    // tick.
                    videoProgress = msg.arg1;
                    timeLine++;
                    timeLine();
                    break;
                case UPLOAD_SCHEDULE://定时上传学习进度
                    // A timed upload is dropped while not playing. playTime keeps the seconds, so
                    // the next upload or pause includes them.
                    if (!isPlaying) {
                        return;
                    }

                    LogUtil.i("lsx--1----------------自动上传学习进度:" + msg.obj);
                    NetUtils.uploadSchedule(mContext, db, String.valueOf(nodeListBean.getId()), studyId, spUtils.getToken(), (Long) msg.obj, new OnUploadScheduleListener() {
                        @Override
                        public void onUploaded(UploadScheduleBean schedule) {
                            studyTimeUploadSuccess(schedule);
                        }

                        @Override
                        public void onFail(String nodeId, String token, long studyId, long studyTime) {
                        }
                    });
                    break;
            }
        }
    };

    /**
     * 学习时间上传成功，记录studyId
     *
     * @param schedule 上传结果
     */
    private void studyTimeUploadSuccess(UploadScheduleBean schedule) {
        // A success clears the pending-failure flag, so the cached record is not written at
        // destroy. The returned studyId is reused by every later upload, and clearing isCreate
        // stops further studyId requests.
        studyTimeIsUploaded = true;
        studyId = schedule.getStudyId();
        isCreate = false;//已获取学习记录
    }

    /**
     * 缓存学习时间
     *
     * @param nodeId    nodeId
     * @param token     token
     * @param studyId   studyId
     * @param studyTime studyTime
     */
    private void studyTimeUploadFail(String nodeId, String token, long studyId, long studyTime) {
        // Only the latest failure is kept; each call replaces the previously cached record.
        studyTimeIsUploaded = false;
        studyScheduleBean = new StudyScheduleBean();
        studyScheduleBean.setNodeId(nodeId);
        studyScheduleBean.setToken(token);
        studyScheduleBean.setStudyId(studyId);
        studyScheduleBean.setStudyTime(studyTime);
        studyScheduleBean.setTerminal("Android");
    }

    /**
     * 保存学习时间记录
     */
    private void saveStudyTime() {
        // Looks up the row for the node. A missing row is inserted whole; an existing row gets its
        // study time and studyId overwritten.
        try {
            //先找，找到了就更新，没有找到就保存
            StudyScheduleBean bean = db.selector(StudyScheduleBean.class).where("NODE_ID", "is", studyScheduleBean.getNodeId()).findFirst();
            if (bean == null) {
                db.save(studyScheduleBean);
            } else {
                db.update(StudyScheduleBean.class, WhereBuilder.b("NODE_ID", "=", studyScheduleBean.getNodeId()), new KeyValue("STUDY_TIME", studyScheduleBean.getStudyTime()), new KeyValue("STUDY_ID", studyScheduleBean.getStudyId()));
            }
            LogUtil.i("lsx--------------保存学习时长2：nodeId：" + studyScheduleBean.getNodeId() + ";studyTime:" + studyScheduleBean.getStudyTime());
        } catch (DbException e) {
            e.printStackTrace();
            // Save errors are reported and swallowed, so the cached study time is then lost.
            MobclickAgent.reportError(mContext, "NetUtils-uploadSchedule(数据库保存失败-3)：" + e.toString());
        }

    }
}
