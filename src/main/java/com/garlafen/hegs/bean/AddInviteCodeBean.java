/*
 * Holds the coin info returned when an invite code is added.
 */
package com.garlafen.hegs.bean;

public class AddInviteCodeBean {

    public CoinInfoBean coinInfo;
}
