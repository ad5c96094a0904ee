/*
 * Shows a two-tab product list with selling items first and warehouse items second, each tab a
 * ShoppingManageFragment created with status "1" or "0". setCounts rewrites the tab titles, and
 * onRefresh or app-wide broadcasts reload one fragment. Publishing opens only when the integrity
 * flag is 1. Otherwise a dialog offers a deposit payment screen, and a "pay_success" broadcast
 * sets the flag to 1.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.dialog.NotEnughIntegralActivaionDialog;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.ShoppingManageFragment;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingManageActivity extends BaseActivity {


    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.detail_tab)
    SlidingTabLayout detailTab;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.text_publish_shopping)
    TextView textPublishShopping;
    @BindView(R.id.detail_pager)
    ViewPager detailPager;
    public static final String[] TABS = {"出售中(10)", "仓库中(10)"};
    /**
     * Taken from the "Is_integrity" extra, -1 when absent; only 1 lets the publish button open the
     * publish screen.
     */
    private int Is_integrity;
    NotEnughIntegralActivaionDialog dialog;

    private ArrayList<BaseFragment> fragments;

    private List<String> tabList;

    ShoppingManageCastReceiver shoppingManageCastReceiver;
    ShoppingManageFragment sellingFragment, warehouseFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_manage);
        ButterKnife.bind(this);
        setClick();
        Is_integrity = getIntent().getIntExtra("Is_integrity", -1);
        initView();
        initBroadCast();

    }

    private void initBroadCast() {
        shoppingManageCastReceiver = new ShoppingManageCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("add_goods_success");
        intentFilter.addAction("pay_success");
        intentFilter.addAction("bussiner_edit_shopping_seller");
        intentFilter.addAction("bussiner_edit_shopping_warehouse");
        // Registered with the context rather than LocalBroadcastManager, so it receives these
        // actions sent app-wide through sendBroadcast; onDestroy unregisters it.
        registerReceiver(shoppingManageCastReceiver, intentFilter);
    }

    private void initView() {
        tabList = new ArrayList<>();
        tabList.add("出售中");
        tabList.add("仓库中");
        fragments = new ArrayList<>();
        // The fragment order must match tabList: index 0 is selling ("1") and index 1 is warehouse
        // ("0").
        sellingFragment = ShoppingManageFragment.newInstance("1");
        warehouseFragment = ShoppingManageFragment.newInstance("0");
        fragments.add(sellingFragment);
        fragments.add(warehouseFragment);

        detailPager.setAdapter(new TaskDetailPageAdapter(getSupportFragmentManager()));
        detailTab.setViewPager(detailPager);
    }

    /**
     * Overwrites both titles, then calls setViewPager again so the tab layout rebuilds its tabs
     * from getPageTitle. For example, setCounts("3", "5") turns the titles into the selling label
     * with "(3)" and the warehouse label with "(5)".
     */
    public void setCounts(String sellingCount, String warehouseCount) {
        tabList.set(0, "出售中(" + sellingCount + ")");
        tabList.set(1, "仓库中(" + warehouseCount + ")");
        detailTab.setViewPager(detailPager);
    }


    private void setClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    /**
     * Status 1 refreshes the warehouse fragment and any other value refreshes the selling one, so
     * onRefresh(1) reloads warehouse and onRefresh(0) reloads selling.
     */
    public void onRefresh(int stutas) {
        if (stutas == 1) {
            warehouseFragment.onRefresh();
        } else {
            sellingFragment.onRefresh();
        }
    }

    /**
     * Titles come from tabList and the count from fragments, so tabList needs at least as many
     * entries as fragments.
     */
    private class TaskDetailPageAdapter extends FragmentPagerAdapter {

        public TaskDetailPageAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shoppingManageCastReceiver != null) {
            unregisterReceiver(shoppingManageCastReceiver);
        }
    }

    @OnClick(R.id.text_publish_shopping)
    public void onClick() {
        if (Is_integrity == 1) {
            gotoActivity(PublicShoppingActivity.class);
        } else {
            initDialog();
        }
    }

    private void initDialog() {
        // Created once with its confirm callback; the hint texts are set again after each show.
        if (dialog == null) {
            dialog = new NotEnughIntegralActivaionDialog(this, "1");

            dialog.setAdequateIntegralActivaionCallBack(new NotEnughIntegralActivaionDialog.AdequateIntegralActivaionCallBack() {
                @Override
                public void Comfirm() {
                    startActivity(new Intent(ShoppingManageActivity.this, IntegrityGold1Activity.class));
                }

            });
        }
        dialog.show();
        dialog.ActivationMemberHint("请支付诚信金", true, "去支付");
        dialog.setBottomLeftHint("再看看");
    }


    private class ShoppingManageCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // "add_goods_success" has no branch of its own and falls through to the final else,
            // which refreshes the selling list.
            if (intent.getAction().equals("pay_success")) {
                Is_integrity = 1;
            } else if (intent.getAction().equals("bussiner_edit_shopping_seller")) {
                sellingFragment.onRefresh();

            } else if (intent.getAction().equals("bussiner_edit_shopping_warehouse")) {
                warehouseFragment.onRefresh();

            } else {
                sellingFragment.onRefresh();
            }
        }
    }
}
