/*
 * Gashapon award string and its type.
 */
package com.garlafen.hegs.bean;

public class GashaponJsBean {

    public String award;
    public int award_type;

}
