/*
 * Fetches the company wallet through the shared Retrofit service and reports the outcome to a
 * view. The call runs asynchronously after showProgress. On a response the view hides progress and
 * gets exactly one of Error, Fails with the server's info text, or ResquestSuccess with the data.
 * A transport failure gets Error. With no view attached, nothing is requested.
 */
package com.talvevex.zskche.presenter.impl;

import com.talvevex.zskche.bean.CompanyWalletBean;
import com.talvevex.zskche.modle.BussinerWalletModle;
import com.talvevex.zskche.mvpView.BussinerWalletView;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.presenter.BussinerWalletPresent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BussinerWalletPresentImpl implements BussinerWalletPresent{
    BussinerWalletModle bussinerWalletModle;
    BussinerWalletView mView;
    public BussinerWalletPresentImpl(BussinerWalletView View){
        mView = View;
    }

    @Override
    public void requestUpdateCompanyWallet() {
        if (mView != null){
            mView.showProgress();
            RetrofitUtils.getPubService().getCompanyWallet().enqueue(new Callback<CompanyWalletBean>() {
                @Override
                public void onResponse(Call<CompanyWalletBean> call, Response<CompanyWalletBean> response) {
                    mView.hideProgress();
                    // The body is null for unsuccessful HTTP responses or an empty body, and that
                    // path goes to Error. Any status other than 1, for example 0, goes to Fails
                    // with the info text. Only 1 counts as success.
                    if (response.body() == null){
                        mView.Error();
                    }else if (response.body().getStatus() != 1){
                        mView.Fails(response.body().getInfo());
                    }else {
                        mView.ResquestSuccess(response.body().getData());
                    }
                }

                @Override
                public void onFailure(Call<CompanyWalletBean> call, Throwable t) {
                        mView.Error();
                }
            });
        }
    }
}
