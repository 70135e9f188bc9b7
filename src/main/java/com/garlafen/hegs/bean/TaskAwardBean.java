/*
 * Wraps the CoinInfoBean of a task reward as its only field.
 */
package com.garlafen.hegs.bean;

public class TaskAwardBean {
    public CoinInfoBean coinInfo;
}
