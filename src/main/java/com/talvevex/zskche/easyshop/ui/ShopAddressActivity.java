/*
 * Sets up a screen for shipping addresses around a pull-to-refresh list. onCreate adjusts the
 * window flags, inflates the layout and binds the list view through ButterKnife before initView
 * runs. setStatusBar makes the status bar transparent.
 */
package com.talvevex.zskche.easyshop.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.model.shopAddressData;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopAddressActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.easyshop_address_refreshview)
    PullToRefreshListView easyshop_address_refreshview;//收货地址

    private List<shopAddressData.AddressItemData> addressItemDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // FLAG_LAYOUT_IN_SCREEN and FLAG_LAYOUT_NO_LIMITS let the window lay out over the whole
        // screen, including the area under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.easyshop_shopcar_activity);
        // Must run after setContentView so the bound list view exists in the inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

    }

    private void initFrefreshView() {
    }

    private void getData() {
        RetrofitUtils.getPubService().getBroadMsg().
                enqueue(new Callback<HttpResult<String>>() {
                    @Override
                    public void onResponse(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {

                    }

                    @Override
                    public void onFailure(Call<HttpResult<String>> call, Throwable t) {

                    }
                });
    }

    @Override
    public void setStatusBar() {
        // Replaces the base activity's status-bar handling entirely, without calling super, and
        // sets a fully transparent status bar instead.
        StatusBarUtil.setTransparent(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
