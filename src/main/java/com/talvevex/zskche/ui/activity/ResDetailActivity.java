/*
 * Shows one resource's details, fetched by task id, and lets the user edit it or withdraw it from
 * a task. onResume reloads the data each time the screen becomes visible, getData fills
 * mResDetailBean, and initView renders it and enables the next button. Next turns the loaded bean
 * into an args map plus image path and id lists for ReportNewResActivty. The withdraw link appears
 * only when a task_area_id was passed; it asks for confirmation through ShoppingCarDialog and then
 * calls removeResource.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ResDetailImgAdapter;
import com.talvevex.zskche.bean.AttentionBean;
import com.talvevex.zskche.bean.ResDetailBean;
import com.talvevex.zskche.dialog.ShoppingCarDialog;
import com.talvevex.zskche.netutils.HttpResult2;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述: 资源详情页
 */

public class ResDetailActivity extends BaseActivity {


    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_next)
    ImageButton titleNext;
    @BindView(R.id.edit_door_name)
    EditText editDoorName;
    @BindView(R.id.recview)
    RecyclerView recview;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.text_remark_counts)
    TextView textRemarkCounts;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.edit_contact_name)
    EditText editContactName;
    @BindView(R.id.edit_contact_phone)
    EditText editContactPhone;
    @BindView(R.id.text_cancle_res)
    TextView textCancleRes;


    private LinearLayoutManager linearLayoutManager;
    /**
     * Created on the first withdraw click and reused afterwards.
     */
    ShoppingCarDialog shoppingCarDialog;
    private String task_id;//资源ID
    /**
     * Null until the first successful load; title_next stays disabled until then because its
     * handler reads this bean.
     */
    private ResDetailBean mResDetailBean;
    ResDetailImgAdapter mAdapter;
    /**
     * Read as a String extra; whether it is present alone decides if the withdraw link appears.
     */
    private String task_area_id;
    /**
     * Overwritten in onCreate with the "Type" extra, which may be null; it is forwarded only when
     * origin is set.
     */
    private String Type = "";
    String origin;
    /**
     * Reused between next clicks and cleared before refilling, so each click sends only the
     * current pictures.
     */
    private List<String> imgs;
    private List<String> imgsId;

    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.error_view)
    LinearLayout errorView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_res_detail);
        ButterKnife.bind(this);
        task_id = getIntent().getStringExtra("task_id");
        Type = getIntent().getStringExtra("Type");
        task_area_id = getIntent().getStringExtra("task_area_id");
        origin = getIntent().getStringExtra("origin");
        // Disabled until initView runs, so next cannot read a null mResDetailBean.
        titleNext.setEnabled(false);
        textCancleRes.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        if (task_area_id != null) {
            textCancleRes.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load also happens here, since onCreate does not fetch; returning to this
        // screen triggers a fresh request.
        getData(task_id);
    }

    private void getData(String task_id) {
        showLoadingDialog();
        RetrofitUtils.getPubService().getResDetail(task_id)
                .enqueue(new Callback<HttpResult2<ResDetailBean>>() {
                    @Override
                    public void onResponse(Call<HttpResult2<ResDetailBean>> call, Response<HttpResult2<ResDetailBean>> response) {
                        dismissLoadingDialog();
                        // Only a non-null body with a non-zero status is used, and only the first
                        // item of data is taken; any other response just closes the loading dialog
                        // and leaves the view as it was.
                        if (response.body() != null && response.body().status != 0) {
                            errorView.setVisibility(View.GONE);
                            mResDetailBean = response.body().data.get(0);

                            initView();
                        }

                    }

                    @Override
                    public void onFailure(Call<HttpResult2<ResDetailBean>> call, Throwable t) {
                        dismissLoadingDialog();
                        // A network failure shows the error view; btn_retry then calls getData
                        // again.
                        errorView.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void initView() {
        // A loaded record without a contact name closes the screen instead of rendering it.
        if (mResDetailBean.getLinkman() == null) {
            finish();
        } else {
            editContactName.setText(mResDetailBean.getLinkman());
            editContactPhone.setText(mResDetailBean.getTel());
            textAddress.setText(mResDetailBean.getPro_name() + mResDetailBean.getCity_name() + mResDetailBean.getAreaname());
            editDoorName.setText(mResDetailBean.getName());
            editDes.setText(mResDetailBean.getDescription());
            // The counter shows the description length over a fixed 300, e.g. a 42-character
            // description shows "42/300".
            textRemarkCounts.setText(mResDetailBean.getDescription().length() + "/300");
            // A new layout manager and adapter are created on every successful load, since
            // onResume can reach this repeatedly.
            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mAdapter = new ResDetailImgAdapter(this, mResDetailBean.getPic_id_arr());
            recview.setLayoutManager(linearLayoutManager);
            recview.setItemAnimator(new DefaultItemAnimator());
            recview.setAdapter(mAdapter);
            titleNext.setEnabled(true);
        }

    }

    @OnClick({R.id.title_back, R.id.title_next, R.id.btn_retry, R.id.text_cancle_res})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_next:
                if (imgs == null) {
                    imgs = new ArrayList<>();
                    imgsId = new ArrayList<String>();
                } else {
                    imgs.clear();
                    imgsId.clear();
                }
                // Paths and ids are collected in the same order, so index i in both lists
                // describes the same picture; ids become strings by concatenation with "".
                for (int i = 0; i < mResDetailBean.getPic_id_arr().size(); i++) {
                    imgs.add(mResDetailBean.getPic_id_arr().get(i).getPath());
                    imgsId.add("" + mResDetailBean.getPic_id_arr().get(i).getId());
                }

                HashMap<String, String> argsMap = new HashMap<>();
                argsMap.put("name", mResDetailBean.getName());
                argsMap.put("linkman", mResDetailBean.getLinkman());
                argsMap.put("tel", mResDetailBean.getTel());
                argsMap.put("prov_id", mResDetailBean.getProv_id());
                argsMap.put("city_id", mResDetailBean.getCity_id());
                argsMap.put("area_id", mResDetailBean.getArea_id());
                argsMap.put("description", mResDetailBean.getDescription());
                argsMap.put("id", mResDetailBean.getId());


                Intent intent = new Intent(this, ReportNewResActivty.class);
                intent.putExtra("mImgList", (ArrayList) imgs);
                intent.putExtra("imgsId", (ArrayList) imgsId);
                intent.putExtra("address", textAddress.getText().toString());
                // type defaults to "4"; when an origin was passed, the later putExtra replaces it
                // with the Type extra.
                intent.putExtra("type", "4");
                if (origin != null) {
                    intent.putExtra("origin", origin);
                    intent.putExtra("type", Type);
                }
                intent.putExtra("args", argsMap);


                startActivity(intent);
                break;
            case R.id.btn_retry:
                getData(task_id);
                break;
            case R.id.text_cancle_res:
                // The dialog is reused, but its texts and callback are set again after show() on
                // each click.
                if (shoppingCarDialog == null) {
                    shoppingCarDialog = new ShoppingCarDialog(this);
                }
                shoppingCarDialog.show();
                shoppingCarDialog.setHintContext("删除推荐资源，该资源不会推荐给企业");
                shoppingCarDialog.setTitleHint("删除推荐资源？");
                shoppingCarDialog.setLeftBtnHint("再想想");
                shoppingCarDialog.setRightBtnHint("删除");
                shoppingCarDialog.setShoppingCarCallBack(new ShoppingCarDialog.ShoppingCarCallBack() {
                    @Override
                    public void Left() {

                    }

                    @Override
                    public void Right() {
                        // Withdraws this resource, task_id, from the task area passed in.
                        doCancelTask(task_area_id, task_id);
                    }
                });
                break;
        }
    }

    /**
     * 删除推荐的资源
     */
    private void doCancelTask(String task_area_id, String resource_id) {
        showLoadingDialog();
        RetrofitUtils.getPubService().removeResource(task_area_id, resource_id)
                .enqueue(new Callback<AttentionBean>() {
                    @Override
                    public void onResponse(Call<AttentionBean> call, Response<AttentionBean> response) {
                        dismissLoadingDialog();
                        // Only status 1 counts as success: a "deleter_wait_order_res" broadcast is
                        // sent and the screen closes. Otherwise the screen stays open with no
                        // message.
                        if (response.body() != null && response.body().getStatus() == 1) {
                            sendBroadcast(new Intent().setAction("deleter_wait_order_res"));
                            finish();
                        }

                    }

                    @Override
                    public void onFailure(Call<AttentionBean> call, Throwable t) {
                        // A failure only hides the loading dialog; the screen stays open and no
                        // error view is shown.
                        dismissLoadingDialog();
                    }
                });

    }

}
