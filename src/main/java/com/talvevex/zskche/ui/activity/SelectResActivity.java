/*
 * Lets the user pick resources from a paged list or from a keyword search, then submits the chosen
 * ids for a task and area. onCreate binds the views, reads the intent extras and loads page 1
 * through getData. The first successful load creates mAdapter in initView, which also wires
 * pull-to-refresh, load-more and the selection counter. Tapping the search label sets Type to 1,
 * so confirm reads the search adapter's selection instead of the main list's. onClick gathers the
 * ids into addResIdList and resIds, then calls SendGrableSingle, which on success opens
 * AddResSuccessActivity. mCurrentPage is shared by load-more and the getData callbacks, which roll
 * it back when a later page is empty or fails.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.SelectResAdapter;
import com.talvevex.zskche.bean.GrabSingleSuccessBean;
import com.talvevex.zskche.bean.ResBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectResActivity extends BaseActivity {

       @BindView(R.id.ib_cancle)
       ImageButton ibCancle;
       @BindView(R.id.title)
       TextView title;
       @BindView(R.id.text_comfirm)
       TextView textComfirm;
       @BindView(R.id.bsview)
       BaseRefreshView pullupView;
       @BindView(R.id.edit_search)
       EditText editSearch;
       @BindView(R.id.list_search)
       ListView listSearch;
       /**
        * Ids gathered on the latest confirm tap; onClick clears it first, and the isConfirm == 1
        * success path reads its last element.
        */
       private List<Integer> addResIdList;
       private SelectResAdapter mAdapter, mAdapterSearch;
       private List<ResBean> mDataList, mDataSearchList;
       /**
        * Page most recently requested: load-more pre-increments it, an empty or failed later page
        * decrements it, and a refresh resets it to 1. Example: page 3 returns nothing, so it drops
        * back to 2 and the next load-more asks for 3 again.
        */
       private int mCurrentPage = 1;
       /**
        * Parsed from the "addResList" extra; sent as a string in the order request and chooses
        * which success branch SendGrableSingle takes.
        */
       private int isConfirm = 1;
       /**
        * Parsed from the "type" extra and forwarded as "type" to the success screen when isConfirm
        * is not 1.
        */
       private int mType = 0;
       /**
        * 0 sends the main list's selection, 1 sends the search adapter's selection; only the
        * search-label click changes it, and nothing here sets it back to 0.
        */
       private int Type = 0;
       private String task_area_id;
       private String taskid;
       /**
        * Built from addResIdList right before each SendGrableSingle call and passed to the order
        * request.
        */
       private Integer[] resIds;
       @BindView(R.id.ll_search_date)
       LinearLayout llSearchDate;
       @BindView(R.id.text_search)
       TextView textSearch;
       @BindView(R.id.ll_no_search)
       LinearLayout llNoSearch;
       @BindView(R.id.text_search_counts)
       TextView textSearchCounts;
       /**
        * Search query parameters, created on the first search and reused afterwards; only
        * "keyword" changes between searches.
        */
       private HashMap<String, String> hashMap;

       @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              setContentView(R.layout.activity_select_res);
              ButterKnife.bind(this);
              FirstinitView();
       }

       private void FirstinitView() {
              // Integer.valueOf throws NumberFormatException if the "type" or "addResList" extra
              // is missing or not numeric, so both must be set by the caller.
              task_area_id = getIntent().getStringExtra("task_area_id");
              taskid = getIntent().getStringExtra("taskid");
              mType = Integer.valueOf(getIntent().getStringExtra("type"));
              String addResList = getIntent().getStringExtra("addResList");
              isConfirm = Integer.valueOf(addResList);
              addResIdList = new ArrayList<>();
              // isRefreshing is false, so a successful first page goes through showByData and
              // initView, which creates the adapter.
              getData(mCurrentPage, false);
              editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                     @Override
                      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            switch (actionId) {
                                   case EditorInfo.IME_ACTION_SEARCH:
                                          // Empty input is ignored, so no request is sent.
                                          if (!editSearch.getText().toString().isEmpty()) {
                                                 SearchResList(editSearch.getText().toString());
                                          }
                                          break;

                                   default:
                                          break;
                            }
                            // Returning false leaves the editor's default action handling in
                            // place.
                            return false;
                     }
              });
       }

       private void getData(final int page, final boolean isRefreshing) {
              Logger.d(mCurrentPage);
              RetrofitUtils.getPubService().getResList(String.valueOf(page), String.valueOf(10)).enqueue(new Callback<HttpResult<ResBean>>() {
                     @Override
                      public void onResponse(Call<HttpResult<ResBean>> call, Response<HttpResult<ResBean>> response) {
                            // A missing body is routed through onFailure so that the page rollback
                            // and the refresh-view reset happen there.
                            if (response.body() == null) {
                                   onFailure(call, new Throwable());
                                   return;
                            }
                            List<ResBean> data = response.body().data;
                            // Pages after the first append to the adapter; an empty page shows a
                            // toast and undoes the load-more increment.
                            if (page > 1) {
                                   if (data == null || data.size() == 0) {
                                          ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                                          mCurrentPage--;
                                          Logger.d(mCurrentPage);
                                   } else {
                                          mAdapter.addList(data);
                                   }
                                   pullupView.setRefreshCompleted();
                            } else {
                                   // Refresh replaces the adapter's data. mAdapter is non-null
                                   // here because the refresh listener is only set after initView
                                   // has created it.
                                   if (isRefreshing) {
                                          mCurrentPage = 1;
                                          mAdapter.updateData(data);
                                          pullupView.setRefreshCompleted();
                                   } else {
                                          // On the initial load, pullupView decides from the list
                                          // whether to show content, and initView then builds the
                                          // adapter only if that succeeded.
                                          mDataList = data;
                                          pullupView.showByData(mDataList);
                                          initView();
                                   }
                            }
                     }

                     @Override
                      public void onFailure(Call<HttpResult<ResBean>> call, Throwable t) {
                            if (page > 1) {
                                   ToastUtils.showNetError(getApplicationContext());
                                   mCurrentPage--;
                                   Logger.d(mCurrentPage);
                                   pullupView.setRefreshCompleted();
                            } else {
                                   // A failed first page passes the current mDataList to
                                   // showByData; it is still null if no load has succeeded yet.
                                   pullupView.showByData(mDataList);
                            }

                     }
              });
       }

       private void initView() {
              // Does nothing unless pullupView reports a successful show; the adapter and its
              // listeners are created once, and later calls only swap in the data.
              if (pullupView.isSuccessfulShow()) {
                     if (mAdapter == null) {
                            pullupView.getmRefreshView().getRefreshableView().setDivider(null);
                            mAdapter = new SelectResAdapter(this, mDataList);
                            pullupView.setAdapter(mAdapter);
                            initListener();
                     } else {
                            mAdapter.updateData(mDataList);
                     }
              }
       }

       private void initListener() {
              pullupView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
                     @Override
                      public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                            getData(1, true);
                     }

                     @Override
                      public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                            // Pre-increment so that mCurrentPage equals the page being fetched;
                            // the callbacks decrement it if that page yields nothing.
                            getData(++mCurrentPage, false);
                     }
              });
              mAdapter.setSelectResCallBack(new SelectResAdapter.SelectResCallBack() {
                     @Override
                      public void SelectedList(List<ResBean> selectList) {
                            // The confirm label tracks the selection size; for example, 3 selected
                            // items gives a count of 3 in brackets.
                            textComfirm.setText("确定(" + selectList.size() + ")");
                     }
              });
       }

       /**
        * Sends the selected ids in resIds with the task and area ids. The caller must fill
        * resIds and addResIdList first; onClick always does so with at least one id.
        */
       private void SendGrableSingle() {
              // The loading dialog is dismissed in both callbacks, whatever the outcome.
              showLoadingDialog();
              RetrofitUtils.getPubService().sendbookTaskCreateOrder(taskid, "" + isConfirm, task_area_id, resIds).enqueue(new Callback<GrabSingleSuccessBean>() {
                     @Override
                      public void onResponse(Call<GrabSingleSuccessBean> call, Response<GrabSingleSuccessBean> response) {
                            dismissLoadingDialog();
                            if (response.body() == null) {
                                   ToastUtils.showServiceError(getApplicationContext());
                            } else {
                                   int status = response.body().getStatus();
                                   String info = response.body().getInfo();
                                   // Status 1 means success; any other status shows the server's
                                   // info text as a toast.
                                   if (status == 1) {
                                          // When isConfirm is 1, two broadcasts go out first, then
                                          // the success screen opens with type "1" and the last
                                          // selected id as task_id. For example, ids [7, 12] give
                                          // task_id "12".
                                          if (isConfirm == 1) {
                                                 sendBroadcast(new Intent().setAction("create_wait_order"));
                                                 sendBroadcast(new Intent().setAction("push_task_cent"));
                                                 gotoLoginActivity(AddResSuccessActivity.class, new String[]{"task_area_id", "task_id", "type"}, new String[]{task_area_id, "" + addResIdList.get(addResIdList.size() - 1), "1"});
                                          } else {
                                                 // Otherwise the screen gets mType and taskid, and
                                                 // this activity finishes.
                                                 Intent intent = new Intent(SelectResActivity.this, AddResSuccessActivity.class);
                                                 intent.putExtra("type", "" + mType);
                                                 intent.putExtra("task_area_id", task_area_id);
                                                 intent.putExtra("task_id", "" + taskid);
                                                 startActivity(intent);
                                                 finish();
                                          }
                                   } else {
                                          ToastUtils.showString(getApplicationContext(), info);
                                   }
                                   Log.d("", "");
                            }
                     }

                     @Override
                      public void onFailure(Call<GrabSingleSuccessBean> call, Throwable t) {
                            dismissLoadingDialog();
                            ToastUtils.showNetError(getApplicationContext());
                            Log.d("", "");
                     }
              });
       }

       private void SearchResList(String contexts) {
              // The fixed parameters ask for page 1 with limit 50, so each search fetches a single
              // page and never pages further.
              if (hashMap == null) {
                     mDataSearchList = new ArrayList<>();
                     hashMap = new HashMap<>();
                     hashMap.put("type", "2");
                     hashMap.put("p", "1");
                     hashMap.put("limit", "50");
              }
              showLoadingDialog();
              hashMap.put("keyword", contexts);
              RetrofitUtils.getPubService().resultSearch(hashMap).enqueue(new Callback<HttpResult<ResBean>>() {
                     @Override
                      public void onResponse(Call<HttpResult<ResBean>> call, Response<HttpResult<ResBean>> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                   // The list is cleared and refilled in place rather than
                                   // replaced, so results don't pile up across searches. The
                                   // search adapter was created with this same list.
                                   if (mDataSearchList == null) {
                                          mDataSearchList = new ArrayList<>();
                                   } else {
                                          mDataSearchList.clear();
                                   }
                                   if (response.body().data != null) {
                                          mDataSearchList.addAll(response.body().data);
                                   }
                                   // Shows the result count followed by a unit suffix, e.g. 12
                                   // results gives "12条".
                                   textSearchCounts.setText(mDataSearchList.size() + "条");
                                   if (mAdapterSearch == null) {
                                          mAdapterSearch = new SelectResAdapter(SelectResActivity.this, mDataSearchList);
                                          listSearch.setAdapter(mAdapterSearch);
                                   } else {
                                          mAdapterSearch.updateDataMap(mDataSearchList);
                                   }
                                   // The callback is set again after every search so the confirm
                                   // label keeps following the search adapter's selection.
                                   mAdapterSearch.setSelectResCallBack(new SelectResAdapter.SelectResCallBack() {
                                          @Override
                                           public void SelectedList(List<ResBean> selectList) {
                                                 textComfirm.setText("确定(" + selectList.size() + ")");
                                          }
                                   });
                                   dismissLoadingDialog();
                            } else {
                                   ToastUtils.showServiceError(getApplicationContext());
                                   dismissLoadingDialog();
                            }
                     }

                     @Override
                      public void onFailure(Call<HttpResult<ResBean>> call, Throwable t) {
                            ToastUtils.showServiceError(getApplicationContext());
                            dismissLoadingDialog();
                     }
              });
       }


        @OnClick({R.id.ib_cancle, R.id.text_comfirm, R.id.text_search})
       public void onClick(View view) {
              switch (view.getId()) {
                     case R.id.ib_cancle:
                            finish();
                            break;
                     case R.id.text_comfirm:
                            // Cleared first so that ids from an earlier tap are not sent again
                            // with this one.
                            addResIdList.clear();
                            // Type decides which adapter's selection is submitted; an empty
                            // selection shows a toast and sends nothing.
                            if (Type == 0) {
                                   if (mAdapter == null || mAdapter.getSelectList().size() <= 0) {
                                          ToastUtils.showString("请选择您的资源！！！");
                                          return;
                                   }else {
                                          for (int i = 0; i < mAdapter.getSelectList().size(); i++) {
                                                 addResIdList.add(mAdapter.getSelectList().get(i).getId());
                                          }
                                          // toArray with an empty array returns a new Integer[]
                                          // sized to the list.
                                          resIds = addResIdList.toArray(new Integer[]{});
                                          SendGrableSingle();
                                   }
                            }else {
                                   if (mAdapterSearch == null || mAdapterSearch.getSelectList().size() == 0) {
                                          ToastUtils.showString("请选择您搜索的资源！！！");
                                          return;
                                   }else {
                                          if (mAdapterSearch.getSelectList().size() > 0) {
                                                 for (int i = 0; i < mAdapterSearch.getSelectList().size(); i++) {
                                                        addResIdList.add(mAdapterSearch.getSelectList().get(i).getId());
                                                 }
                                                 resIds = addResIdList.toArray(new Integer[]{});
                                                 SendGrableSingle();
                                          }
                                   }

                            }
                            break;
                     case R.id.text_search:
                            // Switches to search mode for the rest of this activity: it shows the
                            // search panel, hides the main one, clears the input and resets the
                            // count to 0.
                            Type = 1;
                            llSearchDate.setVisibility(View.VISIBLE);
                            llNoSearch.setVisibility(View.GONE);
                            editSearch.setText("");
                            textComfirm.setText("确定(0)");
                            if (mDataSearchList != null) {
                                   // Empties the list shared with the search adapter, then
                                   // notifies it so the old results disappear from the screen.
                                   mDataSearchList.clear();
                                   // the search adapter exists only after a search has succeeded
                                   if (mAdapterSearch != null) {
                                          mAdapterSearch.notifyDataSetChanged();
                                   }
                            }
                            break;
              }
       }

}
