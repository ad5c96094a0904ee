/*
 * Shows a paged, sticky-header list of wallet entries fetched from the server, in one of two modes
 * picked by the type passed to newInstance. The type decides whether requests carry a pay_type
 * filter and which empty image and text AbsBaseView shows. getView wraps the list in an
 * AbsBaseView and starts the page-1 request. Its callback swaps in the data and calls initView,
 * which attaches the adapter and scroll listener once the success view is showing. The scroll
 * listener then requests the next page or reloads page 1, coordinated through mCurrentPage,
 * isLoadingMore, isAllScreen and firstVisibleItemIndex.
 */
package com.talvevex.zskche.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.AccountDetailAdapter;
import com.talvevex.zskche.bean.WalletDetailBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.AbsBaseView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 我的--钱包--流水列表的界面
 */
public class AccountDetailFragment extends BaseFragment {
    /**账户流水列表*/
    public static final int TYPE_ACCOUT_LIST = 1;
    /**提现流水列表*/
    public static final int TYPE_CASH_LIST = 2;
    /**
     * Bundle key holding the list type as a string; onCreate reads it back and parses it with
     * Integer.valueOf.
     */
    public static final String PAY_TYPE = "pay_type";
    private TextView mFootText;
    private View mFooterView;
    private View mHeadView;
    private TextView textLoadHint;
    private LinearLayout llLoad;
    /**
     * Measured once in createSuccessView; its negative is used as top padding to hide the footer.
     */
    private int mMeasuredFooterHeight;
    private List<WalletDetailBean> mListData;
    private HashMap<String, String> mArgsMap;
    private AccountDetailAdapter mAdapter;
    private AbsBaseView absBaseView;
    private String mType ;
    /**底部是否正在加载*/
    private boolean isLoadingMore = false;
    /**当前分页是否铺满全屏*/
    private boolean isAllScreen=false;
    /** 当前页码*/
    private int mCurrentPage=1;
    /**
     * Starts at a nonzero value so the top-of-list reload branch cannot fire before onScroll has
     * reported a real first visible index.
     */
    private int firstVisibleItemIndex=1111;
    /**
     * Set just before a top-of-list reload so the next page-1 response hides the loading row and
     * shows the success toast.
     */
    private boolean isLaskResh=false;

    private StickyListHeadersListView mStickyHeadView;
    /**
     * create instance
     *
     * @param type 流水类型
     * @return fragment
     */


    public static AccountDetailFragment newInstance(int type) {
        Bundle args = new Bundle();
        // Stored as text, so type 1 becomes "1", the form setEmpty compares against.
        args.putString(PAY_TYPE,String.valueOf(type));
        AccountDetailFragment fragment = new AccountDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Only "1" and "2" change the empty view; any other value leaves its image and description as
     * they were.
     */
    private void setEmpty(String mtype){

        // 空布局设置
        if(mtype.equals("1")){
            absBaseView.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_me_accout_list));
            absBaseView.setEmptyDes("有交易才有收支，去找资源交易啦~");
        } else if(mtype.equals("2")){
            absBaseView.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_me_cash_list));
            absBaseView.setEmptyDes("赚到钱了居然没体现呀，先看看钱包");
        }

    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be built through newInstance.
        String payType = getArguments().getString(PAY_TYPE);
        mType=getArguments().getString(PAY_TYPE);
        mArgsMap = new HashMap<>();
        mArgsMap.put("limit",String.valueOf(20));
        // Only the cash list adds a filter: newInstance(2) gives {limit=20, pay_type=2}, while
        // type 1 sends just limit plus the page number added later.
        if(Integer.valueOf(payType)==TYPE_CASH_LIST) {
            mArgsMap.put("pay_type", payType);
        }
    }


    @Override
    public View getView(LayoutInflater inflater) {

        absBaseView = new AbsBaseView(getContext()) {
            @Override
            public View createSuccessView() {
               return AccountDetailFragment.this.createSuccessView();
            }
        };
        // The request is started before the view is returned, so its callback checks getActivity
        // before touching UI.
        getDataFromServer(mCurrentPage);
        setEmpty(mType);
        return absBaseView;
    }

    /*为成功界面填充值*/
    private View createSuccessView() {

        mStickyHeadView = new StickyListHeadersListView(getContext());
        mFooterView = View.inflate(getContext(), R.layout.item_account_head, null);
        mFootText = (TextView) mFooterView.findViewById(R.id.text_head);
        mStickyHeadView.addFooterView(mFooterView);

        // addHeadView assigns llLoad, so it must run before the next line uses it.
        addHeadView();
        llLoad.setVisibility(View.GONE);
        //通过measure方法,提前测量foot的height
        //参数一：当前宽度为任意值
        //参数二：当前高度为任意值
        //将测量后的高度值直接填充到view上
        mFooterView.measure(0,0);
        //直接获取测量后的高度
        mMeasuredFooterHeight = mFooterView.getMeasuredHeight();
        //设置底部试图为隐藏
        mFooterView.setPadding(0,-mMeasuredFooterHeight,0,0);
        return mStickyHeadView;
    }

    private void addHeadView() {

        mHeadView = View.inflate(getContext(), R.layout.item_account_head2, null);

        textLoadHint = (TextView) mHeadView.findViewById(R.id.text_load_hint);
        llLoad = (LinearLayout) mHeadView.findViewById(R.id.ll_load);
        mStickyHeadView.addHeaderView(mHeadView);


    }



    /*从服务器获取数据*/
    private void getDataFromServer(final int page) {
        // Writes into the shared args map, so each call overwrites the previous page number.
        mArgsMap.put("p",String.valueOf(page));

        RetrofitUtils.getPubService().getPayLog(mArgsMap).enqueue(new Callback<HttpResult<WalletDetailBean>>() {
            @Override
            public void onResponse(Call<HttpResult<WalletDetailBean>> call, Response<HttpResult<WalletDetailBean>> response) {
                // Skips all UI work when the fragment is no longer attached to an activity.
                if (getActivity() == null) {
                    return;
                }
                List<WalletDetailBean> data = response.body() == null ? null : response.body().data;

                Logger.d(mCurrentPage);
                // Pages above 1 come from load-more. An empty page rolls the counter back, so
                // after an empty page 3, mCurrentPage returns to 2 and the next scroll asks for 3
                // again.
                if(page>1) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                        Logger.d(mCurrentPage);
                    } else {
                        mAdapter.addList(data);
                    }
                    isLoadingMore=false;
                    mFootText.setText(getString(R.string.end_loading_over));
                }else{
                    // A page-1 response replaces the list and initView builds a new adapter, so a
                    // refresh drops the pages appended earlier.
                    mListData = data;
                    absBaseView.showByData(mListData);
                    initView();
                    if(isLaskResh) {
                        llLoad.setVisibility(View.GONE);
                        ToastUtils.showString(getActivity(), "刷新成功");
                    }

                }

            }

            @Override
            public void onFailure(Call<HttpResult<WalletDetailBean>> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                // A failed load-more also rolls back the counter. A failed page-1 load passes the
                // previous mListData, which is null on the first load, to showByData.
                if(page>1){
                    ToastUtils.showNetError(getContext());
                    mCurrentPage--;
                    Logger.d(mCurrentPage);
                    isLoadingMore=false;
                    mFootText.setText("加载失败...");
                }else {
                    absBaseView.showByData(mListData);
                }
            }
        });
    }


    private void initView(){
        // mStickyHeadView exists only after createSuccessView, so the adapter and listener are
        // attached only when the success view is showing.
        if(absBaseView.isSuccessfulShow()) {
            mAdapter = new AccountDetailAdapter(getContext(), mListData);
            mStickyHeadView.setAdapter(mAdapter);
            initListener();
        }
    }


    /*初始化事件*/
    private void initListener() {
        mStickyHeadView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState ==SCROLL_STATE_IDLE||scrollState ==SCROLL_STATE_FLING){
                    //获取最后可见条目的索引
                    int lastVisiblePosition = view.getLastVisiblePosition();
                    // Three conditions must all hold: the last row is visible, no load-more is in
                    // flight, and the list is longer than the screen.
                    if(lastVisiblePosition==view.getCount()-1&&!isLoadingMore&&isAllScreen){
                        //让mFootView会显示正在加载...
                        mFooterView.setPadding(0,0,0,0);
                        isLoadingMore=true;
                        mFootText.setText(getString(R.string.end_loading));
                        //加载下一页
                        getDataFromServer(++mCurrentPage);
                    }else if(firstVisibleItemIndex==0){

                        // 列表回到顶部时刷新第一页
                        isLaskResh=true;
                        llLoad.setVisibility(View.VISIBLE);
                        mCurrentPage=1;
                        getDataFromServer(1);
                    }
                }


                Log.d("AccountDetailFragment", "scrollState-->" + scrollState);
                Log.d("AccountDetailFragment", "mStickyHeadView-->" + mStickyHeadView.getChildAt(0));
                Log.d("AccountDetailFragment", "view-->" + view.getChildCount());
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

                Log.d("AccountDetailFragment", "visibleItemCount-->" + visibleItemCount);
                Log.d("AccountDetailFragment", "firstVisibleItem-->" + firstVisibleItem);
                // Saved for onScrollStateChanged, which sees only the scroll state.
                firstVisibleItemIndex =firstVisibleItem;
                // isAllScreen is true only when some rows are off screen: with 8 visible of 8
                // total it is false, so a short list never triggers load-more.
                if(!(visibleItemCount<totalItemCount)){
                    isAllScreen=false;
                }else  isAllScreen=true;
            }
        });

    }






}
