/*
 * Shows the seller's order hub: three tappable counters (awaiting shipment, refund/after-sale, all
 * orders) and a dismissible hint bar. On creation it binds the views, wires the back button and
 * then fetches the seller summary once. The counters keep their layout text until that reply fills
 * them in. Each counter opens its own order list screen.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.HomeForSellerBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingOrderActivity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_wait_skip)
    TextView textWaitSkip;
    @BindView(R.id.text_after_sale)
    TextView textAfterSale;
    @BindView(R.id.text_all_order)
    TextView textAllOrder;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.ib_delete)
    ImageButton ibDelete;

    /**
     * ButterKnife.bind must run after setContentView, so the bound fields are non-null before
     * setClick and getData touch them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_order);
        ButterKnife.bind(this);
        setClick();
        getData();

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
        // The base status-bar setup runs first, then StatusBarUtil adjusts llRoot with an alpha of
        // 0.
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    /**
     * Only the four listed ids reach this switch. The delete button just hides the hint bar for
     * this screen instance and the choice is not stored anywhere.
     */
    @OnClick({R.id.text_wait_skip, R.id.text_after_sale, R.id.text_all_order, R.id.ib_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_wait_skip:
                gotoActivity(ShoppingOrderWaitShipActivity.class);
                break;
            case R.id.text_after_sale:
                gotoActivity(ShoppingBussinerOrderAfterSaleActivity.class);
                break;
            case R.id.text_all_order:
                gotoActivity(ShoppingOrderAllActivity.class);
                break;
            case R.id.ib_delete:
                llHint.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 数据获取
     */
    private void getData() {
        // The loading dialog shown here is dismissed on every path of the callback: null body,
        // non-1 status, success and network failure.
        showLoadingDialog();
        RetrofitUtils.getPubService().HomeForSeller().enqueue(new Callback<HomeForSellerBean>() {
            @Override
            public void onResponse(Call<HomeForSellerBean> call, Response<HomeForSellerBean> response) {
                // A reply with no body, which Retrofit gives for a non-2xx HTTP response, is
                // treated like a network error.
                if (response.body() == null) {
                    dismissLoadingDialog();
                    ToastUtils.showNetError();
                    return;
                }
                // Status 1 is the only success code. Any other status shows the server's info
                // message and leaves the counters unchanged.
                if (response.body().getStatus() != 1) {
                    dismissLoadingDialog();
                    ToastUtils.showString(response.body().getInfo());
                } else {
                    // Only the first element of the data list is used as the summary.
                    initData(response.body().getData().get(0));
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<HomeForSellerBean> call, Throwable t) {
                ToastUtils.showNetError();
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 页面展示数据
     */
    private void initData(HomeForSellerBean.DataBean data) {
        // Each label is the text followed by its count in parentheses, so a wait_ship_quantity of
        // 3 gives 待发货(3).
        textWaitSkip.setText("待发货(" + data.getWait_ship_quantity() + ")");
        textAfterSale.setText("退款/售后(" + data.getRefund_quantity() + ")");
        textAllOrder.setText("全部(" + data.getTotal_quantity() + ")");
    }
}
