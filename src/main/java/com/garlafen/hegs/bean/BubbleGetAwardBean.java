/*
 * Coin info from collecting a bubble, plus whether to show an ad.
 */
package com.garlafen.hegs.bean;

public class BubbleGetAwardBean {

    public CoinInfoBean coinInfo;
    public int show_ad;//0是正常领取，1是展示看广告

}
