/*
 * Loads the shipping companies from the server and lets the user choose one or several, then
 * returns the choice as an activity result. Multi-select is the default. Any "MoreSeleter" extra,
 * whatever its value, switches it off. In onCreate, initView runs before getDate, so the mode is
 * already fixed when the adapter is created in the response callback. Confirming joins the
 * selected names with commas and returns their ids as an integer list. The freight description
 * returned is the first selected company's.
 */
package com.talvevex.zskche.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.PublicShoppingTrafficWayAdapter;
import com.talvevex.zskche.bean.TraffWayBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicShoppingTrafficWayActivity extends BaseActivity {
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    PublicShoppingTrafficWayAdapter mAdapter;
    /**
     * Passed to the adapter to choose between multi and single selection; true unless the caller
     * sent "MoreSeleter".
     */
    private boolean isMoreSelete = true;
    /**
     * Ids of the selected companies, cleared and refilled on each confirm.
     */
    private ArrayList<Integer> trafficId;
    StringBuilder stringBuilder;
    private String MoreSeleter = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_shopping_traffic_way);
        ButterKnife.bind(this);
        setOnClick();
        initView();
        getDate();
    }

    private void initView() {
        MoreSeleter = getIntent().getStringExtra("MoreSeleter");
        if (MoreSeleter != null) isMoreSelete = false;

        stringBuilder = new StringBuilder();
        trafficId = new ArrayList<>();
    }

    private void setOnClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is null until the request succeeds, so a tap before then, or after a
                // failed request, is ignored.
                if (mAdapter != null && mAdapter.getSelectList().size() > 0) {
                    trafficId.clear();
                    for (int i = 0; i < mAdapter.getSelectList().size(); i++) {
                        // Every name gets a trailing comma, and the substring below drops the last
                        // one: "A", "B" become "A,B," and then "A,B".
                        stringBuilder.append(mAdapter.getSelectList().get(i).getName() + ",");
                        trafficId.add(mAdapter.getSelectList().get(i).getId());
                    }
                    Intent intent = new Intent();
                    intent.putExtra("trffic_name", stringBuilder.toString().substring(0, stringBuilder.length() - 1));
                    intent.putIntegerArrayListExtra("trffic_id", trafficId);
                    // Only the first selected entry's freight description is returned, even when
                    // several are selected.
                    intent.putExtra("trffic_Decp", mAdapter.getSelectList().get(0).getFreight_desc());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    public void getDate() {
        showLoadingDialog();
        RetrofitUtils.getPubService().shippingCompany().enqueue(new Callback<TraffWayBean>() {
            @Override
            public void onResponse(Call<TraffWayBean> call, Response<TraffWayBean> response) {
                if (response.body() != null && response.body().getStatus() == 1) {
                    // The adapter is built only on the first good response (status 1); a null body
                    // or other status leaves the list empty.
                    if (mAdapter == null) initAdapter(response.body().getData());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<TraffWayBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    private void initAdapter(List<TraffWayBean.DataBean> data) {
        if (mAdapter == null) {
            mAdapter = new PublicShoppingTrafficWayAdapter(this, data, isMoreSelete);
        }
        listView.setAdapter(mAdapter);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }
}
