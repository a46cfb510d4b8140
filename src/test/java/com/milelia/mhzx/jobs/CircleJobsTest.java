package com.milelia.mhzx.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foamtrace.photopicker.PhotoPickerActivity;
import com.milelia.mhzx.AppTest;
import com.milelia.mhzx.R;
import com.milelia.mhzx.activity.circle.CircleCommentActivity;
import com.milelia.mhzx.activity.circle.CircleCreateActivity;
import com.milelia.mhzx.activity.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Jobs 49–55: the circle tab — feed with paging, new post with photos, likes, delete, comments and replies. */
public class CircleJobsTest extends AppTest {
    private HomeActivity home;
    private RecyclerView feed;

    /** Logs in and taps the third tab of the bottom bar; waits for the first page of the feed. */
    private void openCircle(String account) {
        home = login(account, "123456");
        home.findViewById(R.id.home_circle_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        feed = home.findViewById(R.id.circle_rlv);
        waitUntil("the feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
    }

    /** The shown row of a list whose texts contain text (the list laid out tall enough to show all rows). */
    private static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitUntil("a row with " + text, () -> {
            lay(list, 40000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return (found[0] = list.getChildAt(i)) != null;
            }
            return false;
        });
        return found[0];
    }

    private static void lay(View list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen {@code from} started for result, started for real. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
            return r != null && (intent[0] = r.intent) != null;
        });
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void giveBack(Activity from, Activity child) {
        waitUntil(child.getClass().getSimpleName() + " finished", child::isFinishing);
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, Object> post(String content) {
        for (Map<String, Object> p : server.table("circle")) if (content.equals(p.get("content"))) return p;
        return null;
    }

    private static int schoolPosts() {
        int n = 0;
        for (Map<String, Object> p : server.table("circle")) if ("1001".equals(p.get("schoolId"))) n++;
        return n;
    }

    @Test
    public void browseFeedPageByPage() {
        openCircle("2021001");
        assertEquals(10, feed.getAdapter().getItemCount());
        // Scrolling to the bottom asks for page 2; the other school's post never shows.
        lay(feed, 600);
        feed.scrollBy(0, 100000);
        waitUntil("page 2", () -> feed.getAdapter().getItemCount() == schoolPosts());
        assertNotNull(row(feed, "校园生活分享 9"));
        assertTrue(texts(row(feed, "今天的Java课太有意思了！")).contains("王五"));
        lay(feed, 40000);
        assertFalse(texts(feed).contains("实训周开始了"));
        feed.scrollBy(0, 100000);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createPostWithPhotos() throws Exception {
        openCircle("T1001");
        home.findViewById(R.id.circle_add_iv).performClick();
        CircleCreateActivity create = started(home, CircleCreateActivity.class);
        create.findViewById(R.id.circle_create_done_tv).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.circle_create_et)).setText("运动会照片");
        RecyclerView grid = create.findViewById(R.id.circle_create_rlv);
        lay(grid, 1080);
        grid.getChildAt(0).findViewById(com.renvetix.lsxlibrary.R.id.item_upload_local_photo_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.renvetix.lsxlibrary.R.id.choose_picture_gallery_tv).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(6, pick.getIntExtra(PhotoPickerActivity.EXTRA_SELECT_COUNT, 0));
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            ImageIO.write(new BufferedImage(40 + i, 30, BufferedImage.TYPE_INT_RGB), "png", f);
            paths.add(f.getPath());
        }
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, grid.getAdapter().getItemCount()); // two photos and the add tile

        create.findViewById(R.id.circle_create_done_tv).performClick();
        giveBack(home, create);
        View top = row(feed, "运动会照片");
        assertEquals(top, feed.getLayoutManager().findViewByPosition(0));
        assertEquals(2, ((RecyclerView) top.findViewById(R.id.item_circle_thumb_rlv)).getAdapter().getItemCount());
        List<?> images = (List<?>) post("运动会照片").get("images");
        assertEquals(2, images.size());
        assertTrue(String.valueOf(images.get(0)).contains("/uploads/"));
    }

    @Test
    public void likeFromTheFeed() {
        openCircle("2021001");
        View row = row(feed, "求组队参加编程比赛");
        assertEquals("1", text(row, R.id.item_circle_praise_tv));
        row.findViewById(R.id.item_circle_praise_ll).performClick();
        waitUntil("the like", () -> "2".equals(text(row(feed, "求组队参加编程比赛"), R.id.item_circle_praise_tv)));
        assertTrue(row(feed, "求组队参加编程比赛").findViewById(R.id.item_circle_praise_iv).isSelected());
        assertEquals(2, ((List<?>) post("求组队参加编程比赛").get("likes")).size());
        // A second like is refused by the server and its message shown.
        row(feed, "求组队参加编程比赛").findViewById(R.id.item_circle_praise_ll).performClick();
        waitUntil("the refusal", () -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void likeFromThePostAndCountsFollowInTheFeed() {
        openCircle("T1002");
        row(feed, "校园生活分享 2").performClick();
        CircleCommentActivity page = started(home, CircleCommentActivity.class);
        assertEquals("0", text(page.getWindow().getDecorView(), R.id.circle_comment_praise_tv));
        page.findViewById(R.id.circle_comment_praise_ll).performClick();
        waitUntil("the like", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(page.getWindow().getDecorView(), R.id.circle_comment_praise_tv));
        page.onBackPressed();
        giveBack(home, page);
        assertEquals("1", text(row(feed, "校园生活分享 2"), R.id.item_circle_praise_tv));
    }

    @Test
    public void deleteMyPost() {
        openCircle("2021001");
        View mine = row(feed, "图书馆自习打卡");
        assertEquals(View.GONE, row(feed, "求组队参加编程比赛").findViewById(R.id.item_circle_delete_ll).getVisibility());
        int before = schoolPosts();
        waitUntil("both pages", () -> feed.getAdapter().getItemCount() == before);
        mine.findViewById(R.id.item_circle_delete_ll).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要删除这条动态吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the row removed", () -> feed.getAdapter().getItemCount() == before - 1);
        lay(feed, 40000);
        assertFalse(texts(feed).contains("图书馆自习打卡"));
        assertNull(post("图书馆自习打卡"));
    }

    /** Opens post 901 from its comment icon and waits for its comments. */
    private CircleCommentActivity openComments(String account) {
        openCircle(account);
        row(feed, "今天的Java课太有意思了！").findViewById(R.id.item_circle_comment_ll).performClick();
        CircleCommentActivity page = started(home, CircleCommentActivity.class);
        RecyclerView list = page.findViewById(R.id.circle_comment_rlv);
        waitUntil("comments", () -> list.getAdapter().getItemCount() > 0);
        return page;
    }

    @Test
    public void readComments() {
        CircleCommentActivity page = openComments("T1002");
        RecyclerView list = page.findViewById(R.id.circle_comment_rlv);
        int count = ((List<?>) post("今天的Java课太有意思了！").get("comments")).size();
        assertEquals(count, list.getAdapter().getItemCount());
        assertEquals(String.valueOf(count), text(page.getWindow().getDecorView(), R.id.circle_comment_count_tv));
        assertNotNull(row(list, "回复@王五同感"));
        assertTrue(texts(page.getWindow().getDecorView()).contains("王五"));
    }

    @Test
    public void commentOnAPostAndTheFeedCountFollows() {
        CircleCommentActivity page = openComments("T1001");
        RecyclerView list = page.findViewById(R.id.circle_comment_rlv);
        int before = list.getAdapter().getItemCount();
        page.findViewById(R.id.circle_comment_count_ll).performClick();
        CircleCreateActivity create = started(page, CircleCreateActivity.class);
        assertTrue(texts(create.getWindow().getDecorView()).contains("评论"));
        ((EditText) create.findViewById(R.id.circle_create_et)).setText("我也觉得");
        create.findViewById(R.id.circle_create_done_tv).performClick();
        giveBack(page, create);
        assertNotNull(row(list, "回复@王五我也觉得"));
        assertEquals(String.valueOf(before + 1), text(page.getWindow().getDecorView(), R.id.circle_comment_count_top_tv));
        page.onBackPressed();
        giveBack(home, page);
        assertEquals(String.valueOf(before + 1), text(row(feed, "今天的Java课太有意思了！"), R.id.item_circle_comment_tv));
    }

    @Test
    public void replyToAComment() {
        CircleCommentActivity page = openComments("2021001");
        RecyclerView list = page.findViewById(R.id.circle_comment_rlv);
        row(list, "回复@张三一起加油").performClick();
        CircleCreateActivity create = started(page, CircleCreateActivity.class);
        create.findViewById(R.id.circle_create_done_tv).performClick(); // no text: the server refuses
        waitUntil("the refusal", () -> "请输入内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(create.isFinishing());
        ((EditText) create.findViewById(R.id.circle_create_et)).setText("谢谢支持");
        create.findViewById(R.id.circle_create_done_tv).performClick();
        giveBack(page, create);
        assertNotNull(row(list, "回复@王五谢谢支持"));
        List<?> comments = (List<?>) post("今天的Java课太有意思了！").get("comments");
        Map<?, ?> last = (Map<?, ?>) comments.get(comments.size() - 1);
        assertEquals(3L, ((Number) last.get("reUserId")).longValue());
        assertEquals(1L, ((Number) last.get("userId")).longValue());
    }
}
