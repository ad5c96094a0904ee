/*
 * Searches the server for businesses with tasks, by the keyword typed in the title bar, and shows
 * them in a paged pull-up list. One shared argument map carries type, page, page size and keyword
 * to every request. doSearch and the error retry reset the page to 1 and replace the list, while a
 * pull-up raises the page by one and appends. getData's callback uses its isLoadingMore flag to
 * choose between appending and replacing, and on replace it rebuilds the view through
 * initSuccessView. The adapter and the list listeners are created only on the first display the
 * view reports as successful, so paging works only after that.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BusinessInfoAdapter;
import com.talvevex.zskche.bean.BusinessInfo;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.AbsBaseView;
import com.talvevex.zskche.view.BasePullupView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @decription: 搜索有任务的商户
 */
public class SearchBusTaskAct extends BaseActivity {

    public static final int ZERO = 1;

    @BindView(R.id.pullup_view)
    BasePullupView pullupView;
    @BindView(R.id.title_edit)
    EditText titleEdit;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    /**
     * The last page requested, starting at 1; it is rolled back by one when a load-more returns no
     * data or fails.
     */
    private int mCurrentPage = 1;
    private BusinessInfoAdapter mAdapter;
    private List<BusinessInfo> mBusinessList;
    /**
     * Reused for every request, and getData sends its current contents, so page and keyword must
     * be stored here before each call.
     */
    private HashMap<String, String> mMapArgs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bustask);
        ButterKnife.bind(this);
        initData();
        initPtrView();

    }

    /**
     * The type is fixed to "1" and the limit to 10 rows per page; "keyword" is added later, only
     * by doSearch.
     */
    private void initData() {
        mMapArgs = new HashMap<>();
        mMapArgs.put("type", String.valueOf(1));
        mMapArgs.put("p", String.valueOf(mCurrentPage));
        mMapArgs.put("limit", String.valueOf(10));
    }

    private void initPtrView() {
        // Stays hidden until the first non-empty search makes it visible.
        pullupView.setVisibility(View.INVISIBLE);
        // A retry after an error refetches page 1 as a replacement, not an append, using whatever
        // keyword the map last held.
        pullupView.setErrorRetryClickLisntern(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mCurrentPage = 1;
                mMapArgs.put("p", String.valueOf(mCurrentPage));
                getData(false);
            }
        });

    }

    @OnClick({R.id.title_back, R.id.title_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_search:
                doSearch();
                break;
            default:
                break;
        }
    }

    private void doSearch() {
        String editData = UiUtils.getString(titleEdit);
        // Empty input sends no request and leaves the screen unchanged.
        if (!TextUtils.isEmpty(editData)) {
            if (!pullupView.isShown()) {
                pullupView.setVisibility(View.VISIBLE);
            }
            // The loading state appears only while there are no results yet, so an existing list
            // stays on screen during a new search.
            if (null == mBusinessList || mBusinessList.size() == 0) {
                pullupView.setmCurrentStatus(AbsBaseView.ResultStatus.loading.getValue());
            }
            mMapArgs.put("keyword", editData);
            // A new search starts again at page 1.
            mCurrentPage = 1;
            mMapArgs.put("p", String.valueOf(mCurrentPage));
            getData(false);
        }
    }

    /**
     * With isLoadingMore true the page is appended to the adapter; with false it replaces
     * mBusinessList and redraws.
     */
    private void getData(final boolean isLoadingMore) {
        RetrofitUtils.getPubService()
                .searchBusinessTask(mMapArgs)
                .enqueue(new Callback<HttpResult<BusinessInfo>>() {
                    @Override
                    public void onResponse(Call<HttpResult<BusinessInfo>> call, Response<HttpResult<BusinessInfo>> response) {
                        HttpResult<BusinessInfo> body = response.body();
                        // Retrofit gives a null body for unsuccessful responses; in that case
                        // neither the list nor the page counter changes.
                        if (body != null) {
                            List<BusinessInfo> data = body.data;
                            if (isLoadingMore) {
                                // A null page on load-more means nothing further. The counter
                                // rolls back so the next pull asks for the same page again: if
                                // page 3 comes back empty, mCurrentPage returns to 2 and the next
                                // pull requests 3.
                                if (data == null) {
                                    ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                                    mCurrentPage -= 1;
                                } else {
                                    mAdapter.addList(data);
                                }
                                pullupView.setRefreshCompleted();
                            } else {

                                // The list is replaced even when data is null; showByData picks
                                // the view state from it before initSuccessView fills the list.
                                mBusinessList = data;
                                pullupView.showByData(mBusinessList);
                                initSuccessView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<BusinessInfo>> call, Throwable t) {
                        Logger.d(t.getMessage());
                        // A failed load-more rolls the page back as an empty one does, while a
                        // failed fresh load redisplays the previous list.
                        if (isLoadingMore) {
                            ToastUtils.showNetError(getApplicationContext());
                            mCurrentPage -= 1;
                            pullupView.setRefreshCompleted();
                        } else {
                            pullupView.showByData(mBusinessList);
                        }
                    }
                });
    }

    private void initSuccessView() {
        // The adapter is built once, with the list divider removed, and the item and refresh
        // listeners are attached then; later searches only swap its data.
        if (pullupView.isSuccessfulShow()) {
            if (mAdapter == null) {
                mAdapter = new BusinessInfoAdapter(this, mBusinessList);
                pullupView.getmRefreshView().getRefreshableView().setDivider(null);
                pullupView.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }

        }
    }

    private void initListener() {
        pullupView.setItemClickListener(new BasePullupView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes the adapter's data, which includes every appended page.
                String task_area_id = mAdapter.getDatas().get(position).getTask_area_id();
                Intent intent = new Intent(getApplicationContext(), BusTaskDetailActivity.class);
                intent.putExtra("task_area_id", task_area_id);
                startActivity(intent);
                Logger.d(position);
            }

        });

        pullupView.setOnFrefreshListener(new BasePullupView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The pre-increment stores the next page before the request, so from page 1 this
                // asks for page 2.
                mMapArgs.put("p", String.valueOf(++mCurrentPage));
                getData(true);
            }
        });
    }
}
