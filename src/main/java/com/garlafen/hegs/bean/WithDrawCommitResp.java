/*
 * Wraps the balance snapshot for a withdrawal request in a single WithdrawCoinInfoBean field.
 */
package com.garlafen.hegs.bean;

public class WithDrawCommitResp {
    public WithdrawCoinInfoBean coinInfo;

}
