/*
 * Lists orders for one status filter in a pull-to-refresh list, pages through them over Retrofit,
 * and lets each row sign a commission, create an order, cancel an order or dial a number. The
 * status string comes from the newInstance arguments and is read in onCreate. getView then uses
 * it, through InitView, to seed a shared query map, and every later load, filter call and refresh
 * changes that same map and calls getData again. getData's callback uses the page number and the
 * refresh flag to decide whether to show the list for the first time, replace it or append to it.
 * The adapter and its listeners are created only on the first successful display.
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
import android.widget.RelativeLayout;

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
import com.talvevex.zskche.ui.activity.AllBusOrderListActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllBusOrderListFragment
  extends BaseFragment
{
  /**
   * Bundle key; newInstance and onCreate use the same literal "type" rather than this constant.
   */
  public static final String TYPE = "type";
  public static final int PAGE_FIRST = 1;
  private String mType;
  /**
   * Last page requested. It starts at 1, onLoadMore increments it before the request, and getData
   * steps it back when that page comes back empty or fails, so the next load-more asks for the
   * same page again.
   */
  private int mCurrentPage = PAGE_FIRST;
  /**
   * Query parameters sent with every list request. The map is null until InitView runs, so the
   * filter methods may only be called after getView has built the view.
   */
  private HashMap<String, String> mMapArgs;
  CallPhoneDialog callPhoneDialog;
  ShoppingCarDialog shoppingCarDialog;
  @BindView(R.id.rl_empty_contacts)
  RelativeLayout rlEmptyContacts;
  @BindView(R.id.rl_my_empty_contacts)
  RelativeLayout rlMyEmptyContacts;
  @BindView(R.id.bsview)
  BaseRefreshView bsview;
  TaskCenterTowAdapter mAdapter;
  /**
   * Rows from the latest first-page, non-refresh load; initViewAdapter hands this list to the
   * adapter.
   */
  private List<TaskCenterTowBean.DataBean> mBusinessList;
  /**
   * Assigned after InitView has already started the first request. Retrofit on Android delivers
   * callbacks on the main thread, so this field is set before the response handler reads it.
   */
  AllBusOrderListActivity allBusOrderListActivity;

  /**
   * A comma-separated value selects several statuses at once. setEmpty and the summary update
   * compare this exact string, so the order and spacing of the codes matter.
   */
  public static AllBusOrderListFragment newInstance(String type)
  {
    Bundle args = new Bundle();
    args.putString("type", type);
    AllBusOrderListFragment fragment = new AllBusOrderListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View getView(LayoutInflater inflater)
  {
    View view = inflater.inflate(R.layout.fragment_three_contacts, null);
    ButterKnife.bind(this, view);
    InitView();
    // Relies on mType, which onCreate has already read from the arguments.
    setEmpty(this.mType);
    this.allBusOrderListActivity = ((AllBusOrderListActivity)getActivity());

    return view;
  }

  /**
   * Chooses the empty-state image and text by exact string comparison, and any other value keeps
   * the view's defaults. A null mtype throws a NullPointerException here.
   */
  private void setEmpty(String mtype) {
    if (mtype.equals("1000,1001,1002,1003,1005,1006,1007,1100,1101,1102"))
    {
      this.bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_task_car_all_order));
      this.bsview.setEmptyDes("抢单就是抢钱，赶紧去抢单吧");
    }
    else if (mtype.equals("1001"))
    {
      this.bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_task_car_wait_grab_create));
      this.bsview.setEmptyDes("合约正在路上，可以先催催企业");
    }
    else if (mtype.equals("1005,1006,1007"))
    {
      this.bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_task_wait_accept_money));
      this.bsview.setEmptyDes("让钱飞一下？赶紧联系企业");
    }
    else if (mtype.equals("1000"))
    {
      this.bsview.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_task_car_wait_comfirm));
      this.bsview.setEmptyDes("赚钱是要主动的哦，去主动联系资源");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // getArguments() is non-null only when the fragment was built through newInstance; InitView
    // and setEmpty both need mType set here first.
    this.mType = getArguments().getString("type");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  /**
   * Adds province and city to the map, resets to page 1 and reloads as a first load, not a
   * refresh, so the result goes through initViewAdapter. Keys set by earlier filter calls stay in
   * the map, so filters accumulate.
   */
  public void getCityFilter(String provinceId, String cityId)
  {
    this.mMapArgs.put("province_id", provinceId);
    this.mMapArgs.put("city_id", cityId);
    this.mCurrentPage = PAGE_FIRST;
    getData(this.mCurrentPage, false);
  }

  /**
   * Only industry_id is sent; two_catid is not added to the request.
   */
  public void TradeFilter(String catid, String two_catid)
  {
    this.mMapArgs.put("industry_id", catid);
    this.mCurrentPage = PAGE_FIRST;
    getData(this.mCurrentPage, false);
  }

  public void SortFilter(String ordertype)
  {
    this.mMapArgs.put("order_by", ordertype);

    this.mCurrentPage = PAGE_FIRST;
    getData(this.mCurrentPage, false);
  }

  private void InitView()
  {
    // Fixed keys: role 2, status taken from mType, page size 6. The page key p is added by each
    // getData call.
    this.mMapArgs = new HashMap<>();
    this.mMapArgs.put("role", "2");
    this.mMapArgs.put("status", this.mType);
    this.mMapArgs.put("limit", String.valueOf(6));

    getData(this.mCurrentPage, false);
  }

  private void getData(final int page, final boolean isRefreshing)
  {
    // Overwrites the page key in the shared map, so the request carries every filter set so far
    // plus this page.
    this.mMapArgs.put("p", String.valueOf(page));

    RetrofitUtils.getPubService().CMorder(this.mMapArgs).enqueue(new Callback<TaskCenterTowBean>()
    {
      @Override
      public void onResponse(Call<TaskCenterTowBean> call, Response<TaskCenterTowBean> response) {
        // The fragment was detached while the request was in flight, and touching its views or
        // context would fail.
        if (AllBusOrderListFragment.this.getActivity() == null) {
          return;
        }
        // Retrofit gives a null body for error responses, so that case follows the failure path
        // with a null Throwable.
        if (response.body() == null) {
          onFailure(call, null);
          return;
        }
        List<TaskCenterTowBean.DataBean> data = response.body().getData();


        // Only the all-statuses filter pushes the resource count and commission total to the
        // activity; getSummary() must be non-null for that filter.
        if (AllBusOrderListFragment.this.mType.equals("1000,1001,1002,1003,1005,1006,1007,1100,1101,1102"))
        {
          AllBusOrderListFragment.this.allBusOrderListActivity.ChangeCommissionSummary(response.body().getSummary().getResource_quantity(), response.body().getSummary().getTotal_channel_commission());
        }

        // Three cases: a later page appends, a page-1 refresh replaces the adapter data, and a
        // page-1 first load or filter reload goes through showByData and initViewAdapter.
        if (page > PAGE_FIRST) {
          if ((data == null) || (data.size() == 0)) {
            AllBusOrderListFragment.this.addBottomHint();
            ToastUtils.showString(AllBusOrderListFragment.this.getActivity().getApplicationContext(), AllBusOrderListFragment.this.getString(R.string.no_more_data));
            // Undoes the increment from onLoadMore: a request for page 3 that returns no rows sets
            // mCurrentPage back to 2.
            AllBusOrderListFragment.this.mCurrentPage -= 1;
          } else {
            AllBusOrderListFragment.this.mAdapter.addList(data);
          }
          AllBusOrderListFragment.this.bsview.setRefreshCompleted();
        } else if (isRefreshing) {
          // This branch calls mAdapter directly. That holds because the refresh listener is
          // registered only in initListener, which runs after the adapter exists.
          AllBusOrderListFragment.this.mCurrentPage = PAGE_FIRST;
          AllBusOrderListFragment.this.mAdapter.updateData(data);
          AllBusOrderListFragment.this.bsview.setRefreshCompleted();
        } else {
          AllBusOrderListFragment.this.mBusinessList = data;
          AllBusOrderListFragment.this.bsview.showByData(AllBusOrderListFragment.this.mBusinessList);
          AllBusOrderListFragment.this.initViewAdapter();
        }
      }

      @Override
      public void onFailure(Call<TaskCenterTowBean> call, Throwable t)
      {
        if (AllBusOrderListFragment.this.getActivity() == null) {
          return;
        }
        // A failed first load still calls showByData with the held list, which is null before any
        // success, so bsview can choose what to show. A failed refresh or later page only ends the
        // spinner and shows a toast.
        if (page == PAGE_FIRST) {
          if (isRefreshing) {
            ToastUtils.showNetError(AllBusOrderListFragment.this.getActivity().getApplicationContext());
            AllBusOrderListFragment.this.bsview.setRefreshCompleted();
          } else {
            AllBusOrderListFragment.this.bsview.showByData(AllBusOrderListFragment.this.mBusinessList);
            AllBusOrderListFragment.this.initViewAdapter();
          }
        } else {
          ToastUtils.showNetError(AllBusOrderListFragment.this.getActivity().getApplicationContext());
          // Steps back the page that onLoadMore advanced, so a retry asks for it again.
          AllBusOrderListFragment.this.mCurrentPage -= 1;
          AllBusOrderListFragment.this.bsview.setRefreshCompleted();
        }
      }
    });
  }

  View bottom;
  ListView listView;
  /**
   * Adds the end-of-list footer at most once; a non-null bottom marks it as added, so later empty
   * pages only show the toast.
   */
  private void addBottomHint()
  {
    if (this.bottom == null) {
      this.bottom = LayoutInflater.from(getContext()).inflate(R.layout.include_order_botton_hint, null);


      this.listView = this.bsview.getmRefreshView().getRefreshableView();

      this.listView.addFooterView(this.bottom, null, true);
      this.listView.setHeaderDividersEnabled(false);
      this.listView.setDivider(null);
    }
  }

  /**
   * Acts only when bsview reports a successful display. The first time, it creates the adapter and
   * calls initListener, so the listeners are registered once; later calls only swap in the new
   * list.
   */
  private void initViewAdapter() {
    if (this.bsview.isSuccessfulShow()) {
      if (this.mAdapter == null)
      {
        this.bsview.getmRefreshView().getRefreshableView().setDivider(null);
        this.mAdapter = new TaskCenterTowAdapter(getActivity(), this.mBusinessList);
        this.bsview.setAdapter(this.mAdapter);
        initListener();
      } else {
        this.mAdapter.updateData(this.mBusinessList);
      }
    }
  }


  private void initListener() {
    this.bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen()
    {
      @Override
      public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        AllBusOrderListFragment.this.getData(PAGE_FIRST, true);
      }

      @Override
      public void onLoadMore(PullToRefreshBase<ListView> refreshView)
      {
        // Increments before the call so the request uses the next page; getData steps it back on
        // an empty page or a failure.
        AllBusOrderListFragment.this.getData(++AllBusOrderListFragment.this.mCurrentPage, false);
      }
    });
    this.bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
      {
      }
    });
    this.mAdapter.setOnTaskListCallBack(new TaskCenterTowAdapter.onTaskListCallBack()
    {
      @Override
      public void MoreOperation(int type, final String id, final int itemPositon) {
        // Action codes from the adapter: 2 signs, 1 and 4 dial with id passed as the number, 3
        // creates an order, and 8 asks for confirmation before cancelling. Other codes do nothing.
        switch (type) {
        case 2:
          AllBusOrderListFragment.this.signCommission(id, itemPositon);
          break;
        case 1:
          AllBusOrderListFragment.this.TakePhone(id);
          break;
        case 3:
          AllBusOrderListFragment.this.CreateOrder(id);
          break;
        case 8:
          // The dialog is reused, but its texts and callback are set again on each press, so Right
          // cancels the row captured by this call.
          if (AllBusOrderListFragment.this.shoppingCarDialog == null) {
            AllBusOrderListFragment.this.shoppingCarDialog = new ShoppingCarDialog(AllBusOrderListFragment.this.getActivity());
          }
          AllBusOrderListFragment.this.shoppingCarDialog.show();

          AllBusOrderListFragment.this.shoppingCarDialog.setLeftBtnHint("再想想");
          AllBusOrderListFragment.this.shoppingCarDialog.setHintContext("一旦取消不可找回、不可恢复");
          AllBusOrderListFragment.this.shoppingCarDialog.setTitleHint("确认要取消该订单吗?");
          AllBusOrderListFragment.this.shoppingCarDialog.setRightBtnHint("确认");

          AllBusOrderListFragment.this.shoppingCarDialog.setShoppingCarCallBack(new ShoppingCarDialog.ShoppingCarCallBack()
          {
            @Override
            public void Left() {}


            @Override
            public void Right()
            {
              AllBusOrderListFragment.this.cancleTaskOrder(id, itemPositon);
            }
          });

          break;
        case 4:
          AllBusOrderListFragment.this.TakePhone(id);
        }
      }
    });
  }

  /**
   * Shows a loading dialog that both callbacks dismiss. The request sends the id of the adapter
   * row at position, not the id argument. On success it broadcasts the action push_task_cent for
   * any registered receiver.
   */
  private void cancleTaskOrder(String id, final int position)
  {
    showLoadingDialog();
    final TaskCenterTowBean.DataBean cancelItem = this.mAdapter.getDatas().get(position);
    RetrofitUtils.getPubService().cancelTaskorder(this.mAdapter.getDatas().get(position).getId() + "").enqueue(new RfCallBack<JsonObject>()
    {
      @Override
      public void onFailure(Call<JsonObject> call, Throwable t)
      {
        super.onFailure(call, t);
        AllBusOrderListFragment.this.dismissLoadingDialog();
      }


      @Override
      public void MyonResponse(JsonObject data)
      {
        super.MyonResponse(data);
        AllBusOrderListFragment.this.dismissLoadingDialog();
        if (data.get("status").getAsInt() == 1)
        {
          // The item that was at position when the request started is removed, wherever it is now.
          AllBusOrderListFragment.this.mAdapter.getDatas().remove(cancelItem);
          AllBusOrderListFragment.this.mAdapter.notifyDataSetChanged();

          AllBusOrderListFragment.this.getActivity().sendBroadcast(new Intent().setAction("push_task_cent"));
        }
        // The server's info message is shown whether or not the status is 1.
        ToastUtils.showString(data.get("info").getAsString());
      }
    });
  }

  /**
   * Dismisses the loading dialog and reports the server's info message; the list itself is not
   * changed here.
   */
  private void CreateOrder(String id)
  {
    showLoadingDialog();
    RetrofitUtils.getPubService().CreateOrder(id).enqueue(new RfCallBack<JsonObject>()
    {
      @Override
      public void onFailure(Call<JsonObject> call, Throwable t)
      {
        super.onFailure(call, t);
        AllBusOrderListFragment.this.dismissLoadingDialog();
      }



      @Override
      public void MyonResponse(JsonObject data)
      {
        super.MyonResponse(data);
        AllBusOrderListFragment.this.dismissLoadingDialog();
        if (data.get("status").getAsInt() == 1) {}



        ToastUtils.showString(data.get("info").getAsString());
      }
    });
  }

  /**
   * Captures the row object before the request and removes it only when the server returns status
   * 1 and the row's own status is not 0. For example, a row with status 0 stays in the list even
   * after a successful sign.
   */
  private void signCommission(String id, final int itemPositon)
  {
    showLoadingDialog();
    final TaskCenterTowBean.DataBean signItem = this.mAdapter.getDatas().get(itemPositon);

    RetrofitUtils.getPubService().signCommission(id).enqueue(new RfCallBack<JsonObject>()
    {
      @Override
      public void onFailure(Call<JsonObject> call, Throwable t)
      {
        super.onFailure(call, t);
        AllBusOrderListFragment.this.dismissLoadingDialog();
      }



      @Override
      public void MyonResponse(JsonObject data)
      {
        super.MyonResponse(data);
        AllBusOrderListFragment.this.dismissLoadingDialog();


        if ((data.get("status").getAsInt() == 1) && (signItem.getStatus() != 0))
        {
          AllBusOrderListFragment.this.mAdapter.getDatas().remove(signItem);
          AllBusOrderListFragment.this.mAdapter.notifyDataSetChanged();
        }


        ToastUtils.showString(data.get("info").getAsString());
      }
    });
  }

  /**
   * Creates the dialog and its call callback only once; later calls just update the number. The
   * hint texts are set again after each show.
   */
  private void TakePhone(String tel)
  {
    if (this.callPhoneDialog == null) {
      this.callPhoneDialog = new CallPhoneDialog(getActivity(), tel);
      initTakePhoneDialog(tel);
    } else {
      this.callPhoneDialog.setPhone(tel);
    }
    this.callPhoneDialog.show();
    this.callPhoneDialog.settextHint("联系企业");
    this.callPhoneDialog.setLeaveSmsText("取消");
  }

  private void initTakePhoneDialog(String tel) {
    this.callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack()
    {
      @Override
      public void LeaveSms() {}


      @Override
      public void Call(String phone)
      {
        // ACTION_CALL places the call directly rather than opening the dialer, and it needs the
        // CALL_PHONE permission at runtime.
        Intent intent = new Intent("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + phone));
        AllBusOrderListFragment.this.startActivity(intent);
      }
    });
  }
}
