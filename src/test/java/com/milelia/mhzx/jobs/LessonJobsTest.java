/*
 * Drives the lesson screen through Robolectric. A lesson row is tapped in the catalog, and the
 * CourseDetailsActivity it starts is recorded in opened. The tests wait until its video plays
 * before they act on it. Time moves two ways: tick advances only the main looper's clock, and
 * Thread.sleep lets wall-clock time pass, because the screen measures play time by one clock and
 * schedules its 30-second upload by the other. viewings reads the server's studies table, so a
 * test can compare the time uploaded with what the screen did. After each test, leave tears down
 * every lesson screen that is still alive.
 */
package com.milelia.mhzx.jobs;

import static com.milelia.mhzx.jobs.CourseJobsTest.openCatalog;
import static com.milelia.mhzx.jobs.CourseJobsTest.openStudying;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.milelia.mhzx.AppTest;
import com.milelia.mhzx.R;
import com.milelia.mhzx.activity.course.CatalogActivity;
import com.milelia.mhzx.activity.course.CourseDetailsActivity;
import com.milelia.mhzx.bean.StudyScheduleBean;
import com.milelia.mhzx.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Watching a lesson's video, and the study time the lesson screen sends. */
public class LessonJobsTest extends AppTest {
    /**
     * Holds every lesson screen opened through lesson, so that leave can close the ones a test did
     * not close itself. It is an instance field, so each test starts with it empty.
     */
    private final List<ActivityController<CourseDetailsActivity>> opened = new ArrayList<>();

    /** Taps a lesson in the catalog and opens the screen it starts, until its video plays. */
    ActivityController<CourseDetailsActivity> lesson(CatalogActivity catalog, String name) {
        // The tap must start CourseDetailsActivity from the catalog, because open is handed the
        // catalog and the class it expects to be started.
        clickRow(catalog.findViewById(R.id.catalog_elv), name);
        ActivityController<CourseDetailsActivity> c = open(catalog, CourseDetailsActivity.class);
        opened.add(c);
        // Returning only once playback runs means callers can read a position or tap pause without
        // racing the player's start.
        waitUntil("the video plays", () -> video(c.get()).isPlaying());
        return c;
    }

    /** Leaves the lesson screens (their anti-addiction threads end with them). */
    @After
    public void leave() {
        // Screens a test already destroyed are skipped. The rest go through pause, stop and
        // destroy in lifecycle order.
        for (ActivityController<CourseDetailsActivity> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }

    static PolyvVideoView video(CourseDetailsActivity a) {
        return a.findViewById(R.id.course_details_video_view);
    }

    /**
     * Runs whatever falls due on the main looper within the given seconds of its clock. Wall-clock
     * time does not move.
     */
    static void tick(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The time (s) of the user's viewings of a lesson on the server, oldest first. */
    static List<Long> viewings(long userId, long nodeId) {
        // Rows are added in table order, and each time is taken from the row's time field.
        List<Long> out = new ArrayList<>();
        for (Map<String, Object> s : server.table("studies")) {
            // equals compares against the boxed Long ids, so a stored Integer id never matches.
            // The cast also requires time to be stored as a Long.
            if (s.get("userId").equals(userId) && s.get("nodeId").equals(nodeId)) out.add((Long) s.get("time"));
        }
        return out;
    }

    @Test
    public void watchByVidResumeAndByUrl() {
        CatalogActivity catalog = openCatalog(openStudying("Java程序设计"));
        ActivityController<CourseDetailsActivity> first = lesson(catalog, "1.1 开发环境搭建");
        CourseDetailsActivity a = first.get();
        // A playing lesson hides its thumbnail over the video.
        assertEquals(View.GONE, a.findViewById(R.id.course_details_video_thumb).getVisibility());
        assertTrue(texts(a.getWindow().getDecorView()).contains("1.1 开发环境搭建"));
        int from = video(a).getCurrentPosition();
        // Twenty looper seconds must carry the player position forward by at least 20000 ms before
        // pause is tapped.
        tick(20);
        a.findViewById(R.id.iv_play).performClick(); // pause
        int stopped = video(a).getCurrentPosition();
        assertTrue(stopped >= from + 20000 && !video(a).isPlaying());
        first.pause().stop().destroy();
        // Reopening the same lesson must resume between the paused position and one second later.
        // For example, stopped at 21000 allows 21000 to 21999.
        int resumed = video(lesson(catalog, "1.1 开发环境搭建").get()).getCurrentPosition();
        assertTrue(resumed + " " + stopped, resumed >= stopped && resumed < stopped + 1000);
        // The second lesson must also hide its thumbnail once it is playing.
        CourseDetailsActivity byUrl = lesson(catalog, "1.2 第一个Java程序").get();
        assertEquals(View.GONE, byUrl.findViewById(R.id.course_details_video_thumb).getVisibility());

        clickRow(catalog.findViewById(R.id.catalog_elv), "1.2 第一个Java程序");
        ActivityController<CourseDetailsActivity> closed;
        synchronized (server) { // the video's info waits until the lesson is closed
            closed = open(catalog, CourseDetailsActivity.class).pause().stop().destroy();
        }
        // The reply reaches the screen after it was destroyed. The test waits until that reply has
        // set videoInfoBean, then checks that the late reply does not start playback.
        waitUntil("the video's info", () -> ReflectionHelpers.getField(closed.get(), "videoInfoBean") != null);
        idle();
        assertFalse(video(closed.get()).isPlaying());
    }

    @Test
    public void tiredPauseAndGoOn() {
        CatalogActivity catalog = openCatalog(openStudying(login("北方职业技术学院", "2022001", "123456"), "机械制图"));
        // The tired prompt is expected without any tick, because the limit is counted in real
        // seconds by the screen's thread.
        CourseDetailsActivity a = lesson(catalog, "1.1 正投影").get();
        // this course allows 3 s of uninterrupted play (the anti-addiction thread counts real seconds)
        waitUntil("the tired pause", () -> !video(a).isPlaying() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        // The latest dialog is taken as the tired prompt. Its go-on button must restart the video
        // and dismiss the dialog.
        Dialog tired = ShadowDialog.getLatestDialog();
        tired.findViewById(R.id.dialog_tired_go_on_tv).performClick();
        assertTrue(video(a).isPlaying() && !tired.isShowing());
    }

    @Test
    public void studyTimeEvery30sOnPauseAndAfterAFailure() throws Exception {
        CatalogActivity catalog = openCatalog(openStudying("Java程序设计"));
        // Counted first, so the new viewing sits at index n whatever rows the server already
        // holds.
        int n = viewings(1, 1011).size();
        ActivityController<CourseDetailsActivity> first = lesson(catalog, "1.1 开发环境搭建");
        CourseDetailsActivity a = first.get();
        waitUntil("the viewing is opened", () -> viewings(1, 1011).size() == n + 1);
        // The first upload of a viewing records a time of 1.
        assertEquals(1L, (long) viewings(1, 1011).get(n));
        // The 2.1 s of real time gives the screen play time to report. The 29 looper seconds stay
        // short of the 30 s interval, so no upload may happen yet.
        Thread.sleep(2100); // the app measures play time by the wall clock, the 30 s by the looper's
        tick(29);
        // Gives a premature upload time to land before the check that the stored time is still 1.
        Thread.sleep(300);
        assertEquals(1L, (long) viewings(1, 1011).get(n));
        // The 30th looper second triggers the periodic upload, which must raise the stored time to
        // at least 2.
        tick(1);
        waitUntil("the 30 s upload", () -> viewings(1, 1011).get(n) >= 2);
        long at30 = viewings(1, 1011).get(n);
        Thread.sleep(1100);
        // The second of real play since the 30 s upload gives pausing something new to send.
        // Pausing must upload it and raise the stored time again.
        a.findViewById(R.id.iv_play).performClick(); // pause
        waitUntil("the pause upload", () -> viewings(1, 1011).get(n) > at30);
        a.findViewById(R.id.iv_play).performClick(); // play on, then pause while the server can't be reached
        Thread.sleep(1100);
        // The real base URL is saved so it can be restored once the failed upload has been seen.
        String base = SpUtils.getInstance(a).getBaseUrl();
        SpUtils.getInstance(a).setBaseUrl("http://127.0.0.1:9");
        a.findViewById(R.id.iv_play).performClick();
        waitUntil("提交学时失败", () -> "提交学时失败，请检查网络状态".equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        SpUtils.getInstance(a).setBaseUrl(base);
        first.pause().stop().destroy();
        // When an upload fails, the screen keeps the unsent total in its local database under the
        // lesson's node id. That total must exceed what the server holds.
        long kept = a.db.selector(StudyScheduleBean.class).where("NODE_ID", "=", "1011").findFirst().getStudyTime();
        assertTrue(kept > viewings(1, 1011).get(n));
        // the next viewing's first upload carries the kept total, which is then cleared
        lesson(catalog, "1.1 开发环境搭建");
        waitUntil("the next viewing", () -> viewings(1, 1011).size() == n + 2);
        // The next viewing's first upload is its usual 1 plus the kept total. For example, a kept
        // total of 40 arrives as 41.
        assertEquals(kept + 1, (long) viewings(1, 1011).get(n + 1));
        waitUntil("the kept time is cleared", () -> {
            try {
                // The selector has no filter, so any remaining row keeps the wait going. A
                // database error fails the test at once instead of retrying.
                return a.db.selector(StudyScheduleBean.class).findFirst() == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
