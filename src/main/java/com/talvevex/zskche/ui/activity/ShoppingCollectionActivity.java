/*
 * Shows the user's favourites as a paged list, ten per page, and has an edit mode for selecting
 * and deleting entries. onCreate loads page one. The first response builds ShoppingCollectAdapter
 * in initView, which also installs the refresh and load-more listeners and the callbacks that open
 * a business task detail or a goods detail screen. While isOpenEdit is true, getData sends no
 * request and only ends the refresh animation after a delay, so the list keeps its rows while they
 * are being selected. Deleting sends the selected ids to delCollect, then leaves edit mode, resets
 * the select-all button and reloads page one.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShoppingCollectAdapter;
import com.talvevex.zskche.bean.GrabSingleSuccessBean;
import com.talvevex.zskche.bean.ShoppingCollectBean;
import com.talvevex.zskche.easyshop.ui.ShopDetailsActivity;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的收藏
 */
public class ShoppingCollectionActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.bsview)
    BaseRefreshView mContentView;

    ShoppingCollectAdapter mAdapter;
    private List<ShoppingCollectBean.DataBean> mBusinessList;
    /**
     * Page numbers start at 1; getData treats any higher page as an append.
     */
    public static final int PAGE_FIRST = 1;
    /**
     * Last page requested; it is lowered again when a later page is empty or fails, so the next
     * load-more retries the same number.
     */
    private int mCurrentPage = PAGE_FIRST;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Edit mode flag, which blocks network loads in getData and stops load-more from advancing the
     * page.
     */
    private Boolean isOpenEdit = false;
    @BindView(R.id.ib_select)
    ImageButton ibSelect;
    @BindView(R.id.text_deleter)
    TextView textDeleter;


    /**
     * Used only in edit mode: any message simply ends the pull-to-refresh animation that getData
     * did not follow with a request.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mContentView.setRefreshCompleted();
        }
    };
    /**
     * Copy of the list currently shown, taken from the adapter when possible; the header's edit
     * toggle refuses to open when it is null or empty.
     */
    List<ShoppingCollectBean.DataBean> mylist;
    /**
     * Tracks the select-all button, switching both the adapter's selection and the button image on
     * each press.
     */
    private Boolean isAllSelect = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_collection);
        ButterKnife.bind(this);
        getData(mCurrentPage, false);
        setClick();
    }

    private void setClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing is only offered once at least one favourite has loaded.
                if (mylist == null || mylist.size() == 0) {
                    ToastUtils.showString("暂无可编辑数据");
                } else {
                    if (isOpenEdit) {
                        isOpenEdit = false;
                        mAdapter.CloseEdit();
                        llBottom.setVisibility(View.GONE);
                    } else {
                        isOpenEdit = true;
                        mAdapter.OpenEdit();
                        llBottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void getData(final int page, final boolean isRefreshing) {
        if (isOpenEdit) {
            // In edit mode no request is sent; the refresh indicator is closed after 800 ms so the
            // list and its selections stay as they are.
            handler.sendEmptyMessageDelayed(1, 800);
        } else {
            RetrofitUtils.getPubService().ShoppingCollect(page + "", 10).enqueue(new Callback<ShoppingCollectBean>() {
                @Override
                public void onResponse(Call<ShoppingCollectBean> call, Response<ShoppingCollectBean> response) {
                    if (response.body() == null) {
                        ToastUtils.showServiceError(getApplicationContext());
                    } else {
                        List<ShoppingCollectBean.DataBean> data = response.body().getData();
                        // A later page either appends its rows or, when empty, shows the
                        // no-more-data toast and steps the counter back; both cases end the
                        // refresh.
                        if (page > PAGE_FIRST) {
                            if (data == null || data.size() == 0) {
                                ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                                mCurrentPage--;
                            } else {
                                mAdapter.addList(data);
                            }
                            mContentView.setRefreshCompleted();
                        } else {
                            // A refresh replaces the adapter's contents with page one and resets
                            // the counter.
                            if (isRefreshing) {
                                mCurrentPage = PAGE_FIRST;
                                mAdapter.updateData(data);
                                mContentView.setRefreshCompleted();
                            } else {
                                // First load: showByData picks the view state, and initView builds
                                // the adapter only if that state is the success view.
                                mBusinessList = data;

                                mContentView.showByData(mBusinessList);
                                initView();
                            }
                        }
                        // The adapter's list is preferred because it holds every appended page;
                        // before an adapter exists, this response's data is used instead.
                        if (mAdapter != null && mAdapter.getDatas() != null) {
                            mylist = mAdapter.getDatas();
                        } else {
                            mylist = response.body().getData();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ShoppingCollectBean> call, Throwable t) {
                    // A failed first non-refresh load still goes through showByData and initView,
                    // using whatever mBusinessList holds.
                    if (page == PAGE_FIRST) {
                        if (isRefreshing) {
                            ToastUtils.showNetError(getApplicationContext());
                            mContentView.setRefreshCompleted();
                        } else {
                            mContentView.showByData(mBusinessList);
                            initView();
                        }
                    } else {
                        ToastUtils.showNetError(getApplicationContext());
                        mCurrentPage--;
                        mContentView.setRefreshCompleted();
                    }
                }
            });
        }
    }

    private void initView() {
        // When the success view is not showing, no adapter is built and no listeners are
        // installed.
        if (mContentView.isSuccessfulShow()) {
            if (mAdapter == null) {
                mContentView.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new ShoppingCollectAdapter(ShoppingCollectionActivity.this, mBusinessList);
                mContentView.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    private void initListener() {
        mContentView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // In edit mode the page is not advanced because getData will not fetch. Example:
                // at page 2, edit-mode load-more passes 2 and the counter stays 2.
                getData(isOpenEdit ? mCurrentPage : ++mCurrentPage, false);
            }
        });
        // The item click listener is installed but does nothing; navigation runs through the
        // adapter callbacks below.
        mContentView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        mAdapter.setShoppingCollectCallBack(new ShoppingCollectAdapter.ShoppingCollectCallBack() {
            @Override
            public void gotoBussiner(int itempositon, String zs_id) {
                Intent intent = new Intent(ShoppingCollectionActivity.this, BusTaskDetailActivity.class);
                intent.putExtra("task_area_id", zs_id);
                intent.putExtra("type", "BusinessTaskActivity");
                startActivity(intent);
            }

            @Override
            public void gotoGoodsDetails(int itempositon, int childPositon, String goods_id) {
                Intent intent = new Intent(ShoppingCollectionActivity.this, ShopDetailsActivity.class);
                intent.putExtra("GoodsId", "" + goods_id);
                startActivity(intent);
            }
        });
    }


    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }


    @OnClick({R.id.text_deleter, R.id.ib_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_deleter:
                // Deleting needs at least one selected item; with none, only a toast is shown.
                if (mAdapter.getSeletctList().size()>0){
                    // The selection is copied into the goodsIds field, which DelCollection sends
                    // as it stands.
                    goodsIds = mAdapter.getSeletctList().toArray(new Integer[0]);
                    DelCollection();
                }else {
                    ToastUtils.showString("请最少选择一个商品删除");
                }

                break;
            case R.id.ib_select:
                if (isAllSelect) {
                    isAllSelect = false;
                    mAdapter.AllCancleselect();
                    ibSelect.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.icon_public_shopping_post_normal));
                } else {
                    isAllSelect = true;
                    mAdapter.Allselect();
                    ibSelect.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.icon_public_shopping_bag_press));
                }
                break;
        }
    }


    /**
     * Ids captured at the last delete press and read by DelCollection.
     */
    private Integer[] goodsIds;

    //删除收藏
    private void DelCollection() {
        // The loading dialog is closed in both callbacks before anything else runs.
        showLoadingDialog();
        RetrofitUtils.getPubService().delCollect(goodsIds).enqueue(new Callback<GrabSingleSuccessBean>() {
            @Override
            public void onResponse(Call<GrabSingleSuccessBean> call, Response<GrabSingleSuccessBean> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // Only status 1 resets edit mode and the select-all state. The server's info
                // message is shown as a toast in either case.
                if (response.body().getStatus() == 1) {
                    isOpenEdit = false;
                    mAdapter.CloseEdit();
                    llBottom.setVisibility(View.GONE);
                    isAllSelect = false;
                    ibSelect.setImageDrawable(ImageFactory.IntToDrawble(ShoppingCollectionActivity.this, R.mipmap.icon_public_shopping_post_normal));
                    // isOpenEdit is cleared above before this call, so getData actually sends the
                    // request instead of taking the edit-mode delay path.
                    getData(PAGE_FIRST, true);
                }
                ToastUtils.showString(response.body().getInfo());

            }

            @Override
            public void onFailure(Call<GrabSingleSuccessBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }


}
