package com.milelia.mhzx.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.AppTest;
import com.milelia.mhzx.R;
import com.milelia.mhzx.activity.DiscussDetailsActivity;
import com.milelia.mhzx.activity.DiscussReplyListActivity;
import com.milelia.mhzx.activity.ReplyActivity;
import com.milelia.mhzx.activity.course.CatalogActivity;
import com.milelia.mhzx.activity.course.CourseMainActivity;
import com.milelia.mhzx.activity.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Course Q&A topics: read with paging, reply (with photos), like, delete, all sub-replies. */
public class DiscussJobsTest extends AppTest {

    /** Home → Course tab → Java程序设计 → "start learning" → the catalog. */
    static CatalogActivity openCatalog(String account) {
        HomeActivity home = login(account, "123456");
        click(home.findViewById(R.id.home_course_ll));
        clickRow(home.findViewById(R.id.course_studying_rlv), "Java程序设计");
        CourseMainActivity main = next(home, CourseMainActivity.class);
        waitUntil("course page", () -> texts(main.getWindow().getDecorView()).contains("Java程序设计"));
        click(main.findViewById(R.id.course_main_start_tv));
        return next(main, CatalogActivity.class);
    }

    /** The catalog's discuss tab → the topic. */
    static DiscussDetailsActivity openTopic(String account, String title) {
        CatalogActivity catalog = openCatalog(account);
        click(catalog.findViewById(R.id.catalog_discuss_rl));
        clickRow(catalog.findViewById(R.id.course_discuss_rlv), title);
        return next(catalog, DiscussDetailsActivity.class);
    }

    /** Lays the screen out at phone size, as the user sees (and scrolls) it. */
    static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows the text, once the list shows it. */
    static View row(ViewGroup list, String text) {
        View[] row = new View[1];
        waitUntil("a row with " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (texts(list.getChildAt(i)).toString().contains(text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Taps the innermost clickable view under v that shows the text. */
    static boolean tap(View v, String text) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        if (!v.hasOnClickListeners() || !texts(v).toString().contains(text)) return false;
        click(v);
        return true;
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen {@code from} started for result, started for real. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent[] in = new Intent[1];
        waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivityForResult() != null
                && (in[0] = shadowOf(from).getNextStartedActivityForResult().intent) != null);
        assertEquals(type.getName(), in[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, in[0]).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void giveBack(Activity from, Activity child) {
        waitUntil(child.getClass().getSimpleName() + " finished", child::isFinishing);
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes the text in the reply screen, taps "done" and hands the result back. */
    static void write(Activity from, ReplyActivity reply, String text) {
        ((EditText) reply.findViewById(R.id.reply_et)).setText(text);
        click(reply.findViewById(R.id.reply_done_tv));
        giveBack(from, reply);
    }

    static void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static Map<String, Object> entry(String table, String content) {
        for (Map<String, Object> e : server.table(table)) if (content.equals(e.get("content"))) return e;
        return null;
    }

    static long num(Map<String, Object> e, String key) {
        return ((Number) e.get(key)).longValue();
    }

    /** Rows of a server table with both values (one server serves every test of the run). */
    static int count(String table, String k1, long v1, String k2, long v2) {
        int n = 0;
        for (Map<String, Object> e : server.table(table)) if (num(e, k1) == v1 && num(e, k2) == v2) n++;
        return n;
    }

    @Test
    public void readTopicWithPaging() {
        DiscussDetailsActivity d = openTopic("2021001", "Java中==与equals有什么区别？");
        RecyclerView list = d.findViewById(R.id.course_question_details_rlv);
        waitUntil("page 1", () -> list.getAdapter().getItemCount() >= 10);
        assertTrue(texts(d.getWindow().getDecorView()).containsAll(List.of("陈老师", "请结合String举例说明。", "equals-notes.pdf", "学习了")));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.course_question_details_thumb_rlv)).getAdapter().getItemCount());
        // Scrolling down brings page 2: the oldest reply with its first 3 sub-replies and the link to all.
        layout(d);
        int all = count("discussReplies", "discussId", 701, "parentId", 0);
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == all);
        String subs = String.valueOf(count("discussReplies", "discussId", 701, "parentId", 7101));
        List<String> first = List.of("张三", "王五回复@张三:补充：String重写了equals方法。", "赵六回复@张三:学到了。", subs);
        waitUntil("sub-replies", () -> texts(row(list, "==比较引用，equals比较内容。")).containsAll(first));
        assertFalse(texts(row(list, "==比较引用")).toString().contains("同上。"));
        layout(d);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyToTopicWithPhotos() throws Exception {
        DiscussDetailsActivity d = openTopic("2021002", "如何理解面向对象的封装？");
        click(d.findViewById(R.id.course_question_details_reply_tv));
        ReplyActivity reply = started(d, ReplyActivity.class);
        click(reply.findViewById(R.id.reply_done_tv));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = reply.findViewById(R.id.reply_rlv);
        click(row(grid, "").findViewById(com.renvetix.lsxlibrary.R.id.item_upload_local_photo_iv));
        click(ShadowDialog.getLatestDialog().findViewById(com.renvetix.lsxlibrary.R.id.choose_picture_gallery_tv));
        Intent pick = shadowOf(reply).getNextStartedActivityForResult().intent;
        assertEquals("com.foamtrace.photopicker.PhotoPickerActivity", pick.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "reply" + i + ".png");
            ImageIO.write(new BufferedImage(30 + i, 20, BufferedImage.TYPE_INT_RGB), "png", f);
            paths.add(f.getPath());
        }
        shadowOf(reply).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        write(d, reply, "封装让代码更安全");

        RecyclerView list = d.findViewById(R.id.course_question_details_rlv);
        View top = row(list, "封装让代码更安全");
        assertEquals(top, list.getLayoutManager().findViewByPosition(0));
        assertEquals(2, ((RecyclerView) top.findViewById(R.id.item_question_thumb_rlv)).getAdapter().getItemCount());
        Map<String, Object> saved = entry("discussReplies", "封装让代码更安全");
        assertEquals(702, num(saved, "discussId"));
        assertEquals(0, num(saved, "parentId"));
        assertTrue(String.valueOf(saved.get("images")).contains("/uploads/"));
    }

    @Test
    public void replyToReplyAndToSubReply() {
        DiscussDetailsActivity d = openTopic("2021003", "Java中==与equals有什么区别？");
        RecyclerView list = d.findViewById(R.id.course_question_details_rlv);
        layout(d);
        click(row(list, "==比较引用").findViewById(R.id.item_question_comment_iv));
        write(d, started(d, ReplyActivity.class), "同意楼主");
        assertEquals(7101, num(entry("discussReplies", "同意楼主"), "parentId"));
        assertEquals(1, num(entry("discussReplies", "同意楼主"), "reUserId"));

        layout(d);
        tap(row(list, "==比较引用"), "陈老师回复@王五:说得对。");
        write(d, started(d, ReplyActivity.class), "谢谢老师");
        assertEquals(7101, num(entry("discussReplies", "谢谢老师"), "parentId"));
        assertEquals(6, num(entry("discussReplies", "谢谢老师"), "reUserId"));
    }

    @Test
    public void likeReply() {
        RecyclerView list = openTopic("2021001", "Java中==与equals有什么区别？").findViewById(R.id.course_question_details_rlv);
        click(row(list, "学习了").findViewById(R.id.item_question_praise_iv));
        waitUntil("liked", () -> texts(row(list, "学习了")).contains("1"));
        assertTrue(row(list, "学习了").findViewById(R.id.item_question_praise_iv).isSelected());
        assertEquals(List.of(1L), entry("discussReplies", "学习了").get("likes"));
        click(row(list, "学习了").findViewById(R.id.item_question_praise_iv));
        waitUntil("refused", () -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void deleteMyReply() {
        RecyclerView list = openTopic("2021002", "Java中==与equals有什么区别？").findViewById(R.id.course_question_details_rlv);
        assertEquals(View.GONE, row(list, "mark").findViewById(R.id.item_question_delete_iv).getVisibility());
        click(row(list, "明白了").findViewById(R.id.item_question_delete_iv));
        confirm();
        waitUntil("removed", () -> !texts(list).contains("明白了"));
        assertNull(entry("discussReplies", "明白了"));
    }

    @Test
    public void allSubRepliesOfAReply() {
        DiscussDetailsActivity d = openTopic("2021001", "Java中==与equals有什么区别？");
        layout(d);
        tap(row(d.findViewById(R.id.course_question_details_rlv), "==比较引用"), "查看全部");
        DiscussReplyListActivity subs = next(d, DiscussReplyListActivity.class);
        RecyclerView list = subs.findViewById(R.id.question_reply_list_rlv);
        int n = count("discussReplies", "discussId", 701, "parentId", 7101);
        waitUntil("sub-replies", () -> list.getAdapter().getItemCount() == n);
        assertEquals(n + "条回复", texts(subs.findViewById(R.id.question_reply_list_title)).get(0));
        // Every row offers delete; the server keeps others' replies.
        click(row(list, "说得对").findViewById(R.id.item_question_reply_list_delete_iv));
        confirm();
        waitUntil("refused", () -> "只能删除自己的回复".equals(ShadowToast.getTextOfLatestToast()));

        click(row(list, "补充：String").findViewById(R.id.item_question_reply_list_comment_iv));
        write(subs, started(subs, ReplyActivity.class), "对，还有hashCode");
        waitUntil("one more", () -> list.getAdapter().getItemCount() == n + 1);
        assertTrue(texts(row(list, "还有hashCode")).contains("回复王五:对，还有hashCode"));
        assertEquals(7101, num(entry("discussReplies", "对，还有hashCode"), "parentId"));

        click(row(list, "还有hashCode").findViewById(R.id.item_question_reply_list_delete_iv));
        confirm();
        waitUntil("removed", () -> list.getAdapter().getItemCount() == n);
        assertNull(entry("discussReplies", "对，还有hashCode"));
    }
}
