/*
 * Checks that Gson reads the server's answer envelope into BaseDataBean<BaseResultBean<T>> the way
 * the screens do. It uses one success answer and two failure answers. The success test covers the
 * current and finished course lists, a nested enlist page with its own pageInfo, and the top-level
 * paging. The failure test shows that code and message still arrive while the result stays null.
 */
package com.milelia.mhzx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milelia.mhzx.bean.CourseBean;
import com.milelia.mhzx.bean.LearnNotifyBean;

import org.junit.Test;

public class BaseBeansTest {

    // An answer of /api/course/list.json as LearnFragment.getCourseList reads it.
    private static final String COURSE_LIST = "{\"_code\":0,\"msg\":\"成功\",\"status\":true,\"result\":{"
            + "\"list\":[{\"id\":12,\"name\":\"高等数学\",\"cover\":\"http://h/c.png\",\"teachers\":\"李老师\","
            + "\"progress\":0.25,\"startDate\":\"2023-03-01\",\"endDate\":\"2023-07-01\"}],"
            + "\"finish\":[{\"id\":3,\"name\":\"大学英语\",\"progress\":1}],"
            + "\"enlist\":{\"list\":[{\"id\":20,\"name\":\"线性代数\",\"sign\":1,\"signStartTime\":\"03-01\","
            + "\"signEndTime\":\"03-10\"}],\"pageInfo\":{\"page\":1,\"pageCount\":3}},"
            + "\"announcement\":{\"title\":\"期末考试安排\"},\"pageInfo\":{\"page\":1,\"pageCount\":2,\"recordsCount\":11}}}";

    @Test
    public void courseListAnswerIsReadLikeTheLearnScreen() {
        // An anonymous TypeToken subclass keeps the full nested generic type, so list elements
        // come back as CourseBean rather than as Gson's generic maps.
        BaseDataBean<BaseResultBean<CourseBean>> data = new Gson().fromJson(COURSE_LIST, new TypeToken<BaseDataBean<BaseResultBean<CourseBean>>>() {
        }.getType());
        assertEquals(0, data.get_code());
        assertTrue(data.isStatus());
        assertEquals("成功", data.getMsg());
        CourseBean course = data.getResult().getList().get(0);
        assertEquals("12", String.valueOf(course.getId()));
        assertEquals("高等数学", course.getName());
        assertEquals(0.25, course.getProgress(), 0.0001);
        assertEquals("2023-07-01", course.getEndDate());
        assertEquals("大学英语", data.getResult().getFinish().get(0).getName());
        CourseBean applying = data.getResult().getEnlist().getList().get(0);
        assertEquals(1, applying.getSign());
        assertEquals("03-01 - 03-10", applying.getSignStartTime() + " - " + applying.getSignEndTime());
        // There are two separate pageInfo objects: the enlist one with page count 3, and the
        // top-level one with page count 2 and 11 records.
        assertEquals(3, data.getResult().getEnlist().getPageInfo().getPageCount());
        assertEquals(2, data.getResult().getPageInfo().getPageCount());
        assertEquals(11, data.getResult().getPageInfo().getRecordsCount());

        // The same answer is parsed a second time with LearnNotifyBean as the element type, to
        // read the announcement's title.
        BaseDataBean<BaseResultBean<LearnNotifyBean>> dataAnnouncement = new Gson().fromJson(COURSE_LIST, new TypeToken<BaseDataBean<BaseResultBean<LearnNotifyBean>>>() {
        }.getType());
        assertEquals("期末考试安排", dataAnnouncement.getResult().getAnnouncement().getTitle());
    }

    @Test
    public void failureAnswerCarriesCodeAndMessageOnly() {
        // A failure answer that has no result key at all.
        String answer = "{\"_code\":9,\"msg\":\"课程不存在\",\"status\":false}";
        BaseDataBean<BaseResultBean<CourseBean>> data = new Gson().fromJson(answer, new TypeToken<BaseDataBean<BaseResultBean<CourseBean>>>() {
        }.getType());
        assertEquals(9, data.get_code());
        assertFalse(data.isStatus());
        assertEquals("课程不存在", data.getMsg());
        // A missing result key leaves the field null rather than an empty object.
        assertNull(data.getResult());

        // Parsed with the raw class and no type token. Only code and message are checked, since
        // this answer carries no status.
        BaseDataBean raw = new Gson().fromJson("{\"_code\":1,\"msg\":\"请重新登录\"}", BaseDataBean.class);
        assertEquals(1, raw.get_code());
        assertEquals("请重新登录", raw.getMsg());
    }
}
