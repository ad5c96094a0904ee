/*
 * Builds the member home tab, which holds a coupon list, an ad banner and shortcuts to sharing and
 * to another tab of the hosting EMemberActivity. Nothing is fetched when the view is created. The
 * first visibility hint that reports the fragment as visible starts the coupon request and the
 * banner request. Tapping a coupon row sends that row's id and position to ImmediatelyGet, which
 * on success marks the row as drawn and redraws only that row. The banner response stores its
 * first entry in newBannerBean, which onClick later reads to open the ad link.
 */
package com.talvevex.zskche.ui.fragment.emember;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.TyscDiscountsAdapter;
import com.talvevex.zskche.bean.NewBannerBean;
import com.talvevex.zskche.bean.TyscDiscountsBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.EMemberActivity;
import com.talvevex.zskche.utils.H5JumpPathUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeMemberFragment extends BaseFragment {
    @BindView(R.id.recview_favorable)
    RecyclerView recviewFavorable;
    TyscDiscountsAdapter tyscDiscountsAdapter;
    @BindView(R.id.img_invite_friends)
    ImageView imgInviteFriends;
    @BindView(R.id.text_invite_company)
    TextView textInviteCompany;
    @BindView(R.id.text_today_task)
    TextView textTodayTask;
    @BindView(R.id.img_ad)
    ImageView imgAd;
    EMemberActivity activity;
    /**
     * Holds the latest visibility hint. isFirstLoad turns true on the first visible hint and
     * nothing in this class clears it, so the load requests run at most once per fragment
     * instance.
     */
    protected boolean isVisible;
    protected boolean isFirstLoad;
    /**
     * Holds the first banner of the last non-empty banner response. It stays null until then, and
     * an ad tap does nothing while it is null.
     */
    NewBannerBean newBannerBean;

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent view group, so layout params on the root tag are not applied
        // against a container.
        return inflater.inflate(R.layout.fragment_home_member, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        // For example, a hint of false does nothing, the next hint of true loads and sets
        // isFirstLoad, and any later true hint skips the block.
        if (isVisible && !isFirstLoad) {
            isFirstLoad = true;
            isVisible = true;
            Favorable();
            getNewBanner();
        }
    }

    //便利券
    private void Favorable() {
        // The loading dialog shown here is closed in both callbacks, so a failed request does not
        // leave it on screen.
        showLoadingDialog();
        RetrofitUtils.getPubService().tyscDiscounts().enqueue(new Callback<TyscDiscountsBean>() {
            @Override
            public void onResponse(Call<TyscDiscountsBean> call, Response<TyscDiscountsBean> response) {
                dismissLoadingDialog();
                // Only status 1 builds the list. Any other status leaves the list empty and shows
                // no message.
                if (response.body().getStatus() == 1) {
                    // The layout manager and adapter are created again on each successful
                    // response, so the previous adapter is dropped.
                    recviewFavorable.setLayoutManager(new LinearLayoutManager(getActivity()));
                    tyscDiscountsAdapter = new TyscDiscountsAdapter(getActivity(), response.body().getData());
                    recviewFavorable.setAdapter(tyscDiscountsAdapter);
                    tyscDiscountsAdapter.setClick(new TyscDiscountsAdapter.OnItemClick() {
                        @Override
                        public void ItemClick(String volume_id, int position) {
                            // The row's coupon id and position go to the claim request, so the
                            // position must still match the adapter's list when the reply arrives.
                            ImmediatelyGet(volume_id, position);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<TyscDiscountsBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    private void getNewBanner() {
        showLoadingDialog();
        // Sends "10", the platform name and the app version. ToDayTaskMemberFragment makes the
        // same call with "9".
        RetrofitUtils.getPubService().getNewBanner("10", "android", UiUtils.getVersion(getContext())).enqueue(new Callback<HttpResult<NewBannerBean>>() {
            @Override
            public void onResponse(Call<HttpResult<NewBannerBean>> call, Response<HttpResult<NewBannerBean>> response) {
                // Only the first banner is shown. A missing body, a status other than 1, or a null
                // or empty list hides the ad image instead.
                if (response.body() != null && response.body().status == 1 && response.body().data != null && response.body().data.size() > 0) {
                    GlideUtils.loadNormalImg2(getContext(), response.body().data.get(0).getUrl(), imgAd);
                    newBannerBean = response.body().data.get(0);
                } else {
                    imgAd.setVisibility(View.GONE);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<NewBannerBean>> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    //立即领取
    private void ImmediatelyGet(String volume_id, int position) {
        showLoadingDialog();
        RetrofitUtils.getPubService().ImmediatelyGet(volume_id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    return;
                }
                // info falls back to an empty string when the reply has no "info" key, so a failed
                // claim can show an empty toast.
                int status = response.body().get("status").getAsInt();
                String info = response.body().has("info") ? response.body().get("info").getAsString() : "";
                if (status == 1) {
                    // Changing the item in the adapter's own list lets the redraw show the claimed
                    // state without fetching the list again.
                    tyscDiscountsAdapter.getmList().get(position).setIs_draw(1);
                    // Removing the item animator makes notifyItemChanged redraw the row at once,
                    // without the default cross-fade change animation.
                    recviewFavorable.setItemAnimator(null);
                    tyscDiscountsAdapter.notifyItemChanged(position);
                } else {
                    ToastUtils.showString(info);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after the super call, because the bound fields are looked up in the
        // view that call returns.
        ButterKnife.bind(this, view);
        // The cast requires the host to be EMemberActivity. Any other host throws
        // ClassCastException here.
        activity = (EMemberActivity) getActivity();
        return view;
    }

    @OnClick({R.id.text_invite_company, R.id.text_today_task, R.id.img_invite_friends, R.id.img_ad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_invite_company:
            // The invite text and the invite image both open the same share flow on the host.
            case R.id.img_invite_friends:
                activity.openShare();
                break;
            case R.id.text_today_task:
                // Asks the host activity to select its fragment at index 1.
                activity.setSelectorFragment(1);
                break;
            case R.id.img_ad:
                if (newBannerBean != null) {
                    // The banner's type, ids, name and link are passed on, and the query
                    // "?toType=todayTask" is appended to the link.
                    H5JumpPathUtils.AdLinkJumpPath(getContext(), newBannerBean.getType(), newBannerBean.getLink_id(), newBannerBean.getLink_str(), newBannerBean.getName(), newBannerBean.getLink() + "?toType=todayTask");
                }
                break;
        }
    }

}
