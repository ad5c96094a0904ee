/*
 * Shows one channel order, identified by the "taskId" extra, on top of ChannelOrderActivity. It
 * picks the action buttons from the order's status and channel_confirmed values. Each button sends
 * a matching request whose result goes through actionCallBack, except contract upload. The message
 * and phone buttons only act once mData has loaded.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ChannelOrderDetailsBean;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.utils.ChatUitls;

import retrofit2.Call;

public class MyProjectDetailsActivity extends ChannelOrderActivity {
    private CallPhoneDialog callPhoneDialog;

    @Override
    protected void setUp() {
        // id must be set here, because detailsCall and every action request read it.
        id = getIntent().getStringExtra("taskId");
        findViewById(R.id.ib_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mData is null until the details arrive, so taps made before then do nothing.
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
    }

    @Override
    protected Call<ChannelOrderDetailsBean> detailsCall() {
        return RetrofitUtils.getPubService().CMOrderDetails(id);
    }

    @Override
    protected void addResClick() {
        showLoadingDialog();
        // The "no interest" button is visible only for status 1000 with channel_confirmed 0, as
        // set in showButtons.
        RetrofitUtils.getPubService().channelNoInterest(id).enqueue(actionCallBack());
    }

    @Override
    protected void producedOrderClick(ChannelOrderDetailsBean.DataBean data) {
        // Matches the labels from showButtons. Status 1001 ("upload contract") goes to
        // uploadContract without a loading dialog. Status 1000 with channel_confirmed 1 ("sign")
        // calls signContract, and any other case ("interested") calls channelHasInterest.
        if (data.getStatus() == 1001) {
            uploadContract();
            return;
        }
        showLoadingDialog();
        if (data.getChannel_confirmed() == 1) {
            RetrofitUtils.getPubService().signContract(id).enqueue(actionCallBack());
        } else {
            RetrofitUtils.getPubService().channelHasInterest(id).enqueue(actionCallBack());
        }
    }

    @Override
    protected void showButtons(ChannelOrderDetailsBean.DataBean data, View bottom) {
        // Example: status 1000 with channel_confirmed 0 shows "no interest" and "interested".
        // Status 1001 shows "upload contract". Any combination not listed hides the whole bottom
        // bar.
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
        // The dialog is built once; later calls only replace its phone number.
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(this, tel);
            callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
                @Override
                public void LeaveSms() {
                }

                @Override
                public void Call(String phone) {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
            });
        } else {
            callPhoneDialog.setPhone(tel);
        }
        callPhoneDialog.show();
        // The hint and the relabelled left button ("cancel") are set again after each show.
        callPhoneDialog.settextHint("联系企业");
        callPhoneDialog.setLeaveSmsText("取消");
    }
}
