/*
 * Gashapon award with award type, step count and coin info.
 */
package com.garlafen.hegs.bean;

public class GashaponAwardBean {

    public int award_type;
    public int step;
    public CoinInfoBean coinInfo;


}
