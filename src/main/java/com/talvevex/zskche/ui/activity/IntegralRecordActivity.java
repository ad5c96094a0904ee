/*
 * Shows the user's points records in a pull-to-refresh list of 20 per page, with a header that
 * displays a points figure and a link that closes the screen. One argument map, signed once at
 * startup, is reused for every page request, with only the page number changed. getData feeds the
 * list, and initBaseView builds the adapter and header after a successful first page. mCurrentPage
 * is advanced on load-more and stepped back on an empty or failed page.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.IntegralRecordAdapter;
import com.talvevex.zskche.bean.IntegralRecordBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.Md5Utils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntegralRecordActivity extends BaseActivity {
    @BindView(R.id.bsview)
    BaseRefreshView baseview;
    // 标题栏参数：
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_share)
    ImageButton titleShare;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.title_collect)
    ImageButton titleCollect;


    /**
     * Shared request arguments. limit, sid, sign and timestamp are set once in InitView and
     * reused; getData overwrites p before each call.
     */
    private HashMap<String, String> mMapArgs;
    public static final int PAGE_FIRST = 1;
    private int mCurrentPage = PAGE_FIRST;
    List<IntegralRecordBean.DataBean> mList;
    IntegralRecordAdapter mAdapter;
    private TextView textIntegral, textGoMall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_record);
        ButterKnife.bind(this);
        InitView();
        setErrorListent();
    }
    private void setErrorListent() {
        baseview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with mCurrentPage as it stands, unlike refresh, which always asks for
                // page 1.
                getData(mCurrentPage, false);
            }
        });
    }

    private void InitView() {
        titleTitle.setText("积分记录");
        titleShare.setVisibility(View.GONE);
        mMapArgs = new HashMap<>();
        mMapArgs.put("limit", String.valueOf(20));
        mMapArgs.put("sid", getAccount().getSid());
        // sign and timestamp must use the same instant
        long timestamp = System.currentTimeMillis();
        // The sign is the MD5 of the account token followed by the decimal timestamp, computed
        // once here and reused by every later page request.
        mMapArgs.put("sign", Md5Utils.encode(getAccount().getToken() + timestamp));
        mMapArgs.put("timestamp", String.valueOf(timestamp));
        getData(mCurrentPage, false);
        // Retrofit delivers callbacks on the main thread after onCreate returns, so this runs
        // before any response and textIntegral is bound when initBaseView uses it.
        InitHeadView();
    }
    private View HeadView = null;

    private void getData(final int page, final boolean isRefreshing) {

        // Overwrites the previous page number in the shared map, so each request carries only the
        // page asked for here.
        mMapArgs.put("p", String.valueOf(page));
        RetrofitUtils.getService().getInegralRecord(mMapArgs).enqueue(new Callback<IntegralRecordBean>() {

            @Override
            public void onResponse(Call<IntegralRecordBean> call, Response<IntegralRecordBean> response) {
                IntegralRecordBean body = response.body();
                if (body == null) {
                    // A missing body goes through onFailure, so it gets the same recovery as a
                    // network error, with the HTTP status code in the exception.
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                List<IntegralRecordBean.DataBean> data = body.getData();
                // A first-page load replaces mList. A refresh also resets mCurrentPage, so
                // load-more continues from page 2.
                if (page == PAGE_FIRST) {
                    mList = data;
                    if (!isRefreshing) {
                        baseview.showByData(data);
                        initBaseView();
                    } else {
                        mCurrentPage = PAGE_FIRST;
                        mAdapter.updateData(data);
                        baseview.setRefreshCompleted();
                    }

                } else {
                    // An empty later page undoes the pre-increment from onLoadMore; for example, a
                    // load-more from 2 to 3 that returns nothing leaves mCurrentPage at 2.
                    if (data == null || data.size() == 0) {
                        ToastUtils.showNomore(getApplicationContext());
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    baseview.setRefreshCompleted();

                }
            }

            @Override
            public void onFailure(Call<IntegralRecordBean> call, Throwable t) {
                // A failed first load passes the held list to showByData; a failed refresh keeps
                // the old rows; a failed later page steps mCurrentPage back.
                if (page == PAGE_FIRST) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        baseview.setRefreshCompleted();
                    } else {
                        baseview.showByData(mList);
                        initBaseView();
                    }
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                    mCurrentPage--;
                    baseview.setRefreshCompleted();
                }
            }
        });
    }

    /**
     * Acts only once baseview reports a successful show. The header is inflated lazily, shared
     * with InitHeadView, and added before the adapter is set. The header's figure is the
     * integral_num of the first record in the list.
     */
    private void initBaseView() {
        if (baseview.isSuccessfulShow()) {
            ListView listView = baseview.getmRefreshView().getRefreshableView();
            if (HeadView == null)
                HeadView = View.inflate(this, R.layout.activity_integral_record_head, null);
            listView.addHeaderView(HeadView, null, true);
            listView.setHeaderDividersEnabled(false);
            listView.setDivider(null);
            mAdapter = new IntegralRecordAdapter(this, mList);
            baseview.setAdapter(mAdapter);
            textIntegral.setText(mAdapter.getDatas().get(0).getIntegral_num());
            initListener();
            // Re-binds the header's text views and link listener on the same HeadView, which
            // leaves the existing bindings unchanged.
            InitHeadView();
        }
    }

    /**
     * Inflates the header if initBaseView has not already done so, then binds its text views. The
     * second text closes this screen when tapped.
     */
    private void InitHeadView() {
        if (HeadView == null)
            HeadView = View.inflate(this, R.layout.activity_integral_record_head, null);
        textIntegral = (TextView) HeadView.findViewById(R.id.text_integral);
        textGoMall = (TextView) HeadView.findViewById(R.id.text_go_mall);
        textGoMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Refresh always asks for page 1. Load-more pre-increments mCurrentPage, which getData rolls
     * back on failure or an empty page.
     */
    private void initListener() {
        baseview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                getData(++mCurrentPage, false);
            }
        });

    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
