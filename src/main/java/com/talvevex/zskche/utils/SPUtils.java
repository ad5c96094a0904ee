/*
 * Reads and writes one private SharedPreferences file for the whole app, and fills the Account
 * object from the stored login fields.
 */
package com.talvevex.zskche.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvevex.zskche.bean.Account;

public class SPUtils {
    private static final String NAME = "zskche_config";

    private static SharedPreferences sp(Context context) {
        // Going through the application context gives every caller the same preferences file
        // whatever Context it passes.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but a following read in the same process already
        // sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Returns null for a key that was never stored.
        return sp(context).getString(key, null);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // Returns false for a key that was never stored.
        return sp(context).getBoolean(key, false);
    }

    public static Account getAccount(Context context) {
        SharedPreferences sp = sp(context);
        // The Account from Account.getAccount() has its four fields overwritten from storage;
        // missing keys become empty strings, except acc_type, which defaults to "0".
        Account account = Account.getAccount();
        account.setSid(sp.getString("sid", ""));
        account.setToken(sp.getString("token", ""));
        account.setTelephone(sp.getString("phone", ""));
        account.setAcc_type(sp.getString("acc_type", "0"));
        return account;
    }
}
