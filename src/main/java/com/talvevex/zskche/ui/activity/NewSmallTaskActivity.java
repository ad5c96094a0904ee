/*
 * Shows a page of daily and beginner tasks with an image banner on top. onCreate binds the layout,
 * then starts two separate requests: one for the task list, which onResume and onRestart request
 * again, and one for the banner. A successful task load goes through initView(taskData). It fills
 * the seven daily rows and three beginner rows by index and records each task's status in
 * dailyTaskStatus and beginnerTaskStatus. click later reads beginnerTaskStatus to decide whether
 * buttons 9 and 10 act, and routes the other buttons to other screens, sending the user to login
 * first where an account is needed.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.NewBannerBean;
import com.talvevex.zskche.bean.NewSmallTaskBean;
import com.talvevex.zskche.bean.ServerPrackageStatusBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.netutils.UserService;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新版小任务页面
 */
public class NewSmallTaskActivity extends BaseActivity {
    /**
     * Pages are set only by initBanner, after banner data has arrived.
     */
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.task_service_button8)
    TextView sign;
    /**
     * Same view as the first element of serviceButton2, since both references point at
     * task_service_button9.
     */
    @BindView(R.id.task_service_button9)
    Button register;

    /**
     * Daily task rows, matched by index: textView1 holds names, textView01 descriptions and
     * serviceButton1 the status buttons, so task i writes to element i of all three lists.
     */
    @BindViews({R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6, R.id.text7})
    List<TextView> textView1;
    @BindViews({R.id.text01, R.id.text02, R.id.text03, R.id.text04, R.id.text05, R.id.text06, R.id.text07})
    List<TextView> textView01;
    @BindViews({R.id.task_service_button1, R.id.task_service_button2, R.id.task_service_button3, R.id.task_service_button4, R.id.task_service_button5, R.id.task_service_button6, R.id.task_service_button7})
    List<TextView> serviceButton1;

    /**
     * Beginner task rows, three per list, matched by index like the daily lists; index 0 is
     * task_service_button9, index 1 task_service_button10 and index 2 task_service_button11.
     */
    @BindViews({R.id.text9, R.id.text10, R.id.text11})
    List<TextView> textView2;
    @BindViews({R.id.text09, R.id.text010, R.id.text011})
    List<TextView> textView02;
    @BindViews({R.id.task_service_button9, R.id.task_service_button10, R.id.task_service_button11})
    List<Button> serviceButton2;
    private String isCheck;
    private boolean registerStatus = true;
    /**
     * Set in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Replaced at the start of every task load, chosen by login state.
     */
    UserService userService;

    /**
     * Both lists are rebuilt on every successful load. click reads beginnerTaskStatus items 0 and 1, which
     * exist only after a load with at least two beginner tasks.
     */
    List<Integer> dailyTaskStatus;//日常任务状态
    List<Integer> beginnerTaskStatus;//新手任务状态
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks up every
        // annotated id in the inflated layout and fails on any that is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_small_task);
        unbinder=ButterKnife.bind(this);
        initView();
        getBannerData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the task list each time the page comes back to the front, so statuses changed on
        // another screen are redrawn.
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("--", "onRestart: ");
        initView();
    }

    /**
     * 设置UI界面
     */
    private void initView() {
        // The loading dialog shown here is closed on every outcome: in onResponse before the body
        // is checked, and in onFailure.
        showLoadingDialog();
        // Logged-in users go through getPubService and others through getService; the request
        // itself is the same newSmallTask call either way.
        if (checkIsLogin()) {
            userService = RetrofitUtils.getPubService();
        } else {
            userService = RetrofitUtils.getService();
        }
        userService.newSmallTask().enqueue(new Callback<NewSmallTaskBean>() {
            @Override
            public void onResponse(Call<NewSmallTaskBean> call, Response<NewSmallTaskBean> response) {
                dismissLoadingDialog();
                // An empty body counts as a network error, and a body with a status other than 1
                // shows its info text instead; in both cases the screen keeps whatever it showed
                // before.
                if (response.body() == null) {
                    ToastUtils.showNetError(NewSmallTaskActivity.this);
                    return;
                }
                if(response.body().getStatus()==1){
                    initView(response.body().getData());
                }else {
                    ToastUtils.showString(getApplicationContext(),response.body().getInfo());
                }
            }

            @Override
            public void onFailure(Call<NewSmallTaskBean> call, Throwable t) {
                // A failed request only closes the dialog; no message is shown and the status
                // lists keep their previous contents.
                dismissLoadingDialog();
            }
        });

    }


    //请求广告条数据
    private void getBannerData() {
        // Sent once per activity creation and not on resume, so the banner keeps its first set of
        // pages for the life of the activity.
        RetrofitUtils.getPubService().getNewBanner("11", "android", UiUtils.getVersion(getApplicationContext())).enqueue(new Callback<HttpResult<NewBannerBean>>() {
            @Override
            public void onResponse(Call<HttpResult<NewBannerBean>> call, Response<HttpResult<NewBannerBean>> response) {
                if (response.body() == null) {
                    return;
                }
                // Pages are set only for status 1 with at least one item; a status-1 reply with an
                // empty or null list also falls to the toast branch and shows its info text.
                if (response.body().status == 1 && response.body().data != null && response.body().data.size() > 0) {
                    initBanner(response.body().data);
                } else {
                    ToastUtils.showString(response.body().info);
                }
            }

            @Override
            public void onFailure(Call<HttpResult<NewBannerBean>> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    //初始化广告条
    private void initBanner(List<NewBannerBean> dataBean) {

        // Each page gets its own LocalImageHolderView from the creator; pages turn on their own
        // every 2000 ms and the point indicator is hidden.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, dataBean).setPointViewVisible(false)
                .startTurning(2000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });
    }

    /**
     * createView must run before UpdateUI, because UpdateUI draws into the ImageView stored by
     * createView.
     */
    private class LocalImageHolderView implements Holder<NewBannerBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each image to fill the page whatever its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, NewBannerBean data) {
            GlideUtils.loadNormalImg2(NewSmallTaskActivity.this, data.getUrl(), imageView);
        }
    }

    @OnClick({R.id.task_service_button1, R.id.task_service_button2, R.id.task_service_button3, R.id.task_service_button4, R.id.task_service_button5, R.id.task_service_button6, R.id.task_service_button7,R.id.task_service_button8,R.id.task_service_button9,R.id.task_service_button10,R.id.task_service_button11})
    public void click(View  view) {
        switch (view.getId()) {
            case R.id.task_service_button1:
                // The service package screen opens only after a status request;
                // getServerPrackageStatus decides which type, if any, is opened.
                getServerPrackageStatus(getAccount().getAcc_type());
                break;
            case R.id.task_service_button2:
                // Buttons 2 and 7 open the same screen with cityName 全国 and cityID 00, one through
                // an Intent and one through gotoActivity.
                startActivity(new Intent(this,BusinessTaskActivity.class).putExtra("cityName","全国").putExtra("cityID","00"));
                break;
            case R.id.task_service_button3:
                startActivity(new Intent(this,ShareRelayActivity.class));
                break;
            case R.id.task_service_button4:
                if(!checkIsLogin()){
                    startActivity(new Intent(this,LoginActivity.class).putExtra("is",true));
                }else {
                    startActivity(new Intent(this,ReportNewResActivty.class).putExtra("type","5"));
                }
                break;
            case R.id.task_service_button5:
                if(!checkIsLogin()){
                    startActivity(new Intent(this,LoginActivity.class).putExtra("is",true));
                }else {
                    startActivity(new Intent(this,InviteMyFriendsActivity.class).putExtra("pop",true));
                }
                break;
            case R.id.task_service_button6:
                if(!checkIsLogin()){
                    startActivity(new Intent(this,LoginActivity.class).putExtra("is",true));
                }else {
                    startActivity(new Intent(this,NonactivatedEMemberActivity.class));
                }
                break;
            case R.id.task_service_button7:
                gotoActivity(BusinessTaskActivity.class, new String[]{"cityName", "cityID"}, new String[]{"全国", "00"});
                break;
            case R.id.task_service_button9:
                // Acts only when the first beginner task's status is 0; a null or empty list, as
                // before the first successful load, or any nonzero status makes the tap do
                // nothing.
                if (beginnerTaskStatus != null && beginnerTaskStatus.size() > 0 && beginnerTaskStatus.get(0)==0){
                    startActivity(new Intent(this,RegisterActivity.class).putExtra("origin",getString(R.string.register)));
                }
                break;
            case R.id.task_service_button10:
                // The second beginner status must be 0 before the login check; for example
                // statuses [0, 1, 0] make this tap do nothing, while [1, 0, 0] lets it through.
                if (beginnerTaskStatus != null && beginnerTaskStatus.size() > 1 && beginnerTaskStatus.get(1)==0){
                    if(checkIsLogin()){
                        gotoActivity(BusinessAssistantActivity.class, new String[]{"acc_type"}, new String[]{getAccount().getAcc_type()});
                    }else {
                        startActivity(new Intent(this,LoginActivity.class).putExtra("is",true));
                    }
                }
                break;
            case R.id.task_service_button11:
                if(!checkIsLogin()){
                    startActivity(new Intent(this,LoginActivity.class).putExtra("is",true));
                }else {
                    gotoActivity(MyaccountActivity.class);
                }
                break;
        }

    }

    /**
     * Opens BussinerServiceBagActivity with type 2 for package status 1 and type 3 for status 2 or
     * 3, whatever accType is; any other status opens nothing, and an empty body or failed call
     * shows a network error.
     */
    private void getServerPrackageStatus(final String accType) {
        RetrofitUtils.getPubService().getServerPrackageStatus().enqueue(new Callback<ServerPrackageStatusBean>() {
            @Override
            public void onResponse(Call<ServerPrackageStatusBean> call, Response<ServerPrackageStatusBean> response) {
                if (response.body() == null) {
                    ToastUtils.showNetError(NewSmallTaskActivity.this);
                } else if (response.body().getStatus() == 1) {
                    if (response.body().getData().getServer_prackage_status() == 1) {
                        startActivity(new Intent(NewSmallTaskActivity.this, BussinerServiceBagActivity.class).putExtra("type", "2"));
                    } else if (response.body().getData().getServer_prackage_status() == 2) {
                        if (accType.equals("2")) {
                            startActivity(new Intent(NewSmallTaskActivity.this, BussinerServiceBagActivity.class).putExtra("type", "3"));
                        } else {
                            startActivity(new Intent(NewSmallTaskActivity.this, BussinerServiceBagActivity.class).putExtra("type", "3"));
                        }
                    } else if (response.body().getData().getServer_prackage_status() == 3) {
                        startActivity(new Intent(NewSmallTaskActivity.this, BussinerServiceBagActivity.class).putExtra("type", "3"));
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerPrackageStatusBean> call, Throwable t) {
                ToastUtils.showNetError(NewSmallTaskActivity.this);
            }
        });
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Preconditions: at most seven daily and three beginner tasks, since task i is written to
     * element i of fixed-size view lists and a larger index throws IndexOutOfBoundsException;
     * fewer tasks leave the remaining rows as the layout drew them.
     */
    private void initView(NewSmallTaskBean.NewSmallTaskBeanData taskData) {
        // New lists on every load, so statuses never carry over from an earlier response; their
        // order matches the task order.
        dailyTaskStatus=new ArrayList<>();
        beginnerTaskStatus=new ArrayList<>();
        List<NewSmallTaskBean.NewSmallTaskBeanData.NewSmallTask> dailyTasks=taskData.getTasks_daily();
        List<NewSmallTaskBean.NewSmallTaskBeanData.NewSmallTask> beginnerTasks=taskData.getBeginner_tasks();
        for (int i=0;i<dailyTasks.size();i++){
            textView1.get(i).setText(dailyTasks.get(i).getName());
            textView01.get(i).setText(dailyTasks.get(i).getDesc());
            serviceButton1.get(i).setText(dailyTasks.get(i).getStatus_desc());
            int status=dailyTasks.get(i).getStatus();
            dailyTaskStatus.add(status);
            // A nonzero status restyles the button with the small_task_spread drawable and orange
            // text; status 0 leaves the button's current look untouched.
            if (status!=0){
                serviceButton1.get(i).setBackground(getResources().getDrawable(R.drawable.small_task_spread));
                serviceButton1.get(i).setTextColor(Color.parseColor("#fe982a"));
            }
        }

        for (int i=0;i<beginnerTasks.size();i++){
            int status=beginnerTasks.get(i).getStatus();
            beginnerTaskStatus.add(status);
            if (status!=0){

                // Only the third beginner button gets the orange spread style; the first two get
                // the small_task_register drawable and keep their text color.
                if (i==2){
                    serviceButton2.get(i).setBackground(getResources().getDrawable(R.drawable.small_task_spread));
                    serviceButton2.get(i).setTextColor(Color.parseColor("#fe982a"));
                }else {
                    serviceButton2.get(i).setBackground(getResources().getDrawable(R.drawable.small_task_register));
                }
            }
            textView2.get(i).setText(beginnerTasks.get(i).getName());
            textView02.get(i).setText(beginnerTasks.get(i).getDesc());
            serviceButton2.get(i).setText(beginnerTasks.get(i).getStatus_desc());
        }

        dismissLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and click listeners; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
