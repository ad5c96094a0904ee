/*
 * Shows courier tracking for one order. init reads the order id and a souce flag from the
 * launching intent, and restyles the header when the flag is "bussinees". getData then fetches
 * courier records and fills the status, company, tracking number, phone and a list of tracking
 * messages from the first record. The phone number from that record is kept in phoneStr and drives
 * the phone button, which either toasts that no number exists or opens a confirmation dialog that
 * hands the number to the system dialer. init must run before getData, since the request uses the
 * orderId that init reads.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.TrackLogisticsAdapter;
import com.talvevex.zskche.bean.OrderCourierBean;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.ListViewForScrollView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackLogisticsActivity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.iv_task_icon)
    ImageView ivTaskIcon;
    @BindView(R.id.text_logistics_status_hint)
    TextView textLogisticsStatusHint;
    @BindView(R.id.text_logistics_status)
    TextView textLogisticsStatus;
    @BindView(R.id.text_logistics_souce_hint)
    TextView textLogisticsSouceHint;
    @BindView(R.id.text_logistics_souce)
    TextView textLogisticsSouce;
    @BindView(R.id.text_logistics_code_hint)
    TextView textLogisticsCodeHint;
    @BindView(R.id.text_logistics_code)
    TextView textLogisticsCode;
    @BindView(R.id.text_official_phone_hint)
    TextView textOfficialPhoneHint;
    @BindView(R.id.text_official_phone)
    TextView textOfficialPhone;
    @BindView(R.id.ib_phone)
    ImageButton ibPhone;
    @BindView(R.id.rl_goods_details)
    RelativeLayout rlGoodsDetails;
    @BindView(R.id.lv_logistics)
    ListViewForScrollView lvLogistics;

    /**
     * Both come from intent extras in init and are null when the extra is absent; orderId is sent
     * unchanged as the courier request argument.
     */
    private String souce, orderId;

    TrackLogisticsAdapter mAdapter;
    /**
     * Created lazily on the first tap that has a number and then reused, so it keeps the number it
     * was built with.
     */
    CallPhoneDialog callPhoneDialog;
    /**
     * Stays null until a courier record with status 1 arrives, so taps before then, or after a
     * failed request, only show the no-number toast.
     */
    private String phoneStr;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.text_tag)
    TextView textTag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_logistics);
        ButterKnife.bind(this);
        init();

        // Runs after init so orderId is already read; the loading dialog shown inside is dismissed
        // in both the response and failure callbacks.
        getData();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    private void init() {
        souce = getIntent().getStringExtra("souce");
        orderId = getIntent().getStringExtra("orderId");
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ibPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneStr == null || phoneStr.isEmpty()) {
                    ToastUtils.showString("暂无电话号码");
                } else {
                    // The dialog and its dial callback are built only on the first tap with a
                    // number; later taps reuse the same instance.
                    if (callPhoneDialog == null && phoneStr != null && !phoneStr.isEmpty()) {
                        callPhoneDialog = new CallPhoneDialog(TrackLogisticsActivity.this, phoneStr);
                        initTakePhoneDialog();
                    }
                    callPhoneDialog.show();
                    // The hint and button texts are applied after show() on every tap, not only
                    // when the dialog is created.
                    callPhoneDialog.settextHint("提示");
                    callPhoneDialog.setPhoneHint("确定拨打电话: ");
                    callPhoneDialog.setLeaveSmsText("取消");
                }

            }
        });

        // The null check keeps a missing extra from throwing; only this exact value switches the
        // top strip, header, phone icon and tag icon to the alternate mipmaps.
        if (souce != null && souce.equals("bussinees")) {
            viewTop.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.icon_top_states_bule_bg));
            headColumnView.setBackground(R.mipmap.icon_top_bule_bg);
            ibPhone.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.icon_new_bussinees_phone));
            Drawable dwLeft = getResources().getDrawable(R.mipmap.icon_bule_vertical);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; with the default empty bounds the icon would not show.
            dwLeft.setBounds(0, 0, dwLeft.getMinimumWidth(), dwLeft.getMinimumHeight());
            textTag.setCompoundDrawables(dwLeft, null, null, null);
        }
    }

    private void initTakePhoneDialog() {
        callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
            @Override
            public void LeaveSms() {
            }

            @Override
            public void Call(String tel) {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call there.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + tel));
                startActivity(intent);
            }
        });
    }

    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getOrderCourier(orderId).enqueue(new Callback<OrderCourierBean>() {
            @Override
            public void onResponse(Call<OrderCourierBean> call, Response<OrderCourierBean> response) {
                dismissLoadingDialog();
                OrderCourierBean body = response.body();
                // The screen is updated only for a non-null body with status 1 and at least one
                // record, and only the first record is used. Any other outcome leaves the views
                // empty with the loading dialog hidden.
                if (body != null && body.getStatus() == 1
                        && body.getData() != null && !body.getData().isEmpty()) {
                    initData(body.getData().get(0));
                }
            }

            @Override
            public void onFailure(Call<OrderCourierBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    private void initData(OrderCourierBean.DataBean dataBean) {

        // Setting phoneStr here is what lets the phone button reach its dialog path.
        phoneStr = dataBean.getShip_tel();
        GlideUtils.loadNormalImg2(this, dataBean.getShip_img(), ivTaskIcon);
        textLogisticsStatus.setText(dataBean.getShip_status());
        textLogisticsSouce.setText(dataBean.getShip_company());
        textLogisticsCode.setText(dataBean.getShip_sn());
        textOfficialPhone.setText(dataBean.getShip_tel());
        // The adapter receives the record's message list together with the same souce flag read
        // from the intent.
        mAdapter = new TrackLogisticsAdapter(this, dataBean.getMessage(), souce);
        lvLogistics.setAdapter(mAdapter);
        // Scrolls the outer ScrollView to y = 20 once the list has been filled.
        scrollView.smoothScrollTo(0, 20);
    }
}
