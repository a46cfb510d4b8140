/*
 * Stand-in for the Polyv video SDK (PolyvVideoView), which no registry serves in a usable form:
 * no decoder or renderer runs here, so the view shows nothing. It takes a vid (setVid, which
 * starts by itself) or a path or URL (setVideoPath, then start), reports prepared, play, pause and
 * completion to the listeners on the main thread, and keeps a position in milliseconds that
 * advances with real time while it plays. A length is known only for a local file whose metadata
 * MediaMetadataRetriever can read; otherwise it stays unknown (0) and no completion comes. A local
 * path that is no readable file reports a play error. A tap reports the click gesture; with the
 * gesture detector on, vertical swipes on the left or right half report the up/down gestures.
 * Brightness (window) and volume (music stream) are real, on a 0..100 scale. The ad, teaser,
 * question, subtitle, preload, marquee, auto-continue, seek-type and timeout settings have no
 * counterpart here and are accepted as given.
 */
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.easefun.polyv.mediasdk.player.IMediaPlayer;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;

import java.io.File;

public class PolyvVideoView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IPolyvOnPlayPauseListener onPlayPauseListener;
    private IPolyvOnVideoPlayErrorListener2 onVideoPlayErrorListener;
    private IPolyvOnGestureLeftUpListener leftUpListener;
    private IPolyvOnGestureLeftDownListener leftDownListener;
    private IPolyvOnGestureRightUpListener rightUpListener;
    private IPolyvOnGestureRightDownListener rightDownListener;
    private IPolyvOnGestureClickListener clickListener;
    private boolean needGestureDetector = true;
    private String source;
    private boolean prepared;
    private boolean playing;
    private boolean startOnPrepared;
    private boolean exceptionCompleted;
    private boolean resumeOnActivityResume;
    // Length in ms, 0 while unknown; position in ms as of startedAt (elapsedRealtime).
    private int duration;
    private int position;
    private long startedAt;
    private float scrolled;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = duration;
            playing = false;
            if (onPlayPauseListener != null) {
                onPlayPauseListener.onCompletion();
            }
        }
    };

    private final GestureDetector gestureDetector;

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scrolled = 0;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.callback(false, isLandscape());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!needGestureDetector || e1 == null || Math.abs(dy) <= Math.abs(dx)) {
                    return false;
                }
                // One callback per step of a twentieth of the height.
                float step = Math.max(getHeight() / 20f, 1f);
                scrolled += dy;
                boolean left = e1.getX() < getWidth() / 2f;
                while (Math.abs(scrolled) >= step) {
                    boolean up = scrolled > 0;
                    scrolled -= up ? step : -step;
                    if (left && up && leftUpListener != null) {
                        leftUpListener.callback(false, isLandscape());
                    } else if (left && !up && leftDownListener != null) {
                        leftDownListener.callback(false, isLandscape());
                    } else if (!left && up && rightUpListener != null) {
                        rightUpListener.callback(false, isLandscape());
                    } else if (!left && !up && rightDownListener != null) {
                        rightDownListener.callback(false, isLandscape());
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void setMediaController(PolyvBaseMediaController controller) {
        controller.setMediaPlayer(this);
    }

    /**
     * The vid, bitRate and mustFromServer are not sent anywhere, whereas the SDK loads the video
     * from its servers at the chosen bit rate; here the view only marks itself prepared on the
     * next main-loop turn and then starts.
     */
    public void setVid(String vid, int bitRate, boolean mustFromServer) {
        open(vid);
        startOnPrepared = true;
        handler.post(this::prepare);
    }

    public void setVideoPath(String path) {
        open(path);
        Uri uri = Uri.parse(path);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getScheme() == null ? path : uri.getPath());
            if (!file.isFile() || !file.canRead()) {
                handler.post(this::fail);
                return;
            }
            duration = readDuration(file.getPath());
        }
        // A remote URL is never fetched, so it reports prepared even if it cannot be reached,
        // whereas the SDK's player reports a play error for a source it fails to load.
        handler.post(this::prepare);
    }

    private void open(String src) {
        handler.removeCallbacksAndMessages(null);
        source = src;
        prepared = playing = startOnPrepared = exceptionCompleted = false;
        duration = position = 0;
    }

    private static int readDuration(String path) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Integer.parseInt(ms);
        } catch (Exception e) {
            return 0;
        }
    }

    private void prepare() {
        prepared = true;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(null);
        }
        if (startOnPrepared) {
            start();
        }
    }

    private void fail() {
        exceptionCompleted = true;
        if (onVideoPlayErrorListener != null) {
            onVideoPlayErrorListener.onVideoPlayError(0);
        }
    }

    public void start() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::start);
            return;
        }
        if (!prepared) {
            startOnPrepared = source != null && !exceptionCompleted;
            return;
        }
        if (playing) {
            return;
        }
        if (duration > 0 && position >= duration) {
            position = 0;
        }
        playing = true;
        startedAt = SystemClock.elapsedRealtime();
        scheduleCompletion();
        if (onPlayPauseListener != null) {
            onPlayPauseListener.onPlay();
        }
    }

    public void pause() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::pause);
            return;
        }
        startOnPrepared = false;
        if (!playing) {
            return;
        }
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
        if (onPlayPauseListener != null) {
            onPlayPauseListener.onPause();
        }
    }

    /**
     * Only the stored clock position moves and nothing is buffered, so the new position holds at
     * once; when the length is unknown (0), a seek past the real end is kept as given.
     */
    public void seekTo(int msec) {
        position = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        startedAt = SystemClock.elapsedRealtime();
        if (playing) {
            scheduleCompletion();
        }
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (duration > 0) {
            handler.postDelayed(completion, Math.max(0, duration - position));
        }
    }

    public int getCurrentPosition() {
        int pos = playing ? position + (int) (SystemClock.elapsedRealtime() - startedAt) : position;
        return duration > 0 ? Math.min(pos, duration) : pos;
    }

    /** The length in ms, 0 while unknown. */
    public int getDuration() {
        return duration;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isInPlaybackState() {
        return prepared;
    }

    public boolean isExceptionCompleted() {
        return exceptionCompleted;
    }

    public void release() {
        open(null);
        resumeOnActivityResume = false;
    }

    public void onActivityStop() {
        resumeOnActivityResume = playing || startOnPrepared;
        pause();
    }

    public void onActivityResume() {
        if (resumeOnActivityResume) {
            resumeOnActivityResume = false;
            start();
        }
    }

    public int getBrightness(Activity activity) {
        float value = activity.getWindow().getAttributes().screenBrightness;
        if (value < 0) {
            int system = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
            return system * 100 / 255;
        }
        return Math.round(value * 100);
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(brightness, 100)) / 100f;
        activity.getWindow().setAttributes(lp);
    }

    public int getVolume() {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max == 0 ? 0 : am.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    public void setVolume(int volume) {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(volume, 100)) * max / 100, 0);
    }

    /** Screen capture is blocked (FLAG_SECURE) while disable is true. */
    public void disableScreenCAP(Activity activity, boolean disable) {
        if (disable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void setNeedGestureDetector(boolean need) {
        needGestureDetector = need;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener l) {
        onPlayPauseListener = l;
    }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 l) {
        onVideoPlayErrorListener = l;
    }

    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener l) {
        leftUpListener = l;
    }

    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener l) {
        leftDownListener = l;
    }

    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener l) {
        rightUpListener = l;
    }

    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener l) {
        rightDownListener = l;
    }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener l) {
        clickListener = l;
    }

    // Settings with no counterpart in the stand-in (see the note at the top).
    public void setOpenAd(boolean open) {
    }

    public void setOpenTeaser(boolean open) {
    }

    public void setOpenQuestion(boolean open) {
    }

    public void setOpenSRT(boolean open) {
    }

    public void setOpenPreload(boolean open, int count) {
    }

    public void setOpenMarquee(boolean open) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    public void setSeekType(int seekType) {
    }

    public void setLoadTimeoutSecond(int second) {
    }

    public void setBufferTimeoutSecond(int second) {
    }
}
