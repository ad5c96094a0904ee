/*
 * Shows one pending task area that is waiting for order creation and lets the user act on it.
 * onCreate reads the task id, and initDate fetches the details through RetrofitUtils. The reply
 * feeds LoadDate, which fills the header, the resource list and the activity log, and then
 * initClick, which wires the buttons to the first returned item. Creating an order or cancelling
 * the task sends a request and finishes the screen when the reply's status is 1. A broadcast
 * receiver registered in onCreate and removed in onDestroy, along with onNewIntent, reruns
 * initDate so the screen reloads in place.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.LogisticsAdapter2;
import com.talvevex.zskche.adapter.WaitOrderTowSmallAdapter;
import com.talvevex.zskche.bean.TaskCenterTowBean;
import com.talvevex.zskche.bean.WaitOrderCreateDetailsBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.dialog.ShoppingCarDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.AnimationsUtil;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.ListViewForScrollView;
import com.talvevex.zskche.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class WaitOrderCreateDetailsActivity extends BaseActivity {

    @BindView(R.id.text_line)
    TextView textLine;
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.text_task_hint)
    TextView textTaskHint;
    @BindView(R.id.text_review_state)
    TextView textReviewState;
    @BindView(R.id.text_review_state2)
    TextView textReviewState2;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.iv_task_icon)
    RoundImageView ivTaskIcon;
    @BindView(R.id.text_list_company_name)
    TextView textListCompanyName;
    @BindView(R.id.text_company_bounty)
    TextView textCompanyBounty;
    @BindView(R.id.ll_commission)
    LinearLayout llCommission;
    @BindView(R.id.text_commission_hint)
    TextView textCommissionHint;
    @BindView(R.id.text_ordered_count)
    TextView textOrderedCount;
    @BindView(R.id.text_company_schedule)
    TextView textCompanySchedule;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;
    @BindView(R.id.ib_phone)
    ImageButton ibPhone;
    @BindView(R.id.text_res_nums)
    TextView textResNums;
    @BindView(R.id.img_go)
    ImageView imgGo;
    @BindView(R.id.text_res_nums_hint)
    TextView textResNumsHint;
    @BindView(R.id.img_xia_arrow)
    ImageView imgXiaArrow;
    @BindView(R.id.ll_xia_arrow)
    LinearLayout llXiaArrow;
    @BindView(R.id.list_res)
    ListViewForScrollView listRes;
    @BindView(R.id.text_commission_total)
    TextView textCommissionTotal;
    @BindView(R.id.ll_add_text)
    LinearLayout llAddText;
    @BindView(R.id.text_add_res)
    TextView textAddRes;
    @BindView(R.id.text_produced_order)
    TextView textProducedOrder;
    @BindView(R.id.rl_btn_status)
    RelativeLayout rlBtnStatus;
    @BindView(R.id.all_task_center)
    LinearLayout allTaskCenter;
    @BindView(R.id.text_cancle_new_order)
    TextView textCancleNewOrder;
    @BindView(R.id.rl_task_details)
    RelativeLayout rlTaskDetails;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.list_logistics)
    ListViewForScrollView listLogistics;
    /**
     * Tracks whether listRes is expanded. It starts true because LoadDate makes the list visible,
     * and each tap on the hint flips it.
     */
    private boolean isOpenList = true;
    /**
     * Replaced by a new instance on every load, so it always holds the latest resources.
     */
    private WaitOrderTowSmallAdapter taskCenterTowAdapter;
    LogisticsAdapter2 logisticsAdapter2;
    CallPhoneDialog callPhoneDialog;
    /**
     * Task id sent to CartTaskDetails on every load.
     */
    private String taskId;
    /**
     * Built on the first cancel tap and reused afterwards.
     */
    ShoppingCarDialog shoppingCarDialog;
    WaitOrderCastReceiver waitOrderCastReceiver;
    /**
     * Both lists are created once in initView and passed to each new WaitOrderTowSmallAdapter, so
     * the same instances are reused across reloads.
     */
    List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> createList;
    List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> bussinerList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_order_details);
        // Must follow setContentView, because ButterKnife looks the views up in the layout just
        // inflated.
        ButterKnife.bind(this);
        // onNewIntent replaces it when the new intent names a task.
        taskId = getIntent().getStringExtra("taskId");
        // initView has to run before any reply arrives, because LoadDate passes createList and
        // bussinerList to the adapter and they must exist by then.
        initView();
        initDate();
        initBoradCase();
    }

    private void initBoradCase() {
        // Each "deleter_wait_order_res" broadcast triggers a full reload through initDate.
        waitOrderCastReceiver = new WaitOrderCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("deleter_wait_order_res");
        registerReceiver(waitOrderCastReceiver, intentFilter);

    }

    private void initView() {
        civIcon.setVisibility(View.GONE);
        imgXiaArrow.setVisibility(View.GONE);
        textResNumsHint.setVisibility(View.GONE);
        createList = new ArrayList<>();
        bussinerList = new ArrayList<>();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the task the new intent names, or the current one when it names none.
        if (intent.hasExtra("taskId")) {
            taskId = intent.getStringExtra("taskId");
        }
        initDate();
    }

    private void initDate() {
        showLoadingDialog();
        // The request is asynchronous, and Retrofit on Android delivers its callbacks on the main
        // thread, so the views can be touched directly.
        RetrofitUtils.getPubService().CartTaskDetails(taskId).enqueue(new RfCallBack<WaitOrderCreateDetailsBean>() {
            @Override
            public void MyonResponse(WaitOrderCreateDetailsBean data) {
                super.MyonResponse(data);
                // LoadDate runs before initClick, and both get the same list. The listeners
                // therefore act on the item that is on screen.
                LoadDate(data.getData());
                initClick(data.getData());
                dismissLoadingDialog();
                // Scrolls to 20 px once the content has been filled in.
                scrollView.smoothScrollTo(0, 20);
            }

            @Override
            public void onfail() {
                super.onfail();
                // On failure the views and listeners from the previous load stay as they were.
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Every listener captures dataList and reads element 0 at click time, not when it is attached.
     */
    private void initClick(final List<WaitOrderCreateDetailsBean.DataBean> dataList) {
        // Each load replaces every listener, because setOnClickListener keeps only the last one
        // set.
        allTaskCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //添加资源
        textAddRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is parsed and turned back into a string, so "0042" becomes "42". An id
                // that is not numeric throws NumberFormatException at click time.
                startActivity(new Intent(WaitOrderCreateDetailsActivity.this, ReportNewResActivty.class)
                        .putExtra("task_area_id", Integer.valueOf(dataList.get(0).getId()) + "")
                        .putExtra("origin", "task_car").putExtra("type", "2"));
            }
        });
        ibMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatUitls.goToChat(WaitOrderCreateDetailsActivity.this, dataList.get(0).getCompany_id() + "", dataList.get(0).getId() + "", dataList.get(0).getCompany_name());
            }
        });
        //收起资源列表
        textResNumsHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when there are no resources. Since isOpenList starts true, the
                // first tap collapses the list and rotates the arrow.
                if (dataList.get(0).getResources().size() > 0) {
                    if (isOpenList) {
                        isOpenList = false;
                        listRes.setVisibility(View.GONE);
                        AnimationsUtil.rotateArrow(imgXiaArrow, true);
                        textResNumsHint.setText("张开资源");
                    } else {
                        isOpenList = true;
                        textResNumsHint.setText("收起资源");
                        listRes.setVisibility(View.VISIBLE);
                        AnimationsUtil.rotateArrow(imgXiaArrow, false);
                    }
                }
            }
        });
        ibPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TakePhone(dataList.get(0).getContact_phone());
            }
        });
        //生成订单
        textProducedOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An order is requested only when at least one resource exists. This matches the
                // inactive style LoadDate gives the button when the list is empty.
                if (dataList.get(0).getResources().size() != 0) {
                    CreateOrder(dataList.get(0).getId() + "");
                }
            }
        });

        rlTaskDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WaitOrderCreateDetailsActivity.this, BusTaskDetailActivity.class);
                intent.putExtra("task_area_id", dataList.get(0).getId() + "");
                intent.putExtra("type", "BusinessTaskActivity");
                startActivity(intent);
            }
        });
        //取消待下单
        textCancleNewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and reused. Texts and callback are set again after
                // show() on every tap, so Right always deletes the current dataList's id.
                if (shoppingCarDialog == null) {
                    shoppingCarDialog = new ShoppingCarDialog(WaitOrderCreateDetailsActivity.this);
                }
                shoppingCarDialog.show();
                shoppingCarDialog.setLeftBtnHint("再想想");
                shoppingCarDialog.setHintContext("一旦取消不可找回、不可恢复");
                shoppingCarDialog.setTitleHint("确认要取消该任务吗?");
                shoppingCarDialog.setRightBtnHint("确认");
                shoppingCarDialog.setShoppingCarCallBack(new ShoppingCarDialog.ShoppingCarCallBack() {
                    @Override
                    public void Left() {

                    }

                    @Override
                    public void Right() {
                        deleterOrder(dataList.get(0).getId());
                    }
                });
            }
        });
    }

    /**
     * Asks the server to remove the task area with this id, with a loading dialog shown while the
     * request runs.
     */
    private void deleterOrder(String id) {
        showLoadingDialog();
        RetrofitUtils.getPubService().removeTaskArea(id).enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                super.onFailure(call, t);
                dismissLoadingDialog();
            }

            @Override
            public void MyonResponse(JsonObject data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                // A status of 1 broadcasts "deleter_wait_order" so other screens can react, then
                // finishes. The server's info message is toasted whatever the status is.
                if (data.get("status").getAsInt() == 1) {
                    sendBroadcast(new Intent().setAction("deleter_wait_order"));
                    finish();
                }
                ToastUtils.showString(data.get("info").getAsString());
            }

            @Override
            public void onfail() {
                super.onfail();
                dismissLoadingDialog();
            }
        });
    }


    //电话
    private void TakePhone(String tel) {
        // The call callback is attached only when the dialog is first built. Later taps just swap
        // in the new number with setPhone.
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(this, tel);
            initTakePhoneDialog(tel);
        } else {
            callPhoneDialog.setPhone(tel);
        }
        // The hint and cancel texts are set after show() on every call.
        callPhoneDialog.show();
        callPhoneDialog.settextHint("联系企业");
        callPhoneDialog.setLeaveSmsText("取消");
    }

    private void initTakePhoneDialog(String tel) {
        callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
            @Override
            public void LeaveSms() {
            }

            @Override
            public void Call(String phone) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves the user to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests order creation for the task area. A status of 1 finishes the screen, and the info
     * message is toasted in either case.
     */
    private void CreateOrder(String id) {
        showLoadingDialog();
        RetrofitUtils.getPubService().CreateOrder(id).enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                super.onFailure(call, t);
                dismissLoadingDialog();
            }

            @Override
            public void MyonResponse(JsonObject data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                if (data.get("status").getAsInt() == 1) {
                    finish();
                }
                ToastUtils.showString(data.get("info").getAsString());
            }
        });
    }

    /**
     * Reads only element 0 of the list.
     */
    private void LoadDate(List<WaitOrderCreateDetailsBean.DataBean> data) {
        //没有电话、信息图标
        ibMessage.setVisibility(View.GONE);
        ibPhone.setVisibility(View.GONE);
        //设置待订单状态
        textReviewState.setVisibility(View.GONE);
        // Only the second state label is shown, though both get the same text.
        textReviewState2.setVisibility(View.VISIBLE);
        textTaskHint.setText(data.get(0).getCompany_name());
        textReviewState.setText("待订单生成");
        textReviewState2.setText("待订单生成");
        textTaskHint.setTextColor(getResources().getColor(R.color.text_666));
        GlideUtils.loadNormalImgNoTitle(WaitOrderCreateDetailsActivity.this, data.get(0).getCover(), ivTaskIcon);
        GlideUtils.loadNormalImgNoTitle(WaitOrderCreateDetailsActivity.this, data.get(0).getCompany_logo(), civIcon);
        textCompanyBounty.setText(data.get(0).getChannel_commission() + "");
        textListCompanyName.setText(data.get(0).getTitle());
        textCompanySchedule.setText("招商进度" + data.get(0).getProgress());
        textOrderedCount.setText(data.get(0).getOrdered_count() + "");
        // For three resources, for example, this shows "共3个资源".
        textResNums.setText("共" + data.get(0).getResources().size() + "个资源");
        taskCenterTowAdapter = new WaitOrderTowSmallAdapter(this, data.get(0).getResources(), createList, bussinerList);
        listRes.setVisibility(View.VISIBLE);
        listRes.setAdapter(taskCenterTowAdapter);
        taskCenterTowAdapter.setTaskAraeId(data.get(0).getId());
        // With no resources, the add button gets the highlighted style and the order button the
        // inactive one. Otherwise the styles are swapped.
        if (data.get(0).getResources().size() == 0) {
            textAddRes.setBackgroundResource(R.drawable.shape_project_intention);
            textAddRes.setTextColor(getResources().getColor(R.color.white));
            textProducedOrder.setBackgroundResource(R.drawable.shape_project_no_intention);
        } else {
            textAddRes.setBackgroundResource(R.drawable.shape_add_res_btn);
            textAddRes.setTextColor(getResources().getColor(R.color.text_666));
            textProducedOrder.setBackgroundResource(R.drawable.shape_project_intention);
        }
        // A new log adapter is built on every load from the item's activity_logs.
        logisticsAdapter2 = new LogisticsAdapter2(this, data.get(0).getActivity_logs());
        listLogistics.setAdapter(logisticsAdapter2);
    }

    /**
     * Reacts to "deleter_wait_order_res", which is registered in initBoradCase, by reloading the
     * details.
     */
    private class WaitOrderCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //删除资源成功
            initDate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initBoradCase. Leaving it out would leave the receiver
        // registered after the activity is gone.
        unregisterReceiver(waitOrderCastReceiver);
    }

    @OnClick(R.id.title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }
}
