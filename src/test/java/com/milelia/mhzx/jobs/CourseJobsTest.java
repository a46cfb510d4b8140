/*
 * Exercises the course screens against the fake server. Static helpers open a course from the
 * Course tab's studying list or from the Learn tab's sign-up list, wait for its details and
 * dismiss any notice dialog. The tests then act on the course home page, catalog, materials and
 * topics. After each action they check the toast text, view visibility or the next started intent.
 * They also read the server's tables through row and course to confirm the change was stored.
 */
package com.milelia.mhzx.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.milelia.mhzx.AppTest;
import com.milelia.mhzx.R;
import com.milelia.mhzx.activity.DiscussDetailsActivity;
import com.milelia.mhzx.activity.DocumentReaderActivity;
import com.milelia.mhzx.activity.NotifyDetailsActivity;
import com.milelia.mhzx.activity.WebViewActivity;
import com.milelia.mhzx.activity.course.CatalogActivity;
import com.milelia.mhzx.activity.course.CourseDetailsActivity;
import com.milelia.mhzx.activity.course.CourseMainActivity;
import com.milelia.mhzx.activity.home.HomeActivity;
import com.milelia.mhzx.activity.my.StudyStarActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** My courses, a course's home page, sign-up, check-in, rating, study stars, catalog, materials, topics. */
public class CourseJobsTest extends AppTest {

    /** Opens one of the studying courses from the Course tab (as 张三 unless logged in). */
    static CourseMainActivity openStudying(String name) {
        // Account 2021001 is user id 1 on the server, which is why the sign-up and rating checks
        // below look up the key "1".
        return openStudying(login("2021001", "123456"), name);
    }

    static CourseMainActivity openStudying(HomeActivity home, String name) {
        tap(home, R.id.home_course_ll);
        clickRow(home.findViewById(R.id.course_studying_rlv), name);
        // next fetches the started course screen, and loaded waits for its details.
        return loaded(next(home, CourseMainActivity.class), name);
    }

    /** Opens a course open for sign-up from the Learn tab's list, as 张三. */
    static CourseMainActivity openApplying(String name) {
        HomeActivity home = login("2021001", "123456");
        clickRow(home.findViewById(R.id.learn_apply_rlv), name);
        return loaded(next(home, CourseMainActivity.class), name);
    }

    static CourseMainActivity loaded(CourseMainActivity main, String name) {
        // Waits until the course name appears anywhere in the window.
        waitUntil("the course details", () -> texts(main.getWindow().getDecorView()).contains(name));
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        // A notice dialog is closed only while it is showing. The latest dialog may be null, or an
        // earlier one already closed, and then nothing is pressed. Closing it keeps later clicks
        // and dialog lookups from landing on the notice.
        if (tips != null && tips.isShowing()) tips.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return main;
    }

    /** A course's sign-ups ("members") or ratings on the server, by user id. */
    static Map<?, ?> course(long id, String what) {
        // Returns the map kept under what in the course's row. Its keys are user ids as strings,
        // for example "1" maps to 1L after sign-up and to 4L after rating.
        return (Map<?, ?>) row("courses", id).get(what);
    }

    static Map<String, Object> row(String table, long id) {
        // id is boxed to Long for equals, so only ids stored as Long match; if none matches, get()
        // throws NoSuchElementException and the test fails.
        return server.table(table).stream().filter(r -> r.get("id").equals(id)).findFirst().get();
    }

    static String toast() {
        // String.valueOf turns a missing toast into the string "null", so callers can call equals
        // on the result without a null check.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void browseStudyingAndFinishedCourses() {
        HomeActivity home = login("2021001", "123456");
        tap(home, R.id.home_course_ll);
        RecyclerView studying = home.findViewById(R.id.course_studying_rlv);
        clickRow(studying, "Java程序设计");
        assertFalse(texts(studying).contains("数据结构"));
        // Only the intent for the studying course is checked; that activity is never driven.
        assertEquals(CourseMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(home, R.id.course_fragment_final_rl);
        RecyclerView finished = home.findViewById(R.id.course_final_rlv);
        clickRow(finished, "数据结构");
        assertFalse(texts(finished).contains("Java程序设计"));
        CourseMainActivity main = loaded(next(home, CourseMainActivity.class), "数据结构");
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(List.of("周老师", "900min", "2学分", "100.0%")));
        // The finished course is expected to show its lecturer, minutes, credits and a 100.0%
        // figure.
        assertEquals(View.GONE, main.findViewById(R.id.course_main_bottom_ll).getVisibility()); // a finished course
        main.findViewById(R.id.course_main_team_rl).performClick(); // it has no team page
        // The tap must load nothing, so the web view's last URL stays about:blank.
        assertEquals("about:blank", shadowOf((WebView) main.findViewById(R.id.course_main_web)).getLastLoadedUrl());
    }

    @Test
    public void courseHomePage() {
        CourseMainActivity main = openStudying("Java程序设计");
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog(); // shown once the details came
        assertEquals("课程公告", shadowOf(tips).getTitle().toString());
        assertEquals("本周五19:00直播答疑（房间号8001），请准时参加。", shadowOf(tips).getMessage().toString());
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("陈老师", "刘老师", "1200min", "3学分", "计算机学院", "专业必修课", "开始学习")));
        WebView web = main.findViewById(R.id.course_main_web);
        // The intro URL carries courseId 101, a word-character token and part=intro; the team tab
        // below changes only the part value.
        assertTrue(shadowOf(web).getLastLoadedUrl().matches(server.baseUrl() + "/page/course\\?courseId=101&token=\\w+&part=intro"));
        main.findViewById(R.id.course_main_team_rl).performClick();
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("part=team"));
        main.findViewById(R.id.course_main_notify_rl).performClick();
        clickRow(main.findViewById(R.id.course_main_notify_rlv), "直播答疑通知");
        NotifyDetailsActivity notice = next(main, NotifyDetailsActivity.class);
        assertTrue(texts(notice.getWindow().getDecorView()).contains("本周五19:00在直播间8001答疑。"));
        main.findViewById(R.id.course_main_rule_ll).performClick();
        // The rules entry starts another screen with title and url extras instead of loading into
        // the embedded web view.
        Intent rule = shadowOf(main).getNextStartedActivity();
        assertEquals("记分规则", rule.getStringExtra("title"));
        assertTrue(rule.getStringExtra("url").endsWith("part=rule"));
    }

    @Test
    public void noticesPageThroughAllPages() {
        CourseMainActivity main = openApplying("人工智能导论");
        main.findViewById(R.id.course_main_notify_rl).performClick();
        RecyclerView list = main.findViewById(R.id.course_main_notify_rlv);
        // Notices come in pages: the loop waits for 10, then 20, then all 22 (10 + 10 + 2). It
        // lays the activity out after each step so the list's end comes into view for the next
        // page.
        for (int n : new int[]{10, 20, 22}) {
            waitUntil(n + " notices", () -> list.getAdapter().getItemCount() >= n);
            layout(main);
        }
        assertEquals(22, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("第19次课前预习"));
    }

    @Test
    public void signUpAndCancel() {
        CourseMainActivity main = openApplying("人工智能导论");
        // The seeded course has 1 of 50 places taken, so signing up should change the label to 2 /
        // 50.
        assertTrue(texts(main.getWindow().getDecorView()).contains("已报名 1 / 50 人"));
        main.findViewById(R.id.course_main_apply_tv).performClick();
        confirm();
        // The apply and cancel buttons swap visibility, and the wait is for the cancel button to
        // appear.
        waitUntil("signed up", () -> main.findViewById(R.id.course_main_apply_cancel_tv).getVisibility() == View.VISIBLE);
        assertEquals("报名成功，请等待老师审核", toast());
        assertEquals(View.GONE, main.findViewById(R.id.course_main_apply_tv).getVisibility());
        assertTrue(texts(main.getWindow().getDecorView()).contains("已报名 2 / 50 人"));
        // The sign-up is stored under user id "1" in the course's members map.
        assertEquals(1L, course(103, "members").get("1"));
        main.findViewById(R.id.course_main_apply_cancel_tv).performClick();
        confirm();
        waitUntil("cancelled", () -> main.findViewById(R.id.course_main_apply_tv).getVisibility() == View.VISIBLE);
        assertEquals("已取消报名", toast());
        assertFalse(course(103, "members").containsKey("1"));
        main.onBackPressed();
        // Going back after the sign-up change must leave RESULT_OK as the activity result.
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
    }

    @Test
    public void checkIn() {
        CourseMainActivity main = openStudying("Java程序设计");
        View sign = main.findViewById(R.id.sign_iv);
        assertEquals(View.VISIBLE, sign.getVisibility());
        assertFalse(sign.isSelected());
        sign.performClick();
        waitUntil("checked in", sign::isSelected);
        assertEquals("签到成功", toast());
        // The server's signs row 301 must now list user id 1, as a Long, among those signed.
        assertTrue(((List<?>) row("signs", 301).get("signed")).contains(1L));
    }

    @Test
    public void rateCourse() {
        CourseMainActivity main = openStudying("Java程序设计");
        main.findViewById(R.id.course_main_comment_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View bar = dialog.findViewById(R.id.score_rating);
        // The bar is given a 500 px width by hand, and the touch at x = 380 falls at 76% of it;
        // the rating stored below is expected to be 4.
        bar.layout(0, 0, 500, 100);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 380, 50, 0));
        dialog.findViewById(R.id.score_ok_tv).performClick();
        waitUntil("rated", () -> !dialog.isShowing());
        assertEquals("评价成功", toast());
        assertEquals(4L, course(101, "ratings").get("1"));
        // the screen still offers rating until it reloads: a second rating is refused
        main.findViewById(R.id.course_main_comment_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.score_ok_tv).performClick();
        waitUntil("refused", () -> toast().equals("您已评价过该课程"));
    }

    @Test
    public void studyStarRanking() {
        CourseMainActivity main = openStudying("Java程序设计");
        main.findViewById(R.id.study_star_tv).performClick();
        StudyStarActivity star = next(main, StudyStarActivity.class);
        RecyclerView today = star.findViewById(R.id.rlv);
        // Today's ranking loads ten rows first and twelve once the second page is in.
        waitUntil("today's first page", () -> today.getAdapter().getItemCount() == 10);
        layout(star);
        // The logged-in user is not in the first ten, which fits the eleventh place asserted
        // below.
        assertFalse(texts(today).contains("张三"));
        today.scrollBy(0, 100000);
        waitUntil("today's second page", () -> today.getAdapter().getItemCount() == 12);
        layout(star);
        today.scrollBy(0, 100000);
        assertEquals(star.getString(R.string.no_more), toast());
        layout(star);
        List<String> rows = texts(today);
        // Each ranking row's texts run rank, name, score. The text just before the name is
        // therefore the rank, and the text just after it is the score shown in the header with the
        // points suffix.
        assertEquals("11", rows.get(rows.indexOf("张三") - 1));
        assertEquals("第11名", text(star, R.id.ranking_tv));
        assertEquals(rows.get(rows.indexOf("张三") + 1) + "积分", text(star, R.id.integral_tv));
        star.findViewById(R.id.total_rl).performClick();
        // Tapping the total header switches the pager to its third page, index 2.
        assertEquals(2, ((ViewPager) star.findViewById(R.id.view_pager)).getCurrentItem());
    }

    static CatalogActivity openCatalog(CourseMainActivity main) {
        main.findViewById(R.id.course_main_start_tv).performClick();
        CatalogActivity catalog = next(main, CatalogActivity.class);
        ExpandableListView tree = catalog.findViewById(R.id.catalog_elv);
        // Returns only once a chapter adapter is attached and holds at least one group.
        waitUntil("chapters", () -> tree.getExpandableListAdapter() != null && tree.getExpandableListAdapter().getGroupCount() > 0);
        return catalog;
    }

    @Test
    public void catalogLessonsLocksAndVotes() {
        CatalogActivity catalog = openCatalog(openStudying("Java程序设计"));
        ExpandableListView tree = catalog.findViewById(R.id.catalog_elv);
        assertEquals(2, tree.getExpandableListAdapter().getGroupCount());
        clickRow(tree, "1.3 变量与数据类型");
        // A locked lesson only toasts its unlock date at 08:00 and starts no activity.
        assertTrue(toast(), toast().matches("该课程于\\d{4}-\\d\\d-\\d\\d 08:00后自动解锁"));
        assertEquals(null, shadowOf(catalog).getNextStartedActivity());
        clickRow(tree, "课堂投票：你最熟悉的编程语言");
        Intent vote = shadowOf(catalog).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), vote.getComponent().getClassName());
        // A vote node opens the web screen with a vote page URL for nodeId 1014 and the token.
        assertTrue(vote.getStringExtra("url").startsWith(server.baseUrl() + "/page/vote?nodeId=1014&token="));
        clickRow(tree, "1.2 第一个Java程序");
        Intent lesson = shadowOf(catalog).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), lesson.getComponent().getClassName());
        // A lesson opens the details screen with courseId 101 as an int extra.
        assertEquals(101, lesson.getIntExtra("courseId", 0));
    }

    @Test
    public void courseMaterials() {
        CatalogActivity catalog = openCatalog(openStudying("Java程序设计"));
        tap(catalog, R.id.catalog_resource_rl);
        RecyclerView list = catalog.findViewById(R.id.course_resource_rlv);
        waitUntil("materials", () -> list.getAdapter().getItemCount() == 10);
        layout(catalog);
        list.scrollBy(0, 100000);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 12);
        // The second page must not have brought the no-more toast yet; it should appear only on
        // the following scroll.
        assertNotEquals(catalog.getString(R.string.no_more), toast());
        layout(catalog);
        list.scrollBy(0, 100000);
        assertEquals(catalog.getString(R.string.no_more), toast());
        // The list is scrolled back to the top before the material is looked up by name.
        list.scrollBy(0, -100000);
        clickRow(list, "实验指导书");
        Intent open = shadowOf(catalog).getNextStartedActivity();
        assertEquals(DocumentReaderActivity.class.getName(), open.getComponent().getClassName());
        // The document reader receives the file's full URL on the server.
        assertEquals(server.baseUrl() + "/files/java-lab-guide.docx", open.getStringExtra("url"));
    }

    @Test
    public void courseDiscussionTopics() {
        CatalogActivity catalog = openCatalog(openStudying("Java程序设计"));
        tap(catalog, R.id.catalog_discuss_rl);
        RecyclerView list = catalog.findViewById(R.id.course_discuss_rlv);
        clickRow(list, "如何理解面向对象的封装？");
        assertTrue(texts(list).toString(), texts(list).contains("Java中==与equals有什么区别？"));
        // The topic id arrives as a string extra, "702", not as an int.
        assertEquals("702", next(catalog, DiscussDetailsActivity.class).getIntent().getStringExtra("discussId"));
    }
}
