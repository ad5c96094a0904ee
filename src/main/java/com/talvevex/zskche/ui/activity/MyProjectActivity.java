package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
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
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.fragment.MyProjectFragment;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.widget.CitysPopup;
import com.talvevex.zskche.widget.MenuPopup;
import com.talvevex.zskche.widget.TradePopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class MyProjectActivity extends BaseActivity implements View.OnClickListener {
    public static final String[] TABS = {"全部", "待确认", "待签约", "待生成订单", "已达成"};
    public static final String[] TYPES = {MyProjectFragment.POSITION_ALL_ORDER, "1000", "1001", "1003", MyProjectFragment.POSITION_FINISH};
    private ArrayList<MyProjectFragment> fragments;
    private HashMap<String, Integer> unreadCounts = new HashMap<>();
    private SlidingTabLayout detailTab;
    private ViewPager detailPager;
    private TextView textCity, textChannel, textMultiple;
    private CitysPopup mCitysPopup;
    private TradePopup mTradePopup;
    private MenuPopup mMultiplesPopup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_project);
        HeadColumnView headColumnView = (HeadColumnView) findViewById(R.id.headColumnView);
        headColumnView.setTitle("我的项目");
        headColumnView.setRightTextContext("搜索");
        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(MyProjectSearchActivity.class);
            }
        });
        detailTab = (SlidingTabLayout) findViewById(R.id.detail_tab);
        detailPager = (ViewPager) findViewById(R.id.detail_pager);
        textCity = (TextView) findViewById(R.id.text_city);
        textChannel = (TextView) findViewById(R.id.text_channel);
        textMultiple = (TextView) findViewById(R.id.text_multiple);
        textCity.setOnClickListener(this);
        textChannel.setOnClickListener(this);
        textMultiple.setOnClickListener(this);
        fragments = new ArrayList<>();
        for (String type : TYPES) {
            fragments.add(MyProjectFragment.newInstance(type));
        }
        detailPager.setAdapter(new OrderPageAdapter(getSupportFragmentManager()));
        detailPager.setOffscreenPageLimit(1);
        detailTab.setViewPager(detailPager);
        getUnreadCounts();
    }

    private void getUnreadCounts() {
        RetrofitUtils.getPubService().countPerStatus("1", "1000,1001,1003").enqueue(new RfCallBack<UnreadMesCountsBean>() {
            @Override
            public void MyonResponse(UnreadMesCountsBean data) {
                super.MyonResponse(data);
                if (data.getStatus() != 1 || data.getData() == null || data.getData().isEmpty()) {
                    return;
                }
                UnreadMesCountsBean.DataBean counts = data.getData().get(0);
                unreadCounts.put(TYPES[1], toInt(counts.getValue1000()));
                unreadCounts.put(TYPES[2], toInt(counts.getValue1001()));
                unreadCounts.put(TYPES[3], toInt(counts.getValue1003()));
                for (int i = 1; i <= 3; i++) {
                    showCount(TYPES[i]);
                }
            }
        });
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showCount(String type) {
        int index = Arrays.asList(TYPES).indexOf(type);
        Integer count = unreadCounts.get(type);
        if (index < 0 || count == null) {
            return;
        }
        MsgView msgView = detailTab.getMsgView(index);
        if (count > 0) {
            msgView.setText(String.valueOf(count));
            msgView.setVisibility(View.VISIBLE);
        } else {
            detailTab.hideMsg(index);
        }
    }

    public void reduceUnReadMessage(String type) {
        Integer count = unreadCounts.get(type);
        if (count != null && count > 0) {
            unreadCounts.put(type, count - 1);
            showCount(type);
        }
    }

    private MyProjectFragment current() {
        return fragments.get(detailPager.getCurrentItem());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_city:
                if (mCitysPopup == null) {
                    mCitysPopup = new CitysPopup(this);
                    mCitysPopup.setOnMenuListener(new CitysPopup.onMenuPopupListener() {
                        @Override
                        public void menuItemClick(CityBean province, CityBean city, int position) {
                            textCity.setText(city.name.equals("全部") ? province.name : city.name);
                            current().getCityFilter(province.id, "0");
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
                            current().TradeFilter(trade1.id, trade2.id);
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
                            current().SortFilter(String.valueOf(position == 4 ? position + 2 : position + 1));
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

    private class OrderPageAdapter extends FragmentPagerAdapter {
        OrderPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TABS[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
