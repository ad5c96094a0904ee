/*
 * Shows the user's member state and lets them activate membership with points or switch to a paid
 * option. onCreate fills the header from intent extras and calls getMemberInfo, which stores the
 * server's data in memberInfo and shows the cost and the user's points. The activation button
 * depends on memberInfo: while it is null the button fetches again, otherwise it opens a dialog.
 * The dialog's callbacks either call integralPay or open OpenEMemberActivity. A successful
 * integralPay broadcasts its result and closes the screen.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.MemberInfoBean;
import com.talvevex.zskche.dialog.EnoughIntegralActivaionDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.utils.ToastUtils;

public class ActivationMemberActivity extends LoadingActivity {
    private TextView textNeedIntegral, textMyIntegral;
    /**
     * Stays null until a getMemberInfo response has status 1 and non-null data.
     */
    private MemberInfoBean.DataBean memberInfo;
    /**
     * Built on first use and then reused, so it keeps the integral value from the memberInfo
     * present when it was created.
     */
    private EnoughIntegralActivaionDialog activaionDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_member);
        // Falls back to the account's phone number when the name extra is missing or empty; the
        // state line shows the Level extra only when IsActivation is 1.
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.text_name)).setText(TextUtils.isEmpty(name) ? getAccount().getTelephone() : name);
        ((TextView) findViewById(R.id.text_member_state)).setText(getIntent().getIntExtra("IsActivation", 0) == 1
                ? "会员等级：" + getIntent().getStringExtra("Level") : "未激活会员");
        textNeedIntegral = (TextView) findViewById(R.id.text_need_integral);
        textMyIntegral = (TextView) findViewById(R.id.text_my_integral);
        findViewById(R.id.btn_activation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a failed load, the first tap retries the fetch instead of opening the
                // dialog, and the user must tap again once that fetch succeeds.
                if (memberInfo == null) {
                    getMemberInfo();
                } else {
                    showActivaionDialog();
                }
            }
        });
        getMemberInfo();
    }

    private void getMemberInfo() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getMemberInfo().enqueue(new LoadingCallBack<MemberInfoBean>() {
            @Override
            public void MyonResponse(MemberInfoBean body) {
                // Needs both status 1 and non-null data; otherwise only the server's info is
                // toasted and memberInfo keeps its previous value.
                if (body.getStatus() == 1 && body.getData() != null) {
                    memberInfo = body.getData();
                    textNeedIntegral.setText("激活会员需要消耗" + memberInfo.getIntegral() + "积分");
                    textMyIntegral.setText("我的积分：" + memberInfo.getScore());
                } else {
                    ToastUtils.showString(ActivationMemberActivity.this, body.getInfo());
                }
            }
        });
    }

    private void showActivaionDialog() {
        if (activaionDialog == null) {
            // The cost passed here is fixed for the dialog's lifetime because the dialog is
            // created only once.
            activaionDialog = new EnoughIntegralActivaionDialog(this, memberInfo.getIntegral());
            activaionDialog.setEnoughIntegralActivaionCallBck(new EnoughIntegralActivaionDialog.EnoughIntegralActivaionCallBck() {
                @Override
                public void UseIntegral() {
                    integralPay();
                }

                @Override
                public void UseMenoy() {
                    startActivity(new Intent(ActivationMemberActivity.this, OpenEMemberActivity.class));
                }
            });
        }
        activaionDialog.show();
    }

    private void integralPay() {
        showLoadingDialog();
        RetrofitUtils.getPubService().integralPay().enqueue(new LoadingCallBack<JsonObject>() {
            @Override
            public void MyonResponse(JsonObject body) {
                // On success the broadcast is sent before finish so listeners can update. A
                // failure response without info shows nothing.
                if (body.has("status") && body.get("status").getAsInt() == 1) {
                    ToastUtils.showString(ActivationMemberActivity.this, "会员激活成功");
                    sendBroadcast(new Intent().setAction("successful_interag_pay"));
                    finish();
                } else if (body.has("info")) {
                    ToastUtils.showString(ActivationMemberActivity.this, body.get("info").getAsString());
                }
            }
        });
    }
}
