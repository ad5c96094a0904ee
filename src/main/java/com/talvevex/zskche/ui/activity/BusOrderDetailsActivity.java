/*
 * Shows the details of one order. It reads a task id from the starting intent, requests the order
 * details, shows the first returned entry in the views, and only then attaches click handlers that
 * act on that same entry. The entry's numeric status decides two things: which buttons LoadDate
 * leaves visible, and which request the main button sends in initClick, so the two status checks
 * must change together. The cancel, create and commission requests share one pattern: show the
 * loading dialog, enqueue the call, dismiss the dialog on response or failure, and toast the
 * server's info text. The phone and confirm dialogs are built on first use and reused after that.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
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
import com.talvevex.zskche.adapter.LogisticsAdapter;
import com.talvevex.zskche.adapter.TaskCenterTowSmallAdapter2;
import com.talvevex.zskche.bean.ChannelOrderDetailsBean;
import com.talvevex.zskche.bean.LogisticsBean;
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

import retrofit2.Call;

/*订单详情*/
public class BusOrderDetailsActivity extends BaseActivity {
    /**
     * The views below are filled by ButterKnife.bind in onCreate; they are null before that call
     * and must not be touched earlier.
     */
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
    @BindView(R.id.all_task_center)
    LinearLayout allTaskCenter;
    @BindView(R.id.list_logistics)
    ListViewForScrollView listLogistics;
    @BindView(R.id.rl_btn_status)
    RelativeLayout rlBtnStatus;
    @BindView(R.id.rl_task_details)
    RelativeLayout rlTaskDetails;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.text_cancle_new_order)
    TextView textCancleNewOrder;

    //是否展开列表
    private boolean isOpenList = true;
    //资源列表适配器
    private TaskCenterTowSmallAdapter2 taskCenterTowAdapter;
    /**
     * Order key read once from the "taskId" extra and sent with the details request; if the extra
     * is absent it stays null and is sent that way.
     */
    private String taskId;
    //拨打电话
    CallPhoneDialog callPhoneDialog;
    LogisticsBean logisticsBean;
    /**
     * Built in LoadDate from the entry's activity logs and set on listLogistics.
     */
    LogisticsAdapter logisticsAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_order_details);
        // Binding must happen before any view access, and taskId must be read before initDate,
        // because the request uses it.
        ButterKnife.bind(this);
        taskId = getIntent().getStringExtra("taskId");
        textLine.setVisibility(View.GONE);
        // The hidden views are set up before the request is sent, so they stay hidden whatever the
        // response contains.
        initView();
        initDate();
    }
    /**
     * Attaches the action listeners to the entry passed in. It is called only after a successful
     * details response, so until then these views have no listener from this class. Each listener
     * keeps its own reference to dataBean.
     */
    private void initClick(final ChannelOrderDetailsBean.DataBean dataBean) {
        allTaskCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        textAddRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ReportResActivty for this entry, with the entry id as an Integer extra and
                // fixed origin and type values.
                startActivity(new Intent(BusOrderDetailsActivity.this, ReportResActivty.class)
                        .putExtra("task_area_id",Integer.valueOf(dataBean.getId()))
                        .putExtra("origin","task_car")
                        .putExtra("type","1"));
            }
        });
        ibMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatUitls.goToChat(BusOrderDetailsActivity.this, dataBean.getCompany_id() + "", dataBean.getId() + "", dataBean.getCompany_name());
            }
        });
        textResNumsHint.setOnClickListener(new View.OnClickListener() {
            @Override


            public void onClick(View v) {
                // The toggle acts only when the entry has resources; with an empty list the click
                // does nothing. isOpenList starts true to match LoadDate showing the list, so the
                // first click hides the list, rotates the arrow and swaps the hint text, and the
                // next click reverses all three.
                if (dataBean.getResources().size() > 0) {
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
                TakePhone(dataBean.getTask_phone());
            }
        });
        textProducedOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same status codes as the LoadDate switch: 1005 opens the phone dialog
                // with the task phone, 1007 sends a commission sign for the entry id, and any
                // other status creates an order from task_id, a different field from the id used
                // for 1007.
                if(dataBean.getStatus()==1005){
                    TakePhone(dataBean.getTask_phone());
                }else if(dataBean.getStatus()==1007){
                    //签收佣金
                    signCommission(dataBean.getId()+"");
                }else {
                    CreateOrder(dataBean.getTask_id()+"");
                }
            }
        });
        rlTaskDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusOrderDetailsActivity.this, BusTaskDetailActivity.class);
                // The detail screen gets the entry's task_origin_id as a string task_area_id
                // extra, not the entry id.
                intent.putExtra("task_area_id", dataBean.getTask_origin_id()+"");
                intent.putExtra("type", "BusinessTaskActivity");
                startActivity(intent);
            }
        });
        textCancleNewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and reused; its texts and callback are set again after
                // each show.
                if (shoppingCarDialog == null) {
                    shoppingCarDialog = new ShoppingCarDialog(BusOrderDetailsActivity.this);
                }
                shoppingCarDialog.show();
                shoppingCarDialog.setLeftBtnHint("再想想");
                shoppingCarDialog.setHintContext("一旦取消不可找回、不可恢复");
                shoppingCarDialog.setTitleHint("确认要取消该订单吗?");
                shoppingCarDialog.setRightBtnHint("确认");
                shoppingCarDialog.setShoppingCarCallBack(new ShoppingCarDialog.ShoppingCarCallBack() {
                    @Override
                    public void Left() {

                    }

                    @Override
                    public void Right() {
                        // Confirm sends the cancel request for this entry with position 0.
                        cancleTaskOrder(dataBean.getId()+"",0);
                    }
                });
            }
        });

    }

    /**
     * Sends a cancel for the given order id. Only a parsed response with status 1 closes the
     * screen. The info text is toasted on every parsed response, success or not, while onFailure
     * only dismisses the loading dialog.
     */
    private void cancleTaskOrder(String id, final int position) {
        showLoadingDialog();
        RetrofitUtils.getPubService().cancelTaskorder(id+"").enqueue(new RfCallBack<JsonObject>() {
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
     * A new intent delivered to a running instance is not read, so taskId and the shown entry stay
     * as they were.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    /**
     * Hides the icon and the arrow row; nothing else in this class makes them visible again.
     */
    private void initView() {
        civIcon.setVisibility(View.GONE);
        llXiaArrow.setVisibility(View.GONE);
    }

    /**
     * Loads the details for taskId. The loading dialog is dismissed on each path the callback
     * reaches: empty data, success, or onfail.
     */
    private void initDate() {
        showLoadingDialog();
        RetrofitUtils.getPubService().CMOrderDetails(taskId)
            .enqueue(new RfCallBack<ChannelOrderDetailsBean>() {
                @Override
                public void MyonResponse(final ChannelOrderDetailsBean data) {
                    super.MyonResponse(data);
                    // Only the first entry of the response list is shown. An empty list only
                    // closes the loading dialog.
                    if (data.getData() == null || data.getData().isEmpty()) {
                        dismissLoadingDialog();
                        return;
                    }
                    // Binding comes before listener setup, so no handler exists before its entry
                    // is shown. The scroll to y=20 runs once the views are filled.
                    LoadDate(data.getData().get(0));
                    initClick(data.getData().get(0));
                    dismissLoadingDialog();
                    scrollView.smoothScrollTo(0, 20);
                }

                @Override
                public void onfail() {
                    super.onfail();
                    dismissLoadingDialog();
                }
            });
    }

    /**
     * Fills the views from one entry, then resets the button bar (bar visible, cancel hidden)
     * before the status switch hides parts of it. Any exception stops the filling where it
     * happened: views already set keep their new values, the rest keep their layout state, and
     * only a stack trace is printed.
     */
    private void LoadDate(ChannelOrderDetailsBean.DataBean data) {
        try {
            textTaskHint.setText("订单编号:"+data.getSn());
            textTaskHint.setTextColor(getResources().getColor(R.color.text_666));
            textReviewState.setVisibility(View.GONE);
            textReviewState2.setVisibility(View.VISIBLE);
            textReviewState2.setText(data.getStatus_desc()+"");
            GlideUtils.loadNormalImgNoTitle(this, data.getTask_cover(), ivTaskIcon);
            textListCompanyName.setText(data.getTask_title());
            textCompanySchedule.setText("招商进度"+data.getTask_progress());
            textOrderedCount.setText(data.getTask_ordered_count()+"");
            textCompanyBounty.setText(data.getChannel_commission()+"");
            //设置物流
            logisticsAdapter = new LogisticsAdapter(BusOrderDetailsActivity.this, data.getActivity_logs());
            listLogistics.setAdapter(logisticsAdapter);
            //资源
            taskCenterTowAdapter = new TaskCenterTowSmallAdapter2(BusOrderDetailsActivity.this,data.getResources(),data.getCompany_contract_images(),data.getChannel_contract_images());
            // The resource list starts visible, which matches the initial true of isOpenList.
            listRes.setVisibility(View.VISIBLE);
            listRes.setAdapter(taskCenterTowAdapter);
            rlBtnStatus.setVisibility(View.VISIBLE);
            textCancleNewOrder.setVisibility(View.GONE);
            // The cases only hide views or change the main button text; textAddRes and
            // textProducedOrder are never made visible here. Example: status 1000 with
            // channel_confirmed 1 hides the whole bar, while any other channel_confirmed value
            // hides the add and main buttons and shows cancel, the only case where cancel appears.
            switch (data.getStatus()) {
                case 0:
                    break;
                case 1000:
                    if(data.getChannel_confirmed()==1){
                        rlBtnStatus.setVisibility(View.GONE);
                    }else {
                        textAddRes.setVisibility(View.GONE);
                        textProducedOrder.setVisibility(View.GONE);
                        textCancleNewOrder.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1001:
                    textAddRes.setVisibility(View.GONE);
                    textProducedOrder.setVisibility(View.GONE);
                    rlBtnStatus.setVisibility(View.GONE);
                    break;
                case 1003:
                    textAddRes.setVisibility(View.GONE);
                    textProducedOrder.setVisibility(View.GONE);
                    break;
                // These texts pair with initClick: under 1005 the main button opens the phone
                // dialog, and under 1007 it signs the commission.
                case 1005:
                    textAddRes.setVisibility(View.GONE);
                    textProducedOrder.setText("联系企业");
                    break;
                case 1006:
                    rlBtnStatus.setVisibility(View.GONE);
                    break;
                case 1007:
                    textAddRes.setVisibility(View.GONE);
                    textProducedOrder.setText("签收佣金");
                    break;
                // Any status not listed, such as 1002 or 1004, hides the whole bar; status 0
                // leaves the bar as reset above.
                default:
                    rlBtnStatus.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates an order from the task id. Whatever status comes back, the screen stays open, the
     * shown entry is not reloaded, and only the info text is toasted.
     */
    private void CreateOrder(String id) {
        showLoadingDialog();
        RetrofitUtils.getPubService().CreateOrder(id)
            .enqueue(new RfCallBack<JsonObject>() {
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
                    }
                    ToastUtils.showString(data.get("info").getAsString());
                }
            });
    }
    /**
     * Same flow as CreateOrder, sending the commission sign request for the entry id: no reload,
     * only the toast.
     */
    private void signCommission(String id) {
        showLoadingDialog();
        RetrofitUtils.getPubService().signCommission(id)
                .enqueue(new RfCallBack<JsonObject>() {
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
                        }
                        ToastUtils.showString(data.get("info").getAsString());
                    }
                });
    }
    /*拨打电话*/
    private void TakePhone(String tel) {
        // The dialog is built with the first number and gets its callback only then; later calls
        // only change the number. The hint and cancel texts are set after show on every call.
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(this, tel);
            initTakePhoneDialog(tel);
        } else {
            callPhoneDialog.setPhone(tel);
        }
        callPhoneDialog.show();
        callPhoneDialog.settextHint("联系企业");
        callPhoneDialog.setLeaveSmsText("取消");
    }
    private void initTakePhoneDialog(final String tel) {
        // Call dials the number the dialog hands to it.
        callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
            @Override
            public void LeaveSms() {

            }

            @Override
            public void Call(String phone) {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the user still presses call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }
    /**
     * Confirm dialog for cancelling, created on first use by the cancel button's listener.
     */
    ShoppingCarDialog shoppingCarDialog;
    /**
     * Back button handler, attached by the view binding to title_back; it closes the screen.
     */
    @OnClick(R.id.title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }
}
