/*
 * Holds regress reward data: the id, coin and diamond amounts, double_n, small_amount, and the
 * status and watch_ad flags.
 */
package com.garlafen.hegs.bean;

public class RegressRewardData {

    public String id;
    public String coin;
    public String diamond;
    public int small_amount;
    public String double_n;
    public int status;
    public int watch_ad;
}
