/*
 * Screen side of the wallet request, with progress toggles, success with data, a failure message
 * or an error.
 */
package com.talvevex.zskche.mvpView;

import com.talvevex.zskche.bean.CompanyWalletBean;

public interface BussinerWalletView {
    void hideProgress();
    void showProgress();
    void ResquestSuccess(CompanyWalletBean.DataBean dataBean);
    void Fails(String msg);
    void Error();
}
