/*
 * Confirms a completed E member payment. On create it binds the views, hooks the header back
 * button to finish, and requests the payment result. When the response has status 1, it shows the
 * service end date. Tapping the confirm text opens EMemberActivity and finishes this screen; the
 * back button only finishes.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.EmemberPaySucceedBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenEMemberSuccessActivity extends BaseActivity {

    @BindView(R.id.view_head_bg)
    View viewHeadBg;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_confrim)
    TextView textConfrim;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_e_member_success);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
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

    /**
     * 获取数据
     */
    private void getData() {
        // The dialog is dismissed in both callbacks. On failure nothing else happens, so textTime
        // keeps the text it started with.
        showLoadingDialog();
        RetrofitUtils.getPubService().getEmemberPaySucceed().enqueue(new Callback<EmemberPaySucceedBean>() {
            @Override
            public void onResponse(Call<EmemberPaySucceedBean> call, Response<EmemberPaySucceedBean> response) {
                // A null body or any status other than 1 leaves textTime unchanged.
                if (response.body() != null && response.body().getStatus() ==1){
                    textTime.setText("服务有效期至  "+response.body().getData().getActivation_time());
                }
                dismissLoadingDialog();

            }

            @Override
            public void onFailure(Call<EmemberPaySucceedBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Takes no view argument, since only one id is bound to this handler.
     */
    @OnClick(R.id.text_confrim)
    public void onClick() {
        gotoActivity(EMemberActivity.class);
        finish();
    }
}
