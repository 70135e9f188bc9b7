/*
 * Holds piggy-box status and coin and diamond earnings. Its getters prefix each earning with "+",
 * e.g. 30 becomes "+30".
 */
package com.garlafen.hegs.bean;

public class PiggyBoxBean {
    /*
        小猪存钱罐状态
        */
    public int status;

    public String getCoinText(){
        return "+"+coin;
    }

    public String getDiamondText(){
        return "+"+diamond;
    }
    /**
     * 金币收益
     */

    public int coin;
    /**
     * 钻石收益
     */

    public int diamond;
}
