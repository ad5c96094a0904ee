/*
 * Shows paged resources for a task area and lets the user tick resources, including extra ones
 * brought back from the search screen, then submits the ticked channel ids for the task.
 * selectList holds the ticked resources, each channel id at most once. mList and mAdapter hold the
 * server pages, and searchList and mSearchAdapter hold results from the search screen. setState
 * keeps check_status in step for every matching entry in both lists. toggle, onActivityResult and
 * successful submits each end by updating the count label and the popup. initBaseView creates
 * mAdapter after the first successful page, and only then are pull-to-refresh, load-more and item
 * clicks wired.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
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
import com.talvevex.zskche.bean.GrabSingleSuccessBean;
import com.talvevex.zskche.bean.NotUseTaskResourceListBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.popupwindow.GrabSinglePop;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.AnimationsUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GrabSingleActivity extends BaseActivity {
    /**
     * Request code for the search screen; onActivityResult ignores results carrying any other
     * code.
     */
    private static final int REQUEST_SEARCH = 1;
    @BindView(R.id.text_canclea)
    TextView textCanclea;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rl_grab_search)
    RelativeLayout rlGrabSearch;
    @BindView(R.id.text_seletor_res)
    TextView textSeletorRes;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.rl_res)
    RelativeLayout rlRes;
    @BindView(R.id.text_comfirm)
    TextView textComfirm;
    @BindView(R.id.ll_res)
    LinearLayout llres;
    @BindView(R.id.bsview)
    BaseRefreshView baseview;
    @BindView(R.id.list_search)
    ListView listSearch;
    @BindView(R.id.edit_search_contents)
    TextView textSearchContents;
    @BindView(R.id.img_upload_res)
    ImageView imgUploadRes;
    @BindView(R.id.text_empty_grab_order)
    TextView textEmptyGrabOrder;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    public String task_area_id;
    public String taskid;
    /**
     * True while the resource popup is closed; the rl_res click flips it, and the popup's dismiss
     * listener sets it back to true and turns the arrow back.
     */
    private boolean isSelectRes = true;
    /**
     * Last page asked for. Load-more pre-increments it, and a failed or empty later page
     * decrements it again so the same page is asked for next time.
     */
    private int mCurrentPage = 1;
    /**
     * Set only by a successful first, non-refresh load, and handed to the main adapter in
     * initBaseView.
     */
    private List<NotUseTaskResourceListBean.DataBean> mList;
    /**
     * Ticked resources. indexOf keeps each channel id here at most once, and submit sends a copy
     * of this list and then clears it.
     */
    private List<NotUseTaskResourceListBean.DataBean> selectList = new ArrayList<>();
    /**
     * Resources returned by the search screen that were not already in this list or the main
     * adapter's list when they were added.
     */
    private List<NotUseTaskResourceListBean.DataBean> searchList = new ArrayList<>();
    /**
     * Resources from successful submits; entries are only added, never removed.
     */
    private List<NotUseTaskResourceListBean.DataBean> alrealSelectList = new ArrayList<>();
    private GrabSingleAdapter mAdapter, mSearchAdapter;
    private GrabSinglePop grabSinglePop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_single);
        ButterKnife.bind(this);
        task_area_id = getIntent().getStringExtra("task_area_id");
        taskid = getIntent().getStringExtra("taskid");
        grabSinglePop = new GrabSinglePop(this);
        grabSinglePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isSelectRes = true;
                AnimationsUtil.rotateArrow(imgArrow, false);
            }
        });
        // The search list starts hidden and is shown only once onActivityResult or submit leaves
        // it non-empty.
        mSearchAdapter = new GrabSingleAdapter(this, searchList, 0);
        listSearch.setAdapter(mSearchAdapter);
        listSearch.setVisibility(View.GONE);
        listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(searchList.get(position));
            }
        });
        baseview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(1, false);
            }
        });
        // Sets the label to a count of 0 before the first load.
        restList();
        showLoadingDialog();
        getData(1, false);
    }

    /**
     * Handles three modes, chosen by page and isRefreshing. The initial load (page 1, not
     * refreshing) stores mList and hands it to the base view. A pull refresh (page 1, refreshing)
     * replaces the adapter's data. A load-more (page above 1) appends to it. Each request asks the
     * server for 10 items per page.
     */
    private void getData(final int page, final boolean isRefreshing) {
        RetrofitUtils.getPubService().getSearchTaskResources(String.valueOf(page), "10", task_area_id, "1", "")
                .enqueue(new Callback<NotUseTaskResourceListBean>() {
                    @Override
                    public void onResponse(Call<NotUseTaskResourceListBean> call, Response<NotUseTaskResourceListBean> response) {
                        dismissLoadingDialog();
                        if (response.body() == null) {
                            ToastUtils.showServiceError(getApplicationContext());
                            // On the initial load, the base view gets mList as it stands, which
                            // may still be null. initBaseView then wires the list only if the base
                            // view reports a successful show.
                            if (page == 1 && !isRefreshing) {
                                baseview.showByData(mList);
                                initBaseView();
                                return;
                            }
                            // Rolls back the pre-increment so that the next load-more asks for the
                            // same page again. For example, with mCurrentPage at 1, load-more asks
                            // for page 2 and a failure sets it back to 1.
                            if (page > 1) {
                                mCurrentPage--;
                            }
                            baseview.setRefreshCompleted();
                            return;
                        }
                        List<NotUseTaskResourceListBean.DataBean> data = response.body().getData();
                        // A missing data list is treated as empty, so the branches below need no
                        // null checks.
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // Sets check_status from selectList before display, so resources ticked
                        // earlier, for example through search, stay ticked after a refresh or a
                        // new page.
                        markSelected(data);
                        if (page == 1) {
                            // The empty placeholder appears only when page 1 is empty and no
                            // search results are shown.
                            rlEmpty.setVisibility(data.isEmpty() && searchList.isEmpty() ? View.VISIBLE : View.GONE);
                            if (isRefreshing) {
                                // A refresh resets paging to page 1. mAdapter is non-null here
                                // because onRefresh is wired only in initBaseView.
                                mCurrentPage = 1;
                                mAdapter.updateData(data);
                                baseview.setRefreshCompleted();
                            } else {
                                mList = data;
                                baseview.showByData(mList);
                                initBaseView();
                            }
                        } else {
                            // An empty later page marks the end: the user is told there is no
                            // more, and the increment is undone.
                            if (data.isEmpty()) {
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
                        // On the initial load a failure shows no toast; the base view alone
                        // reflects the state, as in the null-body branch.
                        if (page == 1 && !isRefreshing) {
                            baseview.showByData(mList);
                            initBaseView();
                        } else {
                            ToastUtils.showNetError(getApplicationContext());
                            if (page > 1) {
                                mCurrentPage--;
                            }
                            baseview.setRefreshCompleted();
                        }
                    }
                });
    }

    private void initBaseView() {
        // Runs once. It returns early if the base view did not show success, or if mAdapter
        // already exists, so later initial loads such as error retries create no second adapter or
        // second set of listeners.
        if (!baseview.isSuccessfulShow() || mAdapter != null) {
            return;
        }
        baseview.getmRefreshView().getRefreshableView().setDivider(null);
        mAdapter = new GrabSingleAdapter(this, mList, 0);
        baseview.setAdapter(mAdapter);
        baseview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                getData(++mCurrentPage, false);
            }
        });
        baseview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions outside the adapter's current list.
                if (position >= 0 && position < mAdapter.getList().size()) {
                    toggle(mAdapter.getList().get(position));
                }
            }
        });
    }

    /**
     * Two resources are the same when their channel ids are equal. An entry whose own channel id
     * is null never matches anything, so indexOf never finds it.
     */
    private static boolean same(NotUseTaskResourceListBean.DataBean a, NotUseTaskResourceListBean.DataBean b) {
        return a.getChannel_id() != null && a.getChannel_id().equals(b.getChannel_id());
    }

    /**
     * Linear search by channel id; returns -1 when absent.
     */
    private int indexOf(List<NotUseTaskResourceListBean.DataBean> list, NotUseTaskResourceListBean.DataBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (same(list.get(i), bean)) {
                return i;
            }
        }
        return -1;
    }

    private void markSelected(List<NotUseTaskResourceListBean.DataBean> data) {
        for (NotUseTaskResourceListBean.DataBean bean : data) {
            bean.setCheck_status(indexOf(selectList, bean) >= 0 ? 1 : 0);
        }
    }

    /**
     * Sets the state on every entry with the same channel id in both lists, then redraws both
     * lists. The main adapter is skipped while it is still null before the first successful page.
     */
    private void setState(NotUseTaskResourceListBean.DataBean bean, int state) {
        if (mAdapter != null) {
            for (NotUseTaskResourceListBean.DataBean item : mAdapter.getList()) {
                if (same(item, bean)) {
                    item.setCheck_status(state);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        for (NotUseTaskResourceListBean.DataBean item : searchList) {
            if (same(item, bean)) {
                item.setCheck_status(state);
            }
        }
        mSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Flips whether the resource is ticked, by channel id. Removing it sets state 0 in both lists,
     * and adding it sets state 1. For example, if selectList holds ids 5 and 7, toggling 7 removes
     * index 1, leaving [5], and the label shows (1).
     */
    private void toggle(NotUseTaskResourceListBean.DataBean bean) {
        int index = indexOf(selectList, bean);
        if (index >= 0) {
            selectList.remove(index);
            setState(bean, 0);
        } else {
            selectList.add(bean);
            setState(bean, 1);
        }
        restList();
        grabSinglePop.updateNoSub();
    }

    public List<NotUseTaskResourceListBean.DataBean> getAlrealSelectResList() {
        return alrealSelectList;
    }

    public List<NotUseTaskResourceListBean.DataBean> getCurrentSelectList() {
        return selectList;
    }

    /**
     * Unticks the shown entries matching selectList at position, but leaves that entry in
     * selectList.
     */
    public void changeListState(int position) {
        setState(selectList.get(position), 0);
    }

    public void restList() {
        // The label text is fixed apart from the count; restList must follow every change to
        // selectList to keep the label in step.
        textSeletorRes.setText("已选资源  (" + selectList.size() + ")");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled results and a missing intent.
        if (requestCode != REQUEST_SEARCH || resultCode != RESULT_OK || data == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        List<NotUseTaskResourceListBean.DataBean> result = (List<NotUseTaskResourceListBean.DataBean>) data.getSerializableExtra("getSelectList");
        if (result == null) {
            return;
        }
        for (NotUseTaskResourceListBean.DataBean bean : result) {
            // Adds a result to searchList only if neither list already shows it. It is added to
            // selectList if absent and ticked in both lists either way.
            if (indexOf(searchList, bean) < 0 && (mAdapter == null || indexOf(mAdapter.getList(), bean) < 0)) {
                searchList.add(bean);
            }
            if (indexOf(selectList, bean) < 0) {
                selectList.add(bean);
            }
            setState(bean, 1);
        }
        listSearch.setVisibility(searchList.isEmpty() ? View.GONE : View.VISIBLE);
        // Search results make the screen non-empty, so the empty placeholder is hidden.
        if (!searchList.isEmpty()) {
            rlEmpty.setVisibility(View.GONE);
        }
        restList();
        grabSinglePop.updateNoSub();
    }

    private void submit() {
        if (selectList.isEmpty()) {
            ToastUtils.showString(getApplicationContext(), "请选择资源");
            return;
        }
        // Works from a copy, so the success callback handles exactly the resources that were sent,
        // even if selectList changes during the request.
        final List<NotUseTaskResourceListBean.DataBean> submitted = new ArrayList<>(selectList);
        Integer[] ids = new Integer[submitted.size()];
        for (int i = 0; i < ids.length; i++) {
            // Channel ids are parsed as integers; a null or non-numeric id throws
            // NumberFormatException before any request is sent.
            ids[i] = Integer.valueOf(submitted.get(i).getChannel_id());
        }
        showLoadingDialog();
        RetrofitUtils.getPubService().sendbookTask(taskid, task_area_id, ids).enqueue(new Callback<GrabSingleSuccessBean>() {
            @Override
            public void onResponse(Call<GrabSingleSuccessBean> call, Response<GrabSingleSuccessBean> response) {
                dismissLoadingDialog();
                GrabSingleSuccessBean body = response.body();
                if (body == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // A status other than 1 shows the server's info text and keeps the current
                // selection.
                if (body.getStatus() != 1) {
                    ToastUtils.showString(getApplicationContext(), body.getInfo());
                    return;
                }
                // Each submitted resource is unticked, recorded in alrealSelectList and removed
                // from whichever list shows it, so it cannot be picked again on this screen.
                for (NotUseTaskResourceListBean.DataBean bean : submitted) {
                    bean.setCheck_status(0);
                    alrealSelectList.add(bean);
                    if (mAdapter != null) {
                        int index = indexOf(mAdapter.getList(), bean);
                        if (index >= 0) {
                            mAdapter.getList().remove(index);
                        }
                    }
                    int index = indexOf(searchList, bean);
                    if (index >= 0) {
                        searchList.remove(index);
                    }
                }
                selectList.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                mSearchAdapter.notifyDataSetChanged();
                listSearch.setVisibility(searchList.isEmpty() ? View.GONE : View.VISIBLE);
                restList();
                grabSinglePop.updateNoSub();
                grabSinglePop.initAdapter2();
                // Announces the submit with the action "GEABSING_ORDER", then opens the success
                // screen with type "2" and the task ids.
                sendBroadcast(new Intent().setAction("GEABSING_ORDER"));
                startActivity(new Intent(GrabSingleActivity.this, AddResSuccessActivity.class)
                        .putExtra("type", "2").putExtra("task_area_id", task_area_id).putExtra("task_id", taskid));
            }

            @Override
            public void onFailure(Call<GrabSingleSuccessBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    @OnClick({R.id.text_canclea, R.id.rl_grab_search, R.id.rl_res, R.id.text_comfirm, R.id.img_upload_res, R.id.text_empty_grab_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_canclea:
                finish();
                break;
            case R.id.rl_grab_search:
                startActivityForResult(new Intent(this, GrabSingleSearchActivity.class).putExtra("task_area_id", task_area_id), REQUEST_SEARCH);
                break;
            case R.id.rl_res:
                // Opens the popup anchored at llres and turns the arrow when isSelectRes is true;
                // otherwise it closes the popup and turns the arrow back.
                if (isSelectRes) {
                    isSelectRes = false;
                    AnimationsUtil.rotateArrow(imgArrow, true);
                    grabSinglePop.showPopupWindow(llres);
                } else {
                    isSelectRes = true;
                    AnimationsUtil.rotateArrow(imgArrow, false);
                    grabSinglePop.dismiss();
                }
                break;
            case R.id.text_comfirm:
                submit();
                break;
            case R.id.img_upload_res:
            // The upload icon and the empty-state link both open the report screen with type "1"
            // and the same task ids.
            case R.id.text_empty_grab_order:
                gotoLoginActivity(ReportNewResActivty.class, new String[]{"task_area_id", "taskid", "type"}, new String[]{task_area_id, taskid, "1"});
                break;
        }
    }
}
