/*
 * Carries the user's coin and diamond counts, their text balances and a money string.
 */
package com.garlafen.hegs.bean;

public class WithdrawCoinInfoBean {

    public int coin;
    public int diamond;
    public int cs;
    public String coinBalance;
    public String diamondBalance;
    public String money;

}
