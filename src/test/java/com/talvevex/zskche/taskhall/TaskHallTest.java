/*
 * Drives the task-browsing and task-search screens against canned server answers. Each test
 * registers a JSON reply for an endpoint, starts an activity and acts on its views, then checks
 * the form fields sent and the intent started. The static helpers find the first shown list in a
 * window, build a row view for an item index past any header rows, and read popup content; they
 * are public so other tests can reuse them.
 */
package com.talvevex.zskche.taskhall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.ui.activity.BusinessTaskActivity;
import com.talvevex.zskche.ui.activity.SearchBusTaskAct;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TaskHallTest extends AppTest {
    /**
     * One task record used by every test. Its task_area_id of 31 is what a row click must pass on,
     * and its num of 3 is what the row renders in its remaining-count label.
     */
    public static final String ROW = "{\"task_area_id\":\"31\",\"name\":\"净水器招商\",\"location\":\"杭州\",\"amount\":\"500\",\"num\":\"3\",\"hits\":\"12\"}";

    /**
     * Depth-first, pre-order search that returns the first view of the given type that is also
     * shown, so hidden lists are skipped. Returns null when nothing matches.
     */
    public static View find(View v, Class<?> type) {
        if (type.isInstance(v) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View l = find(((ViewGroup) v).getChildAt(i), type);
            if (l != null) return l;
        }
        return null;
    }

    public static ListView list(View v) {
        return (ListView) find(v, ListView.class);
    }

    public static View row(Activity a, int i) {
        return row(a.getWindow().getDecorView(), i);
    }

    /**
     * Builds a fresh row through the adapter with no convert view instead of reading an on-screen
     * child. The index is shifted past header rows: one header and i = 0 gives position 1.
     * Positions in the footer range or past the end give null.
     */
    public static View row(View root, int i) {
        ListView l = list(root);
        int p = l.getHeaderViewsCount() + i;
        return p < l.getAdapter().getCount() - l.getFooterViewsCount() ? l.getAdapter().getView(p, null, l) : null;
    }

    /**
     * Clicks with the same header-shifted position the adapter uses, so the activity's own item
     * listener starts the next screen.
     */
    void clickRow(Activity a, int i) {
        ListView l = list(a.getWindow().getDecorView());
        l.performItemClick(row(a, i), l.getHeaderViewsCount() + i, 0);
        settle();
    }

    /**
     * Content of the most recently shown popup; throws a NullPointerException if none has been
     * shown.
     */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void browseTasksFilteredBySortAndOpenOne() {
        server.answer("User/Public/task", "{\"status\":1,\"data\":[" + ROW + "]}");
        BusinessTaskActivity a = start(BusinessTaskActivity.class, new Intent().putExtra("cityName", "全国").putExtra("Parentid", "0").putExtra("cityID", "0"));
        assertEquals("1", request("User/Public/task").form.get("page"));
        click(a, R.id.text_multiple);
        ListView menu = (ListView) popup().findViewById(R.id.lv);
        menu.performItemClick(null, 1, 1);
        settle();
        assertEquals("最新发布", text(a, R.id.text_multiple));
        assertEquals("1", request("User/Public/task").form.get("order"));
        View row = row(a, 0);
        assertEquals("净水器招商", text(row, R.id.text_list_company_name));
        assertEquals("还剩3个", text(row, R.id.text_company_schedule));
        clickRow(a, 0);
        Intent next = started(a);
        assertEquals(BusTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("task_area_id"));
        assertEquals("BusinessTaskActivity", next.getStringExtra("type"));
    }

    @Test
    public void searchTasksByKeyword() {
        server.answer("User/Public/resultSearch", "{\"status\":1,\"data\":[" + ROW + "]}");
        SearchBusTaskAct a = start(SearchBusTaskAct.class);
        type(a, R.id.title_edit, "净水");
        click(a, R.id.title_search);
        assertEquals("净水", request("User/Public/resultSearch").form.get("keyword"));
        assertEquals("净水器招商", text(row(a, 0), R.id.text_list_company_name));
        clickRow(a, 0);
        assertEquals("31", started(a).getStringExtra("task_area_id"));
    }

    @Test
    public void aNewSearchStartsAtTheFirstPage() {
        // Fifteen copies of ROW give the first search a multi-row answer, so a pull-up has
        // something to page past.
        server.answer("User/Public/resultSearch", "{\"status\":1,\"data\":[" + String.join(",", Collections.nCopies(15, ROW)) + "]}");
        SearchBusTaskAct a = start(SearchBusTaskAct.class);
        type(a, R.id.title_edit, "净水");
        click(a, R.id.title_search);
        ((BaseRefreshView) a.findViewById(R.id.pullup_view)).getPullToRefreshListView().setRefreshing();
        settle();
        // request() is checked twice for this path with different values, so it must report the
        // latest call. Here that call is the refresh, asking for page 2.
        assertEquals("2", request("User/Public/resultSearch").form.get("p"));
        type(a, R.id.title_edit, "空气");
        click(a, R.id.title_search);
        // A new keyword resets paging, so the search asks for p 1 again instead of continuing at
        // 3.
        assertEquals("1", request("User/Public/resultSearch").form.get("p"));
    }
}
