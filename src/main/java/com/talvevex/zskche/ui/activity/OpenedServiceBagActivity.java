/*
 * Shows the titles and customer service number of an opened service package fetched from the
 * server, and offers a way onward and a dial option. onCreate binds the views and requests the
 * data. A status 1 response goes through InitData, which fills the labels and stores the phone
 * number. The confirm and back texts both open NewBusinessAssistantActivity with the account's
 * acc_type and finish this screen. Tapping the number shows a CallPhoneDialog that hands the
 * number to the system dialer.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.OpenedServiceBagBean;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenedServiceBagActivity extends BaseActivity {

    @BindView(R.id.text_max_title)
    TextView textMaxTitle;
    @BindView(R.id.text_small_title)
    TextView textSmallTitle;
    @BindView(R.id.text_mobile)
    TextView textMobile;
    @BindView(R.id.text_comfirm)
    TextView textComfirm;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Filled by InitData and handed to the dialog when it is created. The dialog is built only
     * once, so it keeps the value phone had at that first tap.
     */
    private String phone;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.text_back)
    TextView textBack;
    @BindView(R.id.text_details)
    TextView textDetails;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_service_bag);
        ButterKnife.bind(this);
        getData();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    /**
     * 获取数据
     */
    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().companyServerPackageTrue().enqueue(new Callback<OpenedServiceBagBean>() {
            @Override
            public void onResponse(Call<OpenedServiceBagBean> call, Response<OpenedServiceBagBean> response) {
                // Dismissed before the status check, so the dialog closes whatever the body holds.
                // On failure nothing else happens, and the labels keep their layout text.
                dismissLoadingDialog();
                if (response.body() != null && response.body().getStatus() == 1) {

                    InitData(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<OpenedServiceBagBean> call, Throwable t) {
                dismissLoadingDialog();

            }
        });
    }

    private void InitData(OpenedServiceBagBean.DataBean data) {
        textMaxTitle.setText(data.getMax_title());
        phone = data.getPhone();
        textSmallTitle.setText(data.getSmall_title());
        // The number is shown after a fixed label, so a phone of 123 displays as 平台统一客服电话：123.
        textMobile.setText("平台统一客服电话："+data.getPhone());
    }

    @OnClick({R.id.text_mobile, R.id.text_comfirm, R.id.text_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm and back fall through to the same navigation.
            case R.id.text_comfirm:
            case R.id.text_back:
                // The key and value arrays are parallel: the single key acc_type is paired with
                // the current account's acc_type.
                gotoLoginActivity(NewBusinessAssistantActivity.class, new String[]{"acc_type"}, new String[]{getAccount().getAcc_type()});

                finish();
                break;
            case R.id.text_mobile:
                // The dialog is built on the first tap and reused afterwards; its callback is
                // installed right after it is constructed.
                if (callPhoneDialog == null) {
                    callPhoneDialog = new CallPhoneDialog(this, phone);
                    initTakePhoneDialog();
                }
                callPhoneDialog.show();
                // These texts are set after show on every tap, so a reused dialog gets them too.
                callPhoneDialog.setLeaveSmsText("再想想");
                callPhoneDialog.settextHint("平台客服电话");
                break;
        }
    }

    CallPhoneDialog callPhoneDialog;

    private void initTakePhoneDialog() {
        // Call opens the dialer prefilled with the number the dialog passes back. ACTION_DIAL only
        // fills in the number, so the user still confirms the call in the dialer.
        callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
            @Override
            public void LeaveSms() {

            }

            @Override
            public void Call(String phone) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // For example, 123 becomes the URI tel:123.
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }
}
