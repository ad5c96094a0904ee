/*
 * Lets the user pick managers from a list loaded from the server and returns the choice to the
 * caller. The ids the caller had already chosen arrive in the list extra and go to
 * SpecifyManagerAdapter, which holds the selection and passes a count string that is shown on the
 * confirm view. Confirming joins the selected names with commas, collects their ids as an integer
 * list, and returns both with the caller's currentPosition in a RESULT_OK intent before finishing.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.SpecifyManagerAdapter;
import com.talvevex.zskche.bean.SpecifyManagerBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpecifyManagerActivity extends BaseActivity {
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.text_confrim)
    TextView textConfrim;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    SpecifyManagerAdapter mAdapter;
    /**
     * Ids from the intent extra list, passed unchanged to the adapter; null when the extra is
     * absent.
     */
    private ArrayList<Integer> selectedIds;
    /**
     * Reused across confirm clicks and cleared before each rebuild, so it holds only the current
     * selection.
     */
    private ArrayList<Integer> listId; //选中部分id
    /**
     * Defaults to -1 when the caller sends no position; it is echoed back as itemPosition so the
     * caller can match the result to its row.
     */
    int currentPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specify_manager);
        ButterKnife.bind(this);
        currentPosition = getIntent().getIntExtra("currentPosition", -1);
        selectedIds = getIntent().getIntegerArrayListExtra("list");
        setOnclick();
        getDate();
    }

    /**
     * 获取数据
     */
    private void getDate() {
        showLoadingDialog();
        RetrofitUtils.getPubService().SpecifiedMmList().enqueue(new Callback<SpecifyManagerBean>() {
            @Override
            public void onResponse(Call<SpecifyManagerBean> call, Response<SpecifyManagerBean> response) {
                // Only status 1 fills the list; any other status or a null body leaves it empty
                // without a message.
                if (response.body() != null && response.body().getStatus() == 1) {
                    initAdapter(response.body().getData());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<SpecifyManagerBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    private void initAdapter(List<SpecifyManagerBean.DataBean> data) {
        // The adapter is built only on the first call, seeded with the caller's chosen ids.
        if (mAdapter == null) {
            mAdapter = new SpecifyManagerAdapter(this, data, selectedIds);
        }
        listView.setAdapter(mAdapter);
        // Each SelectNumber call from the adapter replaces the confirm view's text with the given
        // string.
        mAdapter.setSelectNmuberCallBack(new SpecifyManagerAdapter.SelectNmuberCallBack() {
            @Override
            public void SelectNumber(String counts) {
                textConfrim.setText(counts);
            }
        });
    }

    private void setOnclick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the list has loaded there is no adapter, so the header's right text does
                // nothing.
                if (mAdapter != null) mAdapter.initAllSelecter();
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    @OnClick(R.id.text_confrim)
    public void onClick() {
        // Before data loads the click returns without finishing, so the user stays on this screen.
        if (mAdapter == null) return;
        if (listId == null) {
            listId = new ArrayList<>();
        }
        listId.clear();
        StringBuilder stringBuilder;
        if (mAdapter.getSelectList() != null && mAdapter.getSelectList().size() != 0) {
            stringBuilder = new StringBuilder();
            for (int i = 0; i < mAdapter.getSelectList().size(); i++) {
                // Every name gets a trailing comma, so A and B give "A,B,"; the substring below
                // drops the last comma to give "A,B".
                stringBuilder.append(mAdapter.getSelectList().get(i).getName() + ",");
                listId.add(Integer.valueOf(mAdapter.getSelectList().get(i).getId()));
            }
            Intent intent = new Intent();
            intent.putExtra("manage_name", stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1));
            intent.putIntegerArrayListExtra("manage_id", listId);
            intent.putExtra("itemPosition", currentPosition);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("manage_name", "");
            intent.putIntegerArrayListExtra("manage_id", listId);
            intent.putExtra("itemPosition", currentPosition);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
