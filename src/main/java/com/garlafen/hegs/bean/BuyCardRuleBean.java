/*
 * Holds the coin and diamond amounts of a card purchase rule.
 */
package com.garlafen.hegs.bean;

public class BuyCardRuleBean {

    public int coin;
    public int diamond;
}
