/*
 * Final step of the publishing flow: loads the user's payee accounts, lets the user pick one, and
 * submits the whole PublicShoppingBean held by the activity. The first time the page becomes
 * visible, getDate fetches the accounts and initDialog preselects the first one and builds the
 * picker dialog. Both the preselection and the picker write the chosen account id into the
 * activity's bean. The create button serialises that bean to JSON and posts it. On status 1 it
 * broadcasts "add_goods_success", opens ShoppingManageActivity when the activity's type is 1, and
 * finishes the activity.
 */
package com.talvevex.zskche.ui.fragment.publicShopping;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.GatheringAccountBean;
import com.talvevex.zskche.bean.GrabSingleSuccessBean;
import com.talvevex.zskche.dialog.GatheringAccountDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.PublicShoppingActivity;
import com.talvevex.zskche.ui.activity.ShoppingManageActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.PublicShoppingTextView;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicShopping3Fragment extends BaseFragment {


    @BindView(R.id.publish_shopping_wallet)
    PublicShoppingTextView publishShoppingWallet;

    @BindView(R.id.text_create_shopping)
    TextView textCreateShopping;
    PublicShoppingActivity activity;
    /**
     * Cleared only in onResponse, so a failed account fetch is retried the next time the page
     * becomes visible.
     */
    boolean isFirstLoad = true;


    GatheringAccountDialog gatheringAccountDialog;




    @Override
    public View getView(LayoutInflater inflater) {

        return inflater.inflate(R.layout.fragment_public_shopping_3, null);
    }

    private void initView() {
        // Taps on the wallet row do nothing until a successful account fetch has created the
        // dialog.
        publishShoppingWallet.onSetRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gatheringAccountDialog != null) {
                    gatheringAccountDialog.show();
                }
            }
        });
        if (isFirstLoad) {
            showLoadingDialog();
            getDate();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        if (activity == null) {
            activity = (PublicShoppingActivity) getActivity();
        }

        return rootView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // activity is assigned in onCreateView, so visibility hints that arrive before the view
        // exists are ignored.
        if (this.activity != null && isVisibleToUser) {
            initView();
        }
    }

    @OnClick(R.id.text_create_shopping)
    public void onClick() {
        AddGoods();
    }


    private void getDate() {
        RetrofitUtils.getPubService().getUserGatheringAccount().enqueue(new Callback<GatheringAccountBean>() {
            @Override
            public void onResponse(Call<GatheringAccountBean> call, Response<GatheringAccountBean> response) {
                dismissLoadingDialog();
                // A null body or a status other than 1 leaves the dialog unbuilt and no payee
                // preselected.
                if (response.body() != null && response.body().getStatus() == 1) {
                    initDialog(response.body().getData());
                }
                isFirstLoad = false;

            }

            @Override
            public void onFailure(Call<GatheringAccountBean> call, Throwable throwable) {
                dismissLoadingDialog();

            }
        });

    }

    private void AddGoods() {
        showLoadingDialog();
        Gson gson = new Gson();
        // The bean carries whatever earlier steps stored, including proxy rules and the payee id,
        // and is sent as a UTF-8 JSON body.
        String goodsJson = gson.toJson(activity.getPublicShoppingBean());
        Logger.d(goodsJson);
        Log.d("PublicShopping", goodsJson);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), goodsJson);
        RetrofitUtils.getPubService().AddGoods(requestBody).enqueue(new Callback<GrabSingleSuccessBean>() {
            @Override
            public void onResponse(Call<GrabSingleSuccessBean> call, Response<GrabSingleSuccessBean> response) {
                Log.d("", "");
                dismissLoadingDialog();
                // The loading dialog is dismissed first, so an empty body or a detached fragment
                // ends quietly without crashing on getActivity().
                if (response.body() == null || getActivity() == null) {
                    return;
                }
                if (response.body().getStatus() == 1) {
                    getActivity().sendBroadcast(new Intent().setAction("add_goods_success"));
                    if (activity.type == 1) {
                        Intent intent = new Intent(getContext(), ShoppingManageActivity.class);
                        intent.putExtra("Is_integrity", 1);
                        startActivity(intent);
                    }

                    activity.finish();
                } else {
                    // Any status other than 1 shows the server's info text and keeps the user on
                    // this page.
                    ToastUtils.showString(response.body().getInfo());
                }
            }


            @Override
            public void onFailure(Call<GrabSingleSuccessBean> call, Throwable throwable) {
                dismissLoadingDialog();
                Log.d("", "");
            }
        });


    }


    private void initDialog(List<GatheringAccountBean.DataBean> data) {
        // The first account is preselected. For data [{title "A", id "7"}] the row shows "A" and
        // the payee id becomes 7. A non-numeric id makes Integer.valueOf throw
        // NumberFormatException.
        if (data.size() > 0) {
            publishShoppingWallet.setRightContext(data.get(0).getTitle());
            activity.getPublicShoppingBean().setAccount_payee_id(Integer.valueOf(data.get(0).getId()));
        }
        // The dialog keeps the list it was first created with; later calls only replace its
        // callback.
        if (gatheringAccountDialog == null) {
            gatheringAccountDialog = new GatheringAccountDialog(getActivity(), data);
        }
        gatheringAccountDialog.setGatheringAccountCallBack(new GatheringAccountDialog.GatheringAccountCallBack() {
            @Override
            public void SelectWallet(String name, String id) {
                publishShoppingWallet.setRightContext(name);
                activity.getPublicShoppingBean().setAccount_payee_id(Integer.valueOf(id));
            }
        });
    }
}
