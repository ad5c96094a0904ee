/*
 * Shows one of two collection lists in a pull-to-refresh view, chosen by the type argument: "1"
 * loads collected tasks and any other value loads collected share items. getView binds the views,
 * then InitView reads the type, prepares the request map and starts the first page, and setEmtpty
 * picks the empty image and text. Each loader's callback handles first load, refresh and
 * load-more, and on first load it calls initView, which attaches the matching adapter and the
 * listeners. The listeners send refresh, load-more and taps back to the branch that TYPE names,
 * and both branches share mCurrentPage.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BusinessInfoAdapter;
import com.talvevex.zskche.adapter.ShareRelayAdapter;
import com.talvevex.zskche.bean.BusinessInfo;
import com.talvevex.zskche.bean.ShareBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.ui.activity.ShareDetailActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ColletionFragement extends BaseFragment {
    /**
     * Argument key; the type is stored as a string and compared against "1" throughout.
     */
    public static final  String TYPEs = "type";
    public static final int PAGE_FIRST = 1;
    @BindView(R.id.bsview)
    BaseRefreshView mContentView;
    @BindView(R.id.rl_my_empty_contacts)
    RelativeLayout rlMyEmptyContacts;
    /**
     * Used only by the task loader, for limit, version and the page key p; the share loader sends
     * only the page.
     */
    private HashMap<String, String> mMapArgs;
    private BusinessInfoAdapter mAdapter;
    private ShareRelayAdapter SharemAdapter;
    private List<ShareBean.DataBean> mShareList;
    private List<BusinessInfo> mBusinessList;
    /**
     * Last page requested; load-more increments it first, and the callbacks step it back when the
     * page is empty or fails.
     */
    private int mCurrentPage = PAGE_FIRST;
    /**
     * Starts empty and is set from the arguments in InitView; any check made before that takes the
     * share branch.
     */
    private String  TYPE="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mView);
        return mView;
    }

    public static ColletionFragement newInstance(int type){
        Bundle bundle = new Bundle();

        bundle.putString(TYPEs, String.valueOf(type));
        ColletionFragement fragment = new ColletionFragement();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View mView = inflater.inflate(R.layout.fragement_collection, null);
        ButterKnife.bind(this, mView);
        InitView();
        // Runs after InitView, so TYPE already holds the argument value; with the initial empty
        // string the share image and text would be chosen.
        setEmtpty(TYPE);
        return mView;
    }

    /**
     * Type "1" gets the task empty image and message, and any other type gets the share ones.
     */
    private void setEmtpty(String type){
        if (type.equals("1")) {
            mContentView.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_bus_task_list));
            mContentView.setEmptyDes("好项目千千万，赶紧去收藏几个吧");
        } else {
            mContentView.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_share_relay));
            mContentView.setEmptyDes("好推广千千万，赶紧去收藏几个吧");
        }
    }

    private void InitView(){
        TYPE = getArguments().getString(TYPEs);
        mMapArgs = new HashMap<>();
        // Version is added only for the task list, because the share request does not use this
        // map.
        mMapArgs.put("limit",String.valueOf(20));
        if (TYPE.equals("1")) {
            mMapArgs.put("version", UiUtils.getVersion(getActivity()));
            getCollectionList(mCurrentPage, false);
        } else {
            getcollectShareTaskList(mCurrentPage, false);
        }
    }
    private void getCollectionList(final int page, final boolean isRefreshing){
        // The page goes into the shared map under p, overwriting the previous page before each
        // call.
        mMapArgs.put("p", String.valueOf(page));
        RetrofitUtils
                .getPubService()
                .collectTaskList(mMapArgs)
                .enqueue(new Callback<HttpResult<BusinessInfo>>() {
                    @Override
                    public void onResponse(Call<HttpResult<BusinessInfo>> call, Response<HttpResult<BusinessInfo>> response) {
                        // Returns before anything else when the fragment is detached, so a reply
                        // without a body is then dropped without reaching onFailure.
                        if (getActivity() == null) {
                            return;
                        }
                        if (response.body() == null) {
                            onFailure(call, new Throwable("HTTP " + response.code()));
                            return;
                        }
                        List<BusinessInfo> data = response.body().data;
                        // Later pages either append or, when empty, show a toast and roll
                        // mCurrentPage back. Page 1 either replaces the rows on refresh or stores
                        // the list for initView on first load.
                        if (page > PAGE_FIRST) {
                            if (data == null || data.size() == 0) {
                                ToastUtils.showString(getContext(), getString(R.string.no_more_data));
                                mCurrentPage--;
                            } else {
                                mAdapter.addList(data);
                            }
                            mContentView.setRefreshCompleted();
                        } else {
                            if (isRefreshing) {
                                mCurrentPage = PAGE_FIRST;
                                // Refresh is wired up by initListener only after mAdapter exists,
                                // so mAdapter is non-null here.
                                mAdapter.updateData(data);
                                mContentView.setRefreshCompleted();
                            } else {
                                mBusinessList = data;
                                mContentView.showByData(mBusinessList);
                                initView();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<HttpResult<BusinessInfo>> call, Throwable t) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (page == PAGE_FIRST) {
                            if (isRefreshing) {
                                ToastUtils.showNetError(getContext());
                                mContentView.setRefreshCompleted();
                            } else {
                                // A failed first load still goes through showByData and initView
                                // with the list held so far, which is null if nothing was ever
                                // loaded.
                                mContentView.showByData(mBusinessList);
                                initView();
                            }
                        } else {
                            ToastUtils.showNetError(getContext());
                            mCurrentPage--;
                            mContentView.setRefreshCompleted();
                        }
                    }
                });
    }

    /**
     * Share items are fetched with only the page number as a string; the limit and version in
     * mMapArgs are not sent.
     */
    private void getcollectShareTaskList(final int page, final boolean isRefreshing){
        RetrofitUtils.getPubService()
                .collectShareTaskList(String.valueOf(page))
                .enqueue(new Callback<ShareBean>() {
                    @Override
                    public void onResponse(Call<ShareBean> call, Response<ShareBean> response) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (response.body() == null) {
                            onFailure(call, new Throwable("HTTP " + response.code()));
                            return;
                        }
                        List<ShareBean.DataBean> data = response.body().getData();
                        if(page == PAGE_FIRST){
                            // mShareList is replaced on both first load and refresh, so a later
                            // first-load failure falls back to the newest page 1.
                            mShareList = data;
                            if(! isRefreshing){
                                mContentView.showByData(data);
                                initView();
                            }else{
                                mCurrentPage = PAGE_FIRST;
                                SharemAdapter.updateData(data);
                                mContentView.setRefreshCompleted();
                            }
                        }else{
                            // Load-more appends a non-empty page. An empty one shows the no-more
                            // toast and rolls mCurrentPage back, for example from 3 to 2.
                            if(data != null && data.size() != 0){
                                SharemAdapter.addList(data);
                            }else{
                                ToastUtils.showNomore(getContext());
                                mCurrentPage--;
                            }
                            mContentView.setRefreshCompleted();
                        }
                    }

                    @Override
                    public void onFailure(Call<ShareBean> call, Throwable t) {
                        if (getActivity() == null) {
                            return;
                        }
                        if(page == PAGE_FIRST){//首次失败
                            if(isRefreshing){//刷新失败
                                ToastUtils.showNetError(getContext());
                                mContentView.setRefreshCompleted();
                            }else{
                                mContentView.showByData(mShareList);
                                initView();
                            }
                        }else{
                            ToastUtils.showNetError(getContext());
                            mCurrentPage--;
                            mContentView.setRefreshCompleted();
                        }
                    }
                });
    }


    /**
     * Does nothing until the refresh view reports a successful show. The task branch creates its
     * adapter once and afterwards only updates the data. The share branch builds a new
     * ShareRelayAdapter and registers the listeners on every successful call.
     */
    private void initView() {
        if (TYPE.equals("1")) {
            if (mContentView.isSuccessfulShow()) {
                if (mAdapter == null) {
                    // Removes the list divider before the first task adapter is attached.
                    mContentView.getmRefreshView().getRefreshableView().setDivider(null);
                    mAdapter = new BusinessInfoAdapter(getActivity(), mBusinessList);
                    mContentView.setAdapter(mAdapter);
                    initListener();
                } else {
                    mAdapter.updateData(mBusinessList);
                }
            }
        } else {
            if (mContentView.isSuccessfulShow()) {
                SharemAdapter = new ShareRelayAdapter(getActivity(), mShareList);
                mContentView.setAdapter(SharemAdapter);
                initListener();
            }
        }
    }
    private void initListener() {
        // Both listeners read TYPE when the event fires, so they follow the branch chosen in
        // InitView.
        mContentView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (TYPE.equals("1")) {
                    getCollectionList(PAGE_FIRST, true);
                } else {
                    getcollectShareTaskList(PAGE_FIRST, true);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                if (TYPE.equals("1")) {
                    // The pre-increment asks for the next page; a failed or empty reply decrements
                    // it again.
                    getCollectionList(++mCurrentPage, false);
                } else {
                    getcollectShareTaskList(++mCurrentPage, false);
                }
            }
        });

        mContentView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (TYPE.equals("1")) {
                    // The tapped task's area id and the tag CollectionActivity are passed to the
                    // task detail screen.
                    String task_area_id = mAdapter.getDatas().get(position).getTask_area_id();
                    Intent intent = new Intent(getContext(), BusTaskDetailActivity.class);
                    intent.putExtra("type", "CollectionActivity");
                    intent.putExtra("task_area_id", task_area_id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ShareDetailActivity.class);
                    // Share rows open the share detail screen with the item's share id.
                    intent.putExtra("share_task_id", SharemAdapter.getDatas().get(position).getShare_id());
                    startActivity(intent);
                }
            }
        });
    }

}
