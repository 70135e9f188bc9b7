/*
 * Wraps the CoinInfoBean of a sign-in as its only field.
 */
package com.garlafen.hegs.bean;

public class SignBean {

    public CoinInfoBean coinInfo;

}
