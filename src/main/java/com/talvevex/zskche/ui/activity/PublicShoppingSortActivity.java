/*
 * Shows the product categories in a grid and returns the tapped one to the caller. The list comes
 * from the server once in onCreate, with a loading dialog around the request. A tap puts the
 * category's name and id in the result as "type_name" and "type_id" and then closes the screen.
 */
package com.talvevex.zskche.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.PublicShoppingSortAdapter;
import com.talvevex.zskche.bean.PublicShoppingSortBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicShoppingSortActivity extends BaseActivity {
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.main_GridView)
    GridView mainGridView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    PublicShoppingSortAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_shopping_sort);
        ButterKnife.bind(this);
        SetOnClick();
        getDate();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    private void getDate() {
        showLoadingDialog();

        RetrofitUtils.getPubService().getCategory().enqueue(new Callback<PublicShoppingSortBean>() {
            @Override
            public void onResponse(Call<PublicShoppingSortBean> call, Response<PublicShoppingSortBean> response) {
                // The grid is filled only when a body is present and its status is 1; in every
                // other case the dialog closes and the grid stays empty.
                if (response.body() != null && response.body().getStatus() == 1) InitAdapter(response.body().getData());
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<PublicShoppingSortBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * The adapter is made only on the first call, so a later call would reuse the old data and
     * ignore the new list.
     */
    private void InitAdapter(List<PublicShoppingSortBean.DataBean> data) {
        if (mAdapter == null) {
            mAdapter = new PublicShoppingSortAdapter(this, data);
        }
        mainGridView.setAdapter(mAdapter);
        mainGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's own list, the same list the grid shows.
                Intent intent = new Intent();
                intent.putExtra("type_name",mAdapter.getList().get(position).getName());
                intent.putExtra("type_id",mAdapter.getList().get(position).getId());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    private void SetOnClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
