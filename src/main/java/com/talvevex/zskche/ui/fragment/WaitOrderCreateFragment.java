/*
 * Lists the entries returned by CartTask, fetched page by page through getData, and lets each row
 * call, place an order, chat, report or cancel. getData passes its result to RequestSuccess or
 * RequestFails. These use page and isRefreshing to tell a first load, a pull-to-refresh and a
 * load-more apart, and they step mCurrentPage back when a load-more brings nothing. Every first
 * page with a body may broadcast task_center_empty with a flag saying whether it was empty. Row
 * actions arrive through the adapter callback set in initListener. Ordering and cancelling post to
 * the server and remove the row when the reply's status is 1.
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
import com.talvevex.zskche.adapter.WaitOrderCreateAdapter;
import com.talvevex.zskche.bean.WaitOrderCreateBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.dialog.ShoppingCarDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.ReportNewResActivty;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaitOrderCreateFragment extends BaseFragment {
    public static final String TYPE = "type";
    private String mType;
    public static final int PAGE_FIRST = 1;
    private int mCurrentPage = PAGE_FIRST;
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    private List<WaitOrderCreateBean.DataBean> mBusinessList;
    WaitOrderCreateAdapter mAdapter;
    /**
     * Becomes true after the first non-empty first page. From then on an empty first page no
     * longer broadcasts wait_create_order true.
     */
    private boolean isRun = false;
    CallPhoneDialog callPhoneDialog;
    ShoppingCarDialog shoppingCarDialog;//取消dialog

    public static WaitOrderCreateFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        WaitOrderCreateFragment fragment = new WaitOrderCreateFragment();
        fragment.setArguments(args);
        return fragment;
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before initView, because initView starts the first load and
        // configures bsview.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Starts empty, so a failed first load in RequestFails can still hand a list to the view
        // and to the adapter.
        mBusinessList = new ArrayList<>();
        getData(mCurrentPage, false);
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(mCurrentPage, false);
            }
        });
        // The empty-state picture and text are set here for the first load, and again by a refresh
        // that comes back empty.
        bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_task_car_wait_oder));
        bsview.setEmptyDes("抢单越多，待生成的订单越多，先去抢单");
    }

    private void getData(int page, final boolean isRefreshing) {
        // The page number is sent to the server as a string.
        RetrofitUtils.getPubService().CartTask(String.valueOf(page)).enqueue(new Callback<WaitOrderCreateBean>() {
            @Override
            public void onResponse(Call<WaitOrderCreateBean> call, Response<WaitOrderCreateBean> response) {
                RequestSuccess(page, isRefreshing, response);
            }

            @Override
            public void onFailure(Call<WaitOrderCreateBean> call, Throwable t) {
                RequestFails(page, isRefreshing);
                isTowRefresh = false;
            }
        });
    }

    View bottom;
    ListView listView;

    private void addBottomHint() {
        // The end-of-list footer is added only once. Later empty load-mores find bottom set and
        // skip this block. Dividers are removed from the inner ListView.
        if (bottom == null) {
            bottom = LayoutInflater.from(getContext()).inflate(R.layout.include_order_botton_hint, null);
            listView = bsview.getmRefreshView().getRefreshableView();
            listView.addFooterView(bottom, null, true);
            listView.setHeaderDividersEnabled(false);
            listView.setDivider(null);
        }
    }

    private void RequestSuccess(int page, boolean isRefreshing, Response<WaitOrderCreateBean> response) {
        // A reply without a body only shows a toast and leaves the lists, page and view as they
        // are.
        if (response.body() == null) {
            ToastUtils.showServiceError(getActivity().getApplicationContext());
        } else {
            // Cleared on every reply that has a body, so a first load fills it with that reply's
            // rows only.
            mBusinessList.clear();
            List<WaitOrderCreateBean.DataBean> data = response.body().getData();
            if (page > PAGE_FIRST) {
                if (data != null && data.size() != 0) {
                    mAdapter.addList(data);
                } else {
                    addBottomHint();
                    ToastUtils.showString(getActivity().getApplicationContext(), getString(R.string.no_more_data));
                    // Example: a load-more from page 2 asks for 3. An empty page 3 adds the
                    // footer, shows the no-more toast and moves mCurrentPage back to 2.
                    mCurrentPage--;
                }
                bsview.setRefreshCompleted();
            } else {
                // A null list is treated as empty, so the size checks below cannot fail.
                if (data == null) {
                    data = new ArrayList<>();
                }
                if (data.size() <= 0) {
                    // Example: the first reply is empty while isRun is false, so true is
                    // broadcast. A later non-empty reply sets isRun and sends false. An empty
                    // first page after that sends nothing.
                    if (!isRun)
                        getActivity().sendBroadcast(new Intent().setAction("task_center_empty").putExtra("wait_create_order", true));
                } else {
                    isRun = true;
                    getActivity().sendBroadcast(new Intent().setAction("task_center_empty").putExtra("wait_create_order", false));
                }
                // A refresh keeps the existing adapter and only swaps its data. If the refreshed
                // page is empty, the empty picture and text are set again.
                if (isRefreshing) {
                    if (data.size() == 0) {
                        bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_task_car_wait_oder));
                        bsview.setEmptyDes("抢单越多，待生成的订单越多，先去抢单");
                    } else {
                        bsview.setmCurrentStatus(4);
                    }
                    mCurrentPage = PAGE_FIRST;
                    mAdapter.updateData(data);
                    bsview.setRefreshCompleted();
                } else {
                    // A first load copies the rows into mBusinessList and lets showByData pick the
                    // view state before the adapter is built or updated.
                    mBusinessList.addAll(data);
                    bsview.showByData(mBusinessList);
                    initViewAdapter();
                }

            }
        }
    }

    /**
     * Before the adapter exists this performs a first load. Afterwards it reloads the first page
     * with isRefreshing true.
     */
    public void setRefresh() {
        if (mAdapter == null) {
            getData(mCurrentPage, false);
        } else {
            getData(PAGE_FIRST, true);
        }
    }

    private void initViewAdapter() {
        // Only the first call shows the success view, removes dividers, builds the adapter over
        // mBusinessList and installs the listeners, so they are set up once. Later calls only
        // update the adapter's data.
        if (mAdapter == null) {
            bsview.showSuccessView();
            bsview.getmRefreshView().getRefreshableView().setDivider(null);
            mAdapter = new WaitOrderCreateAdapter(getActivity(), mBusinessList);
            bsview.setAdapter(mAdapter);
            initListener();
        } else {
            mAdapter.updateData(mBusinessList);
        }
    }

    private boolean isTowRefresh = false;

    private void initListener() {
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                getData(++mCurrentPage, false);
            }
        });
        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        mAdapter.setWaitOrderCreateCallBack(new WaitOrderCreateAdapter.WaitOrderCreateCallBack() {
            @Override
            public void MoreOpt(final int type, final String taskId, final int position) {
                // The adapter passes an action type, a string id and the row position. Types 1 to
                // 5 lead to calling, ordering, chat, reporting and cancelling, and any other type
                // does nothing.
                switch (type) {
                    case 1:
                        //拨打电话
                        TakePhone(taskId);
                        break;
                    case 2:
                        //立即下单
                        CreateOrder(taskId, position);
                        break;
                    case 3:
                        // Chat receives the row's company id, id and channel manager id, each
                        // turned into a string.
                        ChatUitls.goToChatWaitOrderCreate(getActivity(),mAdapter.getDatas().get(position).getCompany_id() + "", mAdapter.getDatas().get(position).getId() + "", mAdapter.getDatas().get(position).getChannel_manager_id() + "");
                        break;
                    case 4:

                        //报异常
                        startActivity(new Intent(getActivity(), ReportNewResActivty.class).putExtra("task_area_id", Integer.valueOf(mAdapter.getDatas().get(position).getId()) + "").putExtra("type", "2"));
                        break;
                    case 5:
                        //取消任务
                        if (shoppingCarDialog == null) {
                            shoppingCarDialog = new ShoppingCarDialog(getActivity());
                        }
                        shoppingCarDialog.show();
                        shoppingCarDialog.setLeftBtnHint("再想想");
                        shoppingCarDialog.setHintContext("一旦取消不可找回、不可恢复");
                        shoppingCarDialog.setTitleHint("确认要取消该任务吗?");
                        shoppingCarDialog.setRightBtnHint("确认");
                        shoppingCarDialog.setShoppingCarCallBack(new ShoppingCarDialog.ShoppingCarCallBack() {
                            @Override
                            public void Left() {
                            }

                            @Override
                            public void Right() {
                                deleterOrder(taskId, position);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 删除任务列表
     *
     * @param id
     */
    private void deleterOrder(String id, final int position) {
        // The loading dialog is dismissed in both the failure and response callbacks.
        showLoadingDialog();
        final WaitOrderCreateBean.DataBean deleteItem = mAdapter.getDatas().get(position);
        RetrofitUtils.getPubService().removeTaskArea(id)
                .enqueue(new RfCallBack<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        super.onFailure(call, t);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void MyonResponse(JsonObject data) {
                        super.MyonResponse(data);
                        dismissLoadingDialog();
                        // Only status 1 removes the row, and the server's info text is shown
                        // either way. The row tapped is removed wherever it is now.
                        if (data.get("status").getAsInt() == 1) {
                            mAdapter.getDatas().remove(deleteItem);
                            mAdapter.notifyDataSetChanged();
                            // Of the row actions, only a successful cancel sends the
                            // push_task_cent broadcast.
                            getActivity().sendBroadcast(new Intent().setAction("push_task_cent"));
                        }
                        ToastUtils.showString(data.get("info").getAsString());
                    }
                });
    }

    /**
     * 立即下单
     *
     * @param id
     * @param position
     */
    private void CreateOrder(String id, final int position) {
        showLoadingDialog();
        // The row is captured now and later removed as an object, so rows that shift before the
        // reply do not change which one goes. Unlike cancelling, no broadcast is sent.
        final WaitOrderCreateBean.DataBean createItem = mAdapter.getDatas().get(position);
        RetrofitUtils.getPubService().CreateOrder(id)
                .enqueue(new RfCallBack<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        super.onFailure(call, t);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void MyonResponse(JsonObject data) {
                        super.MyonResponse(data);
                        dismissLoadingDialog();
                        // status and info are read from the JSON reply. Status 1 removes the row,
                        // and info is shown as a toast either way.
                        if (data.get("status").getAsInt() == 1) {
                            mAdapter.getDatas().remove(createItem);
                            mAdapter.notifyDataSetChanged();
                        }
                        ToastUtils.showString(data.get("info").getAsString());
                    }
                });
    }

    private void TakePhone(String tel) {
        // The dialog and its call callback are created only on the first tap. Later taps only set
        // the new number, and the two texts are set again after each show().
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(getActivity(), tel);
            initTakePhoneDialog(tel);
        } else callPhoneDialog.setPhone(tel);
        callPhoneDialog.show();
        callPhoneDialog.setLeaveSmsText("取消");
        callPhoneDialog.settextHint("联系企业");
    }

    private void initTakePhoneDialog(String tel) {
        callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
            @Override
            public void LeaveSms() {

            }

            @Override
            public void Call(String phone) {
                // ACTION_CALL dials the number directly rather than opening the dialer, and
                // Android requires the CALL_PHONE permission for it.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }


    private void RequestFails(int page, boolean isRefreshing) {
        // Example: a failed first load shows whatever mBusinessList holds (empty at start) and
        // still builds the adapter, so the refresh and load-more listeners get installed. A failed
        // load-more moves mCurrentPage back by one.
        if (page == PAGE_FIRST) {
            if (isRefreshing) {
                ToastUtils.showNetError(getActivity().getApplicationContext());
                bsview.setRefreshCompleted();
            } else {
                bsview.showByData(mBusinessList);
                initViewAdapter();
            }
        } else {
            ToastUtils.showNetError(getActivity().getApplicationContext());
            mCurrentPage--;
            bsview.setRefreshCompleted();
        }

    }
}
