/*
 * Shows one list of task orders, loaded page by page into a pull-to-refresh view, filtered by a
 * comma-separated status string passed in as the fragment argument. onCreateView binds the views
 * and calls initView, which builds the shared request map and fetches page 1. Each response goes
 * to RequestSuccess or RequestFails. The first successful load builds the adapter through
 * initViewAdapter, which also attaches the pull-to-refresh and load-more listeners that drive
 * later getData calls. Row actions from the adapter open call or cancel dialogs or send sign,
 * accept and cancel requests. Some of these remove the row on success.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.TaskCenterTowAdapter;
import com.talvevex.zskche.bean.TaskCenterTowBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.dialog.ShoppingCarDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskCenterTowFragment extends BaseFragment{
    public static final String TYPE = "type";

    @BindView(R.id.bsview)
    BaseRefreshView bsview;

    private String mType;

    public static final int PAGE_FIRST = 1;

    /**
     * Each constant is sent unchanged as the "status" query value. setEmpty and RequestSuccess
     * compare mType with these constants by exact string equality, so any type other than ALL or
     * WAIT_ORDER gets the third empty-state image and text.
     */
    public static final String ALL = "1000,1001,1002,1003,1005,1006,1007,1100,1101,1102";
    public static final String WAIT_ORDER = "1000,1001,1003";
    public static final String WAIT_PAY_MENOY = "1005,1006,1007";
    CallPhoneDialog callPhoneDialog;
    ShoppingCarDialog shoppingCarDialog;

    /**
     * Last page requested. Load-more increments it before sending, and it is decremented again
     * when that page fails or comes back empty, so it settles on the last page that held data.
     */
    private int mCurrentPage = PAGE_FIRST;
    /**
     * Set to true when any list response arrives, even one with a null body. Network failures
     * leave it unchanged, and nothing resets it.
     */
    private boolean isLoad = false;

    /**
     * onCreate reads the type from the arguments set here, so the fragment has to be created
     * through this method.
     */
    public static TaskCenterTowFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        TaskCenterTowFragment fragment = new TaskCenterTowFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Picks the image and text that bsview shows when the list is empty. mtype must be non-null,
     * because equals is called on it.
     */
    private void setEmpty(String mtype) {

        if(mtype.equals(ALL)){
            bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(),R.mipmap.empty_task_car_all_order));
            bsview.setEmptyDes("抢单就是抢钱，赶紧去抢单吧");
        }else if(mtype.equals(WAIT_ORDER)){
            bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(),R.mipmap.empty_task_car_wait_grab_create));
            bsview.setEmptyDes("合约正在路上，可以先催催企业");
        }else{
            bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(),R.mipmap.empty_task_wait_accept_money));
            bsview.setEmptyDes("让钱飞一下？赶紧联系企业");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getArguments().getString(TYPE);
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_task_center_tow, null);
    }

    /**
     * Request parameters shared by every list request; only "p" changes between calls. It is null
     * until initView runs, and onRefresh uses that to tell whether the view has been set up.
     */
    private HashMap<String,String> mMapArgs;

    private void initView() {
        mMapArgs = new HashMap<>();
        // Six rows per page.
        mMapArgs.put("limit", String.valueOf(6));
        mMapArgs.put("role", "2");
        mMapArgs.put("status",mType);

        // The first load passes isRefreshing=false, so RequestSuccess takes the
        // showByData/initViewAdapter path that creates the adapter.
        getData(mCurrentPage,false);

        // Retry re-requests the current page rather than page 1.
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(mCurrentPage,false);
            }
        });

        // This runs after the request is enqueued but still before its response, because Retrofit
        // delivers Android callbacks later on the main thread.
        setEmpty(mType);
    }

    /**
     * page and isRefreshing are captured by the callback, so the handlers know which kind of
     * request finished.
     */
    private void getData(final int page, final boolean isRefreshing) {
        mMapArgs.put("p", String.valueOf(page));

        RetrofitUtils.getPubService()
                .CMorder(mMapArgs)
                .enqueue(new Callback<TaskCenterTowBean>() {
                    @Override
                    public void onResponse(Call<TaskCenterTowBean> call, Response<TaskCenterTowBean> response) {
                        isLoad = true;
                        RequestSuccess(page, isRefreshing,response);
                    }

                    @Override
                    public void onFailure(Call<TaskCenterTowBean> call, Throwable t) {
                        RequestFails(page, isRefreshing);
                    }
                });

    }

    View bottom;
    ListView listView;
    /**
     * Adds the "no more data" footer to the list only once; later calls find bottom already set
     * and do nothing.
     */
    private void addBottomHint() {
        if (bottom==null){
            bottom = LayoutInflater.from(getContext())
                    .inflate(R.layout.include_order_botton_hint, null);
            listView = bsview.getmRefreshView().getRefreshableView();
            listView.addFooterView(bottom,null,true);
            listView.setHeaderDividersEnabled(false);
            listView.setDivider(null);
        }
    }

    /**
     * Returns true once any list response has arrived, as recorded by isLoad.
     */
    public boolean isLoading(){
        return isLoad;
    }

    /**
     * Entry point for the host. initView needs bsview, so this must run after onCreateView has
     * bound the views. Afterwards it reloads the current page as a non-refresh load.
     */
    public void onRefresh() {
        if (mMapArgs == null){
            initView();
        }else {
            getData(mCurrentPage,false);
        }
    }

    private List<TaskCenterTowBean.DataBean> mBusinessList;
    /**
     * A null activity means the fragment is detached, so the response is ignored. With a null body
     * and page 1, only the error toast is shown. Worked example: mCurrentPage is 2, load-more
     * raises it to 3, and page 3 comes back empty; the footer is added and mCurrentPage drops back
     * to 2, so the next load-more asks for page 3 again.
     */
    private void RequestSuccess(int page, boolean isRefreshing, Response<TaskCenterTowBean> response) {
        if(getActivity()==null){
            return;
        }
        if(response.body()==null){
            ToastUtils.showServiceError(getActivity().getApplicationContext());
            if(page>PAGE_FIRST){
                mCurrentPage--;
                bsview.setRefreshCompleted();
            }
        }else{
            List<TaskCenterTowBean.DataBean> data = response.body().getData();
            if(page>PAGE_FIRST){
                if(data == null || data.size() == 0){
                    //没有更多数据了 添加提示
                    addBottomHint();
                    mCurrentPage--;
                }else{
                    mAdapter.addList(data);
                }
                bsview.setRefreshCompleted();
            }else{
                // Only an empty first page of the ALL list sends this broadcast.
                if(mType.equals(ALL) && (data == null || data.size() <= 0)){
                    getActivity().sendBroadcast(new Intent().setAction("task_center__all_empty").putExtra("allOrder",true));
                }

                // isRefreshing is true only from the pull-to-refresh listener, which initListener
                // registers after mAdapter exists, so mAdapter is non-null here.
                if(isRefreshing){
                    mCurrentPage = PAGE_FIRST;
                    mAdapter.updateData(data);
                    bsview.setRefreshCompleted();
                }else{
                    // showByData receives the new list and shows bsview's data or empty state;
                    // initViewAdapter then creates the adapter or replaces its data.
                    mBusinessList = data;
                    bsview.showByData(mBusinessList);
                    initViewAdapter();
                }
            }
        }
    }

    /**
     * On page 1 without refresh, the previous list goes to showByData; that list is still null if
     * nothing has loaded yet. A failed load-more undoes its page increment.
     */
    private void RequestFails(int page, boolean isRefreshing) {
        if(getActivity()==null){
            return;
        }
        if(page == PAGE_FIRST){
            if(isRefreshing){
                ToastUtils.showNetError(getActivity().getApplicationContext());
                bsview.setRefreshCompleted();
            }else{
                bsview.showByData(mBusinessList);
                initViewAdapter();
            }

        }else{
            ToastUtils.showNetError(getActivity().getApplicationContext());
            mCurrentPage--;
            bsview.setRefreshCompleted();
        }
    }

    /**
     * Only the first call creates the adapter and registers the listeners, so initListener runs
     * once; every later call only swaps in mBusinessList.
     */
    private void initViewAdapter() {
        if(mAdapter==null){
            bsview.showSuccessView();
            bsview.getmRefreshView().getRefreshableView().setDivider(null);
            mAdapter = new TaskCenterTowAdapter( getActivity(), mBusinessList);
            bsview.setAdapter(mAdapter);
            initListener();
        }else{
            mAdapter.updateData(mBusinessList);
        }
    }

    /**
     * Null until the first initViewAdapter call. The sign and cancel handlers read rows from its
     * list by position.
     */
    TaskCenterTowAdapter mAdapter;
    private void initListener() {
        // Pull-to-refresh always asks for page 1 and, on success, resets mCurrentPage. Load-more
        // pre-increments mCurrentPage before requesting.
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST,true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                getData(++mCurrentPage,false);
            }
        });
        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        mAdapter.setOnTaskListCallBack(new TaskCenterTowAdapter.onTaskListCallBack() {
            @Override
            public void MoreOperation(int type, final String id,final int itemPosition) {
                // type is the action code from the adapter, and itemPosition is the row index.
                // Cases 1 and 4 pass id to TakePhone as the phone number.
                switch (type){
                    case 2:
                        signCommission(id,itemPosition);
                        break;
                    case 1://电话
                        TakePhone(id,type);
                        break;
                    case 3://确认接单
                        CreateOrder(id);
                        break;
                    case 4:
                        TakePhone(id,type);
                        break;
                    case 8://取消
                        // A single dialog is reused. Its texts are set again after every show, and
                        // its callback is replaced so that Right() cancels the row that was tapped
                        // last.
                        if(shoppingCarDialog==null){
                            shoppingCarDialog =new ShoppingCarDialog(getActivity());
                        }

                        shoppingCarDialog.show();
                        shoppingCarDialog.setLeftBtnHint("再想想");
                        shoppingCarDialog.setHintContext("一旦取消不可找回、不可恢复");
                        shoppingCarDialog.setTitleHint("确认要取消该订单吗?");
                        shoppingCarDialog.setRightBtnHint("确认");
                        shoppingCarDialog.setShoppingCarCallBack(new ShoppingCarDialog.ShoppingCarCallBack() {
                            @Override
                            public void Left() {

                            }

                            @Override
                            public void Right() {
                                cancleTaskOrder(id,itemPosition);
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * The row is captured before the request so that the later removal finds it by identity. The
     * server receives the id of the row at position, not the id argument. The response must
     * contain "status" and "info".
     */
    private void cancleTaskOrder(final String id, final int position) {
        showLoadingDialog();
        final TaskCenterTowBean.DataBean cancelItem = mAdapter.getDatas().get(position);
        RetrofitUtils.getPubService()
                .cancelTaskorder(""+ mAdapter.getDatas().get(position).getId())
                .enqueue(new RfCallBack<JsonObject>(){
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        super.onFailure(call, t);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void MyonResponse(JsonObject data) {
                        super.MyonResponse(data);
                        dismissLoadingDialog();
                        if(data.get("status").getAsInt()==1){
                            // The row that was at position when the request started is removed,
                            // wherever it is now.
                            mAdapter.getDatas().remove(cancelItem);
                            mAdapter.notifyDataSetChanged();
                            // After a successful cancel, other receivers are told to reload
                            // through this broadcast.
                            getActivity().sendBroadcast(new Intent().setAction("push_task_cent"));
                        }
                        ToastUtils.showString(data.get("info").getAsString());
                    }
                });
    }

    /**
     * Sends the accept request and shows the server's info message whatever the status; the list
     * is left as it is.
     */
    private void CreateOrder(String id) {
        showLoadingDialog();
        RetrofitUtils.getPubService()
                .CreateOrder(id)
                .enqueue(new RfCallBack<JsonObject>(){
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        super.onFailure(call, t);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void MyonResponse(JsonObject data) {
                        super.MyonResponse(data);
                        dismissLoadingDialog();
                        if(data.get("status").getAsInt()==1){
                        }
                        ToastUtils.showString(data.get("info").getAsString());
                    }
                });
    }

    /**
     * The row is captured before the request. It is removed only when the request returns status 1
     * and the row's own status is not 0. For example, a row with status 0 stays in the list after
     * a successful sign.
     */
    private void signCommission(String id, final int itemPosition) {
        showLoadingDialog();
        final TaskCenterTowBean.DataBean signItem = mAdapter.getDatas().get(itemPosition);
        RetrofitUtils.getPubService()
                .signCommission(id)
                .enqueue(new RfCallBack<JsonObject>(){
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        super.onFailure(call, t);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void MyonResponse(JsonObject data) {
                        super.MyonResponse(data);
                        dismissLoadingDialog();
                        if(data.get("status").getAsInt()==1){
                            if(signItem.getStatus()!=0){
                                mAdapter.getDatas().remove(signItem);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        ToastUtils.showString(data.get("info").getAsString());
                    }
                });
    }

    /**
     * The dialog and its call callback are built on first use with that number. Later calls only
     * update the phone, and the hint texts are reapplied after each show.
     */
    private void TakePhone(String tel,int type) {
        if(callPhoneDialog==null){
            callPhoneDialog = new CallPhoneDialog(getActivity(),tel);
            initTakePhoneDialog(tel);
        }else{
            callPhoneDialog.setPhone(tel);
        }
        callPhoneDialog.show();
        callPhoneDialog.settextHint("联系企业");
        callPhoneDialog.setLeaveSmsText("取消");

    }

    private void initTakePhoneDialog(String tel) {
        callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
            @Override
            public void LeaveSms() {

            }

            @Override
            public void Call(String phone) {
                // ACTION_CALL dials right away; it needs the CALL_PHONE permission, otherwise
                // startActivity throws a SecurityException.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before initView, because initView and its callbacks use bsview.
        ButterKnife.bind(this,rootView);
        initView();
        return rootView;
    }
}
