/*
 * Shows a tabbed list of business orders, with order-status filters and a totals header showing a
 * resource count and a commission amount. initFragment builds five pages and links them to the tab
 * strip. initDate maps each tab index to the status string used for its summary request.
 * requestCommissionSummary fetches totals, shows them through setValues and caches them in hashMap
 * by tab index, so switching back to a tab reuses the cached totals. The city, channel and sort
 * popups pass their choices only to the first tab's fragment, which is why their filter bar is
 * visible only on that tab.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.CommissionSummaryBean;
import com.talvevex.zskche.bean.TradeBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.globe.GlobeConstants;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.AllBusOrderListFragment;
import com.talvevex.zskche.ui.fragment.WaitOrderCreateFragment;
import com.talvevex.zskche.widget.CitysPopup;
import com.talvevex.zskche.widget.MenuPopup;
import com.talvevex.zskche.widget.TradePopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class AllBusOrderListActivity extends BaseActivity {

    @BindView(R.id.detail_tab)
    SlidingTabLayout detailTab;
    @BindView(R.id.detail_pager)
    ViewPager detailPager;
    @BindView(R.id.text_all_res_nums)
    TextView textAllResNums;
    @BindView(R.id.text_all_menoy)
    TextView textAllMenoy;
    @BindView(R.id.text_city)
    TextView textCity;
    @BindView(R.id.text_channel)
    TextView textChannel;
    @BindView(R.id.text_multiple)
    TextView textMultiple;
    @BindView(R.id.ll_more)
    LinearLayout llMore;

    /**
     * Tab titles by page position. getPageTitle indexes this array up to getCount(), which is
     * fragments.size(), so it needs at least one entry per fragment, in the same order.
     */
    public final static String TABS[] = {"全部", "待生成订单", "双方确认", "待合约签立", "待签收佣金"};
    /**
     * Kept as fields so the popup listeners can send filters to allFrg after the pager is set up.
     */
    AllBusOrderListFragment allFrg, BothConfirmFrg, WaitSignedFrg, WaitReceiveCommissionFrg;
    WaitOrderCreateFragment WaitOrderFr;
    private ArrayList<BaseFragment> fragments;
    private CitysPopup mCitysPopup;
    private MenuPopup mMultiplesPopup;
    private TradePopup mTradePopup;

    /**
     * Status query per tab index. Index i here must match tab i in fragments, because
     * requestCommissionSummary receives a page position.
     */
    private List<String> listStatus;
    /**
     * Summary cache keyed by tab index. A null value means the tab has not loaded yet, or its last
     * response did not have status 1.
     */
    private HashMap<Integer, CommissionSummaryBean> hashMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_order_list);
        ButterKnife.bind(this);
        // initDate must run before requestCommissionSummary(0), because that call reads
        // listStatus.get(0). Tab 0 is the first page shown, so its totals are requested here
        // directly rather than through a page change.
        initFragment();
        initDate();
        requestCommissionSummary(0);
        // Sends a broadcast with only an action string and no extras.
        sendBroadcast(new Intent().setAction("task_center_all_order"));
    }


    private void initDate() {
        listStatus = new ArrayList<String>();
        hashMap = new HashMap<>();
        // Same status list that allFrg receives, so the header totals cover the same orders as the
        // first tab.
        listStatus.add("1000,1001,1002,1003,1005,1006,1007,1100,1101,1102");
        // Not a status list. requestCommissionSummary checks for this exact value and sends a
        // different request.
        listStatus.add("66666");
        listStatus.add("1000");
        listStatus.add("1001");
        listStatus.add("1005,1006,1007");
        // Puts null for keys 0 to 4 so every tab starts with no cached summary.
        for (int i = 0; i < listStatus.size(); i++) {
            hashMap.put(i, null);
        }
    }

    private void initFragment() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        // Each page fragment receives its status filter as a string. Tab 1 uses a separate
        // fragment type with "1003".
        allFrg = AllBusOrderListFragment.newInstance("1000,1001,1002,1003,1005,1006,1007,1100,1101,1102");
        WaitOrderFr=WaitOrderCreateFragment.newInstance("1003");
        BothConfirmFrg = AllBusOrderListFragment.newInstance("1000");
        WaitSignedFrg = AllBusOrderListFragment.newInstance("1001");
        WaitReceiveCommissionFrg = AllBusOrderListFragment.newInstance("1005,1006,1007");

        // The order added here sets the page positions, which the TABS titles and the listStatus
        // entries must follow.
        fragments.add(allFrg);
        fragments.add(WaitOrderFr);
        fragments.add(BothConfirmFrg);
        fragments.add(WaitSignedFrg);
        fragments.add(WaitReceiveCommissionFrg);
        // The adapter reads the fragments list, so the list is filled before it is attached.
        // setViewPager then takes its tab titles from getPageTitle.
        detailPager.setAdapter(new AllBusOrderListPageAdapter(getSupportFragmentManager()));
        detailTab.setViewPager(detailPager);
        detailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The filter bar shows only on tab 0, since all three popups filter only allFrg.
                llMore.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                // For example, going from tab 0 to tab 2 and back fetches tab 2 once. The return
                // to tab 0 draws its cached totals without a request.
                if (hashMap.get(i) == null) {
                    requestCommissionSummary(i);
                } else {
                    setValues(hashMap.get(i));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.title_back, R.id.text_city, R.id.text_channel, R.id.text_multiple})
    public void onClick(View view) {
        // The title_back view has no field in this class. It is bound only for this click handler.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.text_city:
                showCitysPopup();
                break;
            case R.id.text_channel:
                showTradePopup();
                break;
            case R.id.text_multiple:
                showMultiplesPupup();
                break;
        }
    }

    /**
     * 请求所有订单统计
     *
     * @param position
     */

    private void requestCommissionSummary(final int position) {
        // Each branch dismisses this dialog in both onFailure and MyonResponse.
        showLoadingDialog();
        // "66666" marks the tab that uses the car commission summary request
        if (listStatus.get(position).equals("66666")) {
            RetrofitUtils.getPubService().commissionCarSummary().enqueue(new RfCallBack<CommissionSummaryBean>() {
                @Override
                public void onFailure(Call<CommissionSummaryBean> call, Throwable t) {
                    super.onFailure(call, t);
                    dismissLoadingDialog();
                }

                @Override
                public void MyonResponse(CommissionSummaryBean data) {
                    super.MyonResponse(data);
                    try {
                        dismissLoadingDialog();
                        // Any other status leaves the cache entry null. The try block also catches
                        // a null data or an empty data list reaching setValues, before it is cached.
                        if (data.getStatus() == 1) {
                            setValues(data);
                            // The value is cached only after setValues succeeds. If setValues
                            // throws, the catch skips the put and the slot stays null, so the next
                            // visit to this tab requests again.
                            hashMap.put(position, data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Sends this tab's status list directly, for example "1005,1006,1007" for tab 4.
            RetrofitUtils.getPubService().commissionSummary(listStatus.get(position)).enqueue(new RfCallBack<CommissionSummaryBean>() {
                @Override
                public void onFailure(Call<CommissionSummaryBean> call, Throwable t) {
                    super.onFailure(call, t);
                    dismissLoadingDialog();
                }

                @Override
                public void MyonResponse(CommissionSummaryBean data) {
                    super.MyonResponse(data);
                    try {
                        dismissLoadingDialog();
                        if (data.getStatus() == 1) {
                            setValues(data);
                            hashMap.put(position, data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Overwrites the first tab's cached totals in place and redraws them. Does nothing until tab 0's
     * summary has loaded with at least one data item; an entry that never loaded is null.
     */
    public void ChangeCommissionSummary(String Resource_quantity, String Total_channel_commission) {
        if (hashMap.get(0) != null) {
            // Changes the cached bean in place, so a later return to tab 0 shows these values
            // instead of fetching again.
            hashMap.get(0).getData().get(0).setResource_quantity(Resource_quantity);
            hashMap.get(0).getData().get(0).setTotal_channel_commission(Total_channel_commission);
            setValues(hashMap.get(0));
        }
    }

    /**
     * Reads only the first item of the data list. The resource count is shown after the label
     * "所有资源数:", and the commission is turned into text by appending "".
     */
    private void setValues(CommissionSummaryBean commissionSummaryBean) {
        textAllResNums.setText("所有资源数:" + commissionSummaryBean.getData().get(0).getResource_quantity());
        textAllMenoy.setText(commissionSummaryBean.getData().get(0).getTotal_channel_commission() + "");
    }


    private void showCitysPopup() {
        // Each popup is built and given its listeners once, on the first click. Later clicks reuse
        // it.
        if (mCitysPopup == null) {
            mCitysPopup = new CitysPopup(this);
            mCitysPopup.setOnMenuListener(new CitysPopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(CityBean province, CityBean city, int position) {
                    // Choosing the city entry "全部" shows the province name instead of the city
                    // name.
                    if (city.name.equals("全部")) {
                        textCity.setText(province.name);
                    } else {
                        textCity.setText(city.name);
                    }
                    // Filters by province id with "0" as the second argument, whatever city was
                    // picked.
                    allFrg.getCityFilter(province.id, "0");
                }
            });
            mCitysPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    textCity.setTextColor(Color.BLACK);
                    textCity.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_normal), null);
                }
            });


        }
        // Each click toggles the popup. Showing it makes isShowing true, so the highlight below is
        // applied. Dismissing it runs the dismiss listener, which puts back the black text and the
        // normal arrow.
        if (!mCitysPopup.isShowing()) {
            mCitysPopup.showPopupAsDown(textCity);
        } else {
            mCitysPopup.dismiss();
        }
        if (mCitysPopup.isShowing()) {
            textCity.setTextColor(getResources().getColor(R.color.pop_item_textcolor));
            textCity.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_click), null);
        }

    }


    private void showTradePopup() {
        if (mTradePopup == null) {
            mTradePopup = new TradePopup(this);
            mTradePopup.setOnMenuListener(new TradePopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(TradeBean trade1, TradeBean trade2, int position) {
                    // The label shows only the first-level trade name, but both trade ids go to
                    // the filter.
                    textChannel.setText(trade1.name);
                    allFrg.TradeFilter(trade1.id, trade2.id);

                }
            });
            mTradePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    textChannel.setTextColor(Color.BLACK);
                    textChannel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_normal), null);
                }
            });

        }
        if (!mTradePopup.isShowing()) {
            mTradePopup.showAsDropDown(textChannel);
        } else {
            mTradePopup.dismiss();
        }
        if (mTradePopup.isShowing()) {
            textChannel.setTextColor(getResources().getColor(R.color.pop_item_textcolor));
            textChannel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_click), null);
        }
    }

    private void showMultiplesPupup() {
        if (mMultiplesPopup == null) {
            // The menu items come from GlobeConstants.multipless, in array order.
            mMultiplesPopup = new MenuPopup(this, Arrays.asList(GlobeConstants.multipless));
            mMultiplesPopup.setOnMenuListener(new MenuPopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(String value, int position) {

                    textMultiple.setText(value);
                    String ordertype;
                    // Maps the menu position to a sort code: position 0 gives "1", position 3
                    // gives "4", and position 4 gives "6", so "5" is never sent.
                    if (position == 4) {
                        ordertype = (position + 2) + "";
                    } else {
                        ordertype = (position + 1) + "";
                    }
                    allFrg.SortFilter(ordertype);
                }
            });
            mMultiplesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    textMultiple.setTextColor(Color.BLACK);
                    textMultiple.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_normal), null);
                }
            });

        }
        if (!mMultiplesPopup.isShowing()) {
            mMultiplesPopup.showAsDropDown(textMultiple);
        } else {
            mMultiplesPopup.dismiss();
        }
        if (mMultiplesPopup.isShowing()) {
            textMultiple.setTextColor(getResources().getColor(R.color.pop_item_textcolor));
            textMultiple.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_click), null);
        }

    }

    /**
     * Serves the prebuilt fragments from the list instead of creating new ones per position.
     */
    private class AllBusOrderListPageAdapter extends FragmentPagerAdapter {

        public AllBusOrderListPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TABS[position];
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
}
