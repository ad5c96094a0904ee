/*
 * Screen for an after-sale refund request on one order. It reads the order id and a mode string
 * from the launching Intent, and in the "WaitRefuonds" mode it hides the confirm button and fills
 * the form read-only from the server. In the other mode, tapping the shipping-company field opens
 * a picker activity, and its result sets shipping_company_id and the field's text in
 * onActivityResult. Confirm then posts the order id, that company id, the tracking number and the
 * remark. An accepted submit broadcasts "Goods_apply_refunds" and closes the screen.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ApplyRefundBySecondOrderIdBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyRefundsActivity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_send_company)
    TextView textSendCompany;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.edit_send_goods_codes)
    EditText editSendGoodsCodes;
    @BindView(R.id.edit_remaker)
    EditText editRemaker;
    @BindView(R.id.btn_comfirm)
    Button btnComfirm;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Order id from the "orderID" extra, sent with both the lookup request and the submit request.
     */
    private String orderID;
    /**
     * Mode string from the "Type" extra; only the value "WaitRefuonds" switches the screen to the
     * read-only view.
     */
    private String type;
    /**
     * Request code passed to startActivityForResult when opening the shipping-company picker, and
     * matched again in onActivityResult.
     */
    public static final int REQUEST_Traffic_Way=1;
    /**
     * Id of the picked shipping company as a string; it stays "" until the picker returns at least
     * one id, and doApplyRefund sends it as it is.
     */
    private String shipping_company_id="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refunds);
        ButterKnife.bind(this);
        orderID=getIntent().getStringExtra("orderID");//订单id
        type= getIntent().getStringExtra("Type");
        // In view mode the request already exists, so the submit button is hidden and the stored
        // values are loaded instead.
        if(type.equals("WaitRefuonds")){
            btnComfirm.setVisibility(View.GONE);
            getWaitRefundsInformation();
        }

        initClick();
    }

    /**
     * 获取申请信息
     */

    private void getWaitRefundsInformation() {
        // Loads the existing request for this order. Only status 1 disables the three fields and
        // fills them with company name, tracking number and remark; any other status leaves the
        // form as it is.
        RetrofitUtils.getPubService().getApplyRefundBySecondOrderId(orderID).enqueue(new Callback<ApplyRefundBySecondOrderIdBean>() {
            @Override
            public void onResponse(Call<ApplyRefundBySecondOrderIdBean> call, Response<ApplyRefundBySecondOrderIdBean> response) {
                if(response.body().getStatus()==1){
                    // A disabled view does not perform clicks, so the company field can no longer
                    // open the picker in view mode.
                    textSendCompany.setEnabled(false);//设置是否可以编辑文本
                    editSendGoodsCodes.setEnabled(false);//设置是否可以编辑文本
                    editRemaker.setEnabled(false);
                    textSendCompany.setText(response.body().getData().getShipping_company());
                    editSendGoodsCodes.setText(response.body().getData().getShipping_sn());
                    editRemaker.setText(response.body().getData().getContent());
                }
            }

            @Override
            public void onFailure(Call<ApplyRefundBySecondOrderIdBean> call, Throwable t) {
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    /**
     * The header's left button closes the screen without submitting anything.
     */
    private void initClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Makes the status bar translucent with alpha 0, passing llRoot as the view to adjust for
        // it.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picker results are ignored, so the previous company selection stays in place.
        if(resultCode==RESULT_OK) {
            switch (requestCode) {
                case REQUEST_Traffic_Way:
                    // The picker returns the display name under "trffic_name" and the selected ids
                    // as an integer list under "trffic_id".
                    String pickName = data.getStringExtra("trffic_name");
                    data.getStringExtra("trffic_Decp");
                    ArrayList<Integer>pickIds = data.getIntegerArrayListExtra("trffic_id");
                    // Only the first id is kept, matching the single selection asked for in
                    // onClick; a result of [7] gives shipping_company_id "7". An empty list keeps
                    // the earlier id, while the name text is still replaced.
                    if (pickIds.size() > 0) {
                        shipping_company_id="" + String.valueOf(pickIds.get(0));
                    }
                    textSendCompany.setText(pickName);
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * ButterKnife routes clicks on the company field and on the confirm button to this one
     * handler.
     */
    @OnClick({R.id.text_send_company, R.id.btn_comfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_send_company:
                Intent mIntent = new Intent(this, PublicShoppingTrafficWayActivity.class);
                mIntent.putExtra("MoreSeleter","0");//是否选择多个
                startActivityForResult(mIntent,REQUEST_Traffic_Way);
                break;
            case R.id.btn_comfirm://申请售后
                doApplyRefund();
                break;
        }
    }

    /**
     * 确定申请售后
     */

    private void doApplyRefund() {
        // The loading dialog is dismissed in both callbacks, so it closes whether the call
        // succeeds or fails.
        showLoadingDialog();
        // Tracking number and remark are trimmed before sending; shipping_company_id is "" here if
        // no company was picked.
        RetrofitUtils.getPubService().doApplyRefund(orderID,shipping_company_id,editSendGoodsCodes.getText().toString().trim(),editRemaker.getText().toString().trim()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if(response.body()==null){
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // The body is read as raw JSON: a "status" of 1 means accepted, and any other
                // value shows the server's "info" text as a toast while the screen stays open.
                int status = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                if(status==1){
                    // Announces the accepted request with the action "Goods_apply_refunds" before
                    // closing the screen.
                    sendBroadcast(new Intent().setAction("Goods_apply_refunds"));
                    finish();
                }else {
                    ToastUtils.showString(info);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }
}
