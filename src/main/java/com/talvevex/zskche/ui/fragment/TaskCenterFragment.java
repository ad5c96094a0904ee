/*
 * Task-center tab listing tasks that are waiting for an order to be created, loaded only for a
 * logged-in user. onResume and setUserVisibleHint call initView while mAdapter is still null;
 * initView requests page 1 and the help-center link. RequestSuccess and RequestFails choose by
 * page number and refresh flag between building the list, replacing its data or appending a page.
 * initViewAdapter creates the adapter on its first call, adds a header of navigation buttons and
 * registers the refresh and row-action listeners. Row actions 1 to 5 open a phone dialog, create
 * an order, open a chat, report a new resource or cancel the task, and create and cancel remove
 * the row when the server returns status 1.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.WaitOrderCreateAdapter;
import com.talvevex.zskche.bean.BussinerCenterBean;
import com.talvevex.zskche.bean.WaitOrderCreateBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.dialog.ShoppingCarDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.BusinessTaskActivity;
import com.talvevex.zskche.ui.activity.CenterMerchantsTaskActivity;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.ui.activity.ReportNewResActivty;
import com.talvevex.zskche.ui.activity.ShoppingPopularizeActivity;
import com.talvevex.zskche.ui.activity.TaskListShareActivity;
import com.talvevex.zskche.ui.activity.WebActivity;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 任务中心
 */
public class TaskCenterFragment extends BaseFragment {
    @BindView(R.id.bsview)
    BaseRefreshView bsview;

    /**
     * Page numbers start at 1; any page above this is treated as load-more.
     */
    public static final int PAGE_FIRST = 1;
    private int mCurrentPage = PAGE_FIRST;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.btn_tologin)
    Button btnTologin;
    /**
     * Cleared on every successful response and refilled only on the initial-load path.
     */
    private List<WaitOrderCreateBean.DataBean> mBusinessList;
    WaitOrderCreateAdapter mAdapter;
    View HeadView;
    MainActivity mActivity;
    CallPhoneDialog callPhoneDialog;
    ShoppingCarDialog shoppingCarDialog;
    View bottomView;
    /**
     * Filled by gethelp only when the server answers with status 1; while helpTitle is null the
     * help link in the header does nothing.
     */
    String helpUrl;
    String helpTitle;
    private RelativeLayout rlEmptyList;
    ListView listView;

    public TaskCenterFragment() {
        // Required empty public constructor
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // mAdapter stays null until the first response builds it, so this starts loading only when
        // the tab becomes visible before any data has arrived.
        if (isVisibleToUser && mAdapter == null) {
            if (mActivity.checkIsLogin()) {
                initView();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user sees the empty view instead of the list; after login the next resume
        // starts loading if no adapter exists yet.
        if (!mActivity.checkIsLogin()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (mAdapter == null) {
                initView();
            }
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        // A fresh empty list is created before the request, so a failed first load shows an empty
        // list rather than null.
        mBusinessList = new ArrayList<>();
        getData(mCurrentPage, false);
        gethelp();
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData(mCurrentPage, false);
            }
        });
        // The empty image and text are set here before any data arrives, and set again when a
        // refresh returns nothing.
        bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_task_car_wait_oder));
        bsview.setEmptyDes("抢单越多，待生成的订单越多，先去抢单");
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_task_center, null);
        mActivity = (MainActivity) getActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 获取网络数据
     */
    private void getData(final int page, final boolean isRefreshing) {
        // The page number is sent to CartTask as a string.
        RetrofitUtils.getPubService().CartTask(String.valueOf(page)).enqueue(new Callback<WaitOrderCreateBean>() {
            @Override
            public void onResponse(Call<WaitOrderCreateBean> call, Response<WaitOrderCreateBean> response) {
                RequestSuccess(page, isRefreshing, response);
            }

            @Override
            public void onFailure(Call<WaitOrderCreateBean> call, Throwable t) {
                RequestFails(page, isRefreshing);
            }
        });
    }

    /**
     * 获取帮助中心
     */
    private void gethelp() {

        RetrofitUtils.getPubService().getCompanyInfo().enqueue(new Callback<BussinerCenterBean>() {
            @Override
            public void onResponse(Call<BussinerCenterBean> call, Response<BussinerCenterBean> response) {
                if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        // The suffix &port=android is appended to the URL from getHelp2 before
                        // storing it.
                        helpUrl = response.body().getData().getHelp2() + "&port=android";
                        helpTitle = "帮助中心";
                    }
                }
                // The loading dialog is dismissed on both success and failure.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BussinerCenterBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });

    }

    /**
     * 网络请求成功
     */
    private void RequestSuccess(int page, boolean isRefreshing, Response<WaitOrderCreateBean> response) {

        // The callback can arrive after the fragment has lost its activity, so it returns before
        // touching views or toasts.
        if (getActivity() == null) {
            return;
        }
        if (response.body() == null) {
            ToastUtils.showServiceError(getActivity().getApplicationContext());
            return;
        }
        mBusinessList.clear();
        List<WaitOrderCreateBean.DataBean> data = response.body().getData();
        if (data == null) {
            data = new ArrayList<>();
        }

        // Load-more branch. Example: a request for page 4 that returns nothing adds the bottom
        // hint, shows the no-more-data toast and sets mCurrentPage back to 3.
        if (page > PAGE_FIRST) {
            if (data == null || data.size() == 0) {
                addBottomHint();
                ToastUtils.showString(getActivity().getApplicationContext(), getString(R.string.no_more_data));
                mCurrentPage--;
            } else {
                mAdapter.addList(data);
            }
            bsview.setRefreshCompleted();
        } else if (isRefreshing) {
            // Refresh branch. The adapter data is replaced and paging is reset to the first page
            // whether or not the result is empty.
            if (data.size() == 0) {
                bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_task_car_wait_oder));
                bsview.setEmptyDes("抢单越多，待生成的订单越多，先去抢单");
            } else {
                // With data present, the view status is set to 4 and the header's empty-list
                // notice is hidden.
                bsview.setmCurrentStatus(4);
                if (rlEmptyList != null) {
                    rlEmptyList.setVisibility(View.GONE);
                }
            }
            mCurrentPage = PAGE_FIRST;
            mAdapter.updateData(data);
            bsview.setRefreshCompleted();
        } else {
            // Initial-load branch: the list is refilled and then shown, and initViewAdapter either
            // builds the adapter or updates it.
            mBusinessList.addAll(data);
            bsview.showByData(mBusinessList);
            initViewAdapter();
        }
    }

    private void addBottomHint() {
        // The footer is inflated and added once; nothing in this class removes it, so it stays
        // after later refreshes.
        if (bottomView == null) {
            bottomView = LayoutInflater.from(getContext()).inflate(R.layout.include_order_botton_hint, null);
            ListView listViews = bsview.getmRefreshView().getRefreshableView();
            listViews.addFooterView(bottomView, null, true);
            listViews.setHeaderDividersEnabled(false);
            listViews.setDivider(null);
        }

    }


    private void addView() {
        // The header is inflated and added only once; the lookups below run on each call but
        // addView is only reached when the adapter is first built.
        if (HeadView == null) {
            listView = bsview.getmRefreshView().getRefreshableView();
            HeadView = View.inflate(getActivity(), R.layout.include_task_center_top, null);
            listView.addHeaderView(HeadView, null, true);
            listView.setHeaderDividersEnabled(false);
            listView.setDivider(null);
        }

        if (HeadView != null) {
            Button btnBussinerTask = (Button) HeadView.findViewById(R.id.btn_bussiner_task);
            Button btnPopularizeTask = (Button) HeadView.findViewById(R.id.btn_popularize_task);
            Button btnShoppingPopularize = (Button) HeadView.findViewById(R.id.btn_shopping_popularize);
            rlEmptyList = (RelativeLayout) HeadView.findViewById(R.id.rl_empty_list);
            final TextView textGoGrab = (TextView) HeadView.findViewById(R.id.text_go_grab);
            final TextView textHelp = (TextView) HeadView.findViewById(R.id.text_help);

            btnBussinerTask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getContext(), CenterMerchantsTaskActivity.class));
                }
            });
            btnPopularizeTask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getContext(), TaskListShareActivity.class));
                }
            });
            btnShoppingPopularize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getContext(), ShoppingPopularizeActivity.class));
                }
            });
            textHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored until gethelp has loaded the help link.
                    if (helpTitle != null) {
                        getActivity().startActivity(new Intent(getContext(), WebActivity.class).putExtra("title", helpTitle).putExtra("strUrl", helpUrl));
                    }
                }
            });
            textGoGrab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the task-grabbing screen with the nationwide city name and Parentid
                    // and cityID both set to 0.
                    startActivity(new Intent(getActivity(), BusinessTaskActivity.class).putExtra("cityName", "全国").putExtra("Parentid", "0").putExtra("cityID", "0"));
                }
            });

        }

    }

    private void initViewAdapter() {
        // Only the first call builds the adapter, the header and the listeners; later calls only
        // hand the refilled list to updateData.
        if (mAdapter == null) {
            bsview.showSuccessView();
            bsview.getmRefreshView().getRefreshableView().setDivider(null);
            mAdapter = new WaitOrderCreateAdapter(getActivity(), mBusinessList);
            bsview.setAdapter(mAdapter);
            initListener();
            addView();//顶部的视图
            // An empty first load shows the header's empty-list notice; a later refresh that
            // returns data hides it again.
            if (mBusinessList == null || mBusinessList.size() == 0) {
                if (rlEmptyList != null) {
                    rlEmptyList.setVisibility(View.VISIBLE);
                }
            }

        } else {
            mAdapter.updateData(mBusinessList);
        }

    }


    private void initListener() {
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment: the page is raised before the request, and the failure or
                // empty-page paths lower it back.
                getData(++mCurrentPage, false);
            }
        });
        //抢单适配器的点击事件处理
        mAdapter.setWaitOrderCreateCallBack(new WaitOrderCreateAdapter.WaitOrderCreateCallBack() {
            @Override
            public void MoreOpt(int type, final String taskId, final int position) {
                // Type selects the row action: 1 is phone, 2 is create order, 3 is chat, 4 is
                // report new resource, 5 is cancel; any other value does nothing.
                switch (type) {
                    case 1:
                        TakePhone(taskId);
                        break;
                    case 2:
                        //生成订单
                        CreateOrder(taskId, position);
                        break;
                    case 3:
                        //私聊
                        ChatUitls.goToChatWaitOrderCreate(getActivity(),
                                "" + mAdapter.getDatas().get(position).getCompany_id(),
                                "" + mAdapter.getDatas().get(position).getId(),
                                "" + mAdapter.getDatas().get(position).getChannel_manager_id());
                        break;
                    case 4:
                        //添加新资源页面
                        startActivity(new Intent(getActivity(),
                                ReportNewResActivty.class).putExtra("task_area_id", "" + Integer.valueOf(mAdapter.getDatas().get(position).getId())).putExtra("type", "2"));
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
                }

            }
        });

    }

    /**
     * 生成订单
     */

    private void CreateOrder(String id, final int position) {
        showLoadingDialog();
        RetrofitUtils.getPubService().CreateOrder(id).enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                super.onFailure(call, t);
                dismissLoadingDialog();
            }

            @Override
            public void MyonResponse(JsonObject data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                // Status 1 means success, and only then is the row at the captured position
                // removed; the server's info text is shown either way.
                if (data.get("status").getAsInt() == 1) {
                    mAdapter.getDatas().remove(position);
                    mAdapter.notifyDataSetChanged();
                }
                ToastUtils.showString(data.get("info").getAsString());

            }
        });
    }

    private void deleterOrder(String id, final int position) {
        showLoadingDialog();
        RetrofitUtils.getPubService().removeTaskArea(id).enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                super.onFailure(call, t);
                dismissLoadingDialog();
            }

            @Override
            public void MyonResponse(JsonObject data) {
                super.MyonResponse(data);
                dismissLoadingDialog();
                if (data.get("status").getAsInt() == 1) {
                    mAdapter.getDatas().remove(position);
                    mAdapter.notifyDataSetChanged();
                    // After a successful cancel, an action "push_task_cent" broadcast is sent so
                    // that receivers elsewhere can react.
                    getActivity().sendBroadcast(new Intent().setAction("push_task_cent"));
                }

                ToastUtils.showString(data.get("info").getAsString());
            }
        });

    }

    private void TakePhone(String tel) {
        // The dialog is built once with the first number; later rows only update its phone through
        // setPhone.
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(getActivity(), tel);
            initTakePhoneDialog(tel);
        } else {
            callPhoneDialog.setPhone(tel);
        }
        callPhoneDialog.show();
        callPhoneDialog.setLeaveSmsText("取消");
        callPhoneDialog.settextHint("联系企业");
    }

    private void initTakePhoneDialog(final String tel) {
        callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
            @Override
            public void LeaveSms() {


            }

            @Override
            public void Call(String phone) {
                // ACTION_CALL places the call directly using the number given to Call, which needs
                // the CALL_PHONE permission at run time.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);

            }
        });
    }

    private void RequestFails(int page, boolean isRefreshing) {
        if (getActivity() == null) {
            return;
        }
        // A failed first load still builds the list from whatever mBusinessList holds; a failed
        // refresh only toasts and stops the spinner.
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
            // Lowers the page raised by load-more so the same page is requested again next time.
            mCurrentPage--;
            bsview.setRefreshCompleted();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views to the root view that BaseFragment.onCreateView returns.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.btn_tologin)
    public void onClick() {
        // Opens login; when the user returns, onResume checks the login state again and starts
        // loading if it now passes.
        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
    }
}
