/*
 * Shows a confirmation screen after a task action, with its text and buttons chosen by the "type"
 * extra. onCreate copies the launch extras into fields and reveals one of three button groups.
 * onClick later reads those fields to open the next screen, and most buttons then finish this one.
 * CreateOrder sends task_area_id to the server and, when the returned status is 1, opens
 * MainActivity and broadcasts "add_shopping_car". onNewIntent reloads most of the fields the
 * buttons read but leaves the views as onCreate set them.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class AddResSuccessActivity extends BaseActivity {

    @BindView(R.id.btn_add_res_3)
    Button btnAddRes3;
    @BindView(R.id.ll_type_2)
    LinearLayout llType2;
    private String taskId;
    @BindView(R.id.text_title)
    TextView textTitle;
    private HashMap<String, String> mArgsMap;
    @BindView(R.id.text_success_hint)
    TextView textSuccessHint;
    @BindView(R.id.text_order_counts)
    TextView textOrderCounts;
    private String task_area_id;
    @BindView(R.id.ll_type_1)
    LinearLayout llType1;
    @BindView(R.id.btn_order_details)
    Button btnOrderDetails;
    @BindView(R.id.btn_add_res)
    Button btnAddRes;
    private String Orderid;
    @BindView(R.id.btn_create_order)
    Button btnCreateOrder;
    private List<String> mlist;
    private String Type;
    @BindView(R.id.btn_order_details_1)
    Button btnOrderDetails1;
    @BindView(R.id.btn_keep_grab_order_1)
    Button btnKeepGrabOrder1;

    @BindView(R.id.ll_type_3)
    LinearLayout llType3;
    private String address;
    @BindView(R.id.btn_order_details_3)
    Button btnOrderDetails3;
    @BindView(R.id.btn_go_to_task)
    Button btnGoToTask;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_res_success);
        ButterKnife.bind(this);
        taskId = getIntent().getStringExtra("task_id");
        Orderid = getIntent().getStringExtra("Orderid");
        task_area_id = getIntent().getStringExtra("task_area_id");
        Type = getIntent().getStringExtra("type");
        address = getIntent().getStringExtra("address");
        mArgsMap = (HashMap<String, String>) getIntent().getSerializableExtra("args");
        mlist = getIntent().getStringArrayListExtra("mImgList");

        // Type must be non-null, since calling equals on a missing "type" extra throws a
        // NullPointerException. "1" shows group 1 with the grab-order texts. "2" only reveals
        // group 2 and keeps the layout's own texts. "4" and any other value both reveal group 3;
        // the fallback hides textOrderCounts with INVISIBLE, so it still takes up its space.
        if (Type.equals("1")) {
            //抢单
            llType1.setVisibility(View.VISIBLE);
            textSuccessHint.setText("招商任务抢单成功、并已生成订单 !");
            textOrderCounts.setVisibility(View.VISIBLE);
            textOrderCounts.setText("请保持电话畅通，客户可能随时会和您取得联系。");
            textTitle.setText("抢单成功");


        } else if (Type.equals("2")) {
            //提交
            llType2.setVisibility(View.VISIBLE);

        } else if (Type.equals("4")) {
            //上传
            textSuccessHint.setText("资源上传成功");
            textTitle.setText("上传成功");
            textOrderCounts.setVisibility(View.VISIBLE);
            textOrderCounts.setText("资源通过审核后将有200快豆奖励，敬请关注资源审核情况");
            llType3.setVisibility(View.VISIBLE);
        } else {
            llType3.setVisibility(View.VISIBLE);
            textOrderCounts.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * 创建订单
     */
    private void CreateOrder(String Task_id) {
        // The loading dialog stays up until one of the two callbacks below dismisses it.
        showLoadingDialog();
        RetrofitUtils.getPubService().CreateOrder(Task_id).enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                super.onFailure(call, t);
                dismissLoadingDialog();
            }

            @Override
            public void MyonResponse(JsonObject data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                // The response is expected to hold an integer "status" and a string "info"; if
                // either is missing, get returns null and this line throws.
                int status = data.get("status").getAsInt();
                // Only status 1 counts as success. The info toast below runs for every status,
                // including after finish, because finish does not stop this method.
                if (status == 1) {
                    Intent intent = new Intent(AddResSuccessActivity.this, MainActivity.class);
                    intent.putExtra("Type", "GrabSingleActivity");
                    startActivity(intent);
                    // The broadcast goes out after MainActivity is started, so any receiver
                    // listening for "add_shopping_car" can refresh.
                    sendBroadcast(new Intent().setAction("add_shopping_car"));
                    AddResSuccessActivity.this.finish();
                }
                ToastUtils.showString(data.get("info").getAsString());
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.btn_order_details_1, R.id.btn_keep_grab_order_1, R.id.btn_create_order, R.id.btn_add_res, R
            .id.btn_order_details, R.id.btn_order_details_3, R.id.btn_add_res_3, R.id.btn_go_to_task})
    public void onClick(View view) {
        switch (view.getId()) {
            // 查看详情
            case R.id.btn_order_details_1:
                Intent intents = new Intent(AddResSuccessActivity.this.getApplicationContext(), MainActivity.class);
                intents.putExtra("Type", "GrabSingleActivity");
                startActivity(intents);
                AddResSuccessActivity.this.finish();
                break;
            // 查看抢单任务
            case R.id.btn_keep_grab_order_1:
                startActivity(new Intent(this, BusinessTaskActivity.class).putExtra("cityName", "全国")
                        .putExtra("Parentid", "0").putExtra("cityID", "0"));
                finish();
                break;
            // 生成订单
            case R.id.btn_create_order:
                // The order is created from task_area_id, not taskId.
                CreateOrder(task_area_id);
                break;
            // 继续上传
            case R.id.btn_add_res:
                // Forwards task_area_id and Type under the keys "task_area_id" and "type", so the
                // upload screen knows which task it continues.
                gotoActivity(ReportNewResActivty.class, new String[]{"task_area_id", "type"},
                        new String[]{task_area_id, Type});
                finish();
                break;
            // 暂时不生成订单（去订单详情）
            case R.id.btn_order_details:
                // Appending "" turns a null task_area_id into the text "null" rather than a
                // missing extra.
                startActivity(new Intent(this, WaitOrderCreateDetailsActivity.class).putExtra
                        ("taskId", task_area_id + ""));
                finish();
                break;
            // 查看资源详情
            case R.id.btn_order_details_3:
                Intent intent3 = new Intent(this, ResDetailActivity.class);
                // The resource detail screen gets Orderid under the key "task_id", together with
                // the current Type.
                intent3.putExtra("task_id", Orderid);
                intent3.putExtra("type", Type);
                startActivity(intent3);
                finish();
                break;
            // 继续上传
            case R.id.btn_add_res_3:
                // Unlike btn_add_res, this path passes no task or type extras.
                IsLogingotoAcitivy(ReportNewResActivty.class);
                finish();
                break;
            case R.id.btn_go_to_task:
                // Same destination and extras as btn_keep_grab_order_1, where "0" is used for both
                // Parentid and cityID.
                startActivity(new Intent(this, BusinessTaskActivity.class).putExtra("cityName", "全国")
                        .putExtra("Parentid", "0").putExtra("cityID", "0"));
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so the getIntent calls below read the new intent and not the
        // one the activity was created with.
        setIntent(intent);
        taskId = getIntent().getStringExtra("task_id");
        address = getIntent().getStringExtra("address");
        Type = getIntent().getStringExtra("type");
        mArgsMap = (HashMap<String, String>) getIntent().getSerializableExtra("args");
        task_area_id = getIntent().getStringExtra("task_area_id");
        mlist = getIntent().getStringArrayListExtra("mImgList");

    }
}
