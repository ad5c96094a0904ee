/*
 * Lists the user's invite-reward records with pull-to-refresh paging, a header layout and an
 * empty-list view. It also lets the user share an invitation to QQ, WeChat or WeChat Moments
 * through the Umeng share library. getDataFromServer fetches a page. The first successful
 * first-page reply marks the view successful, and initBaseView then builds the header, adapter and
 * refresh listeners; later replies refresh or append rows. The latest reply is kept in
 * mInviteBean, whose share title and content feed the share panel, so sharing is refused until one
 * reply has arrived. onActivityResult forwards results to UMShareAPI, and onDestroy dismisses the
 * dialog and closes the share action.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.InviteRewardAdapter;
import com.talvevex.zskche.bean.InviteFriendBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.AbsBaseView;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.widget.InviteFriendDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteFriendActivity extends BaseActivity {

    @BindView(R.id.baseview)
    BaseRefreshView baseview;
    /**
     * Last page requested. Pre-incremented for load-more and stepped back when that page fails or
     * returns no rows.
     */
    private int mCurrentPage = 1;
    private InviteRewardAdapter mAdapter;
    /**
     * Rows of the latest first-page reply, given to showByData on failure and to the adapter when
     * it is built.
     */
    private List<InviteFriendBean.DataBean> mInviteList;
    private InviteFriendDialog mInviteDesDialog;
    /**
     * Most recent successful reply; stays null until one arrives, which the invite button checks
     * before sharing.
     */
    private InviteFriendBean mInviteBean;
    /**
     * Built on the first share and then reused, so its subject and text come from the reply held
     * at that moment.
     */
    private ShareAction mUMshareAction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        ButterKnife.bind(this);
        // The retry listener is set before the first request so a failed initial load can be
        // retried.
        initErrorView();
        //初始化数据
        getDataFromServer(mCurrentPage, false);
    }

    /**
     * 初始化加载错误界面监听
     */
    private void initErrorView() {
        baseview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with mCurrentPage, which is still 1 if the first load never succeeded.
                getDataFromServer(mCurrentPage, false);
            }
        });
    }

    /**
     * Setup runs only when the view is in its success state, so a failed first load leaves the
     * list unbuilt.
     */
    private void initBaseView() {
        if (baseview.isSuccessfulShow()) {
            ListView refreshableView = baseview.getmRefreshView().getRefreshableView();
            View header = View.inflate(this, R.layout.activity_invite_friend_head, null);
            // The header is added as a list row with no data object.
            refreshableView.addHeaderView(header, null, true);//添加头部
            refreshableView.setHeaderDividersEnabled(false);
            refreshableView.setDivider(null);
            View emptyView = View.inflate(this, R.layout.empty_invite_friend, null);
            // The ListView shows this view whenever the adapter has no rows.
            refreshableView.setEmptyView(emptyView);
            mAdapter = new InviteRewardAdapter(this, mInviteList);
            baseview.setAdapter(mAdapter);
            initListener();
        }
    }

    private void initListener() {
        baseview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Refresh asks for page 1 directly; mCurrentPage is reset only after that reply
                // succeeds.
                getDataFromServer(1, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment so the request and mCurrentPage agree; the callback undoes it if
                // the page fails or is empty.
                getDataFromServer(++mCurrentPage, false);
            }
        });
    }

    /**
     * 获取服务器的数据
     */
    private void getDataFromServer(final int currentpage, final boolean isRefresh) {
        RetrofitUtils.getPubService().getIniviteFriendLog(currentpage).enqueue(new Callback<InviteFriendBean>() {
            @Override
            public void onResponse(Call<InviteFriendBean> call, Response<InviteFriendBean> response) {
                InviteFriendBean body = response.body();
                if (body == null) {
                    // A null body goes to the failure path with the HTTP status in the Throwable's
                    // message, which onFailure does not read.
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                // Stored before the page is examined, so even an empty load-more reply replaces
                // the data the share uses.
                mInviteBean = body;
                List<InviteFriendBean.DataBean> datalist = mInviteBean.getData();
                if (currentpage == 1) {
                    mInviteList = mInviteBean.getData();
                    if (!isRefresh) {
                        // Marks the view successful by hand so the isSuccessfulShow check in
                        // initBaseView passes.
                        baseview.setmCurrentStatus(AbsBaseView.ResultStatus.success.getValue());
                        initBaseView();
                    } else {
                        mCurrentPage = 1;
                        mAdapter.updateData(datalist);

                        baseview.setRefreshCompleted();
                    }
                } else {
                    // After page 2 is shown, load-more asks for 3; an empty page 3 shows the
                    // no-more toast and sets mCurrentPage back to 2.
                    if (datalist.size() == 0) {
                        ToastUtils.showNomore(getApplicationContext());
                        //回退数据
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(datalist);
                    }
                    // Ends the pull-to-refresh animation whether rows were appended or not.
                    baseview.setRefreshCompleted();
                }
            }

            @Override
            public void onFailure(Call<InviteFriendBean> call, Throwable t) {
                // A first-page failure without refresh hands mInviteList, null if nothing has
                // loaded, to showByData. It then calls initBaseView, which builds the list only if
                // the view ends up successful.
                if (currentpage == 1) {
                    if (isRefresh) {
                        ToastUtils.showNetError(getApplicationContext());
                        baseview.setRefreshCompleted();
                    } else {
                        baseview.showByData(mInviteList);
                        initBaseView();
                    }
                } else {
                    // A failed load-more shows a network toast and undoes the page increment.
                    ToastUtils.showNetError(getApplicationContext());
                    //回退数据
                    mCurrentPage--;
                    baseview.setRefreshCompleted();
                }
            }
        });
    }

    /**
     * Title back closes the screen, title next opens the invite description dialog, and the invite
     * button starts a share.
     */
    @OnClick({R.id.title_back, R.id.title_next, R.id.btn_invite_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_next:
                showDesDialog();
                break;
            case R.id.btn_invite_friend:
                // Sharing needs the share title and content from a loaded reply, so without one
                // only a network hint is shown.
                if (mInviteBean != null)
                    doShare();
                else ToastUtils.showString(getApplicationContext(), "请检查您的网络设置");
                break;
        }
    }

    /**
     * 展示邀请说明dialog
     */
    private void showDesDialog() {
        // The dialog is created on first use and reused afterwards.
        if (mInviteDesDialog == null)
            mInviteDesDialog = new InviteFriendDialog(this);
        mInviteDesDialog.show();
    }

    /**
     * 友盟分享
     */
    private void doShare() {
        // Title and content are read from mInviteBean here, which onClick has checked is not null.
        if (mUMshareAction == null) {
            mUMshareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withSubject(mInviteBean.getShare().getTitle())
                    .withText(mInviteBean.getShare().getContent())
                    .setCallback(umShareListener);
        }
        mUMshareAction.open();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so shares that return through this activity can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Share callbacks only log: onStart does nothing, and results, errors and cancels are written
     * to the error log.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("onResult", "platform" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.e("onError", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("onCancel", platform + " 分享取消了");
        }
    };

    /**
     * 结束时销毁资源
     */
    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the share action closed so neither outlives the activity.
        super.onDestroy();
        if (mInviteDesDialog != null) {
            mInviteDesDialog.dismiss();
            mInviteDesDialog = null;
        }
        //关闭友盟分享
        if (mUMshareAction != null)
            mUMshareAction.close();
    }


}
