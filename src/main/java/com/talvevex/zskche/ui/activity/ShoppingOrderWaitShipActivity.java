/*
 * Lists a seller's orders awaiting shipment, one pager page per entry from the
 * WaitShipListForSeller request, each page a ShoppingOrderWaitShipFragment built from the entry's
 * id and index. A shipping-company choice arrives as a local broadcast carrying a page position.
 * The receiver stores that position in fragmentPosition and then either opens the unified
 * send-goods dialog or writes the company name into that page's adapter. It also stores the
 * company id and order id on the fragment. The dialog callbacks read fragmentPosition to reach the
 * same fragment, so the broadcast or showCompanyDialog must set it before the dialog acts.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingOrderWaitShipBean;
import com.talvevex.zskche.bean.WaitShipListForSellerBean;
import com.talvevex.zskche.dialog.UniteSendGoodsDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.fragment.ShoppingOrderWaitShipFragment;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingOrderWaitShipActivity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Server entries in response order; pagerList keeps one fragment per entry in that same order,
     * so an entry's index in myList is also its page index.
     */
    private List<WaitShipListForSellerBean.DataBean> myList;
    private List<ShoppingOrderWaitShipFragment> pagerList;
    ShoppingOrderWaitShipFragment fragment;
    UniteSendGoodsDialog uniteSendGoodsDialog;
    ShoppingOrderWaitShipBroacstReciver broacstReciver;

    /**
     * Index into pagerList of the page the dialog callbacks act on; showCompanyDialog and the
     * broadcast receiver set it, and it starts at 0.
     */
    int fragmentPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_so_wait_ship_details);
        ButterKnife.bind(this);
        initView();
        initClick();
        // Only enqueues the request; fragments are added when the response arrives, so pagerList
        // stays empty until then.
        getData();
        // The dialog must exist before the receiver is registered, because the receiver calls show
        // on it.
        initDialog();
        initBoradCast();
    }


    private void initDialog() {
        if (uniteSendGoodsDialog == null) {
            uniteSendGoodsDialog = new UniteSendGoodsDialog(this);
        }
        // Both callbacks go through pagerList.get(fragmentPosition), so they act on whichever page
        // last opened the dialog or sent the broadcast.
        uniteSendGoodsDialog.UniteSendGoodsCallBack(new UniteSendGoodsDialog.UniteSendGoodsCallBack() {
            @Override
            public void TrafficComPanyName() {

                uniteSendGoodsDialog.dismiss();
                // Closes the dialog first, then has the current page's fragment run
                // getAllGoodsAdress.
                pagerList.get(fragmentPosition).getAllGoodsAdress();
            }

            @Override
            public void Confirm() {
                dismissLoadingDialog();
                // Copies the adapter's getIntList() values into the fragment's integers array just
                // before sending, so the send uses the list as it stands at the moment of the tap.
                pagerList.get(fragmentPosition).integers = pagerList.get(fragmentPosition).shoppingOrderWaitShipAdapter.getIntList().toArray(new Integer[0]);
                // Sends with the order id and company id that the broadcast receiver stored on the
                // fragment, plus the code and remark typed into the dialog.
                pagerList.get(fragmentPosition).SendShipShops(pagerList.get(fragmentPosition).orderId,
                        uniteSendGoodsDialog.getGoodsCode(),
                        pagerList.get(fragmentPosition).shipping_company_id,
                        uniteSendGoodsDialog.getRemaker());
            }
        });
    }

    private void initBoradCast() {
        broacstReciver = new ShoppingOrderWaitShipBroacstReciver();
        IntentFilter intentFilter = new IntentFilter();
        // Only this action is filtered; the sender must use the same string, and
        // LocalBroadcastManager delivers it only within this process.
        intentFilter.addAction("seletor_ship_goods_way");
        LocalBroadcastManager.getInstance(this).registerReceiver(broacstReciver, intentFilter);
    }

    private void initView() {
        pagerList = new ArrayList<>();
    }

    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().WaitShipListForSeller().enqueue(new Callback<WaitShipListForSellerBean>() {
            @Override
            public void onResponse(Call<WaitShipListForSellerBean> call, Response<WaitShipListForSellerBean> response) {
                dismissLoadingDialog();
                // Pages are built only for a non-null body whose status is 1; any other result
                // leaves the pager without an adapter.
                if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        myList = response.body().getData();
                        for (int i = 0; i < myList.size(); i++) {
                            // Example: entries with ids 31 and 47 give newInstance("31", 0) and
                            // newInstance("47", 1).
                            ShoppingOrderWaitShipFragment fragment = ShoppingOrderWaitShipFragment.newInstance(myList.get(i).getId() + "", i);
                            pagerList.add(fragment);
                        }
                        // The adapter is set once, after every fragment has been added, so
                        // getCount already sees the full list.
                        viewPager.setAdapter(new ShoppingOrderWaitShipAdapter(getSupportFragmentManager()));
                        viewPager.setCurrentItem(0);
                    }
                }
            }

            @Override
            public void onFailure(Call<WaitShipListForSellerBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Serves fragments straight from pagerList, so pager position n is pagerList.get(n).
     */
    private class ShoppingOrderWaitShipAdapter extends FragmentPagerAdapter {
        public ShoppingOrderWaitShipAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pagerList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pagerList.get(position);
        }
    }

    private void initClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Records which page asked for the dialog so that TrafficComPanyName and Confirm target that
     * page.
     */
    public void showCompanyDialog(int curremtfragmentPosition) {
        fragmentPosition = curremtfragmentPosition;
        uniteSendGoodsDialog.show();

    }

    /**
     * Dismisses the dialog and clears its fields with CleanDialog so the next opening starts
     * fresh.
     */
    public void hideComanyDialog(){
        if(uniteSendGoodsDialog !=null){
            uniteSendGoodsDialog.dismiss();
            uniteSendGoodsDialog.CleanDialog();
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the same LocalBroadcastManager instance used in initBoradCast.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broacstReciver);
    }

    private class ShoppingOrderWaitShipBroacstReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if ("seletor_ship_goods_way".equals(intent.getAction())) {
                String trfficName = intent.getStringExtra("trffic_name");

                int position;
                try {
                    // The position comes as a String extra; a missing or non-numeric value makes
                    // parseInt throw NumberFormatException, and the broadcast is then ignored.
                    position = Integer.parseInt(intent.getStringExtra("fragmentPositon"));
                } catch (NumberFormatException e) {
                    return;
                }
                // Example: with two pages, position 2 is out of range and the broadcast is dropped
                // before fragmentPosition changes.
                if (position < 0 || position >= pagerList.size()) {
                    return;
                }
                fragmentPosition = position;
                // When the fragment's ActchildPosition equals 9999, the name becomes the dialog's
                // company title; otherwise it is written into the adapter row at
                // ActcurrentPosition and ActchildPosition.
                if (pagerList.get(fragmentPosition).ActchildPosition == 9999) {
                    uniteSendGoodsDialog.show();
                    uniteSendGoodsDialog.CompanyTitle(trfficName);

                } else {
                    pagerList.get(fragmentPosition).shoppingOrderWaitShipAdapter.setSendGoodsCompanyName(
                            pagerList.get(fragmentPosition).ActcurrentPosition,
                            pagerList.get(fragmentPosition).ActchildPosition,
                            trfficName);
                }
                // Both branches then store the company id from the "id" extra and take the order
                // id from the first element of the fragment's bean data, turned into a String.
                pagerList.get(fragmentPosition).shipping_company_id = intent.getStringExtra("id");
                pagerList.get(fragmentPosition).orderId = pagerList.get(fragmentPosition).shoppingOrderWaitShipBean.getData().get(0).getId() + "";


            }
        }
    }
}
