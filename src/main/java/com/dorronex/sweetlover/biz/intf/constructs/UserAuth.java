/*
 * Holds the owner's login data (passport, token, login type, password string, account), two
 * balances and two IM tokens under the key id. It is a plain holder: setters replace values
 * without checks, and getters return them as stored.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

/**
 * Login credentials and account balances of the owner, one row per user.
 */
@Cached
public class UserAuth {
    @PrimaryKey
    private Long id;
    private String passport;
    private String token;
    /**
     * loginType is boxed and null until set; unboxing it before then throws NullPointerException.
     */
    private Integer loginType;
    private String passwd;
    /**
     * balance and balanceWithDraw are separate Integers; nothing here links them, so each has to
     * be set on its own.
     */
    private Integer balance;
    private Integer balanceWithDraw;
    /**
     * imToken and imToken2 are independent; setting one leaves the other unchanged.
     */
    private String imToken;
    private String account;
    private String imToken2;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public Integer getBalanceWithDraw() {
        return balanceWithDraw;
    }

    public void setBalanceWithDraw(Integer balanceWithDraw) {
        this.balanceWithDraw = balanceWithDraw;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getImToken2() {
        return imToken2;
    }

    public void setImToken2(String imToken2) {
        this.imToken2 = imToken2;
    }

}
