/*
 * Robolectric tests of two widgets: the call dialog on a task cart row, and the three-column
 * region picker opened from the address form. The pick helper finds an item by name in one picker
 * column and clicks it, and picking province, city and county in turn fills the area field.
 */
package com.talvevex.zskche.shell;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.ui.activity.AddShoppingAddressActivity;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class WidgetsTest extends AppTest {

    @Test
    public void theCallDialogDialsTheNumberItShows() {
        login("0");
        // One cart task with a contact_phone, the number the dialog must show and dial.
        server.answer("ZS/cart/task", "{\"status\":1,\"data\":[{\"id\":\"21\",\"title\":\"门店招商\",\"contact_phone\":\"057188886666\"}]}");
        MainActivity activity = start(MainActivity.class);
        click(activity, R.id.rl_task_car);
        ViewGroup pager = (ViewGroup) activity.findViewById(R.id.main_pager);
        ListView list = null;
        // The pager's child pages are searched for the one whose BaseRefreshView has a list,
        // rather than assuming which child holds the cart page. The loop stops at the first match.
        for (int i = 0; i < pager.getChildCount() && list == null; i++) {
            BaseRefreshView bs = (BaseRefreshView) pager.getChildAt(i).findViewById(R.id.bsview);
            if (bs != null && bs.getmRefreshView() != null) list = bs.getmRefreshView().getRefreshableView();
        }
        // The first data row sits after the header views, at position getHeaderViewsCount().
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        click(row.findViewById(R.id.ib_phone));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("057188886666", ((TextView) dialog.findViewById(R.id.text_phone)).getText().toString());
        click(dialog.findViewById(R.id.text_call));
        Intent call = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_CALL.equals(call.getAction())) call = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:057188886666", call.getDataString());
        assertFalse(dialog.isShowing());
    }

    /**
     * Casts each adapter item to CityBean and clicks the first whose name matches exactly, passing
     * the index as both position and id. It throws AssertionError if no item matches, so the name
     * has to be present in that column.
     */
    private static void pick(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((CityBean) list.getAdapter().getItem(i)).name.equals(name)) {
                list.performItemClick(null, i, i);
                return;
            }
        throw new AssertionError("no " + name);
    }

    @Test
    public void theRegionPickerFillsProvinceCityAndCounty() {
        login("0");
        AddShoppingAddressActivity activity = start(AddShoppingAddressActivity.class);
        click(activity, R.id.edit_area);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        pick((ListView) content.findViewById(R.id.left_lv), "浙江省");
        pick((ListView) content.findViewById(R.id.middle_lv), "杭州市");
        pick((ListView) content.findViewById(R.id.right_lv), "西湖区");
        // The area field joins the three names with no separator, and the popup closes after the
        // county is picked.
        assertEquals("浙江省杭州市西湖区", text(activity, R.id.edit_area));
        assertFalse(popup.isShowing());
    }
}
