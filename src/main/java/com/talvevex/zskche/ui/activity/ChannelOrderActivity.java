/*
 * Base screen that shows one order's details. Subclasses supply the details request, the bottom
 * buttons and what the add-resource and produce-order actions do. onCreate hides unused parts of
 * the shared layout, calls setUp(), then wires clicks. onResume reloads the details every time the
 * screen returns, and loadDate fills the views and stores the order in mData, which the click
 * handlers need before they act. Subclasses that send an action can use actionCallBack(), which
 * reloads after a successful reply so the screen shows the new state.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.LogisticsAdapter;
import com.talvevex.zskche.adapter.TaskCenterTowSmallAdapter2;
import com.talvevex.zskche.bean.ChannelOrderDetailsBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.ListViewForScrollView;
import com.talvevex.zskche.view.RoundImageView;

import retrofit2.Call;

public abstract class ChannelOrderActivity extends LoadingActivity {
    /**
     * Never assigned in this class; uploadContract() passes it on as the task id, so subclasses
     * must fill it.
     */
    protected String id;
    /**
     * Null until the first load succeeds; clicks that need order data do nothing while it is null.
     */
    protected ChannelOrderDetailsBean.DataBean mData;
    protected TextView textAddRes, textProducedOrder;

    /**
     * Called in onCreate after the header views are hidden and before the click listeners are set,
     * so before the first load in onResume.
     */
    protected abstract void setUp();

    /**
     * Called on every load, so it must return a new Call each time, since a Retrofit Call can be
     * enqueued only once.
     */
    protected abstract Call<ChannelOrderDetailsBean> detailsCall();

    protected abstract void addResClick();

    protected abstract void producedOrderClick(ChannelOrderDetailsBean.DataBean data);

    /**
     * Receives the bottom bar already made visible after each successful load, and runs again on
     * every reload.
     */
    protected abstract void showButtons(ChannelOrderDetailsBean.DataBean data, View bottom);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with another screen, so views this screen does not use are hidden
        // below.
        setContentView(R.layout.activity_bus_order_details);
        textAddRes = (TextView) findViewById(R.id.text_add_res);
        textProducedOrder = (TextView) findViewById(R.id.text_produced_order);
        findViewById(R.id.text_line).setVisibility(View.GONE);
        findViewById(R.id.civ_icon).setVisibility(View.GONE);
        findViewById(R.id.ll_xia_arrow).setVisibility(View.GONE);
        setUp();
        findViewById(R.id.text_cancle_new_order).setVisibility(View.GONE);
        // The bottom bar stays hidden until loadDate has data to show in it.
        findViewById(R.id.rl_btn_status).setVisibility(View.GONE);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the task the order came from; taps before the first load finishes are ignored.
        findViewById(R.id.rl_task_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    startActivity(new Intent(ChannelOrderActivity.this, BusTaskDetailActivity.class)
                            .putExtra("task_area_id", mData.getTask_origin_id()).putExtra("type", "BusinessTaskActivity"));
                }
            }
        });
        textAddRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addResClick();
            }
        });
        textProducedOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    producedOrderClick(mData);
                }
            }
        });
    }

    protected void uploadContract() {
        // Uses id, which only a subclass can set, as the taskId extra.
        startActivity(new Intent(this, UpdatePhoneActivity.class).putExtra("taskId", id).putExtra("type", "edit"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the order after returning from a screen that changed
        // it.
        initDate();
    }

    private void initDate() {
        showLoadingDialog();
        detailsCall().enqueue(new LoadingCallBack<ChannelOrderDetailsBean>() {
            @Override
            public void MyonResponse(ChannelOrderDetailsBean data) {
                super.MyonResponse(data);
                // A null or empty data list counts as a server error; when there are several
                // entries, only the first is shown.
                if (data.getData() == null || data.getData().isEmpty()) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                loadDate(data.getData().get(0));
            }
        });
    }

    private void loadDate(ChannelOrderDetailsBean.DataBean data) {
        mData = data;
        ((TextView) findViewById(R.id.text_task_hint)).setText("订单编号:" + data.getSn());
        findViewById(R.id.text_review_state).setVisibility(View.GONE);
        TextView state = (TextView) findViewById(R.id.text_review_state2);
        state.setVisibility(View.VISIBLE);
        state.setText(data.getStatus_desc());
        GlideUtils.loadNormalImgNoTitle(this, data.getTask_cover(), (RoundImageView) findViewById(R.id.iv_task_icon));
        ((TextView) findViewById(R.id.text_list_company_name)).setText(data.getTask_title());
        ((TextView) findViewById(R.id.text_company_schedule)).setText("招商进度" + data.getTask_progress());
        ((TextView) findViewById(R.id.text_ordered_count)).setText(data.getTask_ordered_count());
        ((TextView) findViewById(R.id.text_company_bounty)).setText(data.getChannel_commission());
        ((ListViewForScrollView) findViewById(R.id.list_logistics)).setAdapter(new LogisticsAdapter(this, data.getActivity_logs()));
        ((ListViewForScrollView) findViewById(R.id.list_res)).setAdapter(new TaskCenterTowSmallAdapter2(this, data.getResources(),
                data.getCompany_contract_images(), data.getChannel_contract_images()));
        // Add-resource is hidden and produce-order is shown on every load; showButtons runs
        // afterwards and can still change them.
        textAddRes.setVisibility(View.GONE);
        textProducedOrder.setVisibility(View.VISIBLE);
        View bottom = findViewById(R.id.rl_btn_status);
        bottom.setVisibility(View.VISIBLE);
        showButtons(data, bottom);
    }

    protected RfCallBack<JsonObject> actionCallBack() {
        // The reply is read as a raw JSON object with info and status fields; status 1 triggers a
        // full reload, so the buttons reflect the new order state.
        return new LoadingCallBack<JsonObject>() {
            @Override
            public void MyonResponse(JsonObject data) {
                super.MyonResponse(data);
                ToastUtils.showString(data.get("info").getAsString());
                if (data.get("status").getAsInt() == 1) {
                    initDate();
                }
            }
        };
    }
}
