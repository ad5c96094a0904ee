/*
 * Shows one seller order that is waiting for shipment and sends shipments for chosen goods.
 * Loading is lazy: onCreateView and setUserVisibleHint each set a flag, and initView runs once the
 * view exists, the page is visible and no reply has arrived yet. initView adds a keyboard-margin
 * listener and calls getData, whose reply fills the header and a ShoppingOrderWaitShipAdapter
 * through initData. Adapter callbacks and button taps gather the waybill number, remark, company
 * id and selected ids into fields, which SendShipShops posts. getAllGoodsAdress asks which
 * companies can carry a merged shipment and opens the company choice screen.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShoppingOrderWaitShipAdapter;
import com.talvevex.zskche.bean.ShippingCompaniesForMergeSendBean;
import com.talvevex.zskche.bean.ShoppingOrderWaitShipBean;
import com.talvevex.zskche.dialog.PublicOrderDetailsDialog;
import com.talvevex.zskche.dialog.PublicOrderShoppingDetailsDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.PublicShoppingTrafficWay2Activity;
import com.talvevex.zskche.ui.activity.ShoppingOrderWaitShipActivity;
import com.talvevex.zskche.ui.activity.TrackLogisticsActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.LinearListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingOrderWaitShipFragment extends BaseFragment {
    @BindView(R.id.img_hint)
    ImageView imgHint;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.text_order_code)
    TextView textOrderCode;
    @BindView(R.id.text_address_name)
    TextView textAddressName;
    @BindView(R.id.text_consignee_name)
    TextView textConsigneeName;
    @BindView(R.id.text_consignee_phone)
    TextView textConsigneePhone;
    @BindView(R.id.text_consignee_address)
    TextView textConsigneeAddress;
    @BindView(R.id.listView)
    LinearListView listView;
    @BindView(R.id.text_send_ship)
    TextView textSendShip;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Both stay null until the first reply with status 1. The bean's first data element is what
     * the adapter, the callbacks and both dialogs read.
     */
    public ShoppingOrderWaitShipAdapter shoppingOrderWaitShipAdapter;
    public ShoppingOrderWaitShipBean shoppingOrderWaitShipBean;
    Gson gson;
    /**
     * Order id from the arguments, used only for the detail request. The public orderId below is
     * the one sent with a shipment, and nothing in this class assigns it.
     */
    private String orderdId;
    PublicOrderDetailsDialog publicOrderDetailsDialog;
    PublicOrderShoppingDetailsDialog detailsDialog;
    public String orderId;
    /**
     * Mirrors the last setUserVisibleHint value. initView runs only when this is true.
     */
    private boolean VisibleToUser = false;
    /**
     * Set when the view is created and cleared when initView starts, so one created view triggers
     * at most one load.
     */
    private boolean isLoad = false;
    /**
     * Set on any reply, even one without a body, but not on failure. Once a reply has come,
     * neither lifecycle path loads again.
     */
    private boolean dataisLoad = false;
    /**
     * shipping_company_id is only ever cleared in this class, so a send needs it set from outside
     * first. The waybill number and remark come from the adapter's edit callbacks.
     */
    public String shipping_company_id;
    public String shipping_sn;
    public String shipping_remark;
    /**
     * The item whose company choice screen was opened. A successful send records the company on
     * that item. getAllGoodsAdress sets the child index to 9999.
     */
    public int ActchildPosition;
    public int ActcurrentPosition;
    /**
     * Read from the arguments in onCreate, with 0 when the key is absent. It is passed on as
     * fragmentPosition and to the company dialog.
     */
    private int FragmentPositon = -1;
    ShoppingOrderWaitShipActivity activity;
    /**
     * Goods-selection mode, toggled by the send-ship button.
     */
    private boolean isOpenEdit = false;
    /**
     * Ids sent with the next SendOrderShip or isSergeSend request. Ship, onClick and
     * getAllGoodsAdress each overwrite it before their request.
     */
    public Integer[] integers;
    /**
     * The single keyboard listener on the activity's decor view. It is kept so that it can be
     * removed and added again as the view is destroyed and rebuilt.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_so_wait_ship, null);
    }

    /**
     * The order id and page position go into the arguments, so onCreate can read them back when
     * the fragment is recreated.
     */
    public static ShoppingOrderWaitShipFragment newInstance(String orderdId, int Positon) {
        Bundle args = new Bundle();
        args.putString("orderdId", orderdId);
        args.putInt("fragmentPositon", Positon);
        ShoppingOrderWaitShipFragment fragment = new ShoppingOrderWaitShipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        orderdId = bundle.getString("orderdId");
        FragmentPositon = bundle.getInt("fragmentPositon", 0);
        // The host must be a ShoppingOrderWaitShipActivity, or this cast throws. The callbacks use
        // the host to open screens and dialogs.
        activity = (ShoppingOrderWaitShipActivity) getActivity();
        gson = new Gson();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // After a view rebuild, re-attaches the listener that onDestroyView removed. It stays null
        // until initView has run once.
        if (layoutListener != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        isLoad = true;
        // Covers the case where the page became visible before its view existed.
        if (VisibleToUser && isLoad && !dataisLoad) {
            isLoad = false;
            initView();
        }
        return rootView;

    }

    private void initView() {

        final View decorView = getActivity().getWindow().getDecorView();
        // Drops any earlier listener first, so only one stays registered on the decor view.
        if (layoutListener != null) {
            decorView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
        // Sets the scrollView bottom margin to the screen height hidden below the visible frame,
        // such as the area under a soft keyboard. For example, a root height of 1920 with a frame
        // bottom of 1200 gives a margin of 720, and a frame bottom of 1920 gives 0. The
        // scrollView's parent must be a LinearLayout for the cast to work.
        layoutListener = new ViewTreeObserver.
                OnGlobalLayoutListener() {
                                                                      @Override
                                                                      public void onGlobalLayout() {
                                                                          Rect r =
                                                                                  new Rect();

                                                                          decorView.getWindowVisibleDisplayFrame(r);

                                                                          //获取屏幕的高度

                                                                          int screenHeight =
                                                                                  decorView.getRootView().getHeight();

                                                                          //计算出可见屏幕的高度

                                                                          int displayHight = r.bottom;

                                                                          //获得屏幕整体的高度差

                                                                          int heightDifference =
                                                                                  screenHeight - displayHight;

                                                                          //获得绑定的布局对应的LayoutParams

                                                                          LinearLayout.LayoutParams linearParams  =
                                                                                  (LinearLayout.LayoutParams) scrollView.getLayoutParams();

                                                                          // requestLayout sets off another layout pass, which
                                                                          // calls this listener again. Returning when the
                                                                          // margin already matches stops that loop.
                                                                          if (linearParams.bottomMargin == heightDifference) return;
                                                                          linearParams.setMargins(0, 0, 0, heightDifference);
                                                                          scrollView.requestLayout();

                                                                      }

                                                         };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        getData(orderdId);

    }

    private void getData(String orderdId) {
        showLoadingDialog();
        // On a reply with a body but a status other than 1, only the loading dialog is closed and
        // nothing is shown.
        RetrofitUtils.getPubService().detailForSeller(orderdId).enqueue(new Callback<ShoppingOrderWaitShipBean>() {
            @Override
            public void onResponse(Call<ShoppingOrderWaitShipBean> call, Response<ShoppingOrderWaitShipBean> response) {
                // Set before the body check, so even an empty reply blocks further loads.
                dataisLoad = true;
                if (response.body() == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(activity.getApplicationContext());
                } else {
                    if (response.body().getStatus() == 1) {
                        shoppingOrderWaitShipBean = response.body();
                        // Only the first data element is displayed.
                        initData(response.body().getData().get(0));

                    }
                    dismissLoadingDialog();
                }

            }

            @Override
            public void onFailure(Call<ShoppingOrderWaitShipBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(activity.getApplicationContext());
            }
        });
    }

    private void initData(final ShoppingOrderWaitShipBean.DataBean dataBeans) {
        textOrderCode.setText("父订单编号:" + dataBeans.getSn());
        textAddressName.setText("平台名称: " + dataBeans.getShipping_info().getBuyer_nickname());
        textConsigneeName.setText("收货人:" + dataBeans.getShipping_info().getReceiver_name());
        textConsigneePhone.setText(dataBeans.getShipping_info().getReceiver_tel());
        textConsigneeAddress.setText("收货地址:" + dataBeans.getShipping_info().getFull_name());
        shoppingOrderWaitShipAdapter = new ShoppingOrderWaitShipAdapter(getActivity(), dataBeans.getGoods_groups(), false, dataBeans.getStatus());
        listView.setAdapter(shoppingOrderWaitShipAdapter);
        // Hides merged sending when the first goods group has at most one goods item. If there are
        // no groups, the button is left as it is.
        if (dataBeans.getGoods_groups().size() > 0) {
            if (dataBeans.getGoods_groups().get(0).getGoods_list().size() <= 1) {
                textSendShip.setVisibility(View.GONE);
            }
        }
        shoppingOrderWaitShipAdapter.setShoppingOrderWaitShipCallBack(new ShoppingOrderWaitShipAdapter.ShoppingOrderWaitShipCallBack() {
            @Override
            public void sendShopsWay(int currentPosition, int childPosition) {
                // Opens the company choice screen only when this item lists at least one company.
                // The list goes as JSON, together with this page's position. The chosen indices
                // are kept for the later send.
                if (shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(currentPosition).getGoods_list().get(childPosition).getShipping_companies().size() > 0) {
                    ActcurrentPosition = currentPosition;
                    ActchildPosition = childPosition;
                    activity.gotoActivity(PublicShoppingTrafficWay2Activity.class, new String[]{"data", "fragmentPosition"}, new String[]{gson.toJson(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(currentPosition).getGoods_list().get(childPosition).getShipping_companies()), "" + FragmentPositon});
                } else {
                    ToastUtils.showString("暂无物流公司");
                }
            }

            @Override
            public void ShopsDetails(int currentPosition, int childPosition) {
                publicOrderDetails(currentPosition, childPosition);
            }

            @Override
            public void OrderDatails(int currentPosition, int childPosition) {
                ShopsDatails(currentPosition, childPosition);
            }

            @Override
            public void Ship(int currentPosition, int childPosition) {
                // Checks run in order: company, then waybill number, then a selection that is not
                // empty. With nothing selected, nothing happens and no message is shown.
                if (shipping_company_id == null) {
                    ToastUtils.showString("请选择运输的物流公司");
                } else if (shipping_sn == null) {
                    ToastUtils.showString("请输入运单号");
                } else if (shoppingOrderWaitShipAdapter.getPersonListId(currentPosition, childPosition).size() > 0 && shipping_company_id != null) {
                    integers = shoppingOrderWaitShipAdapter.getPersonListId(currentPosition, childPosition).toArray(new Integer[0]);
                    // Sends the public orderId, not the orderdId used to load the page.
                    SendShipShops(orderId, shipping_sn, shipping_company_id, shipping_remark);
                }

            }

            @Override
            public void ShopsRemarkContents(int currentPosition, int childPosition, String context) {
                // The remark and the waybill number are stored as typed. They are shared by every
                // item until the next edit changes them.
                shipping_remark = context;
            }

            @Override
            public void editExpressDeliveryCode(int currentPosition, int childPosition, String context) {
                shipping_sn = context;
                Log.d("context", "" + context);
            }

            // The orderId parameter here is the one the adapter passes, not the field of the same
            // name.
            @Override
            public void ViewsLogistics(int currentPosition, String orderId) {
                startActivity(new Intent(getContext(), TrackLogisticsActivity.class).putExtra("orderId", orderId).putExtra("souce", "bussinees"));

            }
        });
    }


    /**
     * Collects the adapter's address ids. With none, nothing is requested and no loading dialog
     * appears.
     */
    public void getAllGoodsAdress() {
        integers=shoppingOrderWaitShipAdapter.getAddressIds().toArray(new Integer[0]);
        if (integers.length != 0) {
            showLoadingDialog();
            RetrofitUtils.getPubService()
                    .isSergeSend(integers)
                    .enqueue(new Callback<ShippingCompaniesForMergeSendBean>() {
                        @Override
                        public void onResponse(Call<ShippingCompaniesForMergeSendBean> call, Response<ShippingCompaniesForMergeSendBean> response) {
                            dismissLoadingDialog();
                            // A null body or a status other than 1 only closes the loading dialog.
                            if (response.body() != null && response.body().getStatus() == 1) {
                                ActchildPosition = 9999;
                                // An empty company list means the chosen goods have no company in
                                // common, so a toast says they can't be merged. Otherwise the list
                                // opens the same company choice screen that single items use.
                                if (response.body().getData().size() == 0) {
                                    ToastUtils.showString("卖家所选的物流公司不同，不能合并发货");
                                } else {
                                    gson.toJson(response.body().getData());
                                    activity.gotoActivity(PublicShoppingTrafficWay2Activity.class, new String[]{"data", "fragmentPosition"}, new String[]{gson.toJson(response.body().getData()), "" + FragmentPositon});
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<ShippingCompaniesForMergeSendBean> call, Throwable t) {
                            dismissLoadingDialog();
                            ToastUtils.showNetError(activity.getApplicationContext());
                        }
                    });
        }

    }

    /**
     * Besides its parameters, this reads the integers field as the ids to ship. Callers must fill
     * integers before calling.
     */
    public void SendShipShops(String orderId, String shipping_sn, String shipping_company_ids, String shipping_remark) {
        showLoadingDialog();
        RetrofitUtils.getPubService()
                .SendOrderShip(orderId, shipping_sn, shipping_company_ids, shipping_remark, integers)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        dismissLoadingDialog();
                        // A reply without a body, "info" or "status" shows a service error.
                        // Otherwise the info text is shown whatever the status.
                        JsonObject body = response.body();
                        if (body == null || !body.has("info") || !body.has("status")) {
                            ToastUtils.showServiceError(activity.getApplicationContext());
                            return;
                        }
                        String info = body.get("info").getAsString();
                        int status = body.get("status").getAsInt();
                        ToastUtils.showString(info);
                        if (status == 1) {
                            activity.hideComanyDialog();
                            // Records the field shipping_company_id, not the parameter. Every
                            // caller here passes that same field. Clearing the field afterwards
                            // means the next shipment needs a new company choice.
                            shoppingOrderWaitShipAdapter.setShipComanyId(ActcurrentPosition, ActchildPosition, shipping_company_id);
                            shipping_company_id = null;

                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        dismissLoadingDialog();
                        ToastUtils.showNetError(activity.getApplicationContext());
                    }
                });
    }

    //弹出订单底部共同信息查看
    private void publicOrderDetails(int position, int childposition) {
        // Built once with the bean from the first load. Later loads do not hand a new bean to an
        // existing dialog.
        if (publicOrderDetailsDialog == null) {
            publicOrderDetailsDialog = new PublicOrderDetailsDialog(getActivity(), shoppingOrderWaitShipBean);
        }
        publicOrderDetailsDialog.show();
        publicOrderDetailsDialog.showItem(position, childposition);

    }

    //    弹出订单详情
    private void ShopsDatails(int position, int childposition) {
        // Like the dialog above, created once and bound to the bean it was first given.
        if (detailsDialog == null) {
            detailsDialog = new PublicOrderShoppingDetailsDialog(getActivity(), shoppingOrderWaitShipBean);
        }
        detailsDialog.show();
        detailsDialog.showItem(position, childposition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener sits on the activity's decor view, so it would outlive this view. Removing
        // it here stops it from changing a destroyed scrollView. onCreateView adds it again.
        if (layoutListener != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.VisibleToUser = isVisibleToUser;
        // Covers the case where the view already existed when the page became visible.
        if (VisibleToUser && isLoad && !dataisLoad) {
            isLoad = false;
            initView();
        }
    }

    @OnClick(R.id.text_send_ship)
    public void onClick() {
        // The first tap turns on selection mode. A second tap with goods selected turns it off and
        // opens the company dialog. A second tap with nothing selected shows a toast and keeps the
        // mode on.
        if (isOpenEdit) {
            if (shoppingOrderWaitShipAdapter.getGoodsIds().size() == 0) {
                ToastUtils.showString("请选择发货的商品");
                return;
            } else {
                isOpenEdit = false;
                activity.showCompanyDialog(FragmentPositon);
            }
        } else {
            isOpenEdit = true;
        }
        shoppingOrderWaitShipAdapter.OpenEditGoods(isOpenEdit);
        // After the mode changes, goods already selected and a company already chosen are sent
        // right away, using the selected goods ids.
        if (shoppingOrderWaitShipAdapter.getGoodsIds() != null && shoppingOrderWaitShipAdapter.getGoodsIds().size() != 0 && shipping_company_id != null) {
            integers = shoppingOrderWaitShipAdapter.getGoodsIds().toArray(new Integer[0]);
            SendShipShops(orderId, shipping_sn, shipping_company_id, shipping_remark);
        }
    }
}
