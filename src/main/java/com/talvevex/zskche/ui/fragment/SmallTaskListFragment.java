/*
 * Shows a paged list of small-task orders of one type, fetched with getSmallTaskList(page, type)
 * and drawn in a BaseRefreshView. getView builds the view and requests page 1. The response
 * callback uses the page number and the refresh flag to decide whether to build the adapter,
 * replace its data or append to it. Pull-down reloads page 1, and load-more raises mCurrentPage
 * before requesting. Tapping a row opens SmallTaskOrderActivity with request code 9, and an OK
 * result reloads everything from page 1.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.adapter.SmallTaskListAdapter;
import com.talvevex.zskche.bean.SmallTaskList;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.SmallTaskOrderActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 小任务订单列表页
 */

public class SmallTaskListFragment extends BaseFragment {

	public static final String TYPE = "type";

	private BaseRefreshView baseView;
	/**
	 * Last page requested, 1-based; load-more raises it before the request and the callbacks lower
	 * it again when that page is empty or fails.
	 */
	private int mCurrentPage = 1;
	/**
	 * Page-1 data from the last successful first load; on a first-load failure it is what gets
	 * shown, so it may still be null then.
	 */
	private List<SmallTaskList> mTaskList;
	private SmallTaskListAdapter mAdapter;
	private BaseActivity mActivity;
	private int mType = 0;

	/**
	 * The type travels in the arguments because onCreate reads getArguments() without a null
	 * check, so the fragment must be created with a TYPE argument.
	 */
	public static SmallTaskListFragment newInstance(int type) {
		Bundle args = new Bundle();
		args.putInt(TYPE,type);
		SmallTaskListFragment fragment = new SmallTaskListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mType = getArguments().getInt(TYPE);
		mActivity = (BaseActivity)getActivity();
	}

	@Override
	public View getView(LayoutInflater inflater) {
		baseView = new BaseRefreshView(getActivity());
		// isRefreshing is false so the callback takes the first-load path that builds the adapter.
		getDataFromServer(mCurrentPage,false);
		baseView.setErrorRetryClickLisntern(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getDataFromServer(mCurrentPage,false);

			}
		});

		return baseView;
	}

	/**
	 * 描述：获取服务器数据
	 */
	private void getDataFromServer(final int page,final boolean isRefreshing) {
		RetrofitUtils.getPubService().getSmallTaskList(page,mType).enqueue(
				new Callback<HttpResult<SmallTaskList>>() {
					@Override
					public void onResponse(Call<HttpResult<SmallTaskList>> call,
										   Response<HttpResult<SmallTaskList>> response) {
						// A response without a body is routed through onFailure so it gets the
						// same fallback as a network error.
						if (response.body() == null) {
							onFailure(call, new IllegalStateException("HTTP " + response.code()));
							return;
						}
						List<SmallTaskList> data = response.body().data;
						if (page == 1) {
							mTaskList = data;
							if(!isRefreshing) {
								baseView.showByData(data);
								initBaseView();
							} else {
								// Resets paging so the next load-more asks for page 2.
								mCurrentPage = 1;
								mAdapter.updateData(data);
								baseView.setRefreshCompleted();
							}
						} else {
							// Example: load-more asks for page 3 and gets nothing, so mCurrentPage
							// drops back to 2 and the next load-more asks for page 3 again.
							if (data == null || data.size() == 0) {
								ToastUtils.showNomore(mActivity.getApplicationContext
										());
								mCurrentPage--;
							} else {
								mAdapter.addList(data);
							}
							baseView.setRefreshCompleted();
						}
					}

					@Override
					public void onFailure(Call<HttpResult<SmallTaskList>> call, Throwable t) {
						if (page == 1) {
							if(isRefreshing) {
								ToastUtils.showNetError(mActivity);
								baseView.setRefreshCompleted();
							} else {
								baseView.showByData(mTaskList);
								initBaseView();
							}
						} else {
							ToastUtils.showNetError(mActivity);
							mCurrentPage--;
							baseView.setRefreshCompleted();
						}
					}
				});

	}

	private void initBaseView() {
		// The adapter and the listeners are only set up when the success view is showing; the
		// refresh path that calls mAdapter is only reachable through those listeners.
		if(baseView.isSuccessfulShow()) {
			baseView.getmRefreshView().getRefreshableView().setDivider(null);
			mAdapter =  new SmallTaskListAdapter(mActivity,mTaskList);
			baseView.setAdapter(mAdapter);
			initListener();
		}
	}

	private void initListener() {
		baseView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(mActivity,SmallTaskOrderActivity.class);
				// position is used directly as an index into the adapter's data.
				intent.putExtra("task_id",mAdapter.getDatas().get(position).getOrder_id());
				startActivityForResult(intent,9);
			}
		});
		baseView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				getDataFromServer(1,true);
			}

			@Override
			public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
				getDataFromServer(++mCurrentPage,false);
			}
		});

	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads with isRefreshing false, so initBaseView builds a new adapter and registers the
		// listeners again.
		if(resultCode == mActivity.RESULT_OK) {
			mCurrentPage = 1;
			getDataFromServer(mCurrentPage,false);
		}
	}
}
