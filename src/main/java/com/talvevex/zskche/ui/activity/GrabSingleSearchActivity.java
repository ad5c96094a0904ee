/*
 * Lets the user search resources by keyword, page through the results in a pull-to-refresh list,
 * tick items and return the ticked ones to the caller. A search click resets paging to page 1 and
 * calls getData. getData sends the shared argument map through Retrofit, and its callback replaces
 * the list on page 1 or appends later pages. The adapter and list listeners are built in
 * initBaseView after a page-1 load that is not a refresh, and refreshes reuse that adapter.
 * selectList collects the ticked items, its size drives the count label, and confirming returns it
 * in the result intent under "getSelectList".
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.GrabSingleAdapter;
import com.talvevex.zskche.bean.NotUseTaskResourceListBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.popupwindow.GrabSinglePop2;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.AnimationsUtil;
import com.talvevex.zskche.utils.CloseKeyboardUtls;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GrabSingleSearchActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.text_search)
    TextView textSearch;
    @BindView(R.id.text_seletor_res)
    TextView textSeletorRes;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.rl_res)
    RelativeLayout rlRes;
    @BindView(R.id.text_comfirm)
    TextView textComfirm;
    @BindView(R.id.ll_res)
    LinearLayout llRes;
    @BindView(R.id.img_empyt)
    ImageView imgEmpyt;
    @BindView(R.id.bsview)
    BaseRefreshView baseview;
    @BindView(R.id.edit_search_contents)
    EditText editSearchContents;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * True while the popup is closed, so the next rlRes click opens it; the popup's dismiss
     * listener sets it back to true.
     */
    private boolean isSelectRes = true;
    /**
     * Last page requested. Load-more pre-increments it, and a failed or empty later page steps it
     * back. For example, with page 2 loaded, load-more asks for 3; if 3 comes back empty the
     * counter returns to 2 and the next load-more asks for 3 again.
     */
    private int mCurrentPage = 1;
    /**
     * Items from the latest successful page-1 response; item clicks compare the position against
     * its size.
     */
    List<NotUseTaskResourceListBean.DataBean> mList;
    /**
     * Items ticked in the current result set; each page-1 response clears it.
     */
    private List<NotUseTaskResourceListBean.DataBean> selectList;
    /**
     * Request arguments reused by every call: limit and task_area_id are set once in initView, and
     * getData overwrites p, key_word and task_resources_type each time.
     */
    private HashMap<String, String> mMapArgs;
    GrabSingleAdapter mAdapter;
    GrabSinglePop2 grabSinglePop;
    /**
     * Starts empty; in this class it is only handed out by getAlrealSelectResList.
     */
    List<NotUseTaskResourceListBean.DataBean> alrealSelectList;
    public String task_area_id;
   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_grabsingle_search);
      ButterKnife.bind(this);
      initView();

   }

   /**
    * The list stays hidden and the count label reads zero until the first search returns.
    */
   private void initView() {
       task_area_id = getIntent().getStringExtra("task_area_id");
       selectList = new ArrayList<>();
       mMapArgs = new HashMap<>();
       alrealSelectList = new ArrayList<>();
       // Ten items per page.
       mMapArgs.put("limit", String.valueOf(10));
       mMapArgs.put("task_area_id", task_area_id);
      task_area_id = getIntent().getStringExtra("task_area_id");
      // One popup is created here and reused for every open and close.
      grabSinglePop = new GrabSinglePop2(this);
       popClick();
       baseview.setVisibility(View.GONE);
       textSeletorRes.setText("已选资源  (" + 0 + ")");

   }

    /**
     * 注册popwindow
     */
    private void popClick() {
        // Any dismissal, including one not started from rlRes, resets the flag and the arrow so
        // that the next rlRes click opens the popup again.
        grabSinglePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isSelectRes = true;
                AnimationsUtil.rotateArrow(imgArrow, false);

            }
        });

    }


    /**
     * 重新获取数据
     */
    private void getData(final int page, final boolean isRefreshing) {
        mMapArgs.put("p", String.valueOf(page));
        // The keyword is read again on every request, so refresh and load-more use the text
        // currently in the box, trimmed.
        mMapArgs.put("key_word", editSearchContents.getText().toString().trim());
        mMapArgs.put("task_resources_type", "1");
        RetrofitUtils.getPubService().
                getTaskResources(mMapArgs).
                enqueue(new Callback<NotUseTaskResourceListBean>() {
                    @Override
                    public void onResponse(Call<NotUseTaskResourceListBean> call, Response<NotUseTaskResourceListBean> response) {
                        // A null body takes the failure path, so page rollback and the error
                        // handling stay in one place.
                        if (response.body() == null) {
                            onFailure(call, null);
                            return;
                        }
                        baseview.setVisibility(View.VISIBLE);
                        // Called on every response, although only the search path shows the
                        // dialog.
                        dismissLoadingDialog();
                        final List<NotUseTaskResourceListBean.DataBean> data = response.body().getData();
                        // A page-1 result replaces the whole list, so the ticks from the previous
                        // result are cleared and the count goes back to 0.
                        if (page == 1) {
                            mList = data;
                            selectList.clear();
                            textSeletorRes.setText("已选资源  (" + 0 + ")");
                            if (data.size() > 0) {
                                rlEmpty.setVisibility(View.GONE);
                                baseview.setVisibility(View.VISIBLE);
                            } else {
                                rlEmpty.setVisibility(View.VISIBLE);
                                imgEmpyt.setVisibility(View.VISIBLE);
                                baseview.setVisibility(View.GONE);
                            }
                            // A search rebuilds the adapter through showByData and initBaseView. A
                            // refresh reuses mAdapter, which exists because the refresh listener
                            // is only registered in initBaseView.
                            if (!isRefreshing) {
                                baseview.showByData(data);
                                initBaseView();
                            } else {
                                mCurrentPage = 1;
                                mAdapter.updateData(data);
                                baseview.setRefreshCompleted();
                            }
                        } else {
                            // An empty later page is treated as the end of the data, and the
                            // counter steps back to the last page that was loaded.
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
                    public void onFailure(Call<NotUseTaskResourceListBean> call, Throwable t) {
                        dismissLoadingDialog();
                        // A failed page-1 search passes the last page-1 list to showByData, which
                        // is null before any success, and then runs initBaseView again.
                        if (page == 1) {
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


    private void initBaseView() {
        // Builds only when baseview.isSuccessfulShow() is true; otherwise mAdapter and the
        // listeners stay as they were.
        if (baseview.isSuccessfulShow()) {
            ListView listView = baseview.getmRefreshView().getRefreshableView();
            listView.setFooterDividersEnabled(false);
            listView.setDivider(null); //不设置分隔线
            // Each build makes a fresh adapter over mList, so earlier appended pages are dropped
            // from the view.
            mAdapter = new GrabSingleAdapter(GrabSingleSearchActivity.this, mList, 0);
            baseview.setAdapter(mAdapter);
            // Registering the listeners here means refresh and load-more only become active after
            // the first build.
            initListener();
        }
    }

    /**
     * 设置baseview的点击事件
     */
    private void initListener() {
        baseview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment, so mCurrentPage names the page in flight and the callback can
                // step it back.
                getData(++mCurrentPage, false);
            }
        });
        baseview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mList.size() != position) {
                    // Toggles check_status between 0 and 1 and adds or removes the same object in
                    // selectList, so selectList mirrors the ticked rows; the label and popup are
                    // updated after each toggle.
                    if (mAdapter.getList().get(position).getCheck_status()==0){
                        mAdapter.getList().get(position).setCheck_status(1);
                        selectList.add(mAdapter.getList().get(position));
                    }else{
                        mAdapter.getList().get(position).setCheck_status(0);
                        selectList.remove(mAdapter.getList().get(position));

                    }
                    textSeletorRes.setText("已选资源  (" + selectList.size() + ")");
                    grabSinglePop.updateNoSub();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @OnClick({R.id.title_back, R.id.text_search, R.id.rl_res, R.id.text_comfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.text_comfirm:
                Intent intent = new Intent();
                // The cast holds because selectList is an ArrayList, which is Serializable.
                // title_back finishes without setting a result.
                intent.putExtra("getSelectList", (Serializable) selectList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_res:
                // The same click both opens and closes the popup, with the arrow rotation matching
                // the state.
                if (isSelectRes) {
                    isSelectRes = false;
                    AnimationsUtil.rotateArrow(imgArrow, true);
                    grabSinglePop.showPopupWindow(llRes);
                } else {
                    isSelectRes = true;
                    AnimationsUtil.rotateArrow(imgArrow, false);
                    grabSinglePop.dismiss();
                }
                break;
            case R.id.text_search:
                // Only an empty box is rejected; text made only of spaces passes here, and getData
                // then sends an empty key_word after trimming.
                if (editSearchContents.getText().toString().isEmpty() == true) {
                    ToastUtils.showString(getApplicationContext(), "请输入搜索的内容");
                } else {
                    //获取数据
                    CloseKeyboardUtls.hideSoftInput(getApplicationContext(), editSearchContents);
                    // Either callback closes this dialog.
                    showLoadingDialog();
                    mCurrentPage = 1;
                    getData(mCurrentPage, false);
                }
                break;
        }
    }


    public List<NotUseTaskResourceListBean.DataBean> getAlrealSelectResList() {
        return alrealSelectList;
    }

    public List<NotUseTaskResourceListBean.DataBean> getCurrentSelectList() {
        return selectList;
    }

    /**
     * position indexes selectList. Every adapter row whose channel id equals that item's channel
     * id gets check_status 0. selectList itself is left unchanged.
     */
    public void changeListState(int position) {
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (mAdapter.getList().get(i).getChannel_id().equals(selectList.get(position).getChannel_id())){
                mAdapter.getList().get(i).setCheck_status(0);
            }

        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws the count label from the current size of selectList after changes made outside this
     * class.
     */
    public void restList() {
        textSeletorRes.setText("已选资源  (" + selectList.size() + ")");
    }
}
