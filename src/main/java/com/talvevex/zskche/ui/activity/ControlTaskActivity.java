/*
 * Shows a task-management screen with two rows of status counts, one for business tasks and one
 * for share/ad tasks, both fetched by a single server call. onCreate binds the views, sets up the
 * pull-to-refresh scroll view and calls getData once behind a loading dialog. Each later pull
 * calls getData again. getData writes the counts into the ten number views, and num turns missing
 * values into "0". Tapping a row header or a count cell opens the matching task list screen
 * through gotoBusTask or gotoAdTask, which pass a type string as an extra.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.taskSumNumberListBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ControlTaskActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.text_jump_over)
    TextView textJumpOver;
    @BindView(R.id.text_bussiness_bustask)
    TextView textBussinessBustask;
    @BindView(R.id.tv_bussiness_nocontact_num)
    TextView tvBussinessNocontactNum;
    @BindView(R.id.ll_bussiness_nocontact)
    LinearLayout llBussinessNocontact;
    @BindView(R.id.tv_bussiness_contactint_num)
    TextView tvBussinessContactintNum;
    @BindView(R.id.ll_bussiness_contactining)
    LinearLayout llBussinessContactining;
    @BindView(R.id.tv_bussiness_pause_num)
    TextView tvBussinessPauseNum;
    @BindView(R.id.ll_bussiness_pause)
    LinearLayout llBussinessPause;
    @BindView(R.id.tv_bussiness_over_num)
    TextView tvBussinessOverNum;
    @BindView(R.id.ll_bussiness_over)
    LinearLayout llBussinessOver;
    @BindView(R.id.tv_bussiness_giveup_num)
    TextView tvBussinessGiveupNum;
    @BindView(R.id.ll_bussiness_giveup)
    LinearLayout llBussinessGiveup;
    @BindView(R.id.text_ad_bussiness_bustask)
    TextView textAdBussinessBustask;
    @BindView(R.id.tv_ad_bussiness_nocontact_num)
    TextView tvAdBussinessNocontactNum;
    @BindView(R.id.ll_ad_bussiness_nocontact)
    LinearLayout llAdBussinessNocontact;
    @BindView(R.id.tv_ad_bussiness_contactint_num)
    TextView tvAdBussinessContactintNum;
    @BindView(R.id.ll_ad_bussiness_contactining)
    LinearLayout llAdBussinessContactining;
    @BindView(R.id.tv_ad_bussiness_pause_num)
    TextView tvAdBussinessPauseNum;
    @BindView(R.id.ll_ad_bussiness_pause)
    LinearLayout llAdBussinessPause;
    @BindView(R.id.tv_ad_bussiness_over_num)
    TextView tvAdBussinessOverNum;
    @BindView(R.id.ll_ad_bussiness_over)
    LinearLayout llAdBussinessOver;
    @BindView(R.id.tv_ad_bussiness_giveup_num)
    TextView tvAdBussinessGiveupNum;
    @BindView(R.id.ll_ad_bussiness_giveup)
    LinearLayout llAdBussinessGiveup;
    @BindView(R.id.ll_bussiness)
    LinearLayout llBussiness;
    /**
     * Its refresh listener re-runs getData, and each response path calls onRefreshComplete so the
     * pull indicator stops spinning.
     */
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView mPullRefreshScrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_task);
        // Must come after setContentView, because binding looks the ids up in the inflated layout,
        // and before any bound field is used.
        ButterKnife.bind(this);
        titleTitle.setText("任务管理");
        titleMore.setVisibility(View.GONE);
        initPullToRefreshScrollView(mPullRefreshScrollView);
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData();
            }
        });
        // Only the first load shows the dialog; later pulls rely on the scroll view's own
        // indicator.
        showLoadingDialog();
        getData();
    }

    /**
     * Each call sends a new request, and the callback writes its counts into the views when it
     * returns.
     */
    private void getData() {
        RetrofitUtils.getPubService().taskSumNumberList().enqueue(new Callback<taskSumNumberListBean>() {
            @Override
            public void onResponse(Call<taskSumNumberListBean> call, Response<taskSumNumberListBean> response) {
                // The dialog and the pull indicator are both closed before any check, so neither
                // stays up when the body turns out to be unusable.
                dismissLoadingDialog();
                mPullRefreshScrollView.onRefreshComplete();
                taskSumNumberListBean body = response.body();
                // A missing body, as Retrofit gives for a non-2xx status, or missing data shows
                // the service-error toast and leaves the old counts on screen.
                if (body == null || body.getData() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // Only status 1 counts as success; any other value shows the server's info text
                // and leaves the previous counts in place.
                if (body.getStatus() != 1) {
                    ToastUtils.showString(getApplicationContext(), body.getInfo());
                    return;
                }
                taskSumNumberListBean.DataBean.TaskInfoBean task = body.getData().getTaskInfo();
                // Each group is optional: if one is absent, its five views keep what they showed
                // before, and the other group is still filled.
                if (task != null) {
                    tvBussinessNocontactNum.setText(num(task.getCheck()));
                    tvBussinessContactintNum.setText(num(task.getNormal()));
                    tvBussinessPauseNum.setText(num(task.getStop()));
                    tvBussinessOverNum.setText(num(task.getEnd()));
                    tvBussinessGiveupNum.setText(num(task.getRefuse()));
                }
                taskSumNumberListBean.DataBean.ShareTaskBean share = body.getData().getShareTask();
                if (share != null) {
                    // The share group's first cell reads getIs_price, where the business group's
                    // first cell reads getCheck.
                    tvAdBussinessNocontactNum.setText(num(share.getIs_price()));
                    tvAdBussinessContactintNum.setText(num(share.getNormal()));
                    tvAdBussinessPauseNum.setText(num(share.getStop()));
                    tvAdBussinessOverNum.setText(num(share.getEnd()));
                    tvAdBussinessGiveupNum.setText(num(share.getRefuse()));
                }
            }

            @Override
            public void onFailure(Call<taskSumNumberListBean> call, Throwable t) {
                // A network failure closes both indicators the same way a response does, shows the
                // network-error toast and keeps the previous counts.
                dismissLoadingDialog();
                mPullRefreshScrollView.onRefreshComplete();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * Maps null or empty to "0" so a count view never goes blank. For example, null gives "0", ""
     * gives "0" and "12" comes back as "12". Whitespace is not trimmed, so " " passes through
     * unchanged.
     */
    private static String num(String value) {
        return value == null || value.isEmpty() ? "0" : value;
    }

    /**
     * Opens the business task list with page as its "type" extra; that screen decides what each
     * value means.
     */
    private void gotoBusTask(String page) {
        startActivity(new Intent(this, CompanyBusTaskListActivity.class).putExtra("type", page));
    }

    /**
     * Works like gotoBusTask but opens the ad task list, using the same "type" extra key.
     */
    private void gotoAdTask(String page) {
        startActivity(new Intent(this, CompanyAdTaskListActivity.class).putExtra("type", page));
    }

    /**
     * Butter Knife routes clicks on every listed id here. An id that is listed but has no case
     * below does nothing, and a case whose id is not listed is never reached.
     */
    @OnClick({R.id.title_back, R.id.text_bussiness_bustask, R.id.ll_bussiness_nocontact, R.id.ll_bussiness_contactining,
            R.id.ll_bussiness_pause, R.id.ll_bussiness_over, R.id.ll_bussiness_giveup, R.id.text_ad_bussiness_bustask,
            R.id.ll_ad_bussiness_nocontact, R.id.ll_ad_bussiness_contactining, R.id.ll_ad_bussiness_pause,
            R.id.ll_ad_bussiness_over, R.id.ll_ad_bussiness_giveup})
    public void onClick(View view) {
        // Each view maps to a fixed type string, and some views share one. For example, the
        // business header and the give-up row both pass "3", so they open the same list page.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.text_bussiness_bustask:
                gotoBusTask("3");
                break;
            case R.id.ll_bussiness_nocontact:
                gotoBusTask("0");
                break;
            case R.id.ll_bussiness_contactining:
            case R.id.ll_bussiness_pause:
                gotoBusTask("1");
                break;
            case R.id.ll_bussiness_over:
                gotoBusTask("2");
                break;
            case R.id.ll_bussiness_giveup:
                gotoBusTask("3");
                break;
            case R.id.text_ad_bussiness_bustask:
            case R.id.ll_ad_bussiness_contactining:
                gotoAdTask("0");
                break;
            case R.id.ll_ad_bussiness_pause:
                gotoAdTask("1");
                break;
            case R.id.ll_ad_bussiness_over:
                gotoAdTask("2");
                break;
            case R.id.ll_ad_bussiness_giveup:
                gotoAdTask("3");
                break;
            case R.id.ll_ad_bussiness_nocontact:
                gotoAdTask("4");
                break;
        }
    }
}
