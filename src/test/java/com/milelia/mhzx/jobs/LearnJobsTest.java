/*
 * Drives the Learn tab's screens end to end against the shared test server and checks both the UI
 * texts and the server tables. shown flattens every text of a window into one comma-joined string
 * for substring and regex checks, and page takes a fragment from a ViewPager's
 * FragmentPagerAdapter and waits until its view holds a given text. scan feeds a camera preview
 * frame containing a generated QR code into the scanner screen, so the scanned-link and sign-in
 * tests run without a camera. Tests that need more data add rows with server.add before logging
 * in. The live test holds the server's monitor so that a room reply is held back until the screen
 * reaches a chosen state.
 */
package com.milelia.mhzx.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.milelia.mhzx.AppTest;
import com.milelia.mhzx.R;
import com.milelia.mhzx.activity.DiscussDetailsActivity;
import com.milelia.mhzx.activity.LiveActivity;
import com.milelia.mhzx.activity.LiveJoinActivity;
import com.milelia.mhzx.activity.MyDiscussActivity;
import com.milelia.mhzx.activity.MyReviewActivity;
import com.milelia.mhzx.activity.NotifyDetailsActivity;
import com.milelia.mhzx.activity.QuestionLibActivity;
import com.milelia.mhzx.activity.SignInActivity;
import com.milelia.mhzx.activity.WebViewActivity;
import com.milelia.mhzx.activity.home.HomeActivity;
import com.milelia.mhzx.activity.home.NotifyActivity;
import com.milelia.mhzx.activity.my.MyMessageActivity;
import com.milelia.mhzx.activity.record.StudyRecordActivity;
import com.milelia.mhzx.activity.record.StudyRecordDetailsActivity;
import com.milelia.mhzx.fragment.live.MessageListFragment;
import com.renvetix.lsxlibrary.activity.ScanActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.socket.client.IO;
import io.socket.client.Socket;

/** Jobs of the Learn tab: dashboard, notices, messages, scan, QR sign-in, question bank, records, reviews, discussions, live. */
public class LearnJobsTest extends AppTest {

    /**
     * List.toString joins the texts as "a, b, c", which is why later checks look for
     * comma-separated runs such as a title followed by its course.
     */
    static String shown(Activity a) {
        return texts(a.getWindow().getDecorView()).toString();
    }

    /** The page of a tabbed screen's pager, once its list shows text. */
    static View page(Activity a, int pager, int i, String text) {
        // The fragment comes from the adapter's getItem, and its view may be null until the pager
        // attaches it, so the wait checks that first.
        Fragment f = ((FragmentPagerAdapter) ((ViewPager) a.findViewById(pager)).getAdapter()).getItem(i);
        // Lists fill from network replies, so the check polls instead of asserting at once.
        waitUntil("page " + i + " with " + text, () -> f.getView() != null && texts(f.getView()).toString().contains(text));
        return f.getView();
    }

    /** Scans a QR code holding text from the Learn tab: the camera shadow gets a 640x480 NV21 frame of it. */
    static void scan(HomeActivity home, String text) throws Exception {
        home.findViewById(R.id.learn_scan_iv).performClick();
        ScanActivity scan = started(home, ScanActivity.class);
        // Robolectric's fake holder collects the callbacks that the scanner registered on its
        // surface view.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(findFirst(scan.getWindow().getDecorView(), SurfaceView.class)).getFakeSurfaceHolder();
        // Iterating a copy avoids a ConcurrentModificationException if a callback adds or removes
        // callbacks while it handles surfaceCreated.
        for (SurfaceHolder.Callback cb : new ArrayList<>(holder.getCallbacks())) cb.surfaceCreated(holder);
        // The code is rendered as a 400x400 matrix of true (dark) and false (light) cells.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        // NV21 holds a full-size luma plane of 640*480 = 307200 bytes and then interleaved chroma
        // of half that size, 460800 bytes in all.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        // 128 is neutral chroma, so the frame carries no colour; every luma byte is overwritten
        // below.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // The code is centred: the x offset 120 = (640-400)/2 and the y offset 40 =
                // (480-400)/2, so pixel (120,40) reads qr.get(0,0); dark cells become luma 0 and
                // everything else 255, stored as byte -1.
                nv21[y * 640 + x] = (byte) (x >= 120 && x < 520 && y >= 40 && y < 440 && qr.get(x - 120, y - 40) ? 0 : 255);
            }
        }
        // The scanner's camera field is read by reflection so its shadow can deliver the frame as
        // a preview frame.
        shadowOf((Camera) ReflectionHelpers.getField(scan, "camera")).invokePreviewCallback(nv21);
        giveBack(home, scan); // once the code is read
    }

    @Test
    public void dashboardPagesCoursesOpenForSignUp() {
        // Eleven courses are added so that the first page of 10 is full and the eleventh needs
        // page 2.
        for (int i = 1; i <= 11; i++) {
            // Each course is open for sign-up, and its sign-up window has already started and ends
            // far in the future.
            server.add("courses", Map.of("id", 9100 + i, "schoolId", "1002", "name", "选修课" + i, "teachers", "孔老师",
                    "enlist", true, "state", 1, "signStartTime", "2026-01-01 08:00", "signEndTime", "2099-01-01 08:00"));
        }
        server.add("announcements", Map.of("id", 9100, "schoolId", "1002", "courseId", 0, "title", "实训周安排", "addTime", "2099-01-01 08:00"));
        HomeActivity home = login("北方职业技术学院", "2022001", "123456");
        RecyclerView apply = home.findViewById(R.id.learn_apply_rlv);
        // Both the list and the login count must have loaded before the dashboard's texts are
        // checked.
        waitUntil("the dashboard", () -> apply.getAdapter().getItemCount() == 10
                && ((TextView) home.findViewById(R.id.learn_login_count_tv)).getText().length() > 0);
        assertEquals("1", text(home, R.id.learn_studying_count_tv));
        assertEquals("0", text(home, R.id.learn_study_final_count_tv));
        assertEquals("1", text(home, R.id.learn_login_count_tv));
        assertEquals("实训周安排", text(home, R.id.learn_notify_tv));
        assertTrue(texts(home.findViewById(R.id.learn_studying_parent_ll)).contains("机械制图"));
        assertEquals(View.GONE, home.findViewById(R.id.learn_final_parent_ll).getVisibility());
        NestedScrollView nsv = home.findViewById(R.id.learn_nsv);
        // The scroll view needs a measured size before scrolling; the huge offset scrolls to the
        // bottom edge.
        layout(home.getWindow().getDecorView(), 1080, 1200);
        nsv.scrollTo(0, 100000); // the bottom asks for page 2
        waitUntil("page 2", () -> apply.getAdapter().getItemCount() == 11);
        layout(home.getWindow().getDecorView(), 1080, 1200);
        // With all 11 rows loaded, reaching the bottom again gets the "no more data" toast instead
        // of another request.
        nsv.scrollTo(0, 100000);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(apply).containsAll(List.of("选修课1", "选修课11", "去报名")));
    }

    @Test
    public void announcements() {
        HomeActivity home = login("2021001", "123456");
        home.findViewById(R.id.learn_notify_ll).performClick();
        NotifyActivity notify = next(home, NotifyActivity.class);
        clickRow(notify.findViewById(R.id.notify_rlv), "图书馆开放时间调整");
        // The regex matches another announcement's row: its title, a timestamp made of digits,
        // dashes, colons and spaces, then its course.
        assertTrue(shown(notify).matches(".*直播答疑通知, [-0-9: ]+, 所属课程：Java程序设计.*"));
        NotifyDetailsActivity details = next(notify, NotifyDetailsActivity.class);
        assertTrue(shown(details).contains("自下周起图书馆开放时间调整为8:00-22:00。"));
    }

    @Test
    public void messagesOpenInWebPage() {
        HomeActivity home = login("2021001", "123456");
        home.findViewById(R.id.learn_message_iv).performClick();
        MyMessageActivity messages = next(home, MyMessageActivity.class);
        clickRow(messages.findViewById(R.id.message_rlv), "报名审核中");
        assertTrue(shown(messages).contains("作业已批阅"));
        WebViewActivity web = next(messages, WebViewActivity.class);
        // The page URL carries the message's id and the session token.
        assertTrue(url(web).startsWith(server.baseUrl() + "/api/notice/message?noticeId=2&token="));
        assertTrue(shown(web).contains("我的消息"));
    }

    @Test
    public void scannedLinkOpensInWebPage() throws Exception {
        HomeActivity home = login("2021001", "123456");
        // A scanned http link opens unchanged in the web screen.
        scan(home, server.baseUrl() + "/page/course?courseId=101");
        assertEquals(server.baseUrl() + "/page/course?courseId=101", url(next(home, WebViewActivity.class)));
    }

    @Test
    public void qrSignIn() throws Exception {
        HomeActivity home = login("2021001", "123456");
        // A code of plain digits opens the sign-in screen instead of a web page; rows of the signs
        // table are read below by index 2.
        scan(home, "303");
        ActivityController<SignInActivity> c = open(home, SignInActivity.class);
        TextView status = c.get().findViewById(R.id.sign_in_status_tv), button = c.get().findViewById(R.id.sign_in_now_tv);
        waitUntil("the status", () -> button.getText().toString().equals("未签到")); // was 立即签到
        // Merely showing the sign-in screen adds user 1 to the record's present list.
        assertTrue(server.table("signs").get(2).get("present").toString().contains("1"));
        button.performClick();
        waitUntil("signed in", () -> status.getText().toString().equals("已签到"));
        // Once signed in, the button is disabled.
        assertFalse(button.isEnabled());
        c.pause(); // leaving cancels the presence; the sign-in stays
        waitUntil("cancelled", () -> server.table("signs").get(2).get("present").toString().equals("[]"));
        assertEquals("[1]", server.table("signs").get(2).get("signed").toString());
        scan(home, "302"); // an ended sign-in closes at once
        ActivityController<SignInActivity> ended = open(home, SignInActivity.class);
        waitUntil("closed", () -> ended.get().isFinishing());
        assertEquals("签到已结束", ShadowToast.getTextOfLatestToast());
        // Pausing lets the closed screen run its leave step, as the first one did.
        ended.pause();
    }

    @Test
    public void questionBank() {
        HomeActivity home = login("2021001", "123456");
        home.findViewById(R.id.learn_question_lib_ll).performClick();
        QuestionLibActivity lib = next(home, QuestionLibActivity.class);
        // The list is the first RecyclerView inside the frame that holds the tab fragments.
        clickRow(findFirst(lib.findViewById(R.id.question_lib_fl), RecyclerView.class), "数据结构收藏试题");
        assertTrue(shown(lib).contains("Java程序设计收藏试题, Java程序设计, 2题"));
        WebViewActivity web = next(lib, WebViewActivity.class);
        assertTrue(url(web).startsWith(server.baseUrl() + "/page/topic?kind=collected&courseId=102&token="));
        assertTrue(shown(web).contains("收藏试题"));
        tap(lib, R.id.question_lib_wrong_rl);
        // After the wrong-answer tab is tapped, the second fragment in the manager holds that
        // list.
        clickRow(findFirst(lib.getSupportFragmentManager().getFragments().get(1).getView(), RecyclerView.class), "Java程序设计错题");
        web = next(lib, WebViewActivity.class);
        assertTrue(url(web).startsWith(server.baseUrl() + "/page/topic?kind=wrong&courseId=101&token="));
        assertTrue(shown(web).contains("错题本"));
    }

    @Test
    public void studyRecords() {
        HomeActivity home = login("2021001", "123456");
        home.findViewById(R.id.learn_study_record_ll).performClick();
        StudyRecordActivity records = next(home, StudyRecordActivity.class);
        // The expected learner count is the number of entries in the first course's members map
        // whose value is 2.
        long learners = ((Map<?, ?>) server.table("courses").get(0).get("members")).values().stream().filter(v -> ((Number) v).intValue() == 2).count();
        assertEquals(String.valueOf(learners), text(row(records.findViewById(R.id.study_record_rlv), "Java程序设计"), R.id.item_study_record_learning_tv));
        clickRow(records.findViewById(R.id.study_record_rlv), "Java程序设计");
        assertTrue(shown(records).contains("数据结构, 100%"));
        StudyRecordDetailsActivity d = next(records, StudyRecordDetailsActivity.class);
        int[] tabs = {R.id.study_record_details_video_rl, R.id.study_record_details_work_rl,
                R.id.study_record_details_exam_rl, R.id.study_record_details_discuss_rl};
        String[] shows = {"1.1 开发环境搭建, 观看次数：", "类与对象课后作业, 已阅", "第二章单元测验", "Java中==与equals有什么区别？, 参与次数："};
        // Each tab click must show its page's text and leave that tab selected.
        for (int i = 0; i < 4; i++) {
            d.findViewById(tabs[i]).performClick();
            page(d, R.id.record_details_view_page, i, shows[i]);
            assertTrue(d.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void reviewsPage() {
        // Eleven state-3 submissions with scores 70 to 80 are added, and each has a later finish
        // day than the one before, so score 70 is the oldest.
        for (int i = 0; i < 11; i++) {
            server.add("submissions", Map.of("id", 9200 + i, "taskId", 5001, "userId", 8, "state", 3, "finalScore", 70 + i,
                    "finishTime", "2026-01-" + (10 + i) + " 20:00"));
        }
        // One state-2 submission of task 5101 fills the not-yet-reviewed tab, whose button links
        // to that task.
        server.add("submissions", Map.of("id", 9300, "taskId", 5101, "userId", 8, "state", 2, "finalScore", 0, "finishTime", "2026-01-22 20:00"));
        HomeActivity home = login("北方职业技术学院", "2022001", "123456");
        home.findViewById(R.id.learn_my_review_ll).performClick();
        MyReviewActivity reviews = next(home, MyReviewActivity.class);
        click(page(reviews, R.id.my_review_view_pager, 0, "去评价").findViewById(R.id.item_not_reviewed_review_tv));
        assertTrue(url(next(reviews, WebViewActivity.class)).startsWith(server.baseUrl() + "/page/task?id=5101&token="));
        reviews.findViewById(R.id.my_review_reviewed_rl).performClick();
        RecyclerView list = findFirst(page(reviews, R.id.my_review_view_pager, 1, "类与对象课后作业"), RecyclerView.class);
        clickRow(list, "70"); // the bottom of page 1 brings page 2, whose row holds the oldest score
        // All 11 added submissions are listed once both pages have loaded.
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(List.of("Java程序设计", "陈老师", "作业", "70", "80")));
    }

    @Test
    public void myDiscussionRepliesOpenTheirTopic() {
        HomeActivity home = login("2021001", "123456");
        home.findViewById(R.id.learn_my_discuss_ll).performClick();
        MyDiscussActivity mine = next(home, MyDiscussActivity.class);
        clickRow(mine.findViewById(R.id.my_discuss_rlv), "链表和数组各适合什么场景？");
        assertTrue(shown(mine).contains("Java中==与equals有什么区别？"));
        DiscussDetailsActivity topic = next(mine, DiscussDetailsActivity.class);
        // The screen receives the topic id as a String extra.
        assertEquals("703", topic.getIntent().getStringExtra("discussId"));
        waitUntil("the topic", () -> shown(topic).contains("随机访问多用数组，频繁插入删除用链表。"));
    }

    @Test
    public void liveClass() throws Exception {
        HomeActivity home = login("2021001", "123456");
        home.findViewById(R.id.live_cv).performClick();
        LiveJoinActivity join = next(home, LiveJoinActivity.class);
        join.findViewById(R.id.join_tv).performClick();
        // Joining with an empty room number is refused with a toast.
        assertEquals("请输入房间号", ShadowToast.getTextOfLatestToast());
        type(join, R.id.room_id, "8001");
        join.findViewById(R.id.join_tv).performClick();
        ActivityController<LiveActivity> c = open(join, LiveActivity.class);
        LiveActivity live = c.get();
        waitUntil("the chat", () -> shown(live).contains("聊天室已连接"));
        page(live, R.id.view_pager, 1, "本周直播答疑：面向对象常见问题。");
        assertTrue(texts(page(live, R.id.view_pager, 2, "答疑课件.pdf")).contains("示例代码.docx"));
        // Page 0 of the pager is the chat fragment.
        View chat = ((MessageListFragment) ((FragmentPagerAdapter) ((ViewPager) live.findViewById(R.id.view_pager)).getAdapter()).getItem(0)).getView();
        ((EditText) chat.findViewById(R.id.input_et)).setText("老师好");
        chat.findViewById(R.id.send_tv).performClick();
        waitUntil("my line back", () -> texts(chat).containsAll(List.of("张三", "老师好")));
        // The last entry in the server's chat log is the line just sent, tagged with its room.
        Map<String, Object> sent = server.chatMessages().get(server.chatMessages().size() - 1);
        assertEquals("老师好", sent.get("message"));
        assertEquals("8001", sent.get("roomId"));
        // A second socket client joins the same room with another account's token, standing for
        // another user.
        Socket other = IO.socket(server.baseUrl() + "?roomId=8001&token=" + server.tokenFor("2021003")).connect();
        waitUntil("another user", other::connected);
        // A line emitted as the "new message" event shows up in this chat under the sender's name.
        other.emit("new message", "我也在");
        waitUntil("their line", () -> texts(chat).containsAll(List.of("王五", "我也在")));
        other.disconnect();
        live.findViewById(R.id.sign_ll).performClick();
        waitUntil("signed in", () -> shown(live).contains("已签到"));
        assertTrue(server.table("rooms").get(0).get("signed").toString().contains("1"));
        // The main player view keeps the screen on once the room's video is playing.
        waitUntil("the room's video", () -> live.findViewById(R.id.txv).getKeepScreenOn());
        // Switching moves playback to the window view, and keep-screen-on moves with it.
        live.findViewById(R.id.switch_ll).performClick();
        assertTrue(live.findViewById(R.id.txv_window).getKeepScreenOn());
        assertFalse(live.findViewById(R.id.txv).getKeepScreenOn());
        LiveActivity turned;
        synchronized (server) { // the room's info waits until the pages are checked
            // Recreating the activity acts as a rotation; the notice fragment of the new pager
            // must already be attached when the held-back room info arrives.
            turned = c.recreate().get(); // the phone is turned
            Fragment notice = ((FragmentPagerAdapter) ((ViewPager) turned.findViewById(R.id.view_pager)).getAdapter()).getItem(1);
            assertTrue(turned.getSupportFragmentManager().getFragments().contains(notice)); // the page the info goes to is shown
        }
        page(turned, R.id.view_pager, 1, "本周直播答疑：面向对象常见问题。");
        // Destroying the rotated screen ends it before a second join is tried.
        c.destroy();

        join.findViewById(R.id.join_tv).performClick();
        ActivityController<LiveActivity> closed;
        synchronized (server) { // the room's info waits until the room is closed
            // Pausing, stopping and destroying all happen inside the lock, so the screen is gone
            // before its room info is answered.
            closed = open(join, LiveActivity.class).pause().stop().destroy();
        }
        // The reply still reaches the destroyed screen and sets its url field.
        waitUntil("the room's info", () -> ReflectionHelpers.getField(closed.get(), "url") != null);
        assertFalse(closed.get().findViewById(R.id.txv).getKeepScreenOn()); // no player starts
    }
}
