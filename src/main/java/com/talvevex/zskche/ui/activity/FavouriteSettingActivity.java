/*
 * Lets the user pick industries of interest, uploads the choice and then moves on to the main
 * screen. onCreate loads the industry list through getTrades, which builds the list and its
 * adapter. Each row tap toggles a checkbox and records the choice in the adapter's selected map,
 * keyed by position. The complete button runs submit, which reads that map back against the same
 * list, sends the chosen ids joined by commas and moves on only on status 1. The skip text in the
 * header goes straight to the main screen without sending anything.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.TradeMultiAdapter;
import com.talvevex.zskche.bean.TradeBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouriteSettingActivity extends BaseActivity {
    private ListView listTrade;
    /**
     * Created only after the list loads; until then it is null.
     */
    private TradeMultiAdapter mAdapter;
    /**
     * Null until getTrades succeeds. Its indexes match the positions used as keys in the adapter's
     * selected map.
     */
    private ArrayList<TradeBean> mTradeList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_setting);
        HeadColumnView head = (HeadColumnView) findViewById(R.id.headColumnView);
        head.setRightTextContext("跳过");
        head.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMain();
            }
        });
        listTrade = (ListView) findViewById(R.id.list_trade);
        listTrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's tag is cast to the adapter's ViewHolder, and the checkbox is toggled
                // here rather than by its own click.
                TradeMultiAdapter.ViewHolder holder = (TradeMultiAdapter.ViewHolder) view.getTag();
                holder.cbTrade.toggle();
                // Stores the new state under the row position, so submit can read it back with the
                // same index.
                mAdapter.getmSelectedMap().put(position, holder.cbTrade.isChecked());
            }
        });
        findViewById(R.id.btn_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        getTrades();
    }

    private void getTrades() {
        showLoadingDialog();
        // Uses getService, while the other calls in this class use getPubService.
        RetrofitUtils.getService().getCate().enqueue(new Callback<HttpResult<TradeBean>>() {
            @Override
            public void onResponse(Call<HttpResult<TradeBean>> call, Response<HttpResult<TradeBean>> response) {
                dismissLoadingDialog();
                if (response.body() == null || response.body().data == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // A new adapter is built on every load, so any earlier selections are dropped.
                mTradeList = new ArrayList<>(response.body().data);
                mAdapter = new TradeMultiAdapter(FavouriteSettingActivity.this, mTradeList);
                listTrade.setAdapter(mAdapter);
            }

            @Override
            public void onFailure(Call<HttpResult<TradeBean>> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    private void submit() {
        ArrayList<String> ids = new ArrayList<>();
        // The null check covers a tap before the list has loaded: the loop is skipped and the
        // empty-selection toast is shown.
        for (int i = 0; mTradeList != null && i < mTradeList.size(); i++) {
            // Rows that were never tapped have no entry, so null counts as unchecked.
            Boolean checked = mAdapter.getmSelectedMap().get(i);
            if (checked != null && checked) {
                ids.add(mTradeList.get(i).id);
            }
        }
        if (ids.isEmpty()) {
            ToastUtils.showString(this, "请选择感兴趣的行业");
            return;
        }
        showLoadingDialog();
        // The ids are joined with commas; for example, ids "3" and "7" are sent as "3,7".
        RetrofitUtils.getPubService().submitFavouriteTrade(TextUtils.join(",", ids)).enqueue(new Callback<HttpResult>() {
            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // Only status 1 moves on. Any other status shows the server's message and keeps
                // the selection so the user can try again.
                if (response.body().status == 1) {
                    gotoMain();
                } else {
                    ToastUtils.showString(getApplicationContext(), response.body().info);
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    private void gotoMain() {
        // The flags clear the task, so this screen and the ones before it are not left on the back
        // stack; finish is called as well.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
