/*
 * Builds the today-task tab as a ListView of banner entries. The first visibility hint that
 * reports the fragment as visible triggers a single banner request. A successful reply builds a
 * ToDayTaskMemberAdapter over the whole banner list and attaches it to the list view.
 */
package com.talvevex.zskche.ui.fragment.emember;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ToDayTaskMemberAdapter;
import com.talvevex.zskche.bean.NewBannerBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.EMemberActivity;
import com.talvevex.zskche.utils.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToDayTaskMemberFragment extends BaseFragment {
    @BindView(R.id.list_ad)
    ListView listAd;
    EMemberActivity activity;
    ToDayTaskMemberAdapter toDayTaskMemberAdapter;
    protected boolean isVisible;
    /**
     * isFirstLoad turns true on the first visible hint and nothing in this class clears it, so
     * getNewBanner runs at most once per fragment instance.
     */
    protected boolean isFirstLoad;

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_today_task_member, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The cast requires the host to be EMemberActivity. Any other host throws
        // ClassCastException here.
        activity = (EMemberActivity) getActivity();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisible && !isFirstLoad) {
            isFirstLoad = true;
            isVisible = true;
            getNewBanner();
        }
    }

    private void getNewBanner() {
        showLoadingDialog();
        // Sends "9", the platform name and the app version. HomeMemberFragment makes the same call
        // with "10" and shows only one banner.
        RetrofitUtils.getPubService().getNewBanner("9", "android", UiUtils.getVersion(getContext())).enqueue(new Callback<HttpResult<NewBannerBean>>() {
            @Override
            public void onResponse(Call<HttpResult<NewBannerBean>> call, Response<HttpResult<NewBannerBean>> response) {
                // A missing body, a status other than 1, or a null or empty list leaves the list
                // without an adapter and shows no empty state.
                if (response.body() != null && response.body().status == 1 && response.body().data != null && response.body().data.size() > 0) {
                    // The adapter is built only while none exists, so once it is set, a later
                    // reply would not change the list.
                    if (toDayTaskMemberAdapter == null) {
                        toDayTaskMemberAdapter = new ToDayTaskMemberAdapter(getActivity(), response.body().data);
                        listAd.setAdapter(toDayTaskMemberAdapter);
                    }
                }
                dismissLoadingDialog();

            }

            @Override
            public void onFailure(Call<HttpResult<NewBannerBean>> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

}
