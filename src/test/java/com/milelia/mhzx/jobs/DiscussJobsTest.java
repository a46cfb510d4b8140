/*
 * Drives the course discussion screens by taps, as a user would, against the one test server, then
 * checks both the screens and that server's discussReplies table. openCatalog logs in and reaches
 * the course catalog, openTopic opens one topic by its title, and write fills in the reply screen,
 * submits it and returns its result to the calling screen. num and count read server rows, so
 * expected list sizes come from the data the server holds at that moment instead of fixed numbers.
 * The tests rely on seeded accounts, topics 701 and 702, and top-level reply 7101.
 */
package com.milelia.mhzx.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.AppTest;
import com.milelia.mhzx.R;
import com.milelia.mhzx.activity.DiscussDetailsActivity;
import com.milelia.mhzx.activity.DiscussReplyListActivity;
import com.milelia.mhzx.activity.ReplyActivity;
import com.milelia.mhzx.activity.course.CatalogActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Course Q&A topics: read with paging, reply (with photos), like, delete, all sub-replies. */
public class DiscussJobsTest extends AppTest {

    /** Home → Course tab → Java程序设计 → "start learning" → the catalog. */
    static CatalogActivity openCatalog(String account) {
        // Every seeded account here signs in with the same password; openStudying finds the course
        // by its name, and openCatalog goes on from there.
        return CourseJobsTest.openCatalog(CourseJobsTest.openStudying(login(account, "123456"), "Java程序设计"));
    }

    /** The catalog's discuss tab → the topic. */
    static DiscussDetailsActivity openTopic(String account, String title) {
        CatalogActivity catalog = openCatalog(account);
        tap(catalog, R.id.catalog_discuss_rl);
        clickRow(catalog.findViewById(R.id.course_discuss_rlv), title);
        return next(catalog, DiscussDetailsActivity.class);
    }

    /** Writes the text in the reply screen, taps "done" and hands the result back. */
    static void write(Activity from, ReplyActivity reply, String text) {
        type(reply, R.id.reply_et, text);
        tap(reply, R.id.reply_done_tv);
        giveBack(from, reply);
    }

    /**
     * Row values may be any Number subtype, so widening to long lets them compare with long
     * literals; a missing key makes longValue() throw a NullPointerException.
     */
    static long num(Map<String, Object> e, String key) {
        return ((Number) e.get(key)).longValue();
    }

    /** Rows of a server table with both values (one server serves every test of the run). */
    static int count(String table, String k1, long v1, String k2, long v2) {
        // Linear scan over the whole table: count("discussReplies", "discussId", 701, "parentId",
        // 0) gives the number of top-level replies of topic 701, since parentId 0 marks a reply to
        // the topic itself.
        int n = 0;
        for (Map<String, Object> e : server.table(table)) if (num(e, k1) == v1 && num(e, k2) == v2) n++;
        return n;
    }

    @Test
    public void readTopicWithPaging() {
        DiscussDetailsActivity d = openTopic("2021001", "Java中==与equals有什么区别？");
        RecyclerView list = d.findViewById(R.id.course_question_details_rlv);
        // The first page must hold at least 10 rows before its texts are checked.
        waitUntil("page 1", () -> list.getAdapter().getItemCount() >= 10);
        assertTrue(texts(d.getWindow().getDecorView()).containsAll(List.of("陈老师", "请结合String举例说明。", "equals-notes.pdf", "学习了")));
        // The topic itself carries exactly one picture thumbnail.
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.course_question_details_thumb_rlv)).getAdapter().getItemCount());
        // Scrolling down brings page 2: the oldest reply with its first 3 sub-replies and the link to all.
        layout(d, 1080, 1920);
        // Counting live rows keeps this valid even after other tests on the shared server have
        // added or removed replies.
        int all = count("discussReplies", "discussId", 701, "parentId", 0);
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == all);
        // The total number of sub-replies of reply 7101 is shown as text in that reply's row, next
        // to the link to all of them.
        String subs = String.valueOf(count("discussReplies", "discussId", 701, "parentId", 7101));
        List<String> first = List.of("张三", "王五回复@张三:补充：String重写了equals方法。", "赵六回复@张三:学到了。", subs);
        waitUntil("sub-replies", () -> texts(row(list, "==比较引用，equals比较内容。")).containsAll(first));
        // A later sub-reply stays out of the inline preview.
        assertFalse(texts(row(list, "==比较引用")).toString().contains("同上。"));
        // Scrolling again once every row is loaded asks for one more page and gets the "no more
        // data" toast.
        layout(d, 1080, 1920);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyToTopicWithPhotos() throws Exception {
        DiscussDetailsActivity d = openTopic("2021002", "如何理解面向对象的封装？");
        tap(d, R.id.course_question_details_reply_tv);
        ReplyActivity reply = started(d, ReplyActivity.class);
        // Submitting empty text is refused with a toast, and the screen stays open for the photos
        // and text below.
        tap(reply, R.id.reply_done_tv);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // Two generated PNGs of the given sizes are picked into the reply screen's photo list.
        pickPhotos(reply, reply.findViewById(R.id.reply_rlv), png("reply0.png", 30, 20), png("reply1.png", 31, 20));
        write(d, reply, "封装让代码更安全");

        RecyclerView list = d.findViewById(R.id.course_question_details_rlv);
        View top = row(list, "封装让代码更安全");
        // The new reply is placed at position 0, above the older replies.
        assertEquals(top, list.getLayoutManager().findViewByPosition(0));
        assertEquals(2, ((RecyclerView) top.findViewById(R.id.item_question_thumb_rlv)).getAdapter().getItemCount());
        Map<String, Object> saved = entry("discussReplies", "封装让代码更安全");
        assertEquals(702, num(saved, "discussId"));
        assertEquals(0, num(saved, "parentId"));
        // The saved images field holds upload paths, so the photos reached the server along with
        // the reply.
        assertTrue(String.valueOf(saved.get("images")).contains("/uploads/"));
    }

    @Test
    public void replyToReplyAndToSubReply() {
        DiscussDetailsActivity d = openTopic("2021003", "Java中==与equals有什么区别？");
        RecyclerView list = d.findViewById(R.id.course_question_details_rlv);
        layout(d, 1080, 1920);
        // Replying through a top-level reply's comment icon gives parentId 7101 and sets reUserId
        // to that reply's author, user 1.
        click(row(list, "==比较引用").findViewById(R.id.item_question_comment_iv));
        write(d, started(d, ReplyActivity.class), "同意楼主");
        assertEquals(7101, num(entry("discussReplies", "同意楼主"), "parentId"));
        assertEquals(1, num(entry("discussReplies", "同意楼主"), "reUserId"));

        layout(d, 1080, 1920);
        // Tapping a sub-reply line keeps parentId on top-level reply 7101, but reUserId becomes
        // that sub-reply's author, user 6, so threads stay two levels deep.
        tap(row(list, "==比较引用"), "陈老师回复@王五:说得对。");
        write(d, started(d, ReplyActivity.class), "谢谢老师");
        assertEquals(7101, num(entry("discussReplies", "谢谢老师"), "parentId"));
        assertEquals(6, num(entry("discussReplies", "谢谢老师"), "reUserId"));
    }

    @Test
    public void likeReply() {
        RecyclerView list = openTopic("2021001", "Java中==与equals有什么区别？").findViewById(R.id.course_question_details_rlv);
        click(row(list, "学习了").findViewById(R.id.item_question_praise_iv));
        // The row's like count turns to 1 once the server accepts the like.
        waitUntil("liked", () -> texts(row(list, "学习了")).contains("1"));
        assertTrue(row(list, "学习了").findViewById(R.id.item_question_praise_iv).isSelected());
        // The server stores likes as a list of user ids; here it holds the single id 1.
        assertEquals(List.of(1L), entry("discussReplies", "学习了").get("likes"));
        click(row(list, "学习了").findViewById(R.id.item_question_praise_iv));
        // A second tap does not undo the like; the server refuses it with a toast.
        waitUntil("refused", () -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void deleteMyReply() {
        RecyclerView list = openTopic("2021002", "Java中==与equals有什么区别？").findViewById(R.id.course_question_details_rlv);
        // The delete icon is hidden on a reply written by someone else and shown on the signed-in
        // user's own reply.
        assertEquals(View.GONE, row(list, "mark").findViewById(R.id.item_question_delete_iv).getVisibility());
        click(row(list, "明白了").findViewById(R.id.item_question_delete_iv));
        // Deleting only goes ahead after the confirmation dialog is accepted.
        confirm();
        waitUntil("removed", () -> !texts(list).contains("明白了"));
        assertNull(entry("discussReplies", "明白了"));
    }

    @Test
    public void allSubRepliesOfAReply() {
        DiscussDetailsActivity d = openTopic("2021001", "Java中==与equals有什么区别？");
        layout(d, 1080, 1920);
        // The "view all" link in the row opens the full sub-reply list.
        tap(row(d.findViewById(R.id.course_question_details_rlv), "==比较引用"), "查看全部");
        DiscussReplyListActivity subs = next(d, DiscussReplyListActivity.class);
        RecyclerView list = subs.findViewById(R.id.question_reply_list_rlv);
        int n = count("discussReplies", "discussId", 701, "parentId", 7101);
        waitUntil("sub-replies", () -> list.getAdapter().getItemCount() == n);
        // The title shows the count followed by a "replies" suffix.
        assertEquals(n + "条回复", texts(subs.findViewById(R.id.question_reply_list_title)).get(0));
        // Every row offers delete; the server keeps others' replies.
        click(row(list, "说得对").findViewById(R.id.item_question_reply_list_delete_iv));
        confirm();
        // The refusal comes back from the server as a toast, and the row stays.
        waitUntil("refused", () -> "只能删除自己的回复".equals(ShadowToast.getTextOfLatestToast()));

        click(row(list, "补充：String").findViewById(R.id.item_question_reply_list_comment_iv));
        // Replying from this list to a sub-reply adds a row here without leaving the screen.
        write(subs, started(subs, ReplyActivity.class), "对，还有hashCode");
        waitUntil("one more", () -> list.getAdapter().getItemCount() == n + 1);
        // The new row's text is prefixed with the name of the author it replies to.
        assertTrue(texts(row(list, "还有hashCode")).contains("回复王五:对，还有hashCode"));
        // The reply is still attached to top-level reply 7101, not to the sub-reply that was
        // tapped.
        assertEquals(7101, num(entry("discussReplies", "对，还有hashCode"), "parentId"));

        click(row(list, "还有hashCode").findViewById(R.id.item_question_reply_list_delete_iv));
        confirm();
        // The user's own sub-reply is deleted, so the list falls back to n rows.
        waitUntil("removed", () -> list.getAdapter().getItemCount() == n);
        assertNull(entry("discussReplies", "对，还有hashCode"));
    }
}
