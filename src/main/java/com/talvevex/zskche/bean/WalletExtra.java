/*
 * Carries one public string, user_amount, accessed directly with no accessors.
 */
package com.talvevex.zskche.bean;

public class WalletExtra {
    public String user_amount;
}
