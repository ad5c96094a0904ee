/*
 * Shows the detail screen for one task, identified by the "task_area_id" extra. getData fetches
 * the task and stores it in mTaskInfo. Its callback then runs initView, LoadAd and Countdown,
 * which fill the header, banner, countdown and four web-page tabs. Most click handlers, dialogs
 * and share actions read mTaskInfo, so the catch and share buttons stay disabled until it loads. A
 * bottom dialog joins two network requests into a selectable, paged channel list and posts the
 * selected channel ids. A broadcast receiver and methods that page script can call can also reload
 * the data, close the screen or open other screens.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.TaskMultiAdapter;
import com.talvevex.zskche.bean.GrabSingleSuccessBean;
import com.talvevex.zskche.bean.SimpleHttpResult;
import com.talvevex.zskche.bean.StatisticscreateBean;
import com.talvevex.zskche.bean.TaskDialogInfo;
import com.talvevex.zskche.bean.TaskDialogRequestBody;
import com.talvevex.zskche.bean.TaskInfo;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.dialog.InviteFriendsDialog;
import com.talvevex.zskche.dialog.LeaveSmsDialog;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.dialog.ShoppingCarDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.receiver.ReceiverManager;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.BusTaskDetailFragment;
import com.talvevex.zskche.utils.AnimationsUtil;
import com.talvevex.zskche.utils.DateUtils;
import com.talvevex.zskche.utils.TimeUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.OnItemClickListen;
import com.talvevex.zskche.view.PullupRefreshView;
import com.talvevex.zskche.view.RoundAngleImageView;
import com.talvevex.zskche.view.TimerTextView;
import com.talvevex.zskche.widget.BottomDialog;
import com.talvevex.zskche.widget.TaskMorePop;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusTaskDetailActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Titles for the pager tabs, read by index in TaskDetailPageAdapter.getPageTitle, so this
     * array needs at least as many entries as the fragment list (four).
     */
    public static final String[] TABS = {"项目详情", "招商政策", "平台保障", "招商工具"};

    @BindView(R.id.text_task_name)
    TextView textTaskName;
    @BindView(R.id.text_day)
    TimerTextView textDay;
    @BindView(R.id.civ_task_icon)
    RoundAngleImageView civTaskIcon;
    @BindView(R.id.fl_head_over)
    FrameLayout flHeadOver;

    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.text_commission)
    TextView textCommission;
    @BindView(R.id.text_people)
    TextView textPeople;
    @BindView(R.id.text_people_total)
    TextView textPeopleTotal;

    @BindView(R.id.text_anxious)
    TextView textAnxious;
    @BindView(R.id.text_certificate)
    TextView textCertificate;

    @BindView(R.id.iv_company_logo)
    CircleImageView ivCompanyLogo;
    @BindView(R.id.text_firm_name)
    TextView textFirmName;
    @BindView(R.id.text_product_type)
    TextView textProductType;
    @BindView(R.id.text_attention_nums)
    TextView textAttentionNums;
    @BindView(R.id.text_grab_nums)
    TextView textGrabNums;

    @BindView(R.id.text_share)
    TextView textShare;
    @BindView(R.id.text_message_consultation)
    TextView textMessageConsultation;
    @BindView(R.id.btn_catchtask)
    Button btnCatchTask;
    @BindView(R.id.ib_take_phone)
    ImageButton ibTakePhone;

    @BindView(R.id.detail_tab)
    SlidingTabLayout detailTab;
    @BindView(R.id.detail_pager)
    ViewPager detailPager;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.title_share)
    ImageButton titleShare;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.title_title)
    TextView titleTitle;

    /**
     * Created once on the first successful load; later loads call LoadAgain on the same four
     * fragments instead of rebuilding them.
     */
    private ArrayList<BaseFragment> fragments;
    /**
     * Bottom sheet for choosing channels, created lazily by showTaskDialog and reused on later
     * opens.
     */
    private BottomDialog mTaskDialog;
    private PullupRefreshView mDialogListView;
    private TaskMultiAdapter mDialogAdapter;
    /**
     * Cap in pixels for the dialog list height, computed once from 250dp in InitCurrentView.
     */
    int mDialogHeight;
    /**
     * Holds the zipped dialog-data subscription so onDestroy can dispose it if it is still
     * running.
     */
    private Disposable mDialogDisposable;
    /**
     * Page index of the "not used" list; it is raised before each pull-up request and lowered
     * again when the request fails or returns nothing.
     */
    private int mCurrentDialogPage = 1;


    private String mTaskId;
    /**
     * Kept so onDestroy can cancel the task request; onFailure skips the error toast for a
     * cancelled call.
     */
    private Call<HttpResult2<TaskInfo>> mCall;
    /**
     * Set only by getData's successful callback; it stays null until then, and several handlers
     * check it for null first.
     */
    private TaskInfo mTaskInfo;

    private Button mDialogConfirm;

    private View mDialogContentView;
    private ShareAction mUMshareAction;
    UMWeb web;
    UMWeb sinaWeb;
    TaskMorePop taskMorePop;

    /**
     * Copied from the "type" intent extra; it decides the report type in btn_catchtask and the
     * exit path of the shopping car dialog.
     */
    String Type = "";
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.text_bus_time_hint)
    TextView textBusTimeHint;
    @BindView(R.id.rl_company_details)
    RelativeLayout rlCompanyDetails;
    @BindView(R.id.rl_xia)
    RelativeLayout rlXia;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_commission_hint)
    TextView textCommissionHint;
    @BindView(R.id.img_xia)
    ImageView imgXia;

    List<TaskInfo.BannerListBean> adList;
    private FirmToDetailsBoardCast firmToDetailsBoardCast;
    /**
     * Flag for the expand arrow on rl_xia; each click flips it and shows or hides the industry and
     * money lines to match.
     */
    private boolean showMore = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bustask_detail);
        // Views must be bound before InitCurrentView touches btnCatchTask and the title buttons.
        ButterKnife.bind(this);
        InitCurrentView();
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        initBoradCast();
    }

    /**
     * Listens for three actions: "close_repeat_task" closes this screen, and the two reply or
     * message actions trigger a reload through FirmToDetailsBoardCast.
     */
    private void initBoradCast() {
        IntentFilter intentFilter = new IntentFilter();
        firmToDetailsBoardCast = new FirmToDetailsBoardCast();
        intentFilter.addAction("close_repeat_task");
        intentFilter.addAction("bus_task_reply");
        intentFilter.addAction("bus_task_leave_sms");
        registerReceiver(firmToDetailsBoardCast, intentFilter);

    }


    private void InitCurrentView() {

        // Example: on a screen with density 2.0 this gives 500 px, the height at which the dialog
        // list is clipped.
        mDialogHeight = UiUtils.dp2px(getApplicationContext(), 250);
        mTaskId = getIntent().getStringExtra("task_area_id");
        Type = getIntent().getStringExtra("type");
        // Only whether this extra is present matters; initView swaps the money and commission
        // labels when it is non-null.
        isChangeCommsion = getIntent().getStringExtra("isChangeCommsion");
        // Disabled until initView runs, because the catch and share handlers read mTaskInfo.
        btnCatchTask.setEnabled(false);
        titleShare.setEnabled(false);
        titleShare.setVisibility(View.GONE);

        titleMore.setVisibility(View.VISIBLE);
        // Built before getData because initView, reached from the request callback, calls
        // taskMorePop.setCollctionState.
        taskMorePop = new TaskMorePop(this);
        textProductType.setVisibility(View.VISIBLE);
        textMoney.setVisibility(View.VISIBLE);
        getData();

        // Menu actions from the title "more" pop: complaint, collect toggle and leave message.
        taskMorePop.setCompCallBack(new TaskMorePop.ComplainsCallback() {
            @Override
            public void Complains() {
                // The two arrays pair up by index: each key in the first gets the value at the
                // same position in the second.
                gotoLoginActivity(ComplaintsActivity.class, new String[]{"is_verify", "is_urgent", "type", "task_area_id", "CompanyImg", "CompanyName",
                                "city", "money", "recommedNum", "CompanySchedule"},
                        new String[]{mTaskInfo.getIs_verify() + "", mTaskInfo.getIs_urgent(), "1", mTaskInfo.getTask_area_id() + "", mTaskInfo.getLogo_path(), mTaskInfo.getTask_name(),
                                mTaskInfo.getTask_area_str(), mTaskInfo.getChannel_unit_price(), mTaskInfo.getNowRobNumber() + "", "招商进度" + mTaskInfo.getDone_process()});
            }

            @Override
            public void Collection() {
                // Collecting needs a signed-in user; otherwise the login screen opens and no
                // request is made.
                if (!checkIsLogin()) {
                    startActivity(new Intent(BusTaskDetailActivity.this, LoginActivity.class));
                } else {
                    showLoadingDialog();
                    CollectionList();
                }
            }

            @Override
            public void LeaveMessage() {
                gotoLoginActivity(AdvisoryActivity.class, new String[]{"task_id", "type"}, new String[]{mTaskId, "1"});
            }
        });
    }

    /**
     * With zero or one banner the indicator dots are hidden and manual swiping is off; with two or
     * more, dots are shown in the centre.
     */
    private void LoadAd() {

        if (adList.size()<=1){
            convenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new NetworkImageHolderView();
                }
            }, adList)
                    .setPointViewVisible(true).startTurning(60000000)
                    .setPageIndicator(new int[]{R.drawable.shape_point_normal, R.drawable.shape_point_selected})
                    .setPointViewVisible(false).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setManualPageable(false);

        }else{
            convenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new NetworkImageHolderView();
                }
            }, adList)
                    .setPointViewVisible(true).startTurning(60000000)
                    .setPageIndicator(new int[]{R.drawable.shape_point_normal, R.drawable.shape_point_selected})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        }

    }

    /**
     * Time parts from TimeUtils.getTimeArray between task start and end, kept so onResume can
     * decide whether to restart the timer.
     */
    private long[] times;

    /**
     * Raw "isChangeCommsion" extra; null means the default label layout in initView.
     */
    private String isChangeCommsion;
    /**
     * Picks one of three displays: overdue tasks show a fixed zero time, tasks whose first time
     * part is above 30 show the end date as yyyy-MM-dd, and all others run the timer.
     */
    private void Countdown() {
        times = TimeUtils.getTimeArray(Long.valueOf(mTaskInfo.getTask_start_time()), Long.valueOf(mTaskInfo.getTask_end_time()));

        // Overdue takes priority, so the times array is computed but not used for display in this
        // branch.
        if (mTaskInfo.getIs_overdue() == 1) {
            textDay.stopRun();
            textBusTimeHint.setText("招商截止日期:");
            textDay.setText("00:00:00");
        } else {
            // Example: if times[0] is 45 the date text is shown and the timer stays stopped; if it
            // is 12 the timer gets the array and starts.
            if (times[0] > 30) {
                String endDate = DateUtils.getCurrentTime(Long.valueOf(Long.valueOf(mTaskInfo.getTask_end_time()) * 1000), "yyyy-MM-dd");
                textDay.stopRun();
                textBusTimeHint.setText("招商截止日期:");
                textDay.setText(endDate);
            } else {
                textDay.setTime(times);
                textDay.setType(3);
                // beginRun only when not running, so a repeated load does not start a second run.
                if (!textDay.isRun()) {
                    textDay.beginRun();
                }

            }
        }
    }

    /**
     * Loads the task for mTaskId; the Retrofit callback runs on the main thread, so views can be
     * updated directly.
     */
    private void getData() {
        showLoadingDialog();
        mCall = RetrofitUtils.getPubService().getTaskInfo(mTaskId);
        mCall.enqueue(new Callback<HttpResult2<TaskInfo>>() {

            @Override
            public void onResponse(Call<HttpResult2<TaskInfo>> call, Response<HttpResult2<TaskInfo>> response) {
                dismissLoadingDialog();
                // A missing body or an empty data list counts as failure: the screen shows a toast
                // and closes instead of showing empty views.
                if (response.body() == null || response.body().data == null || response.body().data.size() == 0) {
                    ToastUtils.showString("获取数据失败");
                    finish();
                    return;
                }
                // Only the first element of the data list is used.
                mTaskInfo = response.body().data.get(0);
                adList = mTaskInfo.getBanner_list();
                // Order matters: initView fills views and fragments, LoadAd needs adList set
                // above, and Countdown needs mTaskInfo.
                initView();
                LoadAd();
                Countdown();

            }

            @Override
            public void onFailure(Call<HttpResult2<TaskInfo>> call, Throwable t) {
                dismissLoadingDialog();
                // Cancelling from onDestroy also lands here, and the check keeps that case silent.
                if (!call.isCanceled()) {
                    ToastUtils.showNetError(getApplicationContext());
                }
            }
        });
    }

    private void initView() {
        // 设置数据成功后，View可用
        btnCatchTask.setEnabled(true);
        titleShare.setEnabled(true);
        GlideUtils.loadToCircleView(this, mTaskInfo.getLogo_path(), civTaskIcon);

        textTaskName.setText(mTaskInfo.getTask_name());
        titleTitle.setText(mTaskInfo.getTask_name());

        textMoney.setText("项目费用:" + mTaskInfo.getSys_amount());
        textCommission.setText(mTaskInfo.getChannel_unit_price());

        // An empty service number is replaced with a fixed fallback, so the phone dialog always
        // gets a value.
        if (mTaskInfo.getService_tel().isEmpty()) {
            mTaskInfo.setService_tel("400-000-0000");
        }

        textPeopleTotal.setText(mTaskInfo.getNowRobNumber() + "");

        textFirmName.setText(mTaskInfo.getF_info().getName());
        flHeadOver.setVisibility(mTaskInfo.getIs_overdue() == 1 ? View.VISIBLE : View.GONE);

        imgVip.setVisibility("1".equals(mTaskInfo.getF_info().getIs_vip()) ? View.VISIBLE : View.GONE);
        textProductType.setText("所属行业:" + mTaskInfo.getTask_catename());
        textAttentionNums.setText(mTaskInfo.getTask_favorites() + "");
        textGrabNums.setText(mTaskInfo.getNowRobNumber() + "");
        if (!mTaskInfo.getF_info().getPath().isEmpty()) {
            GlideUtils.loadToCircleView(this, mTaskInfo.getF_info().getPath(), ivCompanyLogo);
        }
        textCompanyName.setText(mTaskInfo.getF_info().getName());
        // Only the collected state is set here; an uncollected task leaves the pop at its default
        // icon.
        if (mTaskInfo.getIs_collect() == 1) {
            taskMorePop.setCollctionState(true, R.mipmap.icon_collection_success);
        }


        // A reload through rl_head or the receiver takes the else branch and refreshes the
        // existing pages in place.
        if (fragments == null) {

            fragments = new ArrayList<>() ;
            fragments.add(BusTaskDetailFragment.newInstance(mTaskInfo.getDescription_url().getTask_description_url()));
            fragments.add(BusTaskDetailFragment.newInstance(mTaskInfo.getDescription_url().getInvestment_policy_description_url()));
            fragments.add(BusTaskDetailFragment.newInstance(mTaskInfo.getDescription_url().getPlatform_security_url()));
            fragments.add(BusTaskDetailFragment.newInstance(mTaskInfo.getDescription_url().getCooperation_tool_url()));

        }else {
            fragments.get(0).LoadAgain( mTaskInfo.getDescription_url().getTask_description_url() );
            fragments.get(1).LoadAgain( mTaskInfo.getDescription_url().getInvestment_policy_description_url() );
            fragments.get(2).LoadAgain( mTaskInfo.getDescription_url().getPlatform_security_url()  );
            fragments.get(3).LoadAgain( mTaskInfo.getDescription_url().getCooperation_tool_url() );
        }


        // A new adapter is set on each load so the pager and tabs pick up the fragment list.
        detailPager.setAdapter(new TaskDetailPageAdapter(getSupportFragmentManager()));
        detailTab.setViewPager(detailPager);
        // When the extra is present, the money line shows the channel unit price and the
        // commission slot shows the system amount, the reverse of the default above.
        if (isChangeCommsion != null) {
            textMoney.setText("佣金:" + mTaskInfo.getChannel_unit_price());
            textCommissionHint.setText("项目费用:");
            textCommission.setText(mTaskInfo.getSys_amount() + "");
        }


    }


    private class TaskDetailPageAdapter extends FragmentPagerAdapter {

        public TaskDetailPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TABS[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


    /**
     * Also handles the buttons inside the task dialog, because getDialogView sets this activity as
     * their click listener.
     */
    @Override
    @OnClick({R.id.title_back, R.id.rl_head, R.id.title_more, R.id.text_share, R.id.text_message_consultation, R.id.ib_take_phone, R.id.btn_catchtask, R.id.rl_xia, R.id.rl_company_details, R.id.title_share, R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.rl_head:
                // Tapping the header reloads the task from the server.
                getData();
                break;

            case R.id.title_more:

                taskMorePop.showAsDropDown(titleMore);
                break;

            case R.id.text_share:
                doShare();
                break;
            case R.id.text_message_consultation:
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    SendGrableSingle();
                }
                break;
            case R.id.btn_catchtask:
                String mtype;
                // Example: Type "webView" sends report type "6"; null or any other value sends
                // "1".
                if (Type != null && Type.equals("webView")) {
                    mtype = "6";
                } else {
                    mtype = "1";
                }
                gotoLoginActivity(ReportNewResActivty.class , new String[]{"task_area_id" , "taskid" , "type"} , new String[]{mTaskId , mTaskInfo.getId() , mtype} );
                break;
            case R.id.ib_take_phone:
                if (mTaskInfo == null) {
                    break;
                }

                // The dialog is built once with the service number known at that moment; later
                // reloads do not change it.
                if (callPhoneDialog == null) {
                    callPhoneDialog = new CallPhoneDialog(this, mTaskInfo.getService_tel());
                    initTakePhoneDialog();
                }
                callPhoneDialog.show();
                break;
            case R.id.rl_xia:
                if (showMore) {
                    showMore = false;
                    AnimationsUtil.rotateArrow(imgXia, false);
                    textProductType.setVisibility(View.VISIBLE);
                    textMoney.setVisibility(View.VISIBLE);
                } else {
                    AnimationsUtil.rotateArrow(imgXia, true);
                    showMore = true;
                    textProductType.setVisibility(View.GONE);
                    textMoney.setVisibility(View.GONE);
                }
                break;

            case R.id.rl_company_details:
                if (mTaskInfo != null) {
                    Intent intent = new Intent(this, FirmDetailActivity.class);
                    // Marks the firm page as the user's own when the task reports is_oneself "1".
                    if (mTaskInfo.getIs_oneself().equals("1")) {
                        intent.putExtra("type", "me");
                    }
                    intent.putExtra("company_id", mTaskInfo.getF_info().getId());
                    intent.putExtra("task_id", mTaskId);
                    intent.putExtra("type_value", Type);
                    startActivity(intent);
                }
                break;
            case R.id.text_firm_name:
                if (mTaskInfo != null) {
                    Intent intent = new Intent(this, FirmDetailActivity.class);
                    intent.putExtra("company_id", mTaskInfo.getF_info().getId());
                    startActivity(intent);
                }
                break;
            case R.id.title_collect:

                doCollect();
                break;
            case R.id.title_share:
                doShare();
                break;
            case R.id.btn_cancel:
                mTaskDialog.dismiss();
                break;
            case R.id.btn_confirm:
                // Submits before dismissing; the request continues after the dialog is gone.
                doDialogCommit();
                mTaskDialog.dismiss();
                break;
            case R.id.text_report_capture:
                mTaskDialog.dismiss();
                Intent intent = new Intent(this, ReportResActivty.class);
                intent.putExtra("origin", "captureTask");
                intent.putExtra("task_id", mTaskInfo.getId());
                intent.putExtra("task_area_id", mTaskInfo.getTask_area_id());
                startActivity(intent);
                break;
        }

    }


    CallPhoneDialog callPhoneDialog;
    LeaveSmsDialog leaveSmsDialog;

    /**
     * Wires the call dialog: one option opens the leave-message dialog, the other opens the
     * dialer.
     */
    private void initTakePhoneDialog() {
        callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
            @Override
            public void LeaveSms() {
                if (leaveSmsDialog == null) {
                    leaveSmsDialog = new LeaveSmsDialog(BusTaskDetailActivity.this);
                    initLeaveSmsDialog();
                }
                leaveSmsDialog.show();
                // The signed-in account's phone is passed in after show, pre-filling the contact
                // field.
                leaveSmsDialog.setUserPhone(getAccount().getTelephone());

            }

            @Override
            public void Call(String phone) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }

    /**
     * Reused across submissions; each submit overwrites the same five keys.
     */
    private HashMap<String, String> leaveMap;

    private void initLeaveSmsDialog() {
        leaveSmsDialog.setOnLeaveSmsCallBack(new LeaveSmsDialog.OnLeaveSmsCallBack() {
            @Override
            public void submitFillContext(String name, String phone, String context) {
                // Checked at submit time, not when the dialog opens, so a user who signs out
                // between the two still goes to login.
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    if (leaveMap == null) {
                        leaveMap = new HashMap<>();
                    }
                    leaveMap.put("linkman", name);
                    leaveMap.put("phone", phone);
                    leaveMap.put("message", context);
                    // Type "6" and relation_id = task area id tell the server what the message is
                    // attached to.
                    leaveMap.put("type", "6");
                    leaveMap.put("relation_id", mTaskId);
                    showLoadingDialog();
                    RetrofitUtils.getPubService().leaveMessage(leaveMap).enqueue(new RfCallBack<JsonObject>() {
                        @Override
                        public void MyonResponse(JsonObject data) {
                            super.MyonResponse(data);
                            dismissLoadingDialog();
                            if (data != null) {
                                // Only the server's info text is shown; the status value is read
                                // but does not change the outcome.
                                int status = data.get("status").getAsInt();
                                String info = data.get("info").getAsString();
                                ToastUtils.showString(info);

                                Log.d("", "");
                            }
                        }
                    });
                }

            }
        });
    }


    /**
     * Sends signed-out users to login through ReceiverManager; signed-in users get the channel
     * dialog.
     */
    private void checkLogin() {
        if (!checkIsLogin()) {
            ReceiverManager.instance().gotoLogin(this);
        } else {
            showTaskDialog();
        }
    }

    /**
     * Builds a JSON body of the task id, the area id and the channel_id of every selected row,
     * then posts it.
     */
    private void doDialogCommit() {

        showLoadingDialog();

        if (mDialogAdapter != null) {
            TaskDialogRequestBody body = new TaskDialogRequestBody();
            body.taskid = mTaskInfo.getId();
            body.areaid = mTaskId;
            body.data = new ArrayList<>();

            // Example: rows A (selected), B, C (selected) give data = [A.channelid, C.channelid];
            // rows with flag 1, 2 or 3 keep whatever selection the adapter gave them.
            List<TaskDialogInfo.ResBean> allData = mDialogAdapter.getAllData();
            for (int i = 0; i < allData.size(); i++) {

                if (allData.get(i).isSelect()) {

                    TaskDialogRequestBody.ResId resId = new TaskDialogRequestBody.ResId();
                    resId.channelid = allData.get(i).getChannel_id();
                    body.data.add(resId);
                }
            }
            Gson gson = new Gson();
            String requestJson = gson.toJson(body);
            Logger.d(requestJson);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
            RetrofitUtils.getPubService().captureTask(requestBody).enqueue(new Callback<SimpleHttpResult>() {
                @Override
                public void onResponse(Call<SimpleHttpResult> call, Response<SimpleHttpResult> response) {
                    dismissLoadingDialog();
                    SimpleHttpResult body = response.body();
                    if (body == null) {
                        ToastUtils.showServiceError(getApplicationContext());
                        return;
                    }
                    ToastUtils.showString(getApplicationContext(), body.getInfo());
                    //抢任务成功后更新任务记录
                    if (body.getStatus() == 1) {
                        sendBroadcast(new Intent("taskcenter_frgment_changed"));
                    }
                }

                @Override
                public void onFailure(Call<SimpleHttpResult> call, Throwable t) {
                    dismissLoadingDialog();
                    ToastUtils.showNetError(getApplicationContext());
                }
            });
        }
    }

    /**
     * The first call only builds the dialog and starts loading; initDialogListView shows it once
     * data arrives, and later calls show the existing dialog.
     */
    private void showTaskDialog() {
        if (mTaskDialog == null) {
            mTaskDialog = new BottomDialog(this);
            mDialogContentView = getDialogView();
            getDialogData();
        } else {
            mTaskDialog.show();
        }
    }

    /**
     * Runs both requests on the io scheduler and zips them, so the adapter is built only after
     * both finish; the result is handled on the main thread.
     */
    private void getDialogData() {
        showLoadingDialog();
        Observable<HttpResult2<TaskDialogInfo>> observable1 = RetrofitUtils.getPubService().getUsedTaskDialogInfo2(mTaskInfo.getId(), mTaskId)
                .subscribeOn(Schedulers.io());
        // Requests page mCurrentDialogPage of the channels not yet used; later pages come through
        // getMoreDialogData.
        Observable<HttpResult2<TaskDialogInfo.ResBean>> observable2 = RetrofitUtils.getPubService().getNotUsedTaskDialogInfo2(mTaskInfo.getId(), mTaskId, String.valueOf(mCurrentDialogPage))
                .subscribeOn(Schedulers.io());

        mDialogDisposable = Observable.zip(observable1, observable2, new BiFunction<HttpResult2<TaskDialogInfo>, HttpResult2<TaskDialogInfo.ResBean>, TaskMultiAdapter>() {
            @Override
            public TaskMultiAdapter apply(HttpResult2<TaskDialogInfo> taskDialogInfoHttpResult2, HttpResult2<TaskDialogInfo.ResBean> resBeanHttpResult2) throws Exception {
                // The first response supplies the grouped lists and the grab counts; the second
                // supplies the first page of unused channels.
                TaskDialogInfo taskDialogInfo = taskDialogInfoHttpResult2.data.get(0);

                TaskMultiAdapter taskMultiAdapter = new TaskMultiAdapter(getApplicationContext(), taskDialogInfo.getIs_choise(), taskDialogInfo.getGive_up(),
                        taskDialogInfo.getIn_contact(), taskDialogInfo.getNot_contact(), resBeanHttpResult2.data);
                taskMultiAdapter.setCanGranbMaxNum(taskDialogInfo.getCanGranbMaxNum());
                taskMultiAdapter.setHasGrabTaskNum(taskDialogInfo.getHasGrabTaskNum());
                return taskMultiAdapter;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TaskMultiAdapter>() {
                    @Override
                    public void accept(TaskMultiAdapter adapter) throws Exception {

                        dismissLoadingDialog();
                        mDialogAdapter = adapter;
                        initDialogListView();
                    }
                });
    }


    private int canGranbMaxNum;
    private int hasGrabTaskNum;

    /**
     * Seeds the local counters from the adapter, sets the content view and listeners, then shows
     * the dialog; mDialogConfirm and mDialogListView must already come from getDialogView.
     */
    private void initDialogListView() {
        hasGrabTaskNum = Integer.valueOf(mDialogAdapter.getHasGrabTaskNum());
        canGranbMaxNum = Integer.valueOf(mDialogAdapter.getCanGranbMaxNum());
        // Example: 2 already grabbed and a maximum of 5 give the label "确定(2/5)".
        mDialogConfirm.setText("确定(" + hasGrabTaskNum + "/" + canGranbMaxNum + ")");
        // Runs after the first layout pass, when the real height is known; taller lists are
        // clipped to mDialogHeight, and the listener removes itself so this happens once.
        mDialogListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int height = mDialogListView.getHeight();
                if (height > mDialogHeight) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT ,
                            mDialogHeight
                    );
                    layoutParams.height = mDialogHeight;
                    mDialogListView.setLayoutParams( layoutParams);
                }
                mDialogListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
        mDialogListView.getRefreshableView().setAdapter(mDialogAdapter);
        mTaskDialog.setContentView(mDialogContentView, 0);
        mDialogListView.addOnItemClickListen(new OnItemClickListen() {

            @Override
            public void onClick(AdapterView<?> parent, View view, int position, long id) {

                // The row's ViewHolder is read from the view tag so the check icon can change
                // without a full adapter refresh.
                TaskMultiAdapter.ViewHolder holder = (TaskMultiAdapter.ViewHolder) view.getTag();
                TaskDialogInfo.ResBean item = mDialogAdapter.getItem(position);
                int flag = item.getFlag();
                boolean itemSelect = item.isSelect();

                // Items flagged 1, 2 or 3 cannot be toggled
                if (flag != 1 && flag != 2 && flag != 3) {
                    // Example: with the counter at 2, selecting a free row makes it 3 and the
                    // label "(3/5)"; deselecting returns it to 2.
                    if (itemSelect) {

                        holder.getImgLeft().setImageResource(R.mipmap.select_no);
                        mDialogAdapter.upDateItemIsSelect(position, false);
                        hasGrabTaskNum--;
                        mDialogConfirm.setText("确定(" + hasGrabTaskNum + "/" + canGranbMaxNum + ")");

                    } else {
                        holder.getImgLeft().setImageResource(R.mipmap.select_yes);
                        mDialogAdapter.upDateItemIsSelect(position, true);
                        hasGrabTaskNum++;
                        mDialogConfirm.setText("确定(" + hasGrabTaskNum + "/" + canGranbMaxNum + ")");
                    }
                }


            }
        });
        mDialogListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is raised before the request; getMoreDialogData lowers it again
                // on an empty page or an error.
                getMoreDialogData(++mCurrentDialogPage);
            }
        });
        mTaskDialog.show();
    }

    /**
     * Appends one more page of unused channels; it always ends the pull-up state whatever the
     * outcome.
     */
    public void getMoreDialogData(int page) {

        RetrofitUtils.getPubService().getNotUsedTaskDialogInfo2(mTaskInfo.getId(), mTaskId, String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult2<TaskDialogInfo.ResBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult2<TaskDialogInfo.ResBean> value) {

                        // An empty page means the end of the list; lowering the page lets the next
                        // pull ask for the same page again.
                        if (value.data.size() == 0) {

                            ToastUtils.showString(getApplicationContext(), getString(R.string.toast_nomore_data));
                            mCurrentDialogPage--;
                        } else {
                            mDialogAdapter.addResList(value.data);

                        }
                        mDialogListView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showNetError(getApplicationContext());
                        mCurrentDialogPage--;
                        mDialogListView.onRefreshComplete();
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Inflates the dialog layout and keeps the list and confirm button, which initDialogListView
     * needs later.
     */
    private View getDialogView() {
        View view = View.inflate(this, R.layout.dialog_capture_task, null);
        mDialogListView = (PullupRefreshView) view.findViewById(R.id.listview);
        mDialogConfirm = (Button) view.findViewById(R.id.btn_confirm);

        // All three buttons route to onClick, where their ids are handled.
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        view.findViewById(R.id.text_report_capture).setOnClickListener(this);
        return view;
    }

    private void doCollect() {
    }

    PartyShareDialog partyShareDialog;

    /**
     * The share content is built only on the first call and reused afterwards. Sina Weibo gets
     * sinaWeb, whose description is the task name. Every other platform gets web, which uses the
     * share description.
     */
    private void doShare() {
        if (mTaskInfo == null) {
            return;
        }
        if (partyShareDialog == null) {

            web = new UMWeb(mTaskInfo.getShare_url());
            web.setTitle(mTaskInfo.getTask_name());//标题
            web.setThumb(new UMImage(this, "https://api.example/" + mTaskInfo.getLogo_path()));  //缩略图
            web.setDescription(mTaskInfo.getShare_description());//描述

            sinaWeb = new UMWeb(mTaskInfo.getShare_url());
            sinaWeb.setTitle(mTaskInfo.getTask_name());//标题
            sinaWeb.setThumb(new UMImage(this, "https://api.example/" + mTaskInfo.getLogo_path()));  //缩略图
            sinaWeb.setDescription(mTaskInfo.getTask_name());//描述

            // The dialog is shown before its share count, role link and callback are set.
            partyShareDialog = new PartyShareDialog(this, 6);

            partyShareDialog.show();
            partyShareDialog.setShareItemCounts(6);
            // Passes the role title and URL from the task to the dialog.
            partyShareDialog.setShareUrlandTitle(mTaskInfo.getRole_title(), mTaskInfo.getRole_url());
            partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                @Override
                public void Contacts() {
                    startActivity(new Intent(BusTaskDetailActivity.this, ContactsFriendActivity.class));
                }

                @Override
                public void Code() {
                    if (inviteFriendsDialog == null) {
                        inviteFriendsDialog = new InviteFriendsDialog(BusTaskDetailActivity.this, mTaskInfo.getShare_url());
                    }
                    inviteFriendsDialog.show();
                }

                @Override
                public void PartShare(SHARE_MEDIA share_media) {
                    // Picks sinaWeb only for SHARE_MEDIA.SINA.
                    if (share_media == SHARE_MEDIA.SINA) {
                        partyShare(sinaWeb, share_media);
                    } else {
                        partyShare(web, share_media);
                    }
                }


            });
        } else {
            partyShareDialog.show();
        }


    }

    InviteFriendsDialog inviteFriendsDialog;

    /**
     * Called after a share succeeds: shows a toast naming the platform, then records the event.
     */
    @Override
    public void partyShareSuccess(SHARE_MEDIA share_media) {
        super.partyShareSuccess(share_media);
        ToastUtils.showString(this, share_media + "分享成功!!!");
        Statisticscreate();
    }

    /**
     * Posts a statistics record with event type "4", a fixed channel tag, the device ANDROID_ID,
     * platform "android" and the app version; the response is ignored.
     */
    private void Statisticscreate() {

        String android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        StatisticscreateBean.CommentBean commentBean = new StatisticscreateBean.CommentBean();
        commentBean.setChannel("guangdiantong2");
        commentBean.setDevice_token(android_id);
        StatisticscreateBean statisticscreateBean = new StatisticscreateBean("4", commentBean, "android", UiUtils.getVersion(getApplicationContext()));
        Gson gson = new Gson();
        String date = gson.toJson(statisticscreateBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), date);
        RetrofitUtils.getPubService().Statisticscreate(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d("", "");
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }


    /**
     * Releases what this screen started: the dialog, the zipped subscription, the task call, the
     * pop and the receiver registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTaskDialog != null) {
            mTaskDialog.dismiss();
        }
        if (mDialogDisposable != null && !mDialogDisposable.isDisposed()) {
            mDialogDisposable.dispose();
        }
        // isExecuted is true once enqueue has run, so only a started call is cancelled.
        if (mCall != null && mCall.isExecuted()) {
            mCall.cancel();
        }
        if (taskMorePop != null) {
            taskMorePop.dismiss();
        }
        unregisterReceiver(firmToDetailsBoardCast);
    }

    /**
     * Restarts the timer that onPause stopped, but only after data is loaded, for a task that is
     * not overdue and only in the running-timer case of Countdown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mTaskInfo != null && mTaskInfo.getIs_overdue() != 1 && times != null) {

        if (times[0] > 30) {

        } else {
            if (!textDay.isRun()) {
                textDay.beginRun();
            }
        }
        }
    }

    /**
     * Stops the timer while the screen is hidden; onResume restarts it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (textDay.isRun()) {
            textDay.stopRun();
        }
    }

    /**
     * Toggles collection on the server; the response's is_collect decides the pop's icon, so the
     * UI follows the server rather than flipping locally.
     */
    private void CollectionList() {

        RetrofitUtils.getPubService().collectTask("" + mTaskId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                JsonObject jsonObject = response.body();
                if (jsonObject == null) {
                    return;
                }
                // The server's info text is toasted whether status is 1 or not; only status 1
                // updates the icon.
                int status = jsonObject.get("status").getAsInt();
                String info = jsonObject.get("info").getAsString();
                if (status == 1) {
                    JsonObject data = (JsonObject) jsonObject.get("data");
                    int is_collect = data.get("is_collect").getAsInt();
                    if (is_collect == 1) {
                        taskMorePop.setCollctionState(true, R.mipmap.icon_collection_success);
                    } else {
                        taskMorePop.setCollctionState(false, R.mipmap.icon_task_collection_start);
                    }
                    ToastUtils.showString(getApplicationContext(), info);

                } else {
                    ToastUtils.showString(getApplicationContext(), info);
                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("", "");
                dismissLoadingDialog();
            }
        });
    }


    /**
     * html调用App交互
     *
     * @param goodsid
     */
    @JavascriptInterface
    public void HtmlGotoBus(final String goodsid) {

        // Script calls these methods off the main thread, so each one moves its screen change onto
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(BusTaskDetailActivity.this, ShareDetailActivity.class);
                intent.putExtra("share_task_id", goodsid);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the toolkit screen with the type, title and file URL from the page, plus this task's
     * area id.
     */
    @JavascriptInterface
    public void HtmlToolkit(final int type, final String Title, final String fileUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(BusTaskDetailActivity.this, BusTaskToolkitActivity.class);
                intent.putExtra("task_area_id", mTaskId);
                intent.putExtra("fileUrl", fileUrl);
                intent.putExtra("type", type);
                intent.putExtra("title", Title);
                intent.putExtra("task_area_id", mTaskId);
                startActivity(intent);

            }
        });
    }

    @JavascriptInterface
    public void HtmlToAppTakePhone() {

        // Shares the lazily built call dialog with the ib_take_phone click and reads the service
        // number from mTaskInfo.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callPhoneDialog == null) {
                    callPhoneDialog = new CallPhoneDialog(BusTaskDetailActivity.this, mTaskInfo.getService_tel());
                    initTakePhoneDialog();
                }
                callPhoneDialog.show();
            }
        });


    }

    @JavascriptInterface
    public void LeaveMsg() {
        // Same target and extras as the pop's LeaveMessage action.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                gotoLoginActivity(AdvisoryActivity.class, new String[]{"task_id", "type"}, new String[]{mTaskId, "1"});
            }
        });
    }

    @JavascriptInterface
    public void Reply(final String replyId, final String ReplyCounts) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The reply count from the page is shown with a fixed suffix in the next screen.
                startActivity(new Intent(BusTaskDetailActivity.this, LeaveMsReplyActivity.class).putExtra("ReplyCounts", ReplyCounts + "回复").putExtra("replyId", replyId + ""));

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share library so it can finish share or auth flows started from
        // this screen.
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * "close_repeat_task" closes the screen; any other registered action reloads the task through
     * getData.
     */
    private class FirmToDetailsBoardCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {

                if (intent.getAction().equals("close_repeat_task")) {

                    finish();

                } else {
                    getData();
                }
            }
        }

    }

    private List<Integer> idList;
    private Integer[] integers;

    /**
     * idList is created empty each time, so integers is always a zero-length array; the request
     * sends only the task id and area id.
     */
    private void SendGrableSingle() {
        idList = new ArrayList<>();
        integers = idList.toArray(new Integer[0]);

        showLoadingDialog();
        RetrofitUtils.getPubService().sendbookTask(mTaskInfo.getId(), mTaskId, integers).enqueue(new Callback<GrabSingleSuccessBean>() {
            @Override
            public void onResponse(Call<GrabSingleSuccessBean> call, Response<GrabSingleSuccessBean> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    int status = response.body().getStatus();
                    String info = response.body().getInfo();
                    // Status 1 opens the shopping car dialog and broadcasts "GEABSING_ORDER"; any
                    // other status just shows the server's info text.
                    if (status == 1) {
                        initShoppingCar();
                        sendBroadcast(new Intent().setAction("GEABSING_ORDER"));
                    } else {
                        ToastUtils.showString(response.body().getInfo());
                    }
                    Log.d("", "");
                }
            }

            @Override
            public void onFailure(Call<GrabSingleSuccessBean> call, Throwable t) {
                dismissLoadingDialog();
                Log.d("", "");
            }
        });
    }

    /**
     * The dialog is reused, but its callback is set again on each call, replacing the earlier one.
     */
    private void initShoppingCar() {
        if (shoppingCarDialog == null) {
            shoppingCarDialog = new ShoppingCarDialog(this);
        }
        shoppingCarDialog.show();

        shoppingCarDialog.setShoppingCarCallBack(new ShoppingCarDialog.ShoppingCarCallBack() {
            @Override
            public void Left() {
                Intent intent = new Intent(BusTaskDetailActivity.this, MainActivity.class);
                intent.putExtra("Type", "GrabSingleActivity");
                startActivity(intent);
                finish();
            }

            @Override
            public void Right() {
                // Only a screen opened with Type "HomeFragment" goes on to the business task list
                // with a nationwide filter (parent and city id "0"); every path then closes this
                // screen.
                if ("HomeFragment".equals(Type)) {
                    startActivity(new Intent(getApplicationContext(), BusinessTaskActivity.class).putExtra("cityName", "全国").putExtra("Parentid", "0").putExtra("cityID", "0"));
                    finish();
                } else {
                    finish();
                }
            }
        });

    }


    private ShoppingCarDialog shoppingCarDialog;

    /**
     * Banner page holder: createView makes the single ImageView that UpdateUI later loads each
     * banner's image into, so createView must run first.
     */
    public class NetworkImageHolderView implements Holder<TaskInfo.BannerListBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, TaskInfo.BannerListBean data) {
            GlideUtils.loadNormalImg(context, data.getPath(), imageView);
        }
    }

}
