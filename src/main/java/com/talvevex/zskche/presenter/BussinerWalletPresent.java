/*
 * Declares the one action a wallet presenter offers: refreshing the company wallet.
 */
package com.talvevex.zskche.presenter;

public interface BussinerWalletPresent {
    void requestUpdateCompanyWallet();
}
