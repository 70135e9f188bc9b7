/*
 * Award rule with status, minimum and coin amount, ordered by min ascending.
 */
package com.garlafen.hegs.bean;

public class AwardRuleBean implements Comparable<AwardRuleBean> {

    public int status;
    public int min;
    public int coin;

    @Override
    public int compareTo(AwardRuleBean o) {
        // Subtraction order: a rule with min 10 sorts before one with min 20.
        return this.min - o.min;
    }
}
