/*
 * Shows a paged list of comments for a task area, given by the "task_area_id" extra, with the
 * average score shown as a rating bar and as text. getData fetches one page. Page 1 stores the
 * result, hands it to the pull-up view and, on a successful show, builds the adapter, score header
 * and listeners. Later pages append to the adapter. Pulling up increments mCurrentPage before the
 * request, and every failed or empty later page decrements it again, so the counter only stays
 * past pages that held data.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.AssessInfoAdapter;
import com.talvevex.zskche.bean.AssessInfo;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.BasePullupView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssessInfoActivity extends BaseActivity {

    @BindView(R.id.baseview)
    BasePullupView pullupView;

    @BindView(R.id.ratingbar)
    AppCompatRatingBar ratingbar;

    @BindView(R.id.rating_num)
    TextView ratingNum;

    private AssessInfoAdapter mAdapter;
    private List<AssessInfo.DataBean> mDataList;
    /**
     * Task area id from the launching Intent, sent with each page request.
     */
    private String mTaskId;
    /**
     * Full page-1 response, kept so initSuccessView can read the average score list.
     */
    private AssessInfo mAssessInfo;
    /**
     * Page last requested; it starts at 1 and only the pull-up listener and the rollbacks in
     * getData change it.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessinfo);
        ButterKnife.bind(this);

        mTaskId = getIntent().getStringExtra("task_area_id");


        getData(mCurrentPage);
    }

    private void getData(final int page) {
        Logger.d(mCurrentPage);
        RetrofitUtils.getPubService().getCommentList(mTaskId, String.valueOf(page)).enqueue(new Callback<AssessInfo>() {
            @Override
            public void onResponse(Call<AssessInfo> call, Response<AssessInfo> response) {
                // A missing body is handled as a failed call.
                if (response.body() == null) {
                    // Routes a null body into onFailure with the HTTP code as the message, so the
                    // paging rollback and the error display share one path.
                    onFailure(call, new Throwable(String.valueOf(response.code())));
                    return;
                }
                // Page numbers above 1 come only from pull-up, so their items are appended instead
                // of replacing the list.
                if (page > 1) {
                    List<AssessInfo.DataBean> data = response.body().getData();
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        // Undoes the increment made in onRefresh so the next pull asks for the
                        // same page again; pulling from page 3 requests 4, gets nothing, and
                        // mCurrentPage returns to 3.
                        mCurrentPage--;
                        Logger.d(mCurrentPage);
                    } else {
                        mAdapter.addList(data);
                    }
                    // Ends the pull-up spinner in both branches.
                    pullupView.setRefreshCompleted();
                } else {
                    mAssessInfo = response.body();
                    mDataList = mAssessInfo.getData();
                    // The list goes to the pull-up view first; initSuccessView then checks
                    // isSuccessfulShow before building anything.
                    pullupView.showByData(mDataList);
                    initSuccessView();
                }
            }

            @Override
            public void onFailure(Call<AssessInfo> call, Throwable t) {
                Logger.d(t.getMessage());
                if (page > 1) {
                    ToastUtils.showNetError(getApplicationContext());
                    mCurrentPage--;
                    Logger.d(mCurrentPage);
                    pullupView.setRefreshCompleted();
                } else {
                    // A first-page failure passes whatever list is already held, which is null
                    // before any successful load.
                    pullupView.showByData(mDataList);
                }
            }
        });
    }

    private void initSuccessView() {
        // Nothing is built unless the pull-up view reports a successful show.
        if (pullupView.isSuccessfulShow()) {
            if (mAdapter == null) {
                mAdapter = new AssessInfoAdapter(this, mDataList);
                pullupView.getmRefreshView().getRefreshableView().setDivider(null);
                pullupView.setAdapter(mAdapter);
                ListView refreshableView = pullupView.getmRefreshView().getRefreshableView();
                refreshableView.setDivider(getResources().getDrawable(R.color.app_bg));
                refreshableView.setDividerHeight(UiUtils.dp2px(getApplicationContext(),1));
                // Only the whole-number part of the average score is used: a pjf of 4.6 becomes
                // "4.6", splits on the dot to "4", sets 4 stars and the text "4分".
                String pjf = mAssessInfo.getAverage().get(0).getPjf()+"";
                if (pjf != null && pjf.length() > 0) {
                    String[] split = pjf.split("\\.");
                    ratingbar.setRating(Integer.valueOf(split[0]));
                    ratingNum.setText(split[0] + "分");
                }
                // Listeners are attached once, when the adapter is first created.
                initListener();
            } else {
                mAdapter.updateData(mDataList);
            }
        }
    }

    private void initListener() {
        // Item taps are accepted but trigger no action.
        pullupView.setItemClickListener(new BasePullupView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        pullupView.setOnFrefreshListener(new BasePullupView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances the page before the request; getData rolls it back if that page fails
                // or comes back empty.
                mCurrentPage++;
                getData(mCurrentPage);
            }
        });
    }




    /**
     * The title back arrow closes the screen.
     */
    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
