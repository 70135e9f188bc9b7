/*
 * Wraps the coin info returned from an award request.
 */
package com.garlafen.hegs.bean;

public class AwardResp {

    public CoinInfoBean coinInfo;

}
