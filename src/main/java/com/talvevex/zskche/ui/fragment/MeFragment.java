/*
 * Shows the logged-in user's personal page, with name, avatar, balances, points, sign-in state and
 * membership, and sends taps on its rows to other screens. The profile is fetched in getData and
 * drawn by initView into the views bound when the layout is built. A fetch is started by
 * pull-to-refresh, by onResume while nothing is loaded yet, by onStart after a profile-change flag
 * was set, and by a broadcast receiver registered in onCreate and unregistered in onDestroy. Most
 * taps pass a login check first, and a logged-out user is sent to the login screen instead. A
 * version check run with the first fetch stores a flag that the settings screen receives.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CheckVersionBean2;
import com.talvevex.zskche.bean.MeInfoBean;
import com.talvevex.zskche.bean.SigneBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.easyshop.ui.MyShoppingActivity;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.AccountSafeActivity;
import com.talvevex.zskche.ui.activity.ActivationMemberActivity;
import com.talvevex.zskche.ui.activity.BusinessAssistantActivity;
import com.talvevex.zskche.ui.activity.BussinerCashActivity;
import com.talvevex.zskche.ui.activity.CollectionActivity;
import com.talvevex.zskche.ui.activity.EMemberActivity;
import com.talvevex.zskche.ui.activity.InviteFriendActivity;
import com.talvevex.zskche.ui.activity.InviteMyFriendsActivity;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.ui.activity.MyAttentionActivity;
import com.talvevex.zskche.ui.activity.MyContactsActivity;
import com.talvevex.zskche.ui.activity.MyIdentifyAcitivty;
import com.talvevex.zskche.ui.activity.MyResActivity;
import com.talvevex.zskche.ui.activity.MyaccountActivity;
import com.talvevex.zskche.ui.activity.MyinfoAcitivy;
import com.talvevex.zskche.ui.activity.NewBusinessAssistantActivity;
import com.talvevex.zskche.ui.activity.NewSmallTaskActivity;
import com.talvevex.zskche.ui.activity.PointsMallActivity;
import com.talvevex.zskche.ui.activity.SettingActivity;
import com.talvevex.zskche.ui.activity.ShoppingAddressActivity;
import com.talvevex.zskche.ui.activity.SystemMessgeActivity;
import com.talvevex.zskche.utils.TimeUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.VersionUitls;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that onClick is both the listener method and the ButterKnife
 * click handler for the ids listed on it.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.ib_messge)
    ImageButton ibMessge;
    @BindView(R.id.ib_setting)
    ImageButton ibSetting;
    @BindView(R.id.rl_wallet)
    FrameLayout rlWallet;
    @BindView(R.id.rl_res)
    FrameLayout rlRes;
    @BindView(R.id.rl_integral)
    FrameLayout rlIntegral;
    @BindView(R.id.rl_shop_order)
    FrameLayout rlShopOrder;

    @BindView(R.id.rl_business_assistant)
    FrameLayout rlBusinessAssistant;
    @BindView(R.id.rl_credit)
    FrameLayout rlCredit;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    @BindView(R.id.ll_kuaidou)
    LinearLayout llKuaidou;
    @BindView(R.id.rl_single)
    RelativeLayout rlSingle;
    @BindView(R.id.rl_Contacts)
    FrameLayout rlContacts;

    @BindView(R.id.text_nickname)
    TextView textNickname;
    @BindView(R.id.text_perfect)
    TextView textPerfect;
    @BindView(R.id.text_total_wealth)
    TextView textTotalWealth;
    @BindView(R.id.text_single)
    TextView textSingle;
    @BindView(R.id.text_wallet)
    TextView textWallet;

    @BindView(R.id.text_res)
    TextView textRes;
    @BindView(R.id.text_integral)
    TextView textIntegral;
    @BindView(R.id.text_shipping_address)
    TextView textShippingAddress;
    @BindView(R.id.business_assistant)
    TextView business_assistant;


    @BindView(R.id.text_credit)
    TextView textCredit;

    @BindView(R.id.text_cash)
    TextView textCash;
    @BindView(R.id.text_kuaidou)
    TextView textKuaidou;

    @BindView(R.id.text_safe)
    TextView textSafe;
    @BindView(R.id.text_invite)
    TextView textInvite;
    @BindView(R.id.text_invite_friends)
    TextView textInviteFriends;
    @BindView(R.id.text_more)
    TextView textMore;
    @BindView(R.id.tv_is_refresh)
    TextView tvIsRefresh;
    @BindView(R.id.text_identify)
    TextView textIdentify;


    @BindView(R.id.text_Contacts)
    TextView textContacts;

    @BindView(R.id.text_collect)
    TextView textCollect;
    @BindView(R.id.text_care)
    TextView textCare;


    @BindView(R.id.text_vip)
    TextView textVip;

    @BindView(R.id.text_activation_member)
    TextView textActivationMember;

    /**
     * Underline under the membership and recharge badge; initView hides it when the profile
     * reports member_type 1.
     */
    @BindView(R.id.view_member_line)
    View viewMemberLine;//会员 充值角标下划线

    @BindView(R.id.img_member_logo)
    ImageView imgMemberLogo;

    @BindView(R.id.img_add_integrel)
    ImageView imgAddIntegrel;

    @BindView(R.id.img_single)
    ImageView imgSingle;

    @BindView(R.id.text_business_assistant_state)
    TextView textBusinessAssistantState;

    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView mPullRefreshScrollView;

    /**
     * Host activity cast in onCreate; every login check, account lookup and receiver registration
     * goes through it, so this fragment must be hosted by MainActivity or the cast throws.
     */
    private MainActivity mActivity;

    /**
     * Created and registered in onCreate and unregistered in onDestroy; the null check in
     * onDestroy only skips unregistering when onCreate never assigned it.
     */
    private MeInfoReceiver meInfoReceiver;
    /**
     * Last profile returned by getData; null until the first successful response, which is why
     * onResume fetches while it is null and several click cases check it before reading from it.
     */
    private MeInfoBean mMeinfoBean;

    /**
     * Set by the receiver for actions that are not balance or payment events, read in onStart to
     * trigger a fetch, and reset only after a successful fetch, so a failed fetch leaves it set
     * for the next onStart.
     */
    private boolean isUserInfoChanged = false;//个人信息是否有修改
    /**
     * Stays null until getVersion sees a server version different from the installed one, then
     * becomes "1"; the settings click passes it on as the isOpenRefresh extra.
     */
    private String isOpenRefresh = null; // 是否有新预览版本
    /**
     * Balance parsed in initView and passed as text to MyaccountActivity; before the first load it
     * is still 0.0, so the extra reads "0.0".
     */
    private double CurrentSum = 0.00;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before registering the receiver below, because registration goes through the
        // activity.
        mActivity = (MainActivity) getActivity();

        meInfoReceiver = new MeInfoReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // 填充账号信息有变化，重新获取
        intentFilter.addAction("account_info_changed");
        // The remaining actions are balance, payment, exchange and merchant events; MeInfoReceiver
        // refetches at once for all of them.
        intentFilter.addAction("refresh_menoy");
        intentFilter.addAction("successful_merchandise_exchange");
        intentFilter.addAction("successful_weixin_pay");
        intentFilter.addAction("Bussiner_Settled_Success");
        intentFilter.addAction("successful_Balance_pay");
        intentFilter.addAction("successful_interag_pay");
        intentFilter.addAction("exchange_kuai_dou_success");
        // Registered on the activity for the fragment's whole lifetime, so broadcasts also arrive
        // while the fragment is paused; it must stay paired with the unregister in onDestroy.
        mActivity.registerReceiver(meInfoReceiver, intentFilter);

    }
    /**
     * Shows a tooltip anchored at the business assistant label. Touches inside or outside do not
     * dismiss it, so the button in its content is the only way to close it.
     */
    private void pop(){
        SimpleTooltip simpleTooltip = new SimpleTooltip.Builder(getActivity())
                .anchorView(business_assistant)
                .gravity(Gravity.END)
                .dismissOnInsideTouch(false)
                .dismissOnOutsideTouch(false)
                .contentView(R.layout.recharge_tips)
                .focusable(true)
                .showArrow(true)
                .arrowColor(Color.parseColor("#ee222222"))
                .build();// 显示
        // Looks up views inside the inflated recharge_tips content, so that layout must contain
        // the tipsText and button ids.
        TextView tipsText = (TextView) simpleTooltip.findViewById(R.id.tipsText);
        tipsText.setText("一分钟完成企业认证,立即得300快豆奖励!");
        simpleTooltip.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking isShowing first keeps a second tap from dismissing an already closed
                // tooltip.
                if (simpleTooltip.isShowing()){
                    simpleTooltip.dismiss();
                }
            }
        });
        simpleTooltip.show();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while no profile is loaded and the user is logged in. Once a profile is
        // present, returning to this screen does not refetch; later updates come from
        // pull-to-refresh, onStart or the broadcasts. While fetches keep failing, both requests
        // are repeated on every resume.
        if (mMeinfoBean == null && mActivity.checkIsLogin()) {
            getData();
            getVersion(VersionUitls.getVersionName(getActivity().getApplicationContext()));//请求服务器最新版本
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so a set flag triggers a fetch here even when a profile is
        // already shown.
        if (isUserInfoChanged) {
            getData();
        }
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent; the returned view is the root that ButterKnife binds and that
        // onCreateView works with.
        View view = inflater.inflate(R.layout.fragment_me, null);
        business_assistant = (TextView) view.findViewById(R.id.business_assistant);
        // Binding fills the @BindView fields and must run before initPullToRefreshScrollView,
        // which uses mPullRefreshScrollView.
        ButterKnife.bind(this, view);
        initPullToRefreshScrollView();
        if (business_assistant==null) {
        }
        return view;
    }

    /**
     * 下拉刷新
     */
    private void initPullToRefreshScrollView(){
        // 下拉刷新
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("刷新时间:"
                + TimeUtils.getCurTimeString(new SimpleDateFormat("HH:mm:ss")));
        // The "last updated" label is formatted once at setup with HH:mm:ss and is not rewritten
        // on later pulls.
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel(
                getResources().getString(R.string.start_loading_over));   // 下拉时显示的内容
        mPullRefreshScrollView.getLoadingLayoutProxy().setRefreshingLabel(
                getResources().getString(R.string.loading)); // 刷新时显示的内容
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel(
                getResources().getString(R.string.Loosen_the_refresh));  // 松开时显示的内容

        //设置刷新模式
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //设置刷新回调
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // No request runs when logged out, so onRefreshComplete is called here to stop the
                // spinner before opening the login screen.
                if (!mActivity.checkIsLogin()) {//未登录
                    mPullRefreshScrollView.onRefreshComplete();
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    getData();
                }
            }
        });

    }
/**
 * 请求“我的”页面  个人数据
 * */
    private void getData() {
        // Every path in the first callback below ends the pull animation and dismisses this
        // dialog, so none of them leaves the screen blocked.
        showLoadingDialog();
        RetrofitUtils.getPubService().getMyinfo().enqueue(new Callback<HttpResult<MeInfoBean>>() {
            @Override
            public void onResponse(Call<HttpResult<MeInfoBean>> call, Response<HttpResult<MeInfoBean>> response) {
                // Retrofit gives a null body when the response could not be turned into a
                // HttpResult, for example on a non-success HTTP code.
                if (response.body()==null){
                    mPullRefreshScrollView.onRefreshComplete();
                    dismissLoadingDialog();
                }else {
                    // Status 1 marks success; only then is the profile replaced and redrawn.
                    if (response.body().status == 1) {
                        // Only the first element of data is used; an empty list would throw here.
                        mMeinfoBean = response.body().data.get(0);
                        initView();

                        // Reset only on success, so onStart keeps retrying after a failed fetch.
                        isUserInfoChanged = false;
                        // Ends the pull-to-refresh animation; the other paths end it as well.
                        mPullRefreshScrollView.onRefreshComplete();
                    } else {
                        // On a non-success status the server's info text is shown and the old
                        // profile stays on screen.
                        ToastUtils.showString(getActivity(),response.body().info);
                        mPullRefreshScrollView.onRefreshComplete();
                    }

                    dismissLoadingDialog();
                }

            }

            @Override
            public void onFailure(Call<HttpResult<MeInfoBean>> call, Throwable t) {
                // Network or conversion failure: shows the shared network error toast and leaves
                // the old profile in place.
                ToastUtils.showNetError(getContext());
                mPullRefreshScrollView.onRefreshComplete();
                dismissLoadingDialog();
            }
        });
        // A second getMyinfo request goes out with RfCallBack; its result only reaches the
        // superclass handler and does not touch the views or mMeinfoBean.
        RetrofitUtils.getPubService().getMyinfo().enqueue(new RfCallBack<HttpResult<MeInfoBean>>() {
            @Override
            public void MyonResponse(HttpResult<MeInfoBean> data) {
                super.MyonResponse(data);
                Log.d("", "");
            }
        });
    }

    private void initView() {
        // With an empty name the account's phone number is shown as the nickname instead.
        if (mMeinfoBean.getName().isEmpty()) {
            textNickname.setText(mActivity.getAccount().getTelephone());
        } else {
            textNickname.setText(mMeinfoBean.getName());
        }
        // Compared as the string "1"; only that value shows the member logo, and no branch hides
        // it again.
        if (mMeinfoBean.getIs_member_vip().equals("1")) {
            imgMemberLogo.setVisibility(View.VISIBLE);
        }


        // Prefixing with an empty string turns the value into text for setText.
        textTotalWealth.setText("" + mMeinfoBean.getSum());
        textKuaidou.setText("" + mMeinfoBean.getFast());

        // Parsed from the same balance string that text_cash shows, so the cash screen receives
        // the amount displayed here.
        CurrentSum = Double.valueOf(mMeinfoBean.getAvailable_balance());

        GlideUtils.loadToCircleView(mActivity, mMeinfoBean.getPath(), civIcon);
        textCash.setText(mMeinfoBean.getAvailable_balance() + "  ");
        // Count text reads "共N条", with N taken from mysource_num.
        textRes.setText("共" + String.valueOf(mMeinfoBean.getMysource_num() + "条"));

        //判断是否有会员信息
        if (mMeinfoBean.getMember_type() == 1) {
            textVip.setVisibility(View.VISIBLE);//有就显示角标
            //线条
            viewMemberLine.setVisibility(View.GONE);
            textVip.setText(String.valueOf(mMeinfoBean.getMember_level()));
            textActivationMember.setVisibility(View.GONE);
        }

        //判断是否有 积分商城
        int length = mMeinfoBean.getScore().length();
        String interal = "已有" + mMeinfoBean.getScore() + "积分，快来兑换礼物吧";
        // Integral mall row appears only when is_open_integral_mall is 1.
        if (mMeinfoBean.getIs_open_integral_mall() == 1) {
            rlIntegral.setVisibility(View.VISIBLE);
        } else {
            rlIntegral.setVisibility(View.GONE);
        }

        //判断商家入驻审核状态
        if (mMeinfoBean.getIs_check().equals("0")){
            textBusinessAssistantState.setText("");
        }else if (mMeinfoBean.getIs_check().equals("1")){
            textBusinessAssistantState.setText("");
        }else {
            textBusinessAssistantState.setText("审核中");
        }


        //textActivationMember 不显示
        textActivationMember.setVisibility(View.GONE);

        SpannableStringBuilder builder = new SpannableStringBuilder(interal);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // Colours the score red. With score "120" the text is "已有120积分，快来兑换礼物吧", length is 3, and
        // the span covers indexes 2 to 5, exactly "120", because "已有" takes indexes 0 and 1.
        builder.setSpan(redSpan, 2, length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textIntegral.setText(builder);
         // When already signed in, the row is disabled so Signe cannot run again. Otherwise it is
         // enabled again, so a later fetch can reopen it.
         if (mMeinfoBean.getIs_sign_in() == 1) {
            textSingle.setText("已签到");
            rlSingle.setEnabled(false);
            imgAddIntegrel.setVisibility(View.GONE);
        }else {
             rlSingle.setEnabled(true);
         }
        textVip.setVisibility(View.GONE);

    }

    /**
     * Sends the sign-in request and, on success, updates only the sign-in row and the points line
     * instead of refetching the whole profile.
     */
    private void Signe() {
        RetrofitUtils.getPubService().getSignInt2("https://api.service.example/User/ChannelManager/sign_in").enqueue(new Callback<SigneBean>() {
            @Override
            public void onResponse(Call<SigneBean> call, Response<SigneBean> response) {
                // A null body shows a sign-in failure toast; a status other than 1 changes nothing
                // on screen.
                if (response.body()==null){
                    ToastUtils.showString(getContext().getApplicationContext(),"签到失败");

                }else {
                    SigneBean signeBean=response.body();
                    // Status 1 sets the same signed-in state that initView sets for is_sign_in 1.
                    if (response.body().getStatus()==1){
                        rlSingle.setEnabled(false);
                        textSingle.setText("已签到");
                        imgAddIntegrel.setVisibility(View.GONE);//加积分图标
                        //签到完成后积分更新
                        int length = signeBean.getData().get(0).getTotal_score().length();
                        String interal = "已有" + signeBean.getData().get(0).getTotal_score() + "积分，快来兑换礼物吧" ;
                        SpannableStringBuilder builder = new SpannableStringBuilder(interal);
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                        builder.setSpan(redSpan, 2, length+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textIntegral.setText(builder);
                    }
                    Log.d("", "");
                }
            }

            @Override
            public void onFailure(Call<SigneBean> call, Throwable t) {
                // Network failure shows only the shared error toast; the row stays enabled so the
                // user can try again.
                ToastUtils.showNetError(getContext());
                Log.d("", "");

            }
        });
    }

    @Override
    @OnClick({2131755355, 2131755202, 2131755618, 2131756647, 2131756635, 2131756640, 2131755630, 2131756646,
            2131756645, 2131756651, 2131756181, 2131756655, 2131756642, 2131756652, 2131756629, 2131756628, 2131756401,
            2131756404, 2131756632, 2131756648, 2131756654, 2131756636, 2131756637, 2131756627, 2131756630, 2131756653})
    public void onClick(View view) {
        switch (view.getId()) {

            // Nickname and avatar share one case; they only open the login screen when logged out
            // and do nothing when logged in.
            case R.id.text_nickname://昵称
            case R.id.civ_icon://头像
                if (!mActivity.checkIsLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }

                break;

            case R.id.ib_setting://设置图标
                if (!mActivity.checkIsLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), SettingActivity.class);
                    // Passes the version flag so the settings screen knows whether a different
                    // version exists; it may be null.
                    intent.putExtra("isOpenRefresh", isOpenRefresh);
                    startActivity(intent);
                }
                break;
            case R.id.rl_res://资源
                gotoActivity(MyResActivity.class);//打开资源页
                break;
            case R.id.text_invite://邀请朋友
                gotoActivity(InviteFriendActivity.class);
                break;
            case R.id.text_invite_friends://查看被邀请好友
                gotoActivity(InviteMyFriendsActivity.class);
                break;

            case R.id.text_activation_member://去开通（或升级）会员

                // Logged in but with no profile loaded yet, this case does nothing.
                if (!mActivity.checkIsLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }else if (mMeinfoBean!=null){
                    Intent intentMember = new Intent(getContext(), ActivationMemberActivity.class);
                    intentMember.putExtra("name",mMeinfoBean.getName());//用户名
                    // member_type and member_level are passed as read from the profile; the member
                    // screen decides between opening and upgrading.
                    intentMember.putExtra("IsActivation",mMeinfoBean.getMember_type());//是否会员
                    intentMember.putExtra("Level",mMeinfoBean.getMember_level());//会员等级
                    startActivity(intentMember);
                }
                break;
            case R.id.img_member_logo://会员图标
                // Opens the member screen without a login check, with type "me".
                startActivity(new Intent(mActivity, EMemberActivity.class).putExtra("type","me"));

                break;
            case R.id.text_perfect://完善个人信息
                gotoActivity(MyinfoAcitivy.class);
                break;
            case R.id.ib_messge://系统消息
                gotoActivity(SystemMessgeActivity.class);
                break;
            // Opens the small-task screen without a login check.
            case R.id.text_small_task:
                Intent intent = new Intent(getActivity(), NewSmallTaskActivity.class);
                startActivity(intent);

                break;

            case R.id.rl_single://签到
                if (!mActivity.checkIsLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    Signe();
                }
                break;
            // Both cash views share one case and pass CurrentSum as text.
            case R.id.rl_wallet://现金
            case R.id.ll_cash://现金
                if (!mActivity.checkIsLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {

                    Intent intent1 = new Intent(getContext(), MyaccountActivity.class);
                    intent1.putExtra("CurrentSum", CurrentSum + "");
                    startActivity(intent1);

                }
                break;
            case R.id.ll_kuaidou://快豆
                if (!mActivity.checkIsLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    // Opens the shared cash screen in its kuaidou mode, with JumpType "1".
                    startActivity(new Intent(mActivity, BussinerCashActivity.class).putExtra("type","kuaidou").putExtra("JumpType","1"));
                }
                break;

            case R.id.rl_Contacts://通讯录
                if (!mActivity.checkIsLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    // With no profile loaded yet, a network error toast is shown and the switch is
                    // left early, before the VIP flag is read.
                    if (mMeinfoBean == null) {
                        ToastUtils.showNetError();
                        break;
                    }
                    Intent MyContactintent = new Intent(getContext(), MyContactsActivity.class);
                    MyContactintent.putExtra("IsVip",mMeinfoBean.getMember_type());//是否是会员
                      startActivity(MyContactintent);

                }
                break;

            case R.id.text_care://关注
                gotoActivity(MyAttentionActivity.class);
                break;
            case R.id.text_collect://收藏
                gotoActivity(CollectionActivity.class);
                break;
            case R.id.text_identify:
                gotoActivity(MyIdentifyAcitivty.class);
                break;

            case R.id.rl_business_assistant://商家入驻
                mActivity.getAccount().getCompany();
                if (!mActivity.checkIsLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    if (mMeinfoBean == null) {
                        ToastUtils.showNetError();
                        break;
                    }
                    // is_check "0" opens the first-time merchant screen and any other value opens
                    // the newer one; both receive the status as acc_type.
                    if (!mMeinfoBean.getIs_check().equals("0")){
                        startActivity(new Intent(mActivity, NewBusinessAssistantActivity.class).putExtra
                                ("acc_type", mMeinfoBean.getIs_check()));
                    }else {
                        startActivity(new Intent(mActivity, BusinessAssistantActivity.class).putExtra
                                ("acc_type", mMeinfoBean.getIs_check()));
                    }
                }
                break;

            case R.id.text_safe://账户安全
                if (!mActivity.checkIsLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    if (mMeinfoBean == null) {
                        ToastUtils.showNetError();
                        break;
                    }
                    Intent intent1 = new Intent(getContext(), AccountSafeActivity.class);

                    // Tells the account safety screen whether a payment password already exists.
                    int flag = mMeinfoBean.getIs_exist_pay_passwd();
                    intent1.putExtra("isHavePayWd", flag);
                    startActivity(intent1);
                }
                break;
            case R.id.rl_integral://积分
                    // Opens the points mall without a login check; the score and help link are
                    // added only once a profile is loaded.
                    Intent intent1 = new Intent(getContext(), PointsMallActivity.class);
                    if (mMeinfoBean != null){
                        intent1.putExtra("myinteragl",mMeinfoBean.getScore());
                        // Help link is the service host followed by the rule path from the
                        // profile.
                        intent1.putExtra("helpUrl","https://api.service.example/"+mMeinfoBean.getIntegral_rule_url());

                    }

                    startActivity(intent1);

                     break;
            case R.id.rl_shop_order:
                // Uses the activity's own login-gated navigation instead of gotoActivity.
                mActivity.IsLogingotoAcitivy(MyShoppingActivity.class);
                break;
            case R.id.text_shipping_address://收货地址
                // Opens the address screen without a login check.
                startActivity(new Intent(getActivity(), ShoppingAddressActivity.class));
                break;
            case R.id.rl_more://更多
                gotoActivity(SettingActivity.class);//打开设置页
                break;

        }

    }

    /**
     * Shared login gate for plain navigation: logged-out users get the login screen, others the
     * requested screen with no extras.
     */
    private void gotoActivity(Class<?> actitityName) {
        if (!mActivity.checkIsLogin()) {
            startActivity(new Intent(mActivity, LoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), actitityName));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the activity it was registered on in onCreate, so the receiver is not
        // left attached after the fragment is destroyed.
        if (meInfoReceiver != null) {
            getActivity().unregisterReceiver(meInfoReceiver);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding on the root view makes each @BindView field point at the view inside the layout
        // that is returned.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        return rootView;

    }

    //检测版本更新
    private void getVersion(final  String Version) {
        // Sends the installed version name and compares the server's answer with the Version
        // argument, which the only caller fills with the same value.
        RetrofitUtils.getService().checkVersion2(VersionUitls.getVersionName(getActivity().getApplicationContext())).enqueue(new Callback<CheckVersionBean2>() {
            @Override
            public void onResponse(Call<CheckVersionBean2> call, Response<CheckVersionBean2> response) {
                    CheckVersionBean2 checkVersionBean=response.body();
                    // A null body ends the check silently, leaving the flag and the indicator
                    // unchanged.
                    if (checkVersionBean == null) {
                        return;
                    }
                        // Any difference from the installed version, not only a newer one, shows
                        // the indicator and sets isOpenRefresh; only the first data element is
                        // read.
                        if (!checkVersionBean.getData().get(0).getExtra_version().equals(Version)) {
                    tvIsRefresh.setVisibility(View.VISIBLE);
                    isOpenRefresh = "1"; // 是否有新预览版本
                }
                Log.d("", "");
            }

            @Override
            public void onFailure(Call<CheckVersionBean2> call, Throwable t) {
                // A failed check is ignored; the indicator stays hidden.
                Log.d("", "");

            }
        });
    }


    /**
     * 账户信息修改
     */
    private class MeInfoReceiver extends BroadcastReceiver {

        /**
         * Runs on the main thread, so it can start getData and touch fields directly.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is treated like a profile change and only sets the flag.
            if (intent != null) {
                // Balance, payment, exchange and merchant events refetch at once, even while the
                // fragment is paused. Any other action, among the registered ones only
                // account_info_changed, waits for the next onStart.
                if (intent.getAction().equals("refresh_menoy")
                        || intent.getAction().equals("successful_merchandise_exchange")
                        || intent.getAction().equals("successful_weixin_pay")
                        || intent.getAction().equals("successful_Balance_pay")

                        || intent.getAction().equals("successful_interag_pay")
                        || intent.getAction().equals("Bussiner_Settled_Success")

                        || intent.getAction().equals("exchange_kuai_dou_success")
                        ) {
                    // 账户信息变化，重新请求数据
                    getData();
                } else {
                    //个人资料有修改，onStart() 时候重新获取
                    isUserInfoChanged = true;
                }
            } else {
                //个人资料有修改，onStart() 时候重新获取
                isUserInfoChanged = true;
            }
        }
    }

}
