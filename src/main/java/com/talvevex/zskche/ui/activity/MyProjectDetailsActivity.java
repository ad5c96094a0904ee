package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.ListViewForScrollView;
import com.talvevex.zskche.view.RoundImageView;

import retrofit2.Call;
import retrofit2.Response;

public class MyProjectDetailsActivity extends BaseActivity {
    private String id;
    private ChannelOrderDetailsBean.DataBean mData;
    private TextView textAddRes, textProducedOrder;
    private CallPhoneDialog callPhoneDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_order_details);
        id = getIntent().getStringExtra("taskId");
        textAddRes = (TextView) findViewById(R.id.text_add_res);
        textProducedOrder = (TextView) findViewById(R.id.text_produced_order);
        findViewById(R.id.text_line).setVisibility(View.GONE);
        findViewById(R.id.civ_icon).setVisibility(View.GONE);
        findViewById(R.id.ll_xia_arrow).setVisibility(View.GONE);
        findViewById(R.id.ib_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    ChatUitls.goToChat(MyProjectDetailsActivity.this, mData.getCompany_id(), mData.getId(), mData.getCompany_name());
                }
            }
        });
        findViewById(R.id.ib_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    takePhone(mData.getTask_phone());
                }
            }
        });
        findViewById(R.id.text_cancle_new_order).setVisibility(View.GONE);
        findViewById(R.id.rl_btn_status).setVisibility(View.GONE);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rl_task_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    startActivity(new Intent(MyProjectDetailsActivity.this, BusTaskDetailActivity.class)
                            .putExtra("task_area_id", mData.getTask_origin_id()).putExtra("type", "BusinessTaskActivity"));
                }
            }
        });
        textAddRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                RetrofitUtils.getPubService().channelNoInterest(id).enqueue(actionCallBack());
            }
        });
        textProducedOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null) {
                    return;
                }
                if (mData.getStatus() == 1001) {
                    startActivity(new Intent(MyProjectDetailsActivity.this, UpdatePhoneActivity.class).putExtra("taskId", id).putExtra("type", "edit"));
                    return;
                }
                showLoadingDialog();
                if (mData.getChannel_confirmed() == 1) {
                    RetrofitUtils.getPubService().signContract(id).enqueue(actionCallBack());
                } else {
                    RetrofitUtils.getPubService().channelHasInterest(id).enqueue(actionCallBack());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initDate();
    }

    private void initDate() {
        showLoadingDialog();
        RetrofitUtils.getPubService().CMOrderDetails(id).enqueue(new RfCallBack<ChannelOrderDetailsBean>() {
            @Override
            public void onResponse(Call<ChannelOrderDetailsBean> call, Response<ChannelOrderDetailsBean> response) {
                dismissLoadingDialog();
                super.onResponse(call, response);
            }

            @Override
            public void MyonResponse(ChannelOrderDetailsBean data) {
                super.MyonResponse(data);
                if (data.getData() == null || data.getData().isEmpty()) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                loadDate(data.getData().get(0));
            }

            @Override
            public void onfail() {
                super.onfail();
                dismissLoadingDialog();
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
        textAddRes.setVisibility(View.GONE);
        textProducedOrder.setVisibility(View.VISIBLE);
        View bottom = findViewById(R.id.rl_btn_status);
        bottom.setVisibility(View.VISIBLE);
        if (data.getStatus() == 1000 && data.getChannel_confirmed() == 0) {
            textAddRes.setVisibility(View.VISIBLE);
            textAddRes.setText("无意向");
            textProducedOrder.setText("有意向");
        } else if (data.getStatus() == 1000 && data.getChannel_confirmed() == 1) {
            textProducedOrder.setText("签约");
        } else if (data.getStatus() == 1001) {
            textProducedOrder.setText("上传合同");
        } else {
            bottom.setVisibility(View.GONE);
        }
    }

    private void takePhone(String tel) {
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(this, tel);
            callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
                @Override
                public void LeaveSms() {
                }

                @Override
                public void Call(String phone) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
            });
        } else {
            callPhoneDialog.setPhone(tel);
        }
        callPhoneDialog.show();
        callPhoneDialog.settextHint("联系企业");
        callPhoneDialog.setLeaveSmsText("取消");
    }

    private RfCallBack<JsonObject> actionCallBack() {
        return new RfCallBack<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                super.onResponse(call, response);
            }

            @Override
            public void MyonResponse(JsonObject data) {
                super.MyonResponse(data);
                ToastUtils.showString(data.get("info").getAsString());
                if (data.get("status").getAsInt() == 1) {
                    initDate();
                }
            }

            @Override
            public void onfail() {
                super.onfail();
                dismissLoadingDialog();
            }
        };
    }
}
