/*
 * Shows a paged list of orders fetched with Retrofit using a fixed role, a fixed set of status
 * codes and a page size of six, with pull-to-refresh, load-more and three dropdown filters for
 * city, industry and sort order. Every request goes through getDataFromServer, which reads one
 * shared query map that onCreate seeds and the filter popups overwrite, so a filter change keeps
 * all other arguments. The response callbacks keep mCurrentPage, the BaseRefreshView state and the
 * adapter in step. The adapter, the refresh listeners and the item callbacks are created only
 * after the first load that shows data. Each row can open a chat or a call dialog.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.MyProjectAdapter;
import com.talvevex.zskche.bean.ChannelOrderBean;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.TradeBean;
import com.talvevex.zskche.dialog.CallPhoneDialog;
import com.talvevex.zskche.globe.GlobeConstants;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.widget.CitysPopup;
import com.talvevex.zskche.widget.MenuPopup;
import com.talvevex.zskche.widget.TradePopup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProjectReachedActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.text_city)
    TextView textCity;
    @BindView(R.id.text_channel)
    TextView textChannel;
    @BindView(R.id.text_multiple)
    TextView textMultiple;
    @BindView(R.id.bsview)
    BaseRefreshView baseView;
    /**
     * Query arguments shared by every request; the page key "p" is overwritten on each call, and
     * filter keys stay until replaced.
     */
    private HashMap<String, String> mMapArgs;
    /**
     * Last page requested; load-more raises it before the request, and the callbacks lower it
     * again when that page fails or comes back empty.
     */
    private int mCurrentPage = PAGE_FIRST;
    public static final int PAGE_FIRST = 1;
    private TradePopup mTradePopup;
    private CitysPopup mCitysPopup;
    private MenuPopup mMultiplesPopup;

    private List<ChannelOrderBean.DataBean> mTaskBeanList;
    private MyProjectAdapter mAdapter;
    private CallPhoneDialog callPhoneDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_reached);
        ButterKnife.bind(this);
        mMapArgs = new HashMap<>();
        mMapArgs.put("role",1+"");
        mMapArgs.put("status","1005,1006,1007,1102");
        mMapArgs.put("limit", String.valueOf(6));
        getDataFromServer(mCurrentPage, false);
        baseView.setEmptyImg(ImageFactory.IntToDrawble(MyProjectReachedActivity.this, R.mipmap.empty_find_all_order_end));
        baseView.setEmptyDes("联系经理人，有更好的合作");
        baseView.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer(mCurrentPage, false);
            }
        });
    }

    /**
     * Page 1 with isRefreshing false replaces the list, which is how the first load and each
     * filter change show their results; page 1 with isRefreshing true is a pull-to-refresh; any
     * higher page is a load-more that appends.
     */
    private void getDataFromServer(final int page, final boolean isRefreshing) {
        // Written into the shared map, so the page number goes out with whatever filters are set
        // at that moment.
        mMapArgs.put("p", String.valueOf(page));
        RetrofitUtils.getPubService().channelOrder(mMapArgs).enqueue(new Callback<ChannelOrderBean>() {
            @Override
            public void onResponse(Call<ChannelOrderBean> call, Response<ChannelOrderBean> response) {
                dismissLoadingDialog();
                // A missing body counts as a server error; for example, if load-more asked for
                // page 3, mCurrentPage goes back to 2 so the next load-more asks for page 3 again.
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    if (page > PAGE_FIRST) {
                        --mCurrentPage;
                    }
                    // Only pull-to-refresh and load-more have a refresh indicator running that
                    // must be stopped.
                    if (page > PAGE_FIRST || isRefreshing) {
                        baseView.setRefreshCompleted();
                    }
                } else {
                    List<ChannelOrderBean.DataBean> data = response.body().getData();
                    // The refresh branch calls mAdapter directly; this is reached only after
                    // initListener has run, and initListener creates the adapter first.
                    if (page == PAGE_FIRST) {
                        if (!isRefreshing) {
                            // The list is kept so that initBaseView can build or update the
                            // adapter from it and so that onFailure can tell whether anything has
                            // loaded.
                            mTaskBeanList = data;
                            baseView.showByData(mTaskBeanList);
                            initBaseView();
                        } else {
                            mCurrentPage = PAGE_FIRST;
                            mAdapter.updateData(data);
                            baseView.setRefreshCompleted();
                        }
                    } else {
                        // An empty later page means the end of the list: the page counter is
                        // rolled back and a "no more" toast is shown instead of adding rows.
                        if (data == null || data.size() == 0) {
                            ToastUtils.showNomore(getApplicationContext());
                            --mCurrentPage;
                        } else {
                            mAdapter.addList(data);
                        }
                        baseView.setRefreshCompleted();
                    }
                }
            }

            @Override
            public void onFailure(Call<ChannelOrderBean> call, Throwable t) {
                dismissLoadingDialog();
                if (page == PAGE_FIRST) {
                    if (isRefreshing) {
                        ToastUtils.showNetError();
                        baseView.setRefreshCompleted();
                    } else {
                        // Before any data has loaded, a failed first load switches the view to its
                        // error state, whose retry button reloads mCurrentPage; once data exists,
                        // the old rows stay and only a toast is shown.
                        if (mTaskBeanList == null) {
                            baseView.showByData(null);
                        } else {
                            ToastUtils.showNetError();
                        }
                    }
                } else {
                    ToastUtils.showNetError();
                    // Rolls back the page that load-more raised, so a retry asks for the same
                    // page.
                    --mCurrentPage;
                    baseView.setRefreshCompleted();
                }
            }
        });
    }

    /**
     * 处理baseview (此处也加载初始化Listview)
     */
    private void initBaseView() {
        // Does nothing unless the view is showing rows; with no data, the adapter and listeners
        // stay unset until a later load succeeds.
        if (baseView.isSuccessfulShow()) {
            if (mAdapter == null) {
                // The first successful load creates the adapter and then attaches listeners, which
                // need mAdapter to exist.
                mAdapter = new MyProjectAdapter(this, mTaskBeanList);
                baseView.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mTaskBeanList);
            }
        }
    }

    private void initListener() {
        baseView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-to-refresh always asks for page 1; the callback then resets mCurrentPage
                // and replaces the adapter data.
                getDataFromServer(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // The pre-increment sets mCurrentPage before the request, so the callbacks can
                // roll it back by one on failure or an empty page.
                getDataFromServer(++mCurrentPage, false);
            }
        });
        mAdapter.setOnMyProjectCallBack(new MyProjectAdapter.OnMyProjectCallBack() {
            @Override
            public void MoreOpt(String id, int type, int position) {
                // Type 6 opens a chat and type 7 starts a call; any other type is ignored. For
                // chat, id is passed along with the row's own id and title at that position.
                switch (type) {
                    case 6:   //聊天
                        ChatUitls.goToChat(MyProjectReachedActivity.this,""+id,""+mAdapter.getDatas().get(position).getId(),mAdapter.getDatas().get(position).getTask_title());
                        break;
                    case 7:   //拨打电话
                        CallPhone(id,position);
                        break;
                }
            }
        });
    }

    //拨打电话
    private void CallPhone(String Phone,int position) {
        // The dialog and its listener are built once and reused; setPhone below updates the number
        // on every call, because the constructor's number applies only to the first call.
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(MyProjectReachedActivity.this, Phone);
            callPhoneDialog.setOnTakePhoneCallBack(new CallPhoneDialog.TakePhoneCallBack() {
                @Override
                public void LeaveSms() {

                }

                @Override
                public void Call(String Phone) {
                    // ACTION_CALL dials straight away rather than opening the dialer, using the
                    // number the dialog hands back.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + Phone);
                    intent.setData(data);
                    startActivity(intent);
                }
            });
        }
        callPhoneDialog.show();
        callPhoneDialog.setPhone(Phone);
        // Rows with status 1102 get the first hint text and all other statuses get the second; the
        // texts are set after show(), on every call.
        if (mAdapter.getDatas().get(position).getStatus()== 1102){
            callPhoneDialog.settextHint("联系经理人");
        }else{
            callPhoneDialog.settextHint("联系客服");
        }
        callPhoneDialog.setLeaveSmsText("取消");
    }

    @OnClick({R.id.text_city,R.id.text_channel,R.id.text_multiple,R.id.ib_back,R.id.ib_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_city:
                showCitysPopup();
                break;
            case R.id.text_channel:
                showTradePopup();
                break;
            case R.id.text_multiple:
                showMultiplesPupup();
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_message:
                IsLogingotoAcitivy(MessageListActivity.class);
                break;
        }
    }

    /**
     * Each tap toggles the popup; after the toggle, the label is highlighted only if the popup is
     * now open, and the dismiss listener restores the normal colour and arrow.
     */
    private void showCitysPopup(){
        if(mCitysPopup==null){
            mCitysPopup = new CitysPopup(this);
            mCitysPopup.setOnMenuListener(new CitysPopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(CityBean province, CityBean city, int position) {
                    // When the "all" entry is picked, the province name is shown instead of the
                    // city name.
                    if (city.name.equals("全部"))
                        textCity.setText(province.name);
                    else
                        textCity.setText(city.name);
                    showLoadingDialog();
                    // The request filters by province id, with city_id sent as "0" whatever city
                    // was picked; the page is reset so the new filter starts from page 1.
                    mMapArgs.put("province_id", province.id);
                    mMapArgs.put("city_id", "0");
                    mCurrentPage = PAGE_FIRST;
                    getDataFromServer(mCurrentPage,false);
                }
            });
            // Resets the label whenever the popup closes, whether it closes by a tap on the label
            // or by a tap outside it.
            mCitysPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    textCity.setTextColor(Color.BLACK);
                    textCity.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.img_popup_normal),null);
                }
            });
        }
        if(!mCitysPopup.isShowing()){
            mCitysPopup.showPopupAsDown(textCity);
        }else{
            mCitysPopup.dismiss();
        }
        if(mCitysPopup.isShowing()){
            textCity.setTextColor(getResources().getColor(R.color.pop_item_textcolor));
            textCity.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.img_popup_click),null);
        }
    }
    /**
     * Works the same way as the city popup, but for the industry filter.
     */
    private void showTradePopup() {
        if (mTradePopup == null) {
            mTradePopup = new TradePopup(this);
            mTradePopup.setOnMenuListener(new TradePopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(TradeBean trade1, TradeBean trade2, int position) {
                    // Only the first-level trade sets the label and industry_id; the second-level
                    // trade is not used.
                    textChannel.setText(trade1.name);
                    mMapArgs.put("industry_id", trade1.id);
                    mCurrentPage = PAGE_FIRST;
                    showLoadingDialog();
                    getDataFromServer(mCurrentPage,false);
                }
            });
            mTradePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    textChannel.setTextColor(Color.BLACK);
                    textChannel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_normal), null);
                }
            });
        }
        if (!mTradePopup.isShowing()) {
            mTradePopup.showAsDropDown(textChannel);
        } else {
            mTradePopup.dismiss();
        }
        if (mTradePopup.isShowing()) {
            textChannel.setTextColor(getResources().getColor(R.color.pop_item_textcolor));
            textChannel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.img_popup_click), null);
        }
    }
    /**
     * Works the same way as the city popup, but for sort order; the menu entries come from
     * GlobeConstants.multipless.
     */
    private void showMultiplesPupup(){
        if(mMultiplesPopup==null){
            mMultiplesPopup = new MenuPopup(this,Arrays.asList(GlobeConstants.multipless));
            mMultiplesPopup.setOnMenuListener(new MenuPopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(String value, int position) {
                    textMultiple.setText(value);
                    String ordertype="";
                    // Maps the menu position to the server's order_by code: positions 0 to 3 send
                    // 1 to 4, and position 4 sends 6, so code 5 is never sent.
                    if (position ==4)
                        ordertype = ""+(position+2);
                    else
                        ordertype = ""+(position+1);
                    mMapArgs.put("order_by", ordertype);
                    mCurrentPage = PAGE_FIRST;
                    showLoadingDialog();
                    getDataFromServer(mCurrentPage, false);

                }
            });
            mMultiplesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    textMultiple.setTextColor(Color.BLACK);
                    textMultiple.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.img_popup_normal),null);
                }
            });
        }


        if(!mMultiplesPopup.isShowing()){
            mMultiplesPopup.showAsDropDown(textMultiple);
        }else{
            mMultiplesPopup.dismiss();
        }
        // Checked after the toggle above, so the highlight matches the popup's new state.
        if(mMultiplesPopup.isShowing()){

            textMultiple.setTextColor(getResources().getColor(R.color.pop_item_textcolor));
            textMultiple.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.img_popup_click),null);
        }
    }

}
