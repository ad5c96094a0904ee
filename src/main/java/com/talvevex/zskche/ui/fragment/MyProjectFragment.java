/*
 * Shows one paged, pull-to-refresh list of channel orders in a MyProjectActivity host, filtered by
 * the status string passed as the fragment argument. onCreate reads that filter and getView builds
 * a BaseRefreshView, then starts the first load. getDataFromServer sends the shared mMapArgs
 * (role, status, six per page, page number and any filters added later) and routes each reply into
 * first-load, pull-refresh or load-more handling. After the first reply, initBaseView creates the
 * adapter and wires refresh, load-more and row actions; those actions call order endpoints, open
 * payment or phone screens, start a chat or show a call dialog. The public filter and update
 * methods reuse the same map, so a filter stays set for every later page until it is overwritten.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.MyProjectAdapter;
import com.talvevex.zskche.bean.ChannelOrderBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.MyProjectActivity;
import com.talvevex.zskche.ui.activity.PayCommissionActivity;
import com.talvevex.zskche.ui.activity.UpdatePhoneActivity;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.Md5Utils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.widget.DialogLoading;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProjectFragment extends BaseFragment {

    public static final String TYPE = "type";

    /**
     * Stores the status list under TYPE; onCreate reads it back, and getView builds the list only
     * when it is non-null, otherwise inflating a plain layout.
     */
    public static MyProjectFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        MyProjectFragment fragment = new MyProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //全部订单
    public static final String POSITION_ALL_ORDER = "1000,1001,1002,1003,1005,1006,1007,1100,1101,1102";
    //已完成
    public static final String POSITION_FINISH = "1005,1006,1007,1102";



    /**
     * Pages count from 1; mCurrentPage holds the last page asked for and is stepped back when a
     * load-more comes back empty or fails.
     */
    public static final int PAGE_FIRST = 1;
    private int mCurrentPage = PAGE_FIRST;
    public static final String Top_Type = "type";
    private String mType;
    /**
     * Holds the list from the last first-page load that was not a pull refresh; onFailure uses
     * null here to tell a first-ever failure from a later one.
     */
    private List<ChannelOrderBean.DataBean> mTaskBeanList;
    private BaseRefreshView baseView;
    private MyProjectAdapter mAdapter;
    private DialogLoading mDialogLoading;
    /**
     * Request parameters shared by every load, created in initView, so the filter methods and
     * getDataFromServer must only run after getView has built the list.
     */
    private HashMap<String, String> mMapArgs;
    private CallPhoneDialog callPhoneDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set as newInstance does, and the host activity must be a
        // MyProjectActivity for the cast to succeed.
        mType = getArguments().getString(TYPE);
        mActivity = (MyProjectActivity) getActivity();
        if (mDialogLoading == null) {
            mDialogLoading = new DialogLoading(getActivity());
        }
    }

    /**
     * Does nothing before getView has built baseView; afterwards it reloads page 1 as a pull
     * refresh.
     */
    public void setUpdateList() {
        if (baseView != null) {
            getDataFromServer(PAGE_FIRST, true);
        }
    }

    MyProjectActivity mActivity;

    @Override
    public View getView(LayoutInflater inflater) {
        View view;
        if (mType != null) {
            this.baseView = new BaseRefreshView(getActivity());
            // initView must run before the first load because it creates mMapArgs and the payment
            // link.
            initView();
            // mCurrentPage is still PAGE_FIRST here and isRefreshing is false, so the reply takes
            // the first-load path.
            getDataFromServer(mCurrentPage, false);
            this.baseView.setErrorRetryClickLisntern(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDataFromServer(mCurrentPage, false);
                }
            });
            setEmpty(mType);
            view = this.baseView;
        } else {
            view = inflater.inflate(R.layout.fragment_company_bus_task_list, null);
        }
        return view;
    }

    //根据类型显示不同的空页面图片和内容
    private void setEmpty(String mtype) {
        // Compares against the two whole constant strings; any other status keeps
        // BaseRefreshView's default empty image and text.
        if (mtype.equals(POSITION_ALL_ORDER)) {
            this.baseView.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_find_all_order));
            this.baseView.setEmptyDes("有更多的项目在首页等着你哦");
        } else if (mtype.equals(POSITION_FINISH)) {
            this.baseView.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_find_all_order_end));
            this.baseView.setEmptyDes("联系经理人，有更好的合作");
        }
    }


    String KQPayurl = "";
    /**
     * The payment link is built once per view, from the account sid, an MD5 of token plus the
     * millisecond timestamp, and that timestamp; the order id is appended later as share_id.
     */
    private void initView() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        KQPayurl = "https://pay-api.example/User/pay/kqPay.html?type=zsTask&sid=" +
                mActivity.getAccount().getSid() +
                "&sign=" + Md5Utils.encode(mActivity.getAccount().getToken() +
                timestamp) +
                "&timestamp=" + timestamp+ "&share_id=";



        mMapArgs = new HashMap<>();
        mMapArgs.put("role", "1");
        mMapArgs.put("status", mType);
        // Six orders per page.
        mMapArgs.put("limit", String.valueOf(6));
    }


    /**
     * Both flags turn true on any non-null reply; isLoadEnpty drops back to false only after a
     * non-refresh first-page load, and UpDate reads it to choose the reload kind.
     */
    public boolean isLoadFinish = false;
    public boolean isLoadEnpty= false;

    private void getDataFromServer(final int page, final boolean isRefreshing) {
        // Only the page number changes per call; every other key, filters included, carries over
        // from earlier calls.
        mMapArgs.put("p", String.valueOf(page));
        RetrofitUtils.getPubService().channelOrder(mMapArgs).enqueue(new Callback<ChannelOrderBean>() {
            @Override
            public void onResponse(Call<ChannelOrderBean> call, Response<ChannelOrderBean> response) {
                dismissLoadingDialog();

                // A null body shows a service error and leaves the list and the refresh spinner
                // untouched.
                if (response.body() == null) {
                    ToastUtils.showServiceError(mActivity.getApplicationContext());
                } else {

                    List<ChannelOrderBean.DataBean> data = response.body().getData();

                    isLoadFinish = true;
                    isLoadEnpty = true;



                    if (page == PAGE_FIRST) {//刷新
                        if (!isRefreshing) {
                            // Replaces the list and lets showByData choose the content, empty or
                            // error view before initBaseView creates or updates the adapter.
                            mTaskBeanList = data;
                            MyProjectFragment.this.baseView.showByData(mTaskBeanList);
                            isLoadEnpty = false;

                            initBaseView();
                        } else {//界面的刷新
                            mCurrentPage = PAGE_FIRST;
                            // Except for status "1003", a pull refresh before any adapter exists
                            // only stops the spinner, and an existing adapter has CleanadapterMap
                            // called before it takes the new data.
                            if (!mType.equals("1003")) {
                                if (mAdapter == null) {
                                    MyProjectFragment.this.baseView.setRefreshCompleted();
                                    return;
                                }
                                mAdapter.CleanadapterMap();
                            }
                            if (mAdapter != null) {
                                mAdapter.updateData(data);
                            }
                            MyProjectFragment.this.baseView.setRefreshCompleted();
                        }
                    } else {
                        // An empty later page adds the footer hint and steps the counter back:
                        // page 3 returning nothing sets mCurrentPage from 3 to 2, so the next
                        // load-more asks for page 3 again.
                        if (data == null || data.size() == 0) {
                            addBottomHint();
                            ToastUtils.showNomore(mActivity.getApplicationContext());
                            mCurrentPage--;
                        } else {
                            // mAdapter exists here because load-more is only registered in
                            // initListener, after the adapter is made.
                            mAdapter.addList(data);
                        }

                        MyProjectFragment.this.baseView.setRefreshCompleted();
                    }
                }

            }

            @Override
            public void onFailure(Call<ChannelOrderBean> call, Throwable t) {
                dismissLoadingDialog();

                // A failed refresh only toasts; a failed first load with no list yet passes null
                // to showByData to show the error view, otherwise the current list stays and a
                // toast appears.
                if (page == PAGE_FIRST) {
                    if (isRefreshing) {
                        ToastUtils.showNetError();
                        MyProjectFragment.this.baseView.setRefreshCompleted();
                    } else {
                        if (mTaskBeanList == null) {
                            MyProjectFragment.this.baseView.showByData(null);
                        } else {
                            ToastUtils.showNetError();
                        }
                    }
                } else {
                    ToastUtils.showNetError();
                    // Rolls back the pre-increment from onLoadMore so the failed page is requested
                    // again.
                    mCurrentPage--;
                    MyProjectFragment.this.baseView.setRefreshCompleted();
                }


            }
        });
    }


    //列表底部提示
    View bottom;
    ListView listView;
    private void addBottomHint() {
        // The footer is inflated and added once; later empty pages find it already set.
        if (bottom == null) {
            bottom = LayoutInflater.from(mActivity).inflate(R.layout.include_order_botton_hint, null);
            listView = baseView.getmRefreshView().getRefreshableView();
            listView.addFooterView(bottom, null, true);
            listView.setHeaderDividersEnabled(false);
            listView.setDivider(null);
        }
    }


    /**
     * Only the first non-refresh load creates the adapter and listeners; later ones, such as after
     * a filter or UpDate, only swap in the new list.
     */
    private void initBaseView() {

        if (mAdapter == null) {
            baseView.showSuccessView();
            baseView.getmRefreshView().getRefreshableView().setDivider(null);
            mAdapter = new MyProjectAdapter(getActivity(), mTaskBeanList);
            baseView.setAdapter(mAdapter);
            initListener();
            // showSuccessView only built the list: the empty or error view that showByData chose
            // for an empty or missing list comes back.
            baseView.showByData(mTaskBeanList);
        } else {
            mAdapter.updateData(mTaskBeanList);
        }

    }


    private void initListener() {
        baseView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        baseView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getDataFromServer(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increments before the request; an empty or failed reply decrements it back.
                getDataFromServer(++mCurrentPage, false);
            }


        });

        mAdapter.setOnMyProjectCallBack(new MyProjectAdapter.OnMyProjectCallBack() {
            @Override
            public void MoreOpt(String id, int type, final int position) {
                // The adapter reports an action by number: 1 and 3 post interest or no interest, 2
                // signs and then opens payment, 4 edits the phone, 5 opens payment, 6 starts a
                // chat, 7 shows the call dialog; other numbers do nothing.
                switch (type) {
                    case 1:
                        channelHasInterest(id,position);
                        break;
                    case 2:
                        signContract(id,mAdapter.getDatas().get(position).getAmount()+"",position);
                        break;
                    case 3:
                        channelNoInterest(id,position);
                        break;
                    case 4:
                        getActivity().startActivity(new Intent(getActivity(),
                                UpdatePhoneActivity.class).putExtra("taskId", id).putExtra("type", "edit"));
                        break;
                    case 5:
                        startActivity( new Intent(getActivity(), PayCommissionActivity.class).
                                putExtra("type", "zsTask").
                                putExtra("share_id",id).
                                putExtra("PayMenoy",mAdapter.getDatas().get(position).getAmount()+"").
                                putExtra("KaiMenoy",KQPayurl+id));
                        break;
                    case 6:

                        ChatUitls.goToChat(getActivity(), id+"",
                                mAdapter.getDatas().get(position).getId()+"",
                                mAdapter.getDatas().get(position).getTask_title());
                        break;
                    case 7:
                        // For this action the id from the adapter is used as the phone number.
                        CallPhone(id);
                        break;
                }
            }
        });
    }


    private void channelHasInterest(String id, final int position) {
        mDialogLoading.show();
        RetrofitUtils.getPubService().channelHasInterest(id).enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void onfail() {
                super.onfail();
                mDialogLoading.dismiss();
                ToastUtils.showServiceError(getActivity().getApplicationContext());
            }

            @Override
            public void MyonResponse(JsonObject JsonObject) {
                super.MyonResponse(JsonObject);
                mDialogLoading.dismiss();
                // Reads status and info without checks, so the reply must carry both; on status 1
                // the row is marked 1 and redrawn, and info is shown in every case.
                int status =   JsonObject.get("status").getAsInt();
                String info =     JsonObject.get("info").getAsString();
                if (status==1) {
                    mAdapter.getDatas().get(position).setChannel_confirmed(1);
                    mAdapter.notifyDataSetChanged();
                }

                ToastUtils.showString(info);

            }
        });

    }
    private void CallPhone(final String phone) {
        // The dialog and its callback are made once; later calls only update the number, hint and
        // cancel text on the same dialog.
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(getActivity(), phone);
            callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
                @Override
                public void Call(String phone) {
                    // ACTION_CALL dials at once, so the app needs the call-phone permission.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }

                @Override
                public void LeaveSms() {

                }
            });
        }
        callPhoneDialog.show();
        callPhoneDialog.setPhone(phone);
        callPhoneDialog.settextHint("联系经理人");
        callPhoneDialog.setLeaveSmsText("取消");
    }


    private void signContract(final String id, final String Amount, final int position) {
        mDialogLoading.show();
        RetrofitUtils.getPubService().signContract(id).enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void onfail() {
                super.onfail();
                mDialogLoading.dismiss();
                ToastUtils.showServiceError(getActivity().getApplicationContext());
            }

            @Override
            public void MyonResponse(JsonObject JsonObject) {
                super.MyonResponse(JsonObject);
                mDialogLoading.dismiss();
                int status =   JsonObject.get("status").getAsInt();
                String info =     JsonObject.get("info").getAsString();
                if (status==1) {

                    startActivity( new Intent(getActivity(), PayCommissionActivity.class).
                            putExtra("type", "zsTask").
                            putExtra("share_id",id).
                            putExtra("PayMenoy",Amount).
                            putExtra("KaiMenoy",KQPayurl+id));

                    // After opening payment, a row whose status is not 0 is removed and the host's
                    // unread count for this type is reduced; a row with status 0 stays.
                    if ( mAdapter.getDatas().get(position).getStatus() != 0) {
                        mActivity.reduceUnReadMessage(mType);
                        mAdapter.getDatas().remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                }

                ToastUtils.showString(info);



            }
        });

    }
    private void channelNoInterest(String id, final int position) {
        mDialogLoading.show();
        RetrofitUtils.getPubService().channelNoInterest(id).enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void onfail() {
                super.onfail();
                mDialogLoading.dismiss();
                ToastUtils.showServiceError(getActivity().getApplicationContext());
            }

            @Override
            public void MyonResponse(JsonObject JsonObject) {
                super.MyonResponse(JsonObject);
                mDialogLoading.dismiss();
                int status =   JsonObject.get("status").getAsInt();
                String info =     JsonObject.get("info").getAsString();
                if (status==1) {
                    // Same flow as channelHasInterest, but a successful reply marks the row 2.
                    mAdapter.getDatas().get(position).setChannel_confirmed(2);
                    mAdapter.notifyDataSetChanged();
                }

                ToastUtils.showString(info);
            }
        });
    }

    /**
     * Reloads page 1 as a pull refresh if the last reply came from a refresh or load-more,
     * otherwise as a first load that resets the view through showByData.
     */
    public void UpDate(){
        if (isLoadEnpty){
            getDataFromServer(PAGE_FIRST, true);
        }else {
            getDataFromServer(PAGE_FIRST, false);
        }
    }
    /**
     * Adds the keys to the shared map, shows the loading dialog that either callback dismisses,
     * and reloads from page 1 as a first load.
     */
    public void     getCityFilter(String provinceId, String cityId) {

        mMapArgs.put("province_id", provinceId);
        mMapArgs.put("city_id", cityId);

        showLoadingDialog();
        mCurrentPage = PAGE_FIRST;
        getDataFromServer(mCurrentPage, false);


    }


    public void TradeFilter(String catid, String two_catid) {
        // Sends catid as industry_id; the key stays in the map for every later page.
        mMapArgs.put("industry_id", catid);
        mCurrentPage = PAGE_FIRST;
        showLoadingDialog();
        getDataFromServer(mCurrentPage, false);
    }


    public void SortFilter(String ordertype) {
        // order_by stays in the map until the next sort call replaces it.
        mMapArgs.put("order_by", ordertype);
        mCurrentPage = PAGE_FIRST;
        showLoadingDialog();
        getDataFromServer(mCurrentPage, false);
    }

}
