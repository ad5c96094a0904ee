/*
 * Lists the user's bank cards and lets them delete one, add one through BankIdentifyActivity, or
 * either return a card to the caller or open its details. onCreate reads "origin" and "type",
 * builds an AbsBaseView whose success view is a RecyclerView, then fetches the list. Every fetch
 * ends in initViewByData, whether it succeeds or fails. initViewByData hands the list to the base
 * view and, only when that view reports a successful show, builds a new adapter and wires its
 * listeners. Coming back from BankIdentifyActivity under request code 10 triggers another fetch.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BankManagerAdapter;
import com.talvevex.zskche.bean.BankBean;
import com.talvevex.zskche.bean.SimpleHttpResult;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.AbsBaseView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankManagerActivity extends BaseActivity {

    /**
     * Request code for BankIdentifyActivity; onActivityResult reloads on it whatever result code
     * comes back.
     */
    public static final int REQUEST_CODE_BANK_MANAGER = 10;
    public static final String TAKE_CASH = "take_cash";
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Last loaded list; null until a response carries data, and a failed fetch does not clear it.
     */
    private List<BankBean> mBankList;
    private BankManagerAdapter mAdapter;
    private AbsBaseView mBaseView;
    /**
     * Assigned only in createSuccessView, which the base view calls; initViewByData sets the
     * adapter on it.
     */
    private RecyclerView mRecyclerView;
    @BindView(R.id.title_next)
    ImageButton titleNext;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    private String mOrigin;
    private String mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_manager);
        ButterKnife.bind(this);
        mOrigin = getIntent().getStringExtra("origin");
        mType = getIntent().getStringExtra("type");
        if (mType != null) {
            rlHead.setBackgroundColor(getResources().getColor(R.color.text_40b7f7));
            StatusBarUtil.setColor(this, getResources().getColor(R.color.text_40b7f7), 0);
        }
        initView();
        getDataFromServer();
    }

    private void getDataFromServer() {
        RetrofitUtils.getPubService().getBankList().enqueue(new Callback<HttpResult<BankBean>>() {

            @Override
            public void onResponse(Call<HttpResult<BankBean>> call, Response<HttpResult<BankBean>> response) {
                // A missing body or data keeps the previous list, yet initViewByData still runs so
                // the base view gets the current list.
                if (response.body() != null && response.body().data != null) {
                    mBankList = response.body().data;
                    Logger.d(mBankList.toString());
                }
                initViewByData();
            }

            @Override
            public void onFailure(Call<HttpResult<BankBean>> call, Throwable t) {
                initViewByData();
            }
        });
    }

    /**
     * The position is captured when delete is tapped and used after the server replies; the row is
     * removed only on status 1.
     */
    private void deleteBank(final int position, String bankID) {
        showLoadingDialog();
        RetrofitUtils.getPubService()
                .deleteBankCard(bankID)
                .enqueue(new Callback<SimpleHttpResult>() {
                    @Override
                    public void onResponse(Call<SimpleHttpResult> call, Response<SimpleHttpResult> response) {
                        dismissLoadingDialog();
                        // Any other status, or a null body, shows a failure toast and keeps the
                        // row.
                        if (response.body() != null && response.body().getStatus() == 1) {
                            mAdapter.deleteItem(position);
                            sendBroadcast(new Intent("wallet_info_changed"));
                            ToastUtils.showString(getApplicationContext(), "删除成功");
                        } else {
                            ToastUtils.showString(getApplicationContext(), "操作失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleHttpResult> call, Throwable t) {
                        dismissLoadingDialog();
                        ToastUtils.showNetError(getApplicationContext());
                    }
                });
    }

    /**
     * Each call builds a fresh adapter, so a reload replaces the old rows and listeners.
     */
    private void initViewByData() {
        mBaseView.showByData(mBankList);
        if (mBaseView.isSuccessfulShow()) {
            mAdapter = new BankManagerAdapter(this, mBankList);
            mRecyclerView.setAdapter(mAdapter);
            initListener();
        }

    }

    private void initListener() {
        mAdapter.setOnDeleteListener(new BankManagerAdapter.OnDeltetListener() {
            @Override
            public void deleteItem(int position, String cardId) {
                deleteBank(position, cardId);
            }
        });

        mAdapter.setOnItemClickListener(new BankManagerAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(BankBean bankBean, int position) {
                // From TAKE_CASH the tapped card is returned as "bank_card" with RESULT_OK;
                // otherwise that card's user_bank_card_id opens BlankDetailsActivity as "blankId".
                if (TextUtils.equals(TAKE_CASH, mOrigin)) {
                    Intent intent = new Intent();
                    intent.putExtra("bank_card", bankBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    gotoActivity(BlankDetailsActivity.class, new String[]{"blankId"}, new String[]{mAdapter.getList().get(position).getUser_bank_card_id() + ""});
                }
            }
        });
    }

    private void initView() {
        // Only the title add button is hidden for TAKE_CASH; rl_add_bank still opens the add
        // screen.
        if (TextUtils.equals(TAKE_CASH, mOrigin))
            titleNext.setVisibility(View.GONE);


        // The anonymous subclass delegates to this activity's createSuccessView so that the
        // RecyclerView is stored in mRecyclerView.
        mBaseView = new AbsBaseView(this) {
            @Override
            public View createSuccessView() {
                return BankManagerActivity.this.createSuccessView();
            }
        };
        llContent.addView(mBaseView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mBaseView.setEmptyImg(getResources().getDrawable(R.mipmap.empty_bank));
        mBaseView.setEmptyDes(getString(R.string.no_add_bank));

        // Retry reruns the same fetch and the same initViewByData path.
        mBaseView.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer();
            }
        });
    }

    private View createSuccessView() {
        mRecyclerView = new RecyclerView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        return mRecyclerView;
    }

    @OnClick({R.id.title_back, R.id.title_next, R.id.rl_add_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_next:
            // Both add buttons open BankIdentifyActivity without an origin, so its success result
            // is 10; forwarding "type" keeps the blue header there.
            case R.id.rl_add_bank:
                Intent intent = new Intent(this, BankIdentifyActivity.class);
                if (mType != null)
                    intent.putExtra("type", mType);
                startActivityForResult(intent, REQUEST_CODE_BANK_MANAGER);


                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BANK_MANAGER)
            getDataFromServer();
    }
}
