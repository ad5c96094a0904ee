/*
 * Order tab screen built on OrderTabsActivity. TABS and TYPES are parallel arrays, so the label at
 * index i belongs to the fragment type at the same index, and newFragment creates one
 * BusHelpBussinessTaskFragment for each type. countsCall fetches counts per status and lastCount
 * sums four of them. The filter hooks pass the city, trade and sort choices straight to the given
 * fragment.
 */
package com.talvevex.zskche.ui.activity;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.UnreadMesCountsBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.fragment.BusHelpBussinessTaskFragment;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;

public class BusHelpBussinessTaskActivity extends OrderTabsActivity<BusHelpBussinessTaskFragment> {
    public static final String[] TABS = {"全部", "待确认", "待签约", "待付佣", "已完成"};
    /**
     * Must keep the same length and order as TABS; both have five entries.
     */
    public static final String[] TYPES = {BusHelpBussinessTaskFragment.POSITION_ALL_ORDER, BusHelpBussinessTaskFragment.POSITION_WAIT_CONFIRM,
            BusHelpBussinessTaskFragment.POSITION_DEAL_ORDER, BusHelpBussinessTaskFragment.POSITION_WAIT_KOMMISSION, BusHelpBussinessTaskFragment.POSITION_FINISH};
    public int IsIntegrity;

    public BusHelpBussinessTaskActivity() {
        super(TABS, TYPES);
    }

    @Override
    protected void setUpContent() {
        setContentView(R.layout.activity_bus_help_bussiness_task);
        ((HeadColumnView) findViewById(R.id.headColumnView)).setTitle("订单管理");
        // Defaults to 0 when the extra is missing; it is read here and not in the constructor
        // because the Intent is only available once the activity is running.
        IsIntegrity = getIntent().getIntExtra("Is_integrity", 0);
    }

    @Override
    protected BusHelpBussinessTaskFragment newFragment(String type) {
        return BusHelpBussinessTaskFragment.newInstance(type);
    }

    @Override
    protected Call<UnreadMesCountsBean> countsCall() {
        return RetrofitUtils.getPubService().countPerStatus("3", "1000,1001,1003,1005,1006,1007");
    }

    @Override
    protected int lastCount(UnreadMesCountsBean.DataBean counts) {
        // Only statuses 1003, 1005, 1006 and 1007 are added, although countsCall also asks for
        // 1000 and 1001; for example, counts of 2, 1, 0 and 4 give 7.
        return toInt(counts.getValue1003()) + toInt(counts.getValue1005()) + toInt(counts.getValue1006()) + toInt(counts.getValue1007());
    }

    public void reduceUnReadMessage(String type, boolean isSendContract) {
        // The count for the given type is always reduced, and addCount for POSITION_DEAL_ORDER
        // runs only when isSendContract is true.
        reduceCount(type);
        if (isSendContract) {
            addCount(BusHelpBussinessTaskFragment.POSITION_DEAL_ORDER);
        }
    }

    @Override
    protected void cityFilter(BusHelpBussinessTaskFragment fragment, CityBean province, CityBean city) {
        // A city whose name is the same 全部 label used by the first tab is sent as id "0", and the
        // province id is passed unchanged.
        fragment.getCityFilter(province.id, city.name.equals("全部") ? "0" : city.id);
    }

    @Override
    protected void tradeFilter(BusHelpBussinessTaskFragment fragment, String catid, String twoCatid) {
        fragment.TradeFilter(catid, twoCatid);
    }

    @Override
    protected void sortFilter(BusHelpBussinessTaskFragment fragment, String ordertype) {
        fragment.SortFilter(ordertype);
    }
}
