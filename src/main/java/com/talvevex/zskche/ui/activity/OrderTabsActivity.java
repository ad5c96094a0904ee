/*
 * Base screen with a tabbed pager that holds one fragment per order type, plus three dropdown
 * filters: city, trade category and sort order. Each filter acts on the fragment now on screen.
 * Subclasses set the layout, build each fragment, give the unread-count request and apply the
 * filters. onCreate builds the fragments in types order, so a tab index, a fragment index and a
 * types index all match. Unread counts are kept per type string in unreadCounts and shown as
 * badges on tabs 1 to 3. Subclasses can adjust those badges through reduceCount and addCount.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.TradeBean;
import com.talvevex.zskche.bean.UnreadMesCountsBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.globe.GlobeConstants;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.widget.CitysPopup;
import com.talvevex.zskche.widget.MenuPopup;
import com.talvevex.zskche.widget.TradePopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Call;

public abstract class OrderTabsActivity<F extends Fragment> extends BaseActivity implements View.OnClickListener {
    /**
     * tabs and types run in parallel. types needs at least four entries, because the counts
     * callback reads types[1] to types[3].
     */
    private final String[] tabs, types;
    private ArrayList<F> fragments;
    /**
     * Maps a type string to its unread count. A type without an entry, such as types[0] unless
     * addCount is used, shows no badge.
     */
    private HashMap<String, Integer> unreadCounts = new HashMap<>();
    private SlidingTabLayout detailTab;
    private ViewPager detailPager;
    private TextView textCity, textChannel, textMultiple;
    private CitysPopup mCitysPopup;
    private TradePopup mTradePopup;
    private MenuPopup mMultiplesPopup;

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    OrderTabsActivity(String[] tabs, String[] types) {
        this.tabs = tabs;
        this.types = types;
    }

    /**
     * Called before any findViewById in onCreate. It must set a layout that holds detail_tab,
     * detail_pager and the three filter texts.
     */
    protected abstract void setUpContent();

    protected abstract F newFragment(String type);

    protected abstract Call<UnreadMesCountsBean> countsCall();

    /**
     * Supplies the count for the fourth type. The second and third come from value1000 and
     * value1001.
     */
    protected abstract int lastCount(UnreadMesCountsBean.DataBean counts);

    protected abstract void cityFilter(F fragment, CityBean province, CityBean city);

    protected abstract void tradeFilter(F fragment, String catid, String twoCatid);

    protected abstract void sortFilter(F fragment, String ordertype);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContent();
        detailTab = (SlidingTabLayout) findViewById(R.id.detail_tab);
        detailPager = (ViewPager) findViewById(R.id.detail_pager);
        textCity = (TextView) findViewById(R.id.text_city);
        textChannel = (TextView) findViewById(R.id.text_channel);
        textMultiple = (TextView) findViewById(R.id.text_multiple);
        textCity.setOnClickListener(this);
        textChannel.setOnClickListener(this);
        textMultiple.setOnClickListener(this);
        fragments = new ArrayList<>();
        for (String type : types) {
            fragments.add(newFragment(type));
        }
        detailPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), tabs, fragments));
        // Keeps one page on each side of the current one in memory.
        detailPager.setOffscreenPageLimit(1);
        detailTab.setViewPager(detailPager);
        getUnreadCounts();
    }

    private void getUnreadCounts() {
        countsCall().enqueue(new RfCallBack<UnreadMesCountsBean>() {
            @Override
            public void MyonResponse(UnreadMesCountsBean data) {
                super.MyonResponse(data);
                // A non-1 status or empty data leaves the badges as they are.
                if (data.getStatus() != 1 || data.getData() == null || data.getData().isEmpty()) {
                    return;
                }
                UnreadMesCountsBean.DataBean counts = data.getData().get(0);
                // Counts from the server overwrite any that addCount or reduceCount set before the
                // reply arrived.
                unreadCounts.put(types[1], toInt(counts.getValue1000()));
                unreadCounts.put(types[2], toInt(counts.getValue1001()));
                unreadCounts.put(types[3], lastCount(counts));
                for (int i = 1; i <= 3; i++) {
                    showCount(types[i]);
                }
            }
        });
    }

    /**
     * A null or non-numeric value gives 0, since Integer.parseInt throws NumberFormatException for
     * both.
     */
    protected static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showCount(String type) {
        // The type's position in types is its tab index. An unknown type, or one with no count,
        // changes nothing.
        int index = Arrays.asList(types).indexOf(type);
        Integer count = unreadCounts.get(type);
        if (index < 0 || count == null) {
            return;
        }
        MsgView msgView = detailTab.getMsgView(index);
        // A positive count shows its number on the badge; zero hides the badge.
        if (count > 0) {
            msgView.setText(String.valueOf(count));
            msgView.setVisibility(View.VISIBLE);
        } else {
            detailTab.hideMsg(index);
        }
    }

    /**
     * Never goes below zero, and does nothing for a type with no count yet.
     */
    protected void reduceCount(String type) {
        Integer count = unreadCounts.get(type);
        if (count != null && count > 0) {
            unreadCounts.put(type, count - 1);
            showCount(type);
        }
    }

    /**
     * A missing count starts at 0, so the first addCount on a type gives 1.
     */
    protected void addCount(String type) {
        Integer count = unreadCounts.get(type);
        unreadCounts.put(type, (count == null ? 0 : count) + 1);
        showCount(type);
    }

    /**
     * Relies on fragments being in the same order as the pager's pages.
     */
    private F current() {
        return fragments.get(detailPager.getCurrentItem());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_city:
                // Each popup is built and gets its listener on the first tap only. Later taps
                // toggle it between shown and dismissed.
                if (mCitysPopup == null) {
                    mCitysPopup = new CitysPopup(this);
                    mCitysPopup.setOnMenuListener(new CitysPopup.onMenuPopupListener() {
                        @Override
                        public void menuItemClick(CityBean province, CityBean city, int position) {
                            // If the chosen city is "全部", the province name is shown in its place.
                            textCity.setText(city.name.equals("全部") ? province.name : city.name);
                            cityFilter(current(), province, city);
                        }
                    });
                }
                if (mCitysPopup.isShowing()) {
                    mCitysPopup.dismiss();
                } else {
                    mCitysPopup.showPopupAsDown(textCity);
                }
                break;
            case R.id.text_channel:
                if (mTradePopup == null) {
                    mTradePopup = new TradePopup(this);
                    mTradePopup.setOnMenuListener(new TradePopup.onMenuPopupListener() {
                        @Override
                        public void menuItemClick(TradeBean trade1, TradeBean trade2, int position) {
                            textChannel.setText(trade1.name);
                            // Only the first-level name is shown, but both ids go to the filter.
                            tradeFilter(current(), trade1.id, trade2.id);
                        }
                    });
                }
                if (mTradePopup.isShowing()) {
                    mTradePopup.dismiss();
                } else {
                    mTradePopup.showAsDropDown(textChannel);
                }
                break;
            case R.id.text_multiple:
                if (mMultiplesPopup == null) {
                    mMultiplesPopup = new MenuPopup(this, Arrays.asList(GlobeConstants.multipless));
                    mMultiplesPopup.setOnMenuListener(new MenuPopup.onMenuPopupListener() {
                        @Override
                        public void menuItemClick(String value, int position) {
                            textMultiple.setText(value);
                            // Turns the list position into the sort code: positions 0 to 3 give
                            // "1" to "4", and position 4 gives "6". For example, position 2 gives
                            // "3".
                            sortFilter(current(), String.valueOf(position == 4 ? position + 2 : position + 1));
                        }
                    });
                }
                if (mMultiplesPopup.isShowing()) {
                    mMultiplesPopup.dismiss();
                } else {
                    mMultiplesPopup.showAsDropDown(textMultiple);
                }
                break;
        }
    }
}
