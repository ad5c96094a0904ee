/*
 * Lets the user pick filter options and returns them to the screen that started this one. After
 * binding views, onCreate wires the header's back button and requests the available options from
 * the server. A successful reply fills three three-column grids (finance, business type, recent
 * time), each driven by its own adapter. Reset clears the picks in all three grids, and confirm
 * returns the selected ids as RESULT_OK extras and finishes. The adapters are created only inside
 * the reply callback, so both buttons rely on a successful reply having arrived first.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.MemberConditionFilterAdapter;
import com.talvevex.zskche.bean.KdSearchParameterBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
*客户筛选列表
*/
public class MemberConditionFilterActivity extends BaseActivity {


    @BindView(R.id.view_head_bg)
    View         viewHeadBg;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recview_finance)
    RecyclerView recviewFinance;
    @BindView(R.id.recview_type)
    RecyclerView recviewType;
    @BindView(R.id.recview_time)
    RecyclerView recviewTime;
    @BindView(R.id.text_reset)
    TextView textReset;
    @BindView(R.id.text_comfirm)
    TextView textComfirm;

    /**
     * All three are assigned together in getData's success branch and stay null until then.
     */
    MemberConditionFilterAdapter financeAdapter;
    MemberConditionFilterAdapter typeAdapter;
    MemberConditionFilterAdapter timeAdapter;


    /**
     * setContentView must come before bind so the ids resolve, and bind before initView because
     * initView uses headColumnView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_condition_filter);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    /**
     * Wires the header's left button to close the screen without setting a result.
     */
    private void initView() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends the request in the background; the callback comes back on the main thread, where the
     * grids are built.
     */
    private void getData() {
        RetrofitUtils.getPubService().getKdSearchParameter().enqueue(new Callback<KdSearchParameterBean>() {
            @Override
            public void onResponse(Call<KdSearchParameterBean> call, Response<KdSearchParameterBean> response) {
                // Only status 1 builds the grids; any other status leaves all three lists empty.
                if (response.body().getStatus() == 1) {
                    // Each grid has three columns; LinearLayout.VERTICAL has the same value as the
                    // RecyclerView vertical orientation, so the grids scroll vertically.
                    GridLayoutManager layoutManagerFinance = new GridLayoutManager(MemberConditionFilterActivity.this, 3, LinearLayout.VERTICAL, false);
                    recviewFinance.setLayoutManager(layoutManagerFinance);
                    financeAdapter = new MemberConditionFilterAdapter(MemberConditionFilterActivity.this, response.body().getData().getFinance(), true);
                    recviewFinance.setAdapter(financeAdapter);

                    GridLayoutManager layoutManagerType = new GridLayoutManager(MemberConditionFilterActivity.this, 3, LinearLayout.VERTICAL, false);
                    recviewType.setLayoutManager(layoutManagerType);
                    typeAdapter = new MemberConditionFilterAdapter(MemberConditionFilterActivity.this, response.body().getData().getBusinessType(), true);
                    recviewType.setAdapter(typeAdapter);

                    GridLayoutManager layoutManagerTime = new GridLayoutManager(MemberConditionFilterActivity.this, 3, LinearLayout.VERTICAL, false);
                    recviewTime.setLayoutManager(layoutManagerTime);
                    // The time list alone passes false as the third adapter argument, while
                    // finance and type pass true.
                    timeAdapter = new MemberConditionFilterAdapter(MemberConditionFilterActivity.this, response.body().getData().getRecently(), false);
                    recviewTime.setAdapter(timeAdapter);
                }
            }

            // A network failure only writes an empty log entry, so the screen shows its buttons
            // with empty grids.
            @Override
            public void onFailure(Call<KdSearchParameterBean> call, Throwable t) {
                Log.d("","");
            }
        });
    }



    /**
     * Makes the status bar translucent with alpha 0 and lets llRoot extend beneath it.
     */
    @Override
    public void setStatusBar() {
        super.setStatusBar();

        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    /**
     * Handles both buttons; the annotation is what attaches the listeners to the two ids.
     */
    @OnClick({R.id.text_comfirm, R.id.text_reset})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.text_reset:
                // Clears the selection in each of the three grids but leaves the screen open.
                financeAdapter.CleanSelector();
                typeAdapter.CleanSelector();
                timeAdapter.CleanSelector();
                break;
            case R.id.text_comfirm:
                /**
                 * 将选中的参数传到上个页面
                 */
                Intent intent = new Intent();
                // A finance id string that contains a comma is replaced with "", so the caller
                // gets one value or none; e.g. "3" is sent as is while "3,5" becomes "".
                if (financeAdapter.getSelectedIds().contains(","))
                    intent.putExtra("finance","");
                else
                intent.putExtra("finance",financeAdapter.getSelectedIds());
                // Business type and recent time are passed on as they are, even when several are
                // selected.
                intent.putExtra("businessType",typeAdapter.getSelectedIds());
                intent.putExtra("recently",timeAdapter.getSelectedIds());
                // The caller reads the finance, businessType and recently extras when it receives
                // RESULT_OK.
                setResult(RESULT_OK,intent);
                finish();

                break;
        }
    }
}
