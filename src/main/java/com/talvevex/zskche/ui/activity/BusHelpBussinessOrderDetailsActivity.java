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
import com.talvevex.zskche.dialog.NoGoldIntegrityDialog;
import com.talvevex.zskche.dialog.NoInterestDialog;
import com.talvevex.zskche.dialog.SendSignedDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.ListViewForScrollView;
import com.talvevex.zskche.view.RoundImageView;

import retrofit2.Call;
import retrofit2.Response;

public class BusHelpBussinessOrderDetailsActivity extends BaseActivity {
    private String id;
    private int IsIntegrity;
    private ChannelOrderDetailsBean.DataBean mData;
    private TextView textAddRes, textProducedOrder;
    private NoInterestDialog noInterestDialog;
    private SendSignedDialog sendSignedDialog;
    private NoGoldIntegrityDialog noGoldIntegrityDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_order_details);
        id = getIntent().getStringExtra("id");
        IsIntegrity = getIntent().getIntExtra("Is_integrity", 0);
        textAddRes = (TextView) findViewById(R.id.text_add_res);
        textProducedOrder = (TextView) findViewById(R.id.text_produced_order);
        findViewById(R.id.text_line).setVisibility(View.GONE);
        findViewById(R.id.civ_icon).setVisibility(View.GONE);
        findViewById(R.id.ll_xia_arrow).setVisibility(View.GONE);
        findViewById(R.id.ib_message).setVisibility(View.GONE);
        findViewById(R.id.ib_phone).setVisibility(View.GONE);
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
                    startActivity(new Intent(BusHelpBussinessOrderDetailsActivity.this, BusTaskDetailActivity.class)
                            .putExtra("task_area_id", mData.getTask_origin_id()).putExtra("type", "BusinessTaskActivity"));
                }
            }
        });
        textAddRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noInterest();
            }
        });
        textProducedOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null) {
                    return;
                }
                if (mData.getStatus() == 1000 || mData.getStatus() == 0) {
                    sendSigned();
                } else if (mData.getStatus() == 1001) {
                    startActivity(new Intent(BusHelpBussinessOrderDetailsActivity.this, UpdatePhoneActivity.class).putExtra("taskId", id).putExtra("type", "edit"));
                } else if (mData.getStatus() == 1005) {
                    payCommission();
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
        RetrofitUtils.getPubService().CompanyOrder(id).enqueue(new RfCallBack<ChannelOrderDetailsBean>() {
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
        switch (data.getStatus()) {
            case 0:
            case 1000:
                textAddRes.setVisibility(View.VISIBLE);
                textAddRes.setText("没有意向");
                textProducedOrder.setText("发送合约");
                break;
            case 1001:
                textProducedOrder.setText("上传合同");
                break;
            case 1005:
                textProducedOrder.setText("付佣金");
                break;
            default:
                bottom.setVisibility(View.GONE);
                break;
        }
    }

    private void noInterest() {
        if (noInterestDialog == null) {
            noInterestDialog = new NoInterestDialog(this);
        }
        noInterestDialog.show();
        noInterestDialog.setOnNoInterestCallBack(new NoInterestDialog.OnNoInterestCallBack() {
            @Override
            public void CancleReason(int type, String context) {
                showLoadingDialog();
                RetrofitUtils.getPubService().NoInterest(id, type + "", context).enqueue(actionCallBack());
            }
        });
    }

    private void sendSigned() {
        if (IsIntegrity == 3) {
            if (noGoldIntegrityDialog == null) {
                noGoldIntegrityDialog = new NoGoldIntegrityDialog(this);
            }
            noGoldIntegrityDialog.show();
            return;
        }
        if (sendSignedDialog == null) {
            sendSignedDialog = new SendSignedDialog(this);
        }
        sendSignedDialog.show();
        sendSignedDialog.CleanRemand();
        sendSignedDialog.setsetOnSendSignedCallBack(new SendSignedDialog.setOnSendSignedCallBack() {
            @Override
            public void SendSigned(String context) {
                showLoadingDialog();
                RetrofitUtils.getPubService().sendContract(id, context).enqueue(actionCallBack());
            }
        });
    }

    private void payCommission() {
        showLoadingDialog();
        RetrofitUtils.getPubService().payCommission(id).enqueue(actionCallBack());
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
