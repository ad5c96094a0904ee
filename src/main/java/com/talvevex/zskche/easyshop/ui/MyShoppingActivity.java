/*
 * Shows the shop user's personal center: on creation it binds views, wires the header back button
 * and fetches a summary with one asynchronous request. The first entry of the response's data list
 * fills the username, avatar, three counters and five order-state badges through initData, which
 * runs inside the callback. Taps on the counters, the order tabs and the shopping button all
 * arrive at onClick, which opens the matching screen and, for most order tabs, passes a type
 * extra. Binding has to run before setClick and getData, since both touch bound fields.
 */
package com.talvevex.zskche.easyshop.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShopHomeBean;
import com.talvevex.zskche.easyshop.weight.RoundedCornerImageView;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.activity.AfterSaleListActivity;
import com.talvevex.zskche.ui.activity.AttentionMerchantsActivity;
import com.talvevex.zskche.ui.activity.ShoppingBagActivity;
import com.talvevex.zskche.ui.activity.ShoppingCollectionActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//商城个人中心
public class MyShoppingActivity extends BaseActivity {
   @BindView(R.id.headColumnView)
   HeadColumnView headColumnView;
   @BindView(R.id.main_tab_setting_information_head)
   RoundedCornerImageView mainTabSettingInformationHead;
   @BindView(R.id.text_invite_friends)
   TextView textInviteFriends;
   @BindView(R.id.view_member_line)
   View viewMemberLine;
   @BindView(R.id.text_activation_member)
   TextView textActivationMember;
   @BindView(R.id.text_single)
   TextView textSingle;
   @BindView(R.id.myshopping_allorder)
   TextView myshoppingAllorder;
   @BindView(R.id.personnal_my_order_list_relavive)
   RelativeLayout personnalMyOrderListRelavive;
   @BindView(R.id.text_wait_pay)
   TextView textWaitPay;
   @BindView(R.id.text_wait_send)
   TextView textWaitSend;
   @BindView(R.id.text_wait_ship)
   TextView textWaitShip;
   @BindView(R.id.text_appraise)
   TextView textAppraise;
   @BindView(R.id.text_refunds)
   TextView textRefunds;
   /**
    * The five *UnreadCounts badges sit over the order tabs, and initData only switches each one to
    * visible when its count is above zero.
    */
   @BindView(R.id.text_wait_pay_unread_counts)
   TextView textWaitPayUnreadCounts;
   @BindView(R.id.text_wait_send_unread_counts)
   TextView textWaitSendUnreadCounts;
   @BindView(R.id.text_wait_ship_unread_counts)
   TextView textWaitShipUnreadCounts;
   @BindView(R.id.text_appraise_unread_counts)
   TextView textAppraiseUnreadCounts;
   @BindView(R.id.text_refunds_unread_counts)
   TextView textRefundsUnreadCounts;
   @BindView(R.id.text_name)
   TextView textName;
   @BindView(R.id.ll_root)
   LinearLayout llRoot;
   @BindView(R.id.ll_invite_friends)
   LinearLayout llInviteFriends;
   @BindView(R.id.ll_activation_member)
   LinearLayout llActivationMember;
   @BindView(R.id.ll_single)
   LinearLayout llSingle;
   @BindView(R.id.btn_shopping)
   Button btnShopping;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.easyshop_myshopping_activity);
      // Populates every @BindView field; setClick and getData dereference those fields, so they
      // must run after this call.
      ButterKnife.bind(this);
      setClick();
      getData();
   }

   private void setClick() {
      // The header's left button closes this screen.
      headColumnView.setLeftBtnClick(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            finish();
         }
      });
   }

   @Override
   public void setStatusBar() {
      super.setStatusBar();
      StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
   }

   private void getData() {
      // The dialog is dismissed on both callback paths, so every outcome of the request closes it.
      showLoadingDialog();
      RetrofitUtils.getPubService().ShopHome().enqueue(new Callback<ShopHomeBean>() {
         @Override
         public void onResponse(Call<ShopHomeBean> call, Response<ShopHomeBean> response) {
            dismissLoadingDialog();
            // Retrofit delivers a non-2xx reply here with a null body rather than to onFailure, so
            // this branch shows the same service-error toast as a network failure.
            if (response.body() == null) {
               ToastUtils.showServiceError(getApplicationContext());
               return;
            } else {
               // Any status other than 1 leaves the screen as laid out, with no toast. Only the
               // first element of the data list is used.
               if (response.body().getStatus() == 1) {
                  initData(response.body().getData().get(0));
               }
            }
         }

         @Override
         public void onFailure(Call<ShopHomeBean> call, Throwable t) {
            dismissLoadingDialog();
            ToastUtils.showServiceError(getApplicationContext());
         }
      });
   }

   private void initData(ShopHomeBean.DataBean dataBean) {
      textName.setText(dataBean.getUsername());
      // Appending an empty string turns the value into text, so a numeric getter result is not
      // passed to the setText overload that takes a resource id.
      textInviteFriends.setText(dataBean.getTotal_goods_quantity_in_cart() + "");
      textActivationMember.setText(dataBean.getCollect_num() + "");
      textSingle.setText(dataBean.getFollow_num() + "");
      GlideUtils.loadNormalImg2(this, dataBean.getAvatar_url(), mainTabSettingInformationHead);
      // A badge is only ever made VISIBLE here, never hidden, and its text is set either way. For
      // example, pay=3 shows "3", while pay=0 writes "0" into a badge that keeps the visibility
      // the layout gave it.
      if (dataBean.getOrder_num().getPay() > 0) {
         textWaitPayUnreadCounts.setVisibility(View.VISIBLE);
      }
      textWaitPayUnreadCounts.setText(dataBean.getOrder_num().getPay() + "");
      if (dataBean.getOrder_num().getSend() > 0) {
         textWaitSendUnreadCounts.setVisibility(View.VISIBLE);
      }
      textWaitSendUnreadCounts.setText(dataBean.getOrder_num().getSend() + "");
      if (dataBean.getOrder_num().getConfirm() > 0) {
         textWaitShipUnreadCounts.setVisibility(View.VISIBLE);
      }
      textWaitShipUnreadCounts.setText(dataBean.getOrder_num().getConfirm() + "");
      if (dataBean.getOrder_num().getEvaluated() > 0) {
         textAppraiseUnreadCounts.setVisibility(View.VISIBLE);
      }
      textAppraiseUnreadCounts.setText(dataBean.getOrder_num().getEvaluated() + "");
      if (dataBean.getOrder_num().getRefund() > 0) {
         textRefundsUnreadCounts.setVisibility(View.VISIBLE);
      }
      textRefundsUnreadCounts.setText(dataBean.getOrder_num().getRefund() + "");
   }

   @OnClick({R.id.ll_invite_friends, R.id.ll_activation_member,
            R.id.ll_single, R.id.myshopping_allorder, R.id.text_wait_pay, R.id.text_wait_send,
            R.id.text_wait_ship, R.id.text_appraise, R.id.text_refunds, R.id.btn_shopping})
   public void onClick(View view) {
      // Order tabs open MyOrderActivity with the string extra "type": wait-pay sends 1, wait-send
      // 2, wait-ship 3 and appraise 5. All-orders opens it with no extra, and refunds go to
      // AfterSaleListActivity instead.
      switch (view.getId()) {
         case R.id.ll_invite_friends:
            gotoActivity(ShoppingBagActivity.class);
            break;
         case R.id.ll_activation_member:
            gotoActivity(ShoppingCollectionActivity.class);
            break;
         case R.id.ll_single:
            gotoActivity(AttentionMerchantsActivity.class);
            break;
         case R.id.myshopping_allorder:
            gotoActivity(MyOrderActivity.class);
            break;
         case R.id.text_wait_pay:
            gotoActivity(MyOrderActivity.class, new String[]{"type"}, new String[]{"1"});
            break;
         case R.id.text_wait_send:
            gotoActivity(MyOrderActivity.class, new String[]{"type"}, new String[]{"2"});
            break;
         case R.id.text_wait_ship:
            gotoActivity(MyOrderActivity.class, new String[]{"type"}, new String[]{"3"});
            break;
         case R.id.text_appraise:
            gotoActivity(MyOrderActivity.class, new String[]{"type"}, new String[]{"5"});
            break;
         case R.id.text_refunds:
            gotoActivity(AfterSaleListActivity.class);
            break;
         case R.id.btn_shopping:
            IsLogingotoAcitivy(EasyShopActivity.class);
            break;
         default:
            break;
      }
   }
}
