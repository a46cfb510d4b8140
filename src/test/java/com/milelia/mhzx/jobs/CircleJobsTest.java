/*
 * Drives the circle feed through the real activities under Robolectric and, after each action,
 * checks both the screens and the fake server's "circle" table. Each test starts from openCircle,
 * which logs in, switches to the circle tab and waits until the feed adapter has rows. Rows are
 * then found by their visible text at the TALL height, so rows further down are laid out too.
 * Screens started from the feed are fetched with started, and their results are handed back with
 * giveBack. The test then re-reads the feed or comment list to see that counts followed the
 * change.
 */
package com.milelia.mhzx.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.foamtrace.photopicker.PhotoPickerActivity;
import com.milelia.mhzx.AppTest;
import com.milelia.mhzx.R;
import com.milelia.mhzx.activity.circle.CircleCommentActivity;
import com.milelia.mhzx.activity.circle.CircleCreateActivity;
import com.milelia.mhzx.activity.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The circle tab — feed with paging, new post with photos, likes, delete, comments and replies. */
public class CircleJobsTest extends AppTest {
    /**
     * Set by openCircle; every test reaches openCircle, directly or through openComments, before
     * using these two fields.
     */
    private HomeActivity home;
    private RecyclerView feed;
    private static final int TALL = 40000; // a list height that shows all rows

    /** Logs in and taps the third tab of the bottom bar; waits for the first page of the feed. */
    private void openCircle(String account) {
        home = login(account, "123456");
        tap(home, R.id.home_circle_ll);
        feed = home.findViewById(R.id.circle_rlv);
        // The null test comes first so the count is read only once an adapter is attached; a count
        // above zero marks the first page as arrived.
        waitUntil("the feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
    }

    /**
     * Counts the server's posts whose schoolId is the string "1001", which is the number of rows
     * the feed should reach once every page has loaded. The comparison is String.equals, so a
     * schoolId stored as a number would not be counted.
     */
    private static int schoolPosts() {
        int n = 0;
        for (Map<String, Object> p : server.table("circle")) if ("1001".equals(p.get("schoolId"))) n++;
        return n;
    }

    @Test
    public void browseFeedPageByPage() {
        openCircle("2021001");
        // The first page is expected to hold exactly ten rows.
        assertEquals(10, feed.getAdapter().getItemCount());
        // Scrolling to the bottom asks for page 2; the other school's post never shows.
        layout(feed, 1080, 600);
        feed.scrollBy(0, 100000);
        waitUntil("page 2", () -> feed.getAdapter().getItemCount() == schoolPosts());
        assertNotNull(row(feed, "校园生活分享 9", TALL));
        assertTrue(texts(row(feed, "今天的Java课太有意思了！", TALL)).contains("王五"));
        // Relaid at full height so that texts sees every row, not just those left in view after
        // scrolling.
        layout(feed, 1080, TALL);
        assertFalse(texts(feed).contains("实训周开始了"));
        // With both pages in, another scroll to the end must give the no-more-data toast instead
        // of a further page.
        feed.scrollBy(0, 100000);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createPostWithPhotos() throws Exception {
        openCircle("T1001");
        home.findViewById(R.id.circle_add_iv).performClick();
        CircleCreateActivity create = started(home, CircleCreateActivity.class);
        // Submitting while the text box is still empty must only toast the enter-content message.
        create.findViewById(R.id.circle_create_done_tv).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        type(create, R.id.circle_create_et, "运动会照片");
        RecyclerView grid = create.findViewById(R.id.circle_create_rlv);
        // The returned intent is the request sent to the photo picker: it asks for up to six
        // photos, and two generated PNGs come back.
        Intent pick = pickPhotos(create, grid, png("photo0.png", 40, 30), png("photo1.png", 41, 30));
        assertEquals(6, pick.getIntExtra(PhotoPickerActivity.EXTRA_SELECT_COUNT, 0));
        assertEquals(3, grid.getAdapter().getItemCount()); // two photos and the add tile

        create.findViewById(R.id.circle_create_done_tv).performClick();
        // Once the create screen's result reaches home, the new post must be the feed's row at
        // position 0.
        giveBack(home, create);
        View top = row(feed, "运动会照片", TALL);
        assertEquals(top, feed.getLayoutManager().findViewByPosition(0));
        // The thumbnail grid inside the feed row shows just the two photos, without the add tile
        // the create grid had.
        assertEquals(2, ((RecyclerView) top.findViewById(R.id.item_circle_thumb_rlv)).getAdapter().getItemCount());
        // The server keeps two image paths for the post, and the first must contain /uploads/.
        List<?> images = (List<?>) entry("circle", "运动会照片").get("images");
        assertEquals(2, images.size());
        assertTrue(String.valueOf(images.get(0)).contains("/uploads/"));
    }

    @Test
    public void likeFromTheFeed() {
        openCircle("2021001");
        View row = row(feed, "求组队参加编程比赛", TALL);
        // The seeded post starts with one like, so this user's like should make the label 2 and
        // the server's likes list two entries long.
        assertEquals("1", text(row, R.id.item_circle_praise_tv));
        row.findViewById(R.id.item_circle_praise_ll).performClick();
        // The row is looked up again inside the condition because the captured view may have been
        // rebound by the time the like returns.
        waitUntil("the like", () -> "2".equals(text(row(feed, "求组队参加编程比赛", TALL), R.id.item_circle_praise_tv)));
        assertTrue(row(feed, "求组队参加编程比赛", TALL).findViewById(R.id.item_circle_praise_iv).isSelected());
        assertEquals(2, ((List<?>) entry("circle", "求组队参加编程比赛").get("likes")).size());
        // A second like is refused by the server and its message shown.
        row(feed, "求组队参加编程比赛", TALL).findViewById(R.id.item_circle_praise_ll).performClick();
        // The refusal comes back from the server later, so this waits for the toast instead of
        // asserting at once.
        waitUntil("the refusal", () -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void likeFromThePostAndCountsFollowInTheFeed() {
        openCircle("T1002");
        // Tapping the row body, not its comment icon, also opens the post page.
        row(feed, "校园生活分享 2", TALL).performClick();
        CircleCommentActivity page = started(home, CircleCommentActivity.class);
        assertEquals("0", text(page, R.id.circle_comment_praise_tv));
        page.findViewById(R.id.circle_comment_praise_ll).performClick();
        waitUntil("the like", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(page, R.id.circle_comment_praise_tv));
        // The feed row shows 1 only after the post page's result has been given back to home.
        page.onBackPressed();
        giveBack(home, page);
        assertEquals("1", text(row(feed, "校园生活分享 2", TALL), R.id.item_circle_praise_tv));
    }

    @Test
    public void deleteMyPost() {
        openCircle("2021001");
        View mine = row(feed, "图书馆自习打卡", TALL);
        // The delete control is hidden on a post by another user.
        assertEquals(View.GONE, row(feed, "求组队参加编程比赛", TALL).findViewById(R.id.item_circle_delete_ll).getVisibility());
        int before = schoolPosts();
        // Waits for page 2 first, so the later count of before - 1 cannot be reached just because
        // a page is still loading.
        waitUntil("both pages", () -> feed.getAdapter().getItemCount() == before);
        mine.findViewById(R.id.item_circle_delete_ll).performClick();
        // Deletion asks first; confirm presses the dialog's button.
        assertEquals("确定要删除这条动态吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        waitUntil("the row removed", () -> feed.getAdapter().getItemCount() == before - 1);
        layout(feed, 1080, TALL);
        assertFalse(texts(feed).contains("图书馆自习打卡"));
        // entry returns null because the post is gone from the server's table.
        assertNull(entry("circle", "图书馆自习打卡"));
    }

    /** Opens post 901 from its comment icon and waits for its comments. */
    private CircleCommentActivity openComments(String account) {
        // Opens the post through its comment icon and waits for at least one comment, so callers
        // can count rows straight away.
        openCircle(account);
        row(feed, "今天的Java课太有意思了！", TALL).findViewById(R.id.item_circle_comment_ll).performClick();
        CircleCommentActivity page = started(home, CircleCommentActivity.class);
        RecyclerView list = page.findViewById(R.id.circle_comment_rlv);
        waitUntil("comments", () -> list.getAdapter().getItemCount() > 0);
        return page;
    }

    @Test
    public void readComments() {
        CircleCommentActivity page = openComments("T1002");
        RecyclerView list = page.findViewById(R.id.circle_comment_rlv);
        // The size of the server's comments list for the post is the expected row count and the
        // expected number in the count label.
        int count = ((List<?>) entry("circle", "今天的Java课太有意思了！").get("comments")).size();
        assertEquals(count, list.getAdapter().getItemCount());
        assertEquals(String.valueOf(count), text(page, R.id.circle_comment_count_tv));
        // A reply row reads as the reply prefix, then the replied-to user's name, then the text,
        // with no space in between.
        assertNotNull(row(list, "回复@王五同感", TALL));
        assertTrue(texts(page.getWindow().getDecorView()).contains("王五"));
    }

    @Test
    public void commentOnAPostAndTheFeedCountFollows() {
        CircleCommentActivity page = openComments("T1001");
        RecyclerView list = page.findViewById(R.id.circle_comment_rlv);
        int before = list.getAdapter().getItemCount();
        // Tapping the comment count opens the same create screen used for new posts, titled here
        // for a comment.
        page.findViewById(R.id.circle_comment_count_ll).performClick();
        CircleCreateActivity create = started(page, CircleCreateActivity.class);
        assertTrue(texts(create.getWindow().getDecorView()).contains("评论"));
        type(create, R.id.circle_create_et, "我也觉得");
        create.findViewById(R.id.circle_create_done_tv).performClick();
        giveBack(page, create);
        // A comment on the post is shown as a reply to the post's author, so the row text carries
        // that author's name.
        assertNotNull(row(list, "回复@王五我也觉得", TALL));
        assertEquals(String.valueOf(before + 1), text(page, R.id.circle_comment_count_top_tv));
        page.findViewById(R.id.circle_comment_praise_ll).performClick(); // a like redraws the post
        waitUntil("the like", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The count must still read before + 1 after the like's redraw, so the redraw uses the
        // updated count and not the one loaded when the page opened.
        assertEquals(String.valueOf(before + 1), text(page, R.id.circle_comment_count_top_tv));
        page.onBackPressed();
        giveBack(home, page);
        // The feed row's comment count follows as well once the post page's result is given back.
        assertEquals(String.valueOf(before + 1), text(row(feed, "今天的Java课太有意思了！", TALL), R.id.item_circle_comment_tv));
    }

    @Test
    public void replyToAComment() {
        CircleCommentActivity page = openComments("2021001");
        RecyclerView list = page.findViewById(R.id.circle_comment_rlv);
        // Tapping a comment row starts a reply to that comment's author.
        row(list, "回复@张三一起加油", TALL).performClick();
        CircleCreateActivity create = started(page, CircleCreateActivity.class);
        create.findViewById(R.id.circle_create_done_tv).performClick(); // no text: the server refuses
        waitUntil("the refusal", () -> "请输入内容".equals(ShadowToast.getTextOfLatestToast()));
        // A refused submit leaves the create screen open so the user can type and try again.
        assertFalse(create.isFinishing());
        type(create, R.id.circle_create_et, "谢谢支持");
        create.findViewById(R.id.circle_create_done_tv).performClick();
        giveBack(page, create);
        // The reply names the tapped comment's author, not the user that comment was addressed to.
        assertNotNull(row(list, "回复@王五谢谢支持", TALL));
        List<?> comments = (List<?>) entry("circle", "今天的Java课太有意思了！").get("comments");
        // The new comment is expected last in the list. Its reUserId is the tapped comment's
        // author (3) and its userId is the logged-in account (1).
        Map<?, ?> last = (Map<?, ?>) comments.get(comments.size() - 1);
        assertEquals(3L, ((Number) last.get("reUserId")).longValue());
        assertEquals(1L, ((Number) last.get("userId")).longValue());
    }
}
