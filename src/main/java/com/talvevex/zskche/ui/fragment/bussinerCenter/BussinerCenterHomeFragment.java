/*
 * Shows the business assistant's home page: while the view is built it sends two separate
 * requests, one for the company's logo and name and one for the header background image. The
 * company request shows the loading dialog and closes it on either reply or failure; the image
 * request runs with no dialog and no error message. Taps on most entries are blocked with a toast
 * until the host activity's isCreateBussiner flag is true, and several entries also read the
 * host's data object, skipping the action while it is null. The host activity can replace the
 * header image through setHeadBroadground.
 */
package com.talvevex.zskche.ui.fragment.bussinerCenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BussinerImgBean;
import com.talvevex.zskche.bean.BussinessHomeBean;
import com.talvevex.zskche.bean.CompanyWalletBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.BusHelpBussinessTaskActivity;
import com.talvevex.zskche.ui.activity.BussinerCardActivity;
import com.talvevex.zskche.ui.activity.ControlTaskActivity;
import com.talvevex.zskche.ui.activity.MessageListActivity;
import com.talvevex.zskche.ui.activity.NewBusinessAssistantActivity;
import com.talvevex.zskche.ui.activity.ShoppingManageActivity;
import com.talvevex.zskche.ui.activity.ShoppingOrderActivity;
import com.talvevex.zskche.ui.activity.WebActivity;
import com.talvevex.zskche.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BussinerCenterHomeFragment extends BaseFragment {
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_shop_order)
    TextView textShopOrder;
    @BindView(R.id.text_shop_manage)
    TextView textShopManage;
    @BindView(R.id.text_bussiner_card)
    TextView textBussinerCard;
    @BindView(R.id.text_bussiness_service_bag)
    TextView textBussinessServiceBag;
    @BindView(R.id.text_back)
    TextView textBack;
    /**
     * Host activity, cast in getView; supplies isCreateBussiner, data, finish, TakePicture and
     * ServicePrackageStatus to the click handler.
     */
    NewBusinessAssistantActivity activity;
    @BindView(R.id.text_task_manage)
    TextView textTaskManage;
    @BindView(R.id.text_order_manage)
    TextView textOrderManage;
    @BindView(R.id.text_date_examine)
    TextView textDateExamine;
    @BindView(R.id.text_be_handled_message_counts)
    TextView textBeHandledMessageCounts;
    @BindView(R.id.rl_be_handled)
    RelativeLayout rlBeHandled;
    @BindView(R.id.text_wait_reply_message_counts)
    TextView textWaitReplyMessageCounts;
    @BindView(R.id.rl_wait_reply)
    RelativeLayout rlWaitReply;
    @BindView(R.id.text_be_handled)
    TextView textBeHandled;
    @BindView(R.id.text_wait_reply)
    TextView textWaitReply;
    @BindView(R.id.text_ad_date_examine)
    TextView textAdDateExamine;
    @BindView(R.id.img_bottom_ad)
    ImageView imgBottomAd;
    @BindView(R.id.img_head_bg)
    ImageView imgHeadBg;
    @BindView(R.id.text_already_res)
    TextView textAlreadyRes;

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_bussiner_center_home, null);
        ButterKnife.bind(this, view);
        // The cast throws ClassCastException if this fragment is placed in any other activity.
        activity = (NewBusinessAssistantActivity) getActivity();
        InitView();
        return view;
    }

    private void InitView() {
        // Both requests are queued one after the other and run on their own, so their replies can
        // arrive in either order.
        getDate();
        getBannerBroadground();
    }

    private void getDate() {
        // Shown before the call and closed in both onResponse and onFailure, so it does not stay
        // open whatever the outcome.
        showLoadingDialog();
        RetrofitUtils.getPubService().CompanyHome().
                enqueue(new Callback<BussinessHomeBean>() {
                    @Override
                    public void onResponse(Call<BussinessHomeBean> call, Response<BussinessHomeBean> response) {
                        Log.d("", "");
                        dismissLoadingDialog();
                        // A missing body or an empty data list counts as a server error; otherwise
                        // only the first entry of the list is shown.
                        if (response.body() == null || response.body().getData().size() == 0) {
                            // Uses the application context for the toast.
                            ToastUtils.showServiceError(getActivity().getApplicationContext());
                        } else {
                            initDate(response.body().getData().get(0));
                        }
                    }

                    @Override
                    public void onFailure(Call<BussinessHomeBean> call, Throwable t) {
                        Log.d("", "");
                        dismissLoadingDialog();
                    }
                });
    }

    private void getBannerBroadground() {
        RetrofitUtils.getPubService().getBussinerImg()
                .enqueue(new Callback<BussinerImgBean>() {
                    @Override
                    public void onResponse(Call<BussinerImgBean> call, Response<BussinerImgBean> response) {
                        // No body or an empty list leaves the header image unchanged, with no
                        // message.
                        if(response.body()==null||response.body().getData().size()<=0){
                        }else {
                            // Only the first image in the list is used as the header background.
                            GlideUtils.loadNormalImg2(getActivity(),
                                    response.body().getData().get(0).getImg(), imgHeadBg);
                        }
                    }
                    @Override
                    public void onFailure(Call<BussinerImgBean> call, Throwable t) {
                    }
                });
    }

    private void initDate(BussinessHomeBean.DataBean dataBean) {

        // Fills the round logo and the company name from the first home-data entry.
        GlideUtils.loadPicture2(getActivity(), dataBean.getBusi_logo(), civIcon);
        textCompanyName.setText(dataBean.getBusi_name());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.img_head_bg, R.id.text_back,R.id.rl_be_handled,R.id.rl_wait_reply,
            R.id.text_task_manage, R.id.text_order_manage, R.id.text_date_examine,R.id.text_shop_order, R.id.text_shop_manage,
            R.id.text_bussiner_card, R.id.text_bussiness_service_bag,R.id.img_bottom_ad,R.id.text_ad_date_examine})
    public void onClick(View view) {

        // Gate for every click: while isCreateBussiner is false, any view except the back button
        // and the bottom ad shows the under-review toast and returns. For example, a tap on task
        // management then opens nothing, while back still closes the host.
        if (!activity.isCreateBussiner &&
                view.getId() != R.id.text_back &&
                view.getId() != R.id.img_bottom_ad) {
            ToastUtils.showToast(activity, "企业入驻申请审核中，暂无法使用此功能。");
            return;
        }
        switch (view.getId()){
            case R.id.text_back:
                activity.finish();
                break;
            case R.id.img_head_bg://修改背景
                // Changing the header background is left to the host; its result can come back
                // through setHeadBroadground.
                activity.TakePicture();
                break;
            case R.id.rl_be_handled://待处理
                // Opens the same task screen as order management, but without the Is_integrity
                // extra.
                startActivity(new Intent(getContext(), BusHelpBussinessTaskActivity.class));
                break;
            case R.id.rl_wait_reply://待回复
                startActivity(new Intent(getContext(), MessageListActivity.class));
                break;
            case R.id.text_task_manage://任务管理
                startActivity(new Intent(getContext(), ControlTaskActivity.class));
                break;
            case R.id.text_order_manage://订单管理
                // Needs the host's data object for the Is_integrity extra; while it is null the
                // tap does nothing.
                if (activity.data!=null){
                    Intent BusHelpBusintent = new Intent(getContext(), BusHelpBussinessTaskActivity.class);
                    BusHelpBusintent.putExtra("Is_integrity",activity.data.getIs_integrity());
                    startActivity(BusHelpBusintent);
                }
                break;
            case R.id.text_date_examine://投放考核
                if (activity.data!=null){
                    Intent Dateintent = new Intent(getContext(), WebActivity.class);
                    // Delivery assessment uses entry 0 of the host's investAnalyze list and
                    // ad-material assessment uses entry 1, so this list needs at least two
                    // entries.
                    Dateintent.putExtra("title" , activity.data.getInvestAnalyze().get(0).getTitle());
                    // The suffix starts with "&", so it is added to a query the server address
                    // already has.
                    Dateintent.putExtra("strUrl" , activity.data.getInvestAnalyze().get(0).getUrl()+"&port=android&title=blue");
                    startActivity(Dateintent);
                }
                break;
            case R.id.text_ad_date_examine://广告素材考核
                if (activity.data!=null){
                    Intent Dateintent1 = new Intent(getContext(), WebActivity.class);
                    Dateintent1.putExtra("title" , activity.data.getInvestAnalyze().get(1).getTitle());
                    Dateintent1.putExtra("strUrl" , activity.data.getInvestAnalyze().get(1).getUrl()+"&port=android&title=blue");
                    startActivity(Dateintent1);
                }
                break;
            case R.id.text_shop_order://商城订单
                startActivity(new Intent(getContext(), ShoppingOrderActivity.class));
                break;
            case R.id.text_shop_manage://商城管理
                // Like order management, this entry passes Is_integrity and does nothing while the
                // host's data is null.
                if (activity.data!=null){
                    Intent intent = new Intent(getContext(), ShoppingManageActivity.class);
                    intent.putExtra("Is_integrity",activity.data.getIs_integrity());
                    startActivity(intent);
                }
                break;
            case R.id.text_bussiner_card://企业名片
                startActivity(new Intent(getContext(), BussinerCardActivity.class));
                break;
            case R.id.text_bussiness_service_bag:
                if (!activity.isCreateBussiner) {
                    ToastUtils.showToast(activity, "企业入驻申请审核中，暂无法使用此功能。");
                    return;
                }
                activity.ServicePrackageStatus();
                break;
            // The bottom ad is exempt from the gate at the top, so it calls ServicePrackageStatus
            // whatever the value of isCreateBussiner.
            case R.id.img_bottom_ad://底部广告栏
            activity.ServicePrackageStatus();
                break;
        }
    }


    /**
     * 设置头部背景图片
     */
    public void setHeadBroadground(String s) {
        // Loads the given image into the header view; a later call or a later banner reply loads
        // its image into the same view.
        GlideUtils.loadNormalImg2(getActivity(), s, imgHeadBg);

    }

}
