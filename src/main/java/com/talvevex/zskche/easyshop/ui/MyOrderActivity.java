/*
 * Shows the shop's orders as five tabs, each an OrderFragment inside a ViewPager that a
 * SlidingTabLayout labels. onCreate binds the views, registers a receiver for the pay_success,
 * Goods_Shopping_Appraise and Goods_Comfirm_Reward broadcasts, then builds the fragments and
 * adapter and opens the tab chosen by the "type" intent extra. Each received broadcast calls
 * onRefresh on one tab's fragment, and onDestroy unregisters the receiver.
 */
package com.talvevex.zskche.easyshop.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.fragment.OrderFragment;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.ArrayList;

/**
 * 店铺订单列表
 */

public class MyOrderActivity extends BaseActivity {

    /**
     * Tab labels indexed by pager position; the order must match fragmentList, because
     * getPageTitle reads this array with the same index that getItem uses for the list.
     */
    String[] oderStr = new String[]{"全部", "待付款", "待发货", "待收货", "待评价"};

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.detail_tab)
    SlidingTabLayout detailTab;
    @BindView(R.id.myorder_viewpager)
    ViewPager viewPager;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Each tab's fragment is also kept in its own field so the broadcast receiver can refresh one
     * specific tab without looking it up by index.
     */
    private OrderFragment allOrderFragment;
    private OrderFragment waitPayFragment;
    private OrderFragment waitSendOrderFragment;
    private OrderFragment waitShipOrderFragment;
    private OrderFragment EvaluationOrderFragment;
    private ArrayList<BaseFragment> fragmentList;
    /**
     * Index of the tab shown first; it stays 0, the first tab, unless the intent carries a "type"
     * extra.
     */
    private int showPosition = 0;
    MyOrderBoradCastReiver boradCastReiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easyshop_myorder_activity);
        ButterKnife.bind(this);
        // The receiver is registered before initView, but onReceive also runs on the main thread,
        // so no broadcast is handled until onCreate has finished creating the fragments it
        // refreshes.
        initBroadCastReiver();
        initView();
    }

    private void initBroadCastReiver() {
        boradCastReiver = new MyOrderBoradCastReiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");//支付成功BoroadCastReiver
        intentFilter.addAction("Goods_Shopping_Appraise");//评价成功BoroadCastReiver
        intentFilter.addAction("Goods_Comfirm_Reward");//确认收货BoroadCastReiver
        registerReceiver(boradCastReiver, intentFilter);
    }

    private void initView() {
        // The extra is a string holding a tab index, e.g. "2" opens the third tab. A non-numeric
        // value makes Integer.valueOf throw NumberFormatException, and an index outside 0 to 4 is
        // clamped by setCurrentItem to the nearest valid tab.
        if (getIntent().getStringExtra("type") != null) {
            showPosition = Integer.valueOf(getIntent().getStringExtra("type"));
        }
        fragmentList = new ArrayList<>();
        // The string passed to newInstance equals the index at which that fragment is added below,
        // "0" through "4".
        allOrderFragment = OrderFragment.newInstance("0");
        waitPayFragment = OrderFragment.newInstance("1");
        waitSendOrderFragment = OrderFragment.newInstance("2");
        waitShipOrderFragment = OrderFragment.newInstance("3");
        EvaluationOrderFragment = OrderFragment.newInstance("4");
        fragmentList.add(allOrderFragment);
        fragmentList.add(waitPayFragment);
        fragmentList.add(waitSendOrderFragment);
        fragmentList.add(waitShipOrderFragment);
        fragmentList.add(EvaluationOrderFragment);
        viewPager.setAdapter(new AllBusOrderListPageAdapter(getSupportFragmentManager()));
        // setViewPager must come after setAdapter, because the tab layout builds its tabs from the
        // adapter's count and page titles and refuses a pager with no adapter.
        detailTab.setViewPager(viewPager);
        viewPager.setCurrentItem(showPosition);
    }

    @Override
    public void setStatusBar() {
        // Runs the base activity's status-bar setup first, so the translucent style applied next
        // with llRoot is the last one set.
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    @OnClick({R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only the first time a position is needed; afterwards it
     * reuses that fragment from the FragmentManager and detaches pages that scroll away instead of
     * destroying them.
     */
    private class AllBusOrderListPageAdapter extends FragmentPagerAdapter {
        public AllBusOrderListPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab layout reads this for each label. The array has five entries, so a fragment
            // added to fragmentList without a matching title here would overflow this index.
            return oderStr[position];
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    /**
     * Routes each registered action to one fragment: pay_success to tab 1, Goods_Shopping_Appraise
     * to tab 4 and Goods_Comfirm_Reward to tab 3. No action refreshes the fragment at index 0.
     */
    private class MyOrderBoradCastReiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // The filter built in initBroadCastReiver admits only these three actions, so each
                // delivered intent matches one of the cases.
                switch (intent.getAction()) {
                    case "pay_success":
                        waitPayFragment.onRefresh();
                        break;
                    case "Goods_Shopping_Appraise":
                        EvaluationOrderFragment.onRefresh();
                        break;
                    case "Goods_Comfirm_Reward":
                        waitShipOrderFragment.onRefresh();
                        break;
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is required because a receiver still registered when the activity is
        // destroyed is leaked; the null check covers the field never having been assigned.
        if (boradCastReiver != null) {
            unregisterReceiver(boradCastReiver);
        }
    }
}
