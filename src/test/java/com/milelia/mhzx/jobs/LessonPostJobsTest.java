/*
 * Tests the lesson screen's tabs against the test server's tables: discussion posts and their
 * comments, homework, exams and files. Each test reaches a lesson through the catalog of an
 * account, expanding the chapter first when the lesson is not yet listed. It then selects a tab by
 * its title and takes the RecyclerView from whichever fragment's view holds the given list id.
 * Expected counts, ids and users are read from server rows such as nodePosts, so the assertions
 * follow the seed data. Posts written, answered, edited or deleted in the app are then looked up
 * again in the same table.
 */
package com.milelia.mhzx.jobs;

import static com.milelia.mhzx.jobs.DiscussJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.milelia.mhzx.AppTest;
import com.milelia.mhzx.R;
import com.milelia.mhzx.activity.DocumentReaderActivity;
import com.milelia.mhzx.activity.ReplyActivity;
import com.milelia.mhzx.activity.WebViewActivity;
import com.milelia.mhzx.activity.course.CatalogActivity;
import com.milelia.mhzx.activity.course.CourseDetailsActivity;
import com.milelia.mhzx.activity.course.CourseDiscussReplyListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The lesson screen's tabs: discussion posts and their comments, homework, exams, files. */
public class LessonPostJobsTest extends AppTest {

    /** In the catalog: opens the chapter (when closed), then the lesson. */
    static CourseDetailsActivity lesson(CatalogActivity catalog, String chapter, String lesson) {
        // The chapter's group row is clicked only while the lesson text is absent, because
        // clicking an expanded group of an ExpandableListView collapses it again.
        ExpandableListView elv = catalog.findViewById(R.id.catalog_elv);
        View group = row(elv, chapter);
        if (!texts(elv).contains(lesson)) elv.performItemClick(group, elv.getPositionForView(group), 0);
        clickRow(elv, lesson);
        // next must return the CourseDetailsActivity that the tapped lesson started.
        return next(catalog, CourseDetailsActivity.class);
    }

    /**
     * Same as above, but first opens the catalog of the given account through
     * DiscussJobsTest.openCatalog.
     */
    static CourseDetailsActivity lesson(String account, String chapter, String lesson) {
        return lesson(DiscussJobsTest.openCatalog(account), chapter, lesson);
    }

    /** Taps the tab and returns its list. */
    static RecyclerView tab(CourseDetailsActivity d, String title, int list) {
        TabLayout tabs = d.findViewById(R.id.course_details_tab);
        // Every tab whose text equals the title is clicked. With no match, nothing is clicked and
        // the current tab stays selected.
        for (int i = 0; i < tabs.getTabCount(); i++) if (title.equals(tabs.getTabAt(i).getText())) click(tabs.getTabAt(i).view);
        // The list is found by id among all attached fragments. The first fragment whose view
        // contains it wins, so it may not belong to the tab just clicked.
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(list) != null) return f.getView().findViewById(list);
        }
        // Reached when no attached fragment has the list in its view.
        throw new AssertionError("no tab " + title);
    }

    static RecyclerView posts(CourseDetailsActivity d) {
        return tab(d, "讨论", R.id.course_details_discuss_rlv);
    }

    /**
     * The count of a post's comments, read from its comment counter.
     */
    static String comments(View post) {
        return text(post, R.id.item_course_details_discuss_comment_tv);
    }

    /**
     * Gives the toString of the texts collection, so a single text shows in brackets, such as [x].
     * Callers use contains to search across all the texts.
     */
    static String title(Activity a, int id) {
        return texts(a.findViewById(id)).toString();
    }

    @Test
    public void readLessonPosts() {
        CourseDetailsActivity d = lesson("2021001", "第一章", "1.1 开发环境搭建");
        RecyclerView list = posts(d);
        View mine = row(list, "环境变量配置好了");
        // Top-level posts are the lesson's rows with parentId 0, and the adapter must show exactly
        // those.
        assertEquals(count("nodePosts", "nodeId", 1011, "parentId", 0), list.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.item_course_details_discuss_thumb_rlv)).getAdapter().getItemCount());
        // The comment counter must equal the number of rows whose parentId is the post's id, 8101.
        assertEquals(String.valueOf(count("nodePosts", "nodeId", 1011, "parentId", 8101)), comments(mine));
        // For this account, the delete control is visible on this post. In
        // deleteMyCommentAndMyPost, another account sees the same control hidden.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.item_course_details_discuss_delete_ll).getVisibility());
        // The number of distinct users who posted on lesson 1011, including those who wrote
        // comments.
        long joined = server.table("nodePosts").stream().filter(e -> num(e, "nodeId") == 1011).map(e -> e.get("userId")).distinct().count();
        // The expected string is bracketed because title returns the collection's toString.
        assertEquals("[已有" + joined + "人参与评论]", title(d, R.id.course_details_discuss_comment_tv));
    }

    @Test
    public void startLessonDiscussion() {
        CourseDetailsActivity d = lesson("2021002", "第一章", "1.1 开发环境搭建");
        RecyclerView list = posts(d);
        tap(d, R.id.course_details_discuss_comment_tv);
        ReplyActivity reply = started(d, ReplyActivity.class);
        assertTrue(title(reply, R.id.reply_title).contains("新建讨论"));
        assertEquals(View.VISIBLE, reply.findViewById(R.id.reply_rlv).getVisibility());
        write(d, reply, "JDK 17已经装好了");
        // The new post must be laid out at position 0, at the top of the list.
        assertEquals(row(list, "JDK 17已经装好了"), list.getLayoutManager().findViewByPosition(0));
        assertEquals(1011, num(entry("nodePosts", "JDK 17已经装好了"), "nodeId"));
        // A new discussion is stored on the lesson's node as a top-level post with parentId 0.
        assertEquals(0, num(entry("nodePosts", "JDK 17已经装好了"), "parentId"));
    }

    @Test
    public void likeLessonPost() {
        RecyclerView list = posts(lesson("2021002", "第一章", "1.1 开发环境搭建"));
        String post = "环境变量配置好了，javac可以用了！";
        // The likes count is read before the tap, so the wait below expects one more.
        int likes = ((List<?>) entry("nodePosts", post).get("likes")).size();
        click(row(list, post).findViewById(R.id.item_course_details_discuss_praise_ll));
        waitUntil("liked", () -> texts(row(list, post)).contains(String.valueOf(likes + 1)));
        assertTrue(row(list, post).findViewById(R.id.item_course_details_discuss_praise_iv).isSelected());
        // The like is stored as user id 2 in the post's likes list.
        assertTrue(((List<?>) entry("nodePosts", post).get("likes")).contains(2L));
    }

    @Test
    public void deleteMyCommentAndMyPost() {
        CourseDetailsActivity d = lesson("2021003", "第一章", "1.1 开发环境搭建");
        RecyclerView list = posts(d);
        // Neither delete nor edit is offered on another user's post, but its comments can still be
        // opened.
        assertEquals(View.GONE, row(list, "环境变量配置好了").findViewById(R.id.item_course_details_discuss_delete_ll).getVisibility());
        click(row(list, "环境变量配置好了").findViewById(R.id.item_course_details_discuss_comment_ll));
        CourseDiscussReplyListActivity c = started(d, CourseDiscussReplyListActivity.class);
        int n = count("nodePosts", "nodeId", 1011, "parentId", 8101);
        // Deletes one comment inside the reply list, after the comment count has been taken from
        // the server.
        click(row(c.findViewById(R.id.course_discuss_reply_list_rlv), "记得重新打开终端").findViewById(R.id.item_course_discuss_reply_list_delete_iv));
        confirm();
        // The header's reply count drops by one once the deletion succeeds.
        waitUntil("comment removed", () -> title(c, R.id.course_discuss_reply_list_title).contains((n - 1) + "条回复"));
        // entry takes the full stored text, whereas the row lookups above match it without the
        // final punctuation.
        assertNull(entry("nodePosts", "记得重新打开终端。"));
        c.onBackPressed();
        // Passes the closed reply list's result back to the lesson screen, which then shows the
        // lowered count on the post.
        giveBack(d, c);
        assertEquals(String.valueOf(n - 1), comments(row(list, "环境变量配置好了")));

        click(row(list, "Mac上怎么安装JDK").findViewById(R.id.item_course_details_discuss_delete_ll));
        confirm();
        waitUntil("post removed", () -> !texts(list).contains("Mac上怎么安装JDK？"));
        assertNull(entry("nodePosts", "Mac上怎么安装JDK？"));
        // Deleting a post must also remove its reply from the table.
        assertNull(entry("nodePosts", "下载官方安装包即可。"));
    }

    @Test
    public void readAndAnswerCommentsOnAPost() {
        CourseDetailsActivity d = lesson("2021002", "第二章", "2.1 类与对象");
        RecyclerView list = posts(d);
        click(row(list, "模具和产品").findViewById(R.id.item_course_details_discuss_comment_ll));
        CourseDiscussReplyListActivity c = started(d, CourseDiscussReplyListActivity.class);
        RecyclerView cl = c.findViewById(R.id.course_discuss_reply_list_rlv);
        int n = count("nodePosts", "nodeId", 1021, "parentId", 8105);
        waitUntil("comments", () -> cl.getAdapter().getItemCount() == n);
        // A comment aimed at another user is shown with a reply prefix naming that user.
        assertTrue(texts(row(cl, "王五")).toString().contains("回复李四:"));

        tap(c, R.id.course_discuss_reply_list_reply_tv);
        write(c, started(c, ReplyActivity.class), "模具就是类");
        waitUntil("my comment", () -> title(c, R.id.course_discuss_reply_list_title).contains((n + 1) + "条回复"));
        // Answering a comment from its row, rather than from the header, sets that comment's
        // author as reUserId. The post stays as parentId, so every comment hangs directly from the
        // post.
        click(row(cl, "王五").findViewById(R.id.item_course_discuss_reply_list_comment_iv));
        write(c, started(c, ReplyActivity.class), "说得好");
        // n + 2 counts the comment written from the header plus this answer.
        waitUntil("answer", () -> cl.getAdapter().getItemCount() == n + 2);
        assertEquals(3, num(entry("nodePosts", "说得好"), "reUserId"));
        assertEquals(8105, num(entry("nodePosts", "说得好"), "parentId"));
        // The title bar's first ImageView acts as the back button.
        click(findFirst(c.findViewById(R.id.course_discuss_reply_list_title), ImageView.class)); // back
        giveBack(d, c);
        assertEquals(String.valueOf(n + 2), comments(row(list, "模具和产品")));
    }

    @Test
    public void editMyLessonPost() {
        CourseDetailsActivity d = lesson("2021003", "第一章", "1.1 开发环境搭建");
        RecyclerView list = posts(d);
        // The edit control is hidden on another user's post and shown on the account's own post.
        assertEquals(View.GONE, row(list, "环境变量配置好了").findViewById(R.id.item_course_details_discuss_edit_tv).getVisibility());
        click(row(list, "Mac上怎么安装JDK").findViewById(R.id.item_course_details_discuss_edit_tv));
        ReplyActivity edit = started(d, ReplyActivity.class);
        assertTrue(title(edit, R.id.reply_title).contains("编辑讨论"));
        // The editor opens filled with the post's current text.
        assertEquals("Mac上怎么安装JDK？", text(edit, R.id.reply_et));
        write(d, edit, "Mac上怎么安装JDK 17？");
        waitUntil("the edited post", () -> texts(list).contains("Mac上怎么安装JDK 17？"));
        // Saving an edit keeps the post's id, 8103, so the row is updated rather than a new one
        // added.
        assertEquals(8103, num(entry("nodePosts", "Mac上怎么安装JDK 17？"), "id"));
    }

    @Test
    public void doHomework() {
        CatalogActivity catalog = DiscussJobsTest.openCatalog("2021001");
        CourseDetailsActivity d = lesson(catalog, "第二章", "2.1 类与对象");
        RecyclerView list = tab(d, "作业", R.id.course_work_rlv);
        // Homework that has not started shows its state as a disabled label, so it cannot be
        // opened.
        TextView notYet = row(list, "类与对象实验报告").findViewById(R.id.item_course_test_review_tv);
        assertEquals("未开始", notYet.getText().toString());
        assertFalse(notYet.isEnabled());
        tap(row(list, "类与对象课后作业"), "作业回顾");
        WebViewActivity web = next(d, WebViewActivity.class);
        assertTrue(title(web, R.id.web_view_title).contains("作业"));
        // Reviewing homework opens the task page for the homework's id in a WebViewActivity.
        assertTrue(url(web).contains("/page/task?id=5001&"));

        // An expired homework asks first.
        CourseDetailsActivity d2 = lesson(catalog, "第二章", "2.2 继承与多态");
        // Tapping expired homework shows a titled confirmation first. The task page opens only
        // after confirm.
        tap(row(tab(d2, "作业", R.id.course_work_rlv), "继承练习"), "已过期");
        assertEquals("作业已过期", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        confirm();
        assertTrue(url(next(d2, WebViewActivity.class)).contains("/page/task?id=5002&"));
    }

    @Test
    public void takeAnExam() {
        CourseDetailsActivity d = lesson("2021001", "第二章", "2.1 类与对象");
        RecyclerView list = tab(d, "考试", R.id.course_exam_rlv);
        // An exam handed in but not yet marked shows its pending-review state in its row.
        assertTrue(texts(row(list, "第二章单元测验")).contains("待批阅"));
        // An expired exam also asks for confirmation before its task page, id 5104, opens.
        tap(row(list, "第二章随堂练习"), "已过期");
        assertEquals("考试已过期", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        confirm();
        WebViewActivity web = next(d, WebViewActivity.class);
        assertTrue(title(web, R.id.web_view_title).contains("考试"));
        assertTrue(url(web).contains("/page/task?id=5104&"));
    }

    @Test
    public void openALessonFile() {
        CourseDetailsActivity d = lesson("2021001", "第二章", "2.1 类与对象");
        RecyclerView list = tab(d, "资料", R.id.course_info_rlv);
        // row is called only for its lookup, so the code sample file must be listed.
        row(list, "示例代码");
        tap(row(list, "面向对象讲义"), "面向对象讲义");
        // The file opens in DocumentReaderActivity with its full URL on the test server and its
        // file name as extras.
        Intent open = shadowOf(d).getNextStartedActivity();
        assertEquals(DocumentReaderActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/files/oop-notes.pdf", open.getStringExtra("url"));
        assertEquals("oop-notes.pdf", open.getStringExtra("name"));
    }
}
