/*
 * Holds one prize rule entry with money, award_type and coin values, and is Serializable.
 */
package com.garlafen.hegs.bean;

import java.io.Serializable;

public class ProbItemBean implements Serializable {

    public String money;
    public int award_type;
    public String coin;
}
