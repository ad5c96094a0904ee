/*
 * Keeps sid, token, telephone, password, account type and company in one process-wide instance
 * that getAccount creates the first time it is called. Callers write values through the setters
 * and read them back from that shared instance.
 */
package com.talvevex.zskche.bean;

import java.io.Serializable;

public class Account implements Serializable {
    /**
     * Static fields are not serialized, so an Account read back from a stream is a separate object
     * from the one getAccount returns.
     */
    private static Account account;
    private String sid;
    private String token;
    private String telephone;
    private String password;
    private String acc_type;
    private String company;

    /**
     * The lock covers only the first creation, so concurrent first callers get the same instance.
     * The setters are plain field writes.
     */
    public static synchronized Account getAccount() {
        if (account == null) account = new Account();
        return account;
    }

    public String getSid() { return sid; }
    public void setSid(String sid) { this.sid = sid; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getTelephone() { return telephone; }
    public void setTelephone(String telephone) { this.telephone = telephone; }
    public void setPassword(String password) { this.password = password; }
    public String getAcc_type() { return acc_type; }
    public void setAcc_type(String acc_type) { this.acc_type = acc_type; }
    public String getCompany() { return company; }
}
