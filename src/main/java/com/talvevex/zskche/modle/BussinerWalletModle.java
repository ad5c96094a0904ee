/*
 * Callbacks a wallet request reports to: success with its data, or failure.
 */
package com.talvevex.zskche.modle;

import com.talvevex.zskche.bean.CompanyWalletBean;

public interface BussinerWalletModle {
    void RequestSuccess( CompanyWalletBean.DataBean dataBean);
    void  RequestFails();
}
