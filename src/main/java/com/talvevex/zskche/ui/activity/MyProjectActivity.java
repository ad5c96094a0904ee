/*
 * Builds the "my projects" screen on top of OrderTabsActivity. It supplies five tab labels with
 * matching type strings, the layout and header with a search shortcut, one MyProjectFragment per
 * type, and the request for per-status counts. Filter callbacks are forwarded to whichever
 * fragment the base class passes in.
 */
package com.talvevex.zskche.ui.activity;

import android.view.View;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.UnreadMesCountsBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.fragment.MyProjectFragment;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;

public class MyProjectActivity extends OrderTabsActivity<MyProjectFragment> {
    public static final String[] TABS = {"全部", "待确认", "待签约", "待生成订单", "已达成"};
    /**
     * Five entries, in the same order as TABS; the middle three are the status codes also
     * requested in countsCall.
     */
    public static final String[] TYPES = {MyProjectFragment.POSITION_ALL_ORDER, "1000", "1001", "1003", MyProjectFragment.POSITION_FINISH};

    public MyProjectActivity() {
        super(TABS, TYPES);
    }

    @Override
    protected void setUpContent() {
        setContentView(R.layout.activity_my_project);
        HeadColumnView headColumnView = (HeadColumnView) findViewById(R.id.headColumnView);
        headColumnView.setTitle("我的项目");
        headColumnView.setRightTextContext("搜索");
        // The header's right-hand "search" text opens MyProjectSearchActivity.
        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(MyProjectSearchActivity.class);
            }
        });
    }

    @Override
    protected MyProjectFragment newFragment(String type) {
        return MyProjectFragment.newInstance(type);
    }

    @Override
    protected Call<UnreadMesCountsBean> countsCall() {
        // Requests the counts for statuses 1000, 1001 and 1003 in one call.
        return RetrofitUtils.getPubService().countPerStatus("1", "1000,1001,1003");
    }

    @Override
    protected int lastCount(UnreadMesCountsBean.DataBean counts) {
        // Only the 1003 count is used as the last count.
        return toInt(counts.getValue1003());
    }

    public void reduceUnReadMessage(String type) {
        // Forwards to the base class so a tab's count can be lowered by type.
        reduceCount(type);
    }

    @Override
    protected void cityFilter(MyProjectFragment fragment, CityBean province, CityBean city) {
        // Only the province id is forwarded; the city argument is ignored and "0" is sent in its
        // place.
        fragment.getCityFilter(province.id, "0");
    }

    @Override
    protected void tradeFilter(MyProjectFragment fragment, String catid, String twoCatid) {
        fragment.TradeFilter(catid, twoCatid);
    }

    @Override
    protected void sortFilter(MyProjectFragment fragment, String ordertype) {
        fragment.SortFilter(ordertype);
    }
}
