/*
 * Shows the outcome of signing up as an agent, fetched by the "proxyId" extra, which holds a task
 * order id. getData fills dataBean and shows the number, the code and the goods title. Only after
 * that does the share button build and show a share dialog for the order's share link. An order
 * whose inner status is not "1" toasts its message and closes the page.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.TaskOrderByTaskOrderBean;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.TitleBarView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 代理成功界面
 */
public class ProxySuccessActivity extends BaseActivity {

    @BindView(R.id.ttl)
    TitleBarView ttl;
    @BindView(R.id.tv_shuzi)
    TextView tvShuzi;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.tv_congratulations)
    TextView tvCongratulations;
    @BindView(R.id.img_tupian)
    ImageView imgTupian;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.btn_fx)
    Button btnFx;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;

    PartyShareDialog partyShareDialog;
    UMWeb web;
    /**
     * Task order id from the launching intent; ProxyGoodsDetailsActivity sends it from a sign-up
     * response or from its pay_success receiver.
     */
    private String proxyId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
        ButterKnife.bind(this);

        proxyId = getIntent().getStringExtra("proxyId");
        getData();
    }

    /**
     * Both the outer status (int 1) and the inner data status (string "1") must match before the
     * data is shown. A null body or a failed call toasts a service error. An outer status other
     * than 1 only closes the loading dialog and leaves the page unfilled.
     */
    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().TaskOrderByTaskOrderId(proxyId).enqueue(new Callback<TaskOrderByTaskOrderBean>() {
            @Override
            public void onResponse(Call<TaskOrderByTaskOrderBean> call, Response<TaskOrderByTaskOrderBean> response) {
                if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        if (response.body().getData().getStatus().equals("1")) {
                            dataBean = response.body().getData();
                            initData(response.body().getData());
                        } else {
                            ToastUtils.showString(response.body().getData().getMsg());
                            finish();
                        }
                    }
                } else {
                    ToastUtils.showServiceError(getApplicationContext());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<TaskOrderByTaskOrderBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    /**
     * Set only when the order loads with status "1"; onPenShare does nothing while it is null.
     */
    TaskOrderByTaskOrderBean.DataBean dataBean;

    /**
     * Shows the number and code as strings and puts the goods title in the title bar.
     */
    private void initData(TaskOrderByTaskOrderBean.DataBean data) {
        tvShuzi.setText(data.getNum() + "");
        tvYh.setText(data.getCode() + "");
        ttl.setTitleTitle(data.getGoods_title());
    }

    @OnClick({R.id.title_back, R.id.btn_fx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_fx:
                onPenShare();
                break;
        }
    }

    /**
     * Builds the UMWeb share content and the dialog once from the loaded order, and later taps
     * re-show that dialog. Choosing a platform shares the stored UMWeb, and the contacts option
     * opens ContactsFriendActivity.
     */
    public void onPenShare() {
        if (dataBean != null) {
            if (partyShareDialog == null) {
                web = new UMWeb(dataBean.getShare_url());
                web.setTitle(dataBean.getShare_title());//标题
                web.setThumb(new UMImage(ProxySuccessActivity.this, dataBean.getShare_img()));//缩略图
                web.setDescription(dataBean.getShare_content());//描述
                partyShareDialog = new PartyShareDialog(this, 6);
                partyShareDialog.show();
                partyShareDialog.setShareUrlandTitle("", "");
                partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                    @Override
                    public void Contacts() {
                        startActivity(new Intent(ProxySuccessActivity.this, ContactsFriendActivity.class));
                    }

                    @Override
                    public void Code() {

                    }

                    @Override
                    public void PartShare(SHARE_MEDIA share_media) {
                        partyShare(web, share_media);
                    }
                });
            } else {
                partyShareDialog.show();
            }
        }

    }

    /**
     * Keeps the base handling and toasts the platform name with a share-succeeded message.
     */
    @Override
    public void partyShareSuccess(SHARE_MEDIA share_media) {
        super.partyShareSuccess(share_media);
        ToastUtils.showString(ProxySuccessActivity.this, share_media + "分享成功!!!");
    }

    /**
     * Hands the result to UMShareAPI so a share that returns through an activity result can
     * complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }
}
