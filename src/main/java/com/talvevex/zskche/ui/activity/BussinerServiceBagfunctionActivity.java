/*
 * Shows the service package a merchant has bought. onCreate binds the views and starts an
 * asynchronous fetch of the package info. When a non-empty reply arrives, initData fills three
 * quota sections (ads, task pushes and goods top placement) and a four-column grid of partners.
 * Each section has counters, a SpringProgressView and a status label, and a margin slides the
 * used-count label along the bar in proportion to usage. MydataBean is the state shared with
 * onClick, so the phone, chat and micro-site actions do nothing until a reply has been applied.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BussinerServiceBagFunctionAdapter;
import com.talvevex.zskche.bean.MyServicePackageInfoBean;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.SpringProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述：商家已购买的服务包界面
 */
public class BussinerServiceBagfunctionActivity extends BaseActivity {

    @BindView(R.id.text_back)
    TextView textBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.text_card)
    TextView textCard;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.text_number_grade)
    TextView textNumberGrade;
    @BindView(R.id.text_vip)
    TextView textVip;
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_online_reserve)
    TextView textOnlineReserve;
    @BindView(R.id.text_weizhan)
    TextView textWeizhan;
    @BindView(R.id.text_brand)
    TextView textBrand;
    @BindView(R.id.text_details)
    TextView textDetails;
    @BindView(R.id.text_ad_put_counts)
    TextView textAdPutCounts;
    @BindView(R.id.text_ad_unuserd_counts)
    TextView textAdUnuserdCounts;
    @BindView(R.id.progress_ad)
    SpringProgressView progressAd;
    @BindView(R.id.text_ad_alread_put_counts)
    TextView textAdAlreadPutCounts;
    @BindView(R.id.text_ad_lave_put_counts)
    TextView textAdLavePutCounts;
    @BindView(R.id.text_ad_place)
    TextView textAdPlace;
    @BindView(R.id.text_merchants_put_counts)
    TextView textMerchantsPutCounts;
    @BindView(R.id.text_merchants_unuserd_nums)
    TextView textMerchantsUnuserdNums;
    @BindView(R.id.progress_merchants)
    SpringProgressView progressMerchants;
    @BindView(R.id.text_merchants_alread_put_counts)
    TextView textMerchantsAlreadPutCounts;
    @BindView(R.id.text_merchants_lave_put_counts)
    TextView textMerchantsLavePutCounts;
    @BindView(R.id.text_merchants_title)
    TextView textMerchantsTitle;
    @BindView(R.id.text_shopping_put_counts)
    TextView textShoppingPutCounts;
    @BindView(R.id.text_shopping_unuserd_nums)
    TextView textShoppingUnuserdNums;
    @BindView(R.id.progress_shopping)
    SpringProgressView progressShopping;
    @BindView(R.id.text_shopping_alread_put_counts)
    TextView textShoppingAlreadPutCounts;
    @BindView(R.id.text_shopping_lave_put_counts)
    TextView textShoppingLavePutCounts;
    @BindView(R.id.text_shopping_title)
    TextView textShoppingTitle;
    @BindView(R.id.rl_telephone)
    RelativeLayout rlTelephone;
    @BindView(R.id.text_telephone_preview)
    TextView textTelephonePreview;
    @BindView(R.id.text_telephone_number)
    TextView textTelephoneNumber;
    @BindView(R.id.img_telephone)
    ImageView imgTelephone;

    @BindView(R.id.rl_online_reserve)
    RelativeLayout rlOnlineReserve;
    @BindView(R.id.text_order_details)
    TextView textOrderDetails;
    @BindView(R.id.img_online_reserve)
    ImageView imgOnlineReserve;
    @BindView(R.id.text_remove_intent)
    TextView textRemoveIntent;
    @BindView(R.id.text_ad_total_nums)
    TextView textAdTotalNums;
    @BindView(R.id.text_merchants_total_nums)
    TextView textMerchantsTotalNums;
    @BindView(R.id.text_shopping_total_nums)
    TextView textShoppingTotalNums;
    @BindView(R.id.recview)
    RecyclerView Myrecview;
    @BindView(R.id.text_shopping_status)
    TextView textShoppingStatus;
    @BindView(R.id.text_merchants_status)
    TextView textMerchantsStatus;
    @BindView(R.id.text_ad_status)
    TextView textAdStatus;
    @BindView(R.id.text_remove_intent_stutas)
    TextView textRemoveIntentStutas;

    BussinerServiceBagFunctionAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    //电话弹窗
    CallPhoneDialog callPhoneDialog;

    /**
     * Set only in initData. It stays null until a response with at least one data entry arrives,
     * which is why the click cases that read it check for null first.
     */
    MyServicePackageInfoBean.DataBean MydataBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the bindings look up views in
        // the inflated layout. getData runs last because its callback writes to those bound views.
        setContentView(R.layout.activity_bussiner_service_bag_function);
        ButterKnife.bind(this);
        getData();
    }
    /**
     * The loading dialog is shown before the request and dismissed on both success and failure. A
     * null body, null data or empty list leaves every view as the layout defines it. Retrofit
     * delivers these callbacks on the Android main thread, so the callbacks can touch views
     * directly.
     */
    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getMyServicePackageInfo().enqueue(new retrofit2.Callback<MyServicePackageInfoBean>() {
            @Override
            public void onResponse(Call<MyServicePackageInfoBean> call, Response<MyServicePackageInfoBean> response) {
                MyServicePackageInfoBean body = response.body();
                if (body != null && body.getData() != null && !body.getData().isEmpty()) {
                    // Only the first entry of the returned list is used; any further entries are
                    // ignored.
                    initData(body.getData().get(0));
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<MyServicePackageInfoBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }
    //广告位投放进度
    private double width;
    /**
     * Each density is the number of pixels per unit of quota across the bar, which spans the
     * screen width minus 40dp. The arithmetic is in double, so a total of zero gives Infinity
     * rather than an exception; the zero-usage branches below check for this.
     */
    private double adDensity;
    private double taskDensity;
    private double goodsDensity;
    private void initData(MyServicePackageInfoBean.DataBean dataBean) {
        this.MydataBean = dataBean;
        DisplayMetrics displaysMetrics=getResources().getDisplayMetrics();
        width = displaysMetrics.widthPixels;
        // For example, a 1080px-wide screen with dp2px(40) = 120 and an ad total of 8 gives (1080
        // - 120) / 8 = 120 px per ad.
        adDensity = (width - UiUtils.dp2px(this, 40)) / dataBean.getAd_total_amount();
        taskDensity = (width - UiUtils.dp2px(this, 40)) / dataBean.getTask_push_total_amount();
        goodsDensity = (width - UiUtils.dp2px(this, 40)) / dataBean.getGoods_top_total_amount();
        textCompanyName.setText(dataBean.getCompany_name());
        GlideUtils.loadNormalImg2(this,dataBean.getCompany_logo_url(),civIcon);
        textNumberGrade.setText(dataBean.getCompany_vip_grade());
        //广告
        textAdPutCounts.setText(""+dataBean.getAd_used_amount());
        // The unused counter is always shown as "0", regardless of the unused amount the bean
        // reports; that amount appears only in the text on the next lines.
        textAdUnuserdCounts.setText("0");
        textAdTotalNums.setText(""+dataBean.getAd_total_amount());
        textAdAlreadPutCounts.setText("已投放:  "+dataBean.getAd_used_amount()+"次");
        textAdLavePutCounts.setText("未投放:  "+dataBean.getAd_unused_amount()+"次");
        // The bar's levels are the quota total and its current level is the used amount. The same
        // pattern is repeated for the merchant and shopping bars below.
        progressAd.setLevels(dataBean.getAd_total_amount());
        progressAd.setCurrentLevel(dataBean.getAd_used_amount());
        progressAd.setAnimMaxTime(1000);
        // The status label is only ever made visible here, never hidden again, and it appears once
        // usage reaches or exceeds the total.
        if (dataBean.getAd_used_amount()>=dataBean.getAd_total_amount()){
            textAdStatus.setVisibility(View.VISIBLE);
        }
        //商家影响
        textMerchantsPutCounts.setText(""+dataBean.getTask_push_used_amount());
        textMerchantsUnuserdNums.setText("0");
        textMerchantsTotalNums.setText(""+dataBean.getTask_push_total_amount());
        textMerchantsAlreadPutCounts.setText("已投放:  "+dataBean.getTask_push_used_amount()+"条");
        textMerchantsLavePutCounts.setText("未投放:  "+dataBean.getTask_push_unused_amount()+"条");
        progressMerchants.setLevels(dataBean.getTask_push_total_amount());
        progressMerchants.setCurrentLevel(dataBean.getTask_push_used_amount());
        progressMerchants.setAnimMaxTime(1000);
        if (dataBean.getTask_push_used_amount()>=dataBean.getTask_push_total_amount()){
            textMerchantsStatus.setVisibility(View.VISIBLE);
        }
        //首页置顶
        textShoppingPutCounts.setText(""+dataBean.getGoods_top_used_amount());
        textShoppingUnuserdNums.setText("0");
        textShoppingTotalNums.setText(""+dataBean.getGoods_top_total_amount());
        // Goods top placement is counted in days, not times, so its labels read as remaining and
        // promoted days.
        textShoppingLavePutCounts.setText("还剩:  "+dataBean.getGoods_top_unused_amount()+"天" );
        textShoppingAlreadPutCounts.setText("已推广:  "+dataBean.getGoods_top_used_amount()+"天");
        progressShopping.setLevels(dataBean.getGoods_top_total_amount());
        progressShopping.setCurrentLevel(dataBean.getGoods_top_used_amount());
        progressShopping.setAnimMaxTime(1000);
        if (dataBean.getGoods_top_used_amount()>=dataBean.getGoods_top_total_amount()){
            textShoppingStatus.setVisibility(View.VISIBLE);
        }
        //下面LayoutParams
        LinearLayout.LayoutParams AdparamsStrength = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams TaskparamsStrength = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams GoodsparamsStrength = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With no ads used, the ad label keeps the layout params from the XML, because no new
        // params are assigned to it. With usage, its left margin equals used × density, truncated
        // to int: 3 used at 120 px per unit gives a 360px offset.
        if (dataBean.getAd_used_amount()>0){
            AdparamsStrength.leftMargin= (int) (dataBean.getAd_used_amount()*adDensity);
            textAdPutCounts.setLayoutParams(AdparamsStrength);
        }
        // Unlike the ad label, the task label is always given new params. At zero usage its margin
        // is ten units' worth of density: a density of 96 gives 960px. If the total is zero, the
        // density is Infinity and the margin falls back to 0.
        if (dataBean.getTask_push_used_amount()>0){
            TaskparamsStrength.leftMargin= (int) (dataBean.getTask_push_used_amount()*taskDensity);
        }else {
            TaskparamsStrength.leftMargin= Double.isInfinite(taskDensity) ? 0 : (int) (taskDensity*10);
        }
        textMerchantsPutCounts.setLayoutParams(TaskparamsStrength);
        // Goods placement follows the same rule as tasks: a proportional offset when used, ten
        // density units when unused, and 0 when the total is zero.
        if (dataBean.getGoods_top_used_amount()>0){
            GoodsparamsStrength.leftMargin= (int) (dataBean.getGoods_top_used_amount()*goodsDensity);
        }else {
            GoodsparamsStrength.leftMargin= Double.isInfinite(goodsDensity) ? 0 : (int) (goodsDensity*10);
        }
        textShoppingPutCounts.setLayoutParams(GoodsparamsStrength);
        textTelephoneNumber.setText(dataBean.getPhone());
        // The label next to the partner grid is shown only when there is at least one partner.
        if(dataBean.getPartners().size()>0){
            textRemoveIntentStutas.setVisibility(View.VISIBLE);
        }
        //拓展意向
        mAdapter = new BussinerServiceBagFunctionAdapter(BussinerServiceBagfunctionActivity.this, dataBean.getPartners());
        linearLayoutManager = new LinearLayoutManager(BussinerServiceBagfunctionActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The grid manager, four items per row, is the one attached to the RecyclerView.
        Myrecview.setLayoutManager(new GridLayoutManager(BussinerServiceBagfunctionActivity.this,4));
        Myrecview.setItemAnimator(new DefaultItemAnimator());
        Myrecview.setAdapter(mAdapter);
    }


    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Makes the status bar fully transparent with alpha 0 and offsets llRoot so the content
        // lays out around it.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }



    /**
     * A single handler dispatches every bound click by view id. text_details and
     * text_order_details open the same details screen.
     */
    @OnClick({R.id.text_card, R.id.text_back, R.id.text_details,R.id.rl_telephone,R.id.rl_online_reserve,R.id.text_order_details,R.id.text_weizhan,R.id.text_brand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_card:
                startActivity(new Intent(this, BussinerCardActivity.class));
                break;
            case R.id.text_back:
                finish();
                break;
            case R.id.text_details:
                gotoActivity(BussinerFunctionBagDetailsActivity.class);
                break;
            case R.id.rl_telephone: //电话咨询 调用手机拨号
                // Tapping before the package info has loaded does nothing, because the phone
                // number comes from MydataBean.
                if (MydataBean == null) break;
                // The dialog is built once with the phone number known at that moment and reused
                // on later taps. The hint and button texts are reapplied after each show().
                if (callPhoneDialog == null) {
                    callPhoneDialog = new CallPhoneDialog(this, MydataBean.getPhone());
                    initTakePhoneDialog();
                }
                callPhoneDialog.show();
                callPhoneDialog.setLeaveSmsText("再想想");
                callPhoneDialog.settextHint("平台客服电话");
                break;
            case R.id.rl_online_reserve:
                //在线咨询
                if (MydataBean == null) break;
                // The IM user id is turned into a String by concatenation, and the other two
                // arguments are passed as empty strings.
                ChatUitls.goToChat(this,MydataBean.getIm_user_id()+"","","");
                break;
            case R.id.text_order_details:
                gotoActivity(BussinerFunctionBagDetailsActivity.class);
                break;
            case R.id.text_weizhan:
                //我的微站
                if (MydataBean == null) break;
                // The micro-site opens only for a non-null, non-empty to_url, with "?title=blue"
                // appended as the page URL. Otherwise the user sees a toast saying it is still
                // being built.
                if (MydataBean.getTo_url()!=null&&!MydataBean.getTo_url().isEmpty()){
                    Intent intent =new Intent(this,com.talvevex.zskche.ui.activity.WebActivity.class);
                    intent.putExtra("title", "我的微站");
                    intent.putExtra("strUrl", MydataBean.getTo_url()+"?title=blue");
                    startActivity(intent);
                }else {
                    ToastUtils.showString("小编正在努力制作中，请稍后再来尝试");
                }
                break;
            case R.id.text_brand:
                gotoActivity(BussinessBrandActivity.class);
                break;
        }
    }
    /**
     * Wires the dialog's two buttons. LeaveSms has no action here. Call opens the dialer with the
     * number filled in through ACTION_DIAL, which lets the user place the call and does not need
     * the CALL_PHONE permission.
     */
    private void initTakePhoneDialog() {
        callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
            @Override
            public void LeaveSms() {
            }

            @Override
            public void Call(String phoneString) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The "tel:" scheme is what lets the dialer recognise the data as a phone number
                // to prefill.
                intent.setData(Uri.parse("tel:" + phoneString));
                startActivity(intent);
            }
        });
    }
}
