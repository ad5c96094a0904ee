/*
 * Shows one company order's details on top of ChannelOrderActivity and turns the order's status
 * into actions. setUp reads the order id and the Is_integrity value from the launching Intent and
 * hides the message and phone buttons, and detailsCall loads the order with that id. showButtons
 * labels the bottom buttons from the status, and producedOrderClick branches on the same statuses,
 * so the two switches must stay in step. Each action shows the loading dialog and enqueues a
 * request whose reply goes to the shared actionCallBack().
 */
package com.talvevex.zskche.ui.activity;

import android.view.View;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ChannelOrderDetailsBean;
import com.talvevex.zskche.dialog.NoGoldIntegrityDialog;
import com.talvevex.zskche.dialog.NoInterestDialog;
import com.talvevex.zskche.dialog.SendSignedDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;

import retrofit2.Call;

public class BusHelpBussinessOrderDetailsActivity extends ChannelOrderActivity {
    /**
     * Read once in setUp from the Is_integrity extra, 0 when the extra is absent; sendSigned
     * compares it with 3 to choose which dialog opens.
     */
    private int IsIntegrity;
    private NoInterestDialog noInterestDialog;
    private SendSignedDialog sendSignedDialog;
    private NoGoldIntegrityDialog noGoldIntegrityDialog;

    @Override
    protected void setUp() {
        // id is the inherited field that detailsCall and all three requests send, so it has to be
        // filled here before any of them runs.
        id = getIntent().getStringExtra("id");
        IsIntegrity = getIntent().getIntExtra("Is_integrity", 0);
        findViewById(R.id.ib_message).setVisibility(View.GONE);
        findViewById(R.id.ib_phone).setVisibility(View.GONE);
    }

    @Override
    protected Call<ChannelOrderDetailsBean> detailsCall() {
        return RetrofitUtils.getPubService().CompanyOrder(id);
    }

    @Override
    protected void addResClick() {
        noInterest();
    }

    @Override
    protected void producedOrderClick(ChannelOrderDetailsBean.DataBean data) {
        // Status 0 and 1000 share the send-contract path, while 1001 and 1005 each get their own;
        // any other status does nothing here, matching showButtons, which hides the bottom bar for
        // those.
        if (data.getStatus() == 1000 || data.getStatus() == 0) {
            sendSigned();
        } else if (data.getStatus() == 1001) {
            uploadContract();
        } else if (data.getStatus() == 1005) {
            payCommission();
        }
    }

    @Override
    protected void showButtons(ChannelOrderDetailsBean.DataBean data, View bottom) {
        switch (data.getStatus()) {
            case 0:
            case 1000:
                // This case alone sets textAddRes visible in this class; its click goes to
                // addResClick and so to noInterest.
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
        // The dialog is built on first use and then reused; the callback is registered again on
        // every call, after show, and sends the chosen type as a string together with the entered
        // text.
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
        // When IsIntegrity is 3, only NoGoldIntegrityDialog opens and no contract is sent;
        // otherwise the reused SendSignedDialog has CleanRemand called on every opening before its
        // callback is set.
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
        // Unlike the other two actions, paying takes no dialog input and fires the request at
        // once.
        showLoadingDialog();
        RetrofitUtils.getPubService().payCommission(id).enqueue(actionCallBack());
    }
}
