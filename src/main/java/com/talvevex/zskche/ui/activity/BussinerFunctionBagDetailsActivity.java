/*
 * Shows the details of the merchant's purchased service package, filled from one Retrofit request
 * started in onCreate. initData stores the returned record in MydataBean, and the phone and
 * online-chat buttons read it, so they do nothing until that request has succeeded. A "type" extra
 * of "2" swaps the bottom bar for the rlAtOnce row. Call requests open the system dialer through a
 * CallPhoneDialog that is built once and reused.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AppreciationServerPackageBean;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能包详情
 */
public class BussinerFunctionBagDetailsActivity extends BaseActivity {


    @BindView(R.id.text_back)
    TextView textBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.text_details)
    TextView textDetails;
    @BindView(R.id.text_service_bag_name)
    TextView textServiceBagName;
    @BindView(R.id.img_telephone)
    ImageView imgTelephone;
    @BindView(R.id.img_online_reserve)
    ImageView imgOnlineReserve;
    @BindView(R.id.rl_telephone)
    RelativeLayout rlTelephone;
    @BindView(R.id.rl_online_reserve)
    RelativeLayout rlOnlineReserve;
    @BindView(R.id.ib_next)
    ImageButton ibNext;
    @BindView(R.id.rl_at_once)
    RelativeLayout rlAtOnce;
    @BindView(R.id.text_telephone_number)
    TextView textTelephoneNumber;
    @BindView(R.id.text_order_person)
    TextView textOrderPerson;
    @BindView(R.id.text_at_once)
    TextView textAtOnce;
    @BindView(R.id.text_regist_phone)
    TextView textRegistPhone;
    @BindView(R.id.text_create_time)
    TextView textCreateTime;
    @BindView(R.id.text_pay_time)
    TextView textPayTime;
    @BindView(R.id.text_service_begin_time)
    TextView textServiceBeginTime;
    @BindView(R.id.text_service_end_time)
    TextView textServiceEndTime;
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.text_telephone_preview)
    TextView textTelephonePreview;
    @BindView(R.id.text_online_reserve)
    TextView textOnlineReserve;
    /**
     * Null when the extra is absent; only the value "2" changes the layout.
     */
    private String type;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Null until initData runs; the contact click branches check it before use.
     */
    AppreciationServerPackageBean.DataBean MydataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiner_function_bag_details);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        // The null check comes first, so a missing extra keeps the default layout instead of
        // throwing.
        if (type != null && type.equals("2")) {
            llBottom.setVisibility(View.GONE);
            rlAtOnce.setVisibility(View.VISIBLE);
        }
        getData();
    }

    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getServerPpackagePayInfo().enqueue(new Callback<AppreciationServerPackageBean>() {
            @Override
            public void onResponse(Call<AppreciationServerPackageBean> call, Response<AppreciationServerPackageBean> response) {
                dismissLoadingDialog();
                // The data is applied only when the response carries a body with data.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    initData(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<AppreciationServerPackageBean> call, Throwable t) {
                // Failure only dismisses the dialog; the fields keep their layout text and
                // MydataBean stays null, so the contact buttons stay inert.
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Keeps the record for the click handlers and copies its contact, order time and service
     * period fields into the views.
     */
    private void initData(AppreciationServerPackageBean.DataBean dataBean) {
        MydataBean = dataBean;
        textTelephoneNumber.setText(dataBean.getPhone());
        textOrderPerson.setText(dataBean.getName());
        textRegistPhone.setText(dataBean.getMobile());
        textCreateTime.setText(dataBean.getCreated_at());
        textPayTime.setText(dataBean.getUpdate_at());
        textServiceBeginTime.setText(dataBean.getServer_start_time());
        textServiceEndTime.setText(dataBean.getServer_end_time());
        // Appending an empty string makes the argument a String, so setText cannot treat the
        // charge as a resource id, which it would do for an int.
        textAccount.setText(dataBean.getServer_charge() + "");
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    @OnClick({R.id.text_back, R.id.ib_next, R.id.rl_telephone, R.id.rl_online_reserve, R.id.text_at_once})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_back:
                finish();
                break;
            case R.id.ib_next:
                //跳转到 功能包界面
                startActivity(new Intent(this, BussinerServiceBagActivity.class).putExtra("type", "3"));
                break;
            case R.id.rl_telephone:
                if (MydataBean == null) {
                    break;
                }
                // Built on the first tap with the phone number known at that moment; later taps
                // reuse the same dialog and number.
                if(callPhoneDialog==null){
                    callPhoneDialog=new CallPhoneDialog(this,MydataBean.getPhone());
                    initTakePhoneDialog();
                }
                callPhoneDialog.show();
                callPhoneDialog.setLeaveSmsText("再想想");
                callPhoneDialog.settextHint("平台客服电话");
                break;
            case R.id.rl_online_reserve:
                //联系客服
                if (MydataBean == null) {
                    break;
                }
               // Opens a chat with the package's IM user id turned into a string; the other two
               // arguments are passed empty.
               ChatUitls.goToChat(this,""+MydataBean.getIm_user_id(),"","");
                break;
            default:
                break;
        }
    }
    /**
     * Created lazily in onClick and kept for the rest of the activity.
     */
    CallPhoneDialog callPhoneDialog;
    /**
     * Called once right after the dialog is created; of the two callbacks only Call acts.
     */
    private void initTakePhoneDialog() {
        callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {

            @Override
            public void LeaveSms() {

            }

            @Override
            public void Call(String phone) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no CALL_PHONE permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }
}
