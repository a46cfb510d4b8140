/*
 * Opens the school chooser from the login screen after adding three schools to the stub server. It
 * then reads each row's sort letter from the A–Z adapter and checks the order and the
 * first-position lookup, including the "#" group for a name that starts with digits.
 */
package com.milelia.mhzx.jobs;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.AppTest;
import com.milelia.mhzx.R;
import com.milelia.mhzx.activity.ChooseSchoolActivity;
import com.milelia.mhzx.activity.login.LoginActivity;
import com.renvetix.lsxlibrary.azlist.AZBaseAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The A–Z school list: grouped by the pinyin first letter, names without one under "#" ahead of the letters. */
public class SchoolListTest extends AppTest {

    @Test
    public void schoolsAreSortedAndGroupedByPinyinFirstLetter() {
        server.add("schools", Map.of("id", "1003", "name", "成都大学", "badge", "/img/badge-1001.png"));
        server.add("schools", Map.of("id", "1004", "name", "安徽学院", "badge", "/img/badge-1001.png"));
        server.add("schools", Map.of("id", "1005", "name", "123学院", "badge", "/img/badge-1001.png"));
        LoginActivity login = openApp();
        login.findViewById(R.id.login_choose_unit_ll).performClick();
        ChooseSchoolActivity choose = next(login, ChooseSchoolActivity.class);
        RecyclerView list = findFirst(choose.getWindow().getDecorView(), RecyclerView.class);
        // The list fills asynchronously and five rows are expected. None of the three schools
        // added here sorts under B or S, so those rows come from the server's own data.
        waitUntil("the school list", () -> list.getAdapter().getItemCount() == 5);
        AZBaseAdapter<?, ?> adapter = (AZBaseAdapter<?, ?>) list.getAdapter();
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) letters.add(adapter.getSortLetters(i));
        assertEquals(List.of("#", "A", "B", "C", "S"), letters);
        assertEquals(4, adapter.getSortLettersFirstPosition("S"));
        // A letter with no schools gives -1, not the nearest position.
        assertEquals(-1, adapter.getSortLettersFirstPosition("Z"));
    }
}
