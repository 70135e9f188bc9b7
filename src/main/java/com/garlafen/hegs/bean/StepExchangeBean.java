/*
 * Holds step-exchange state: steps left and exchanged, the minimum and maximum per exchange, award
 * rules and a CoinInfoBean.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class StepExchangeBean {


    public int step_left;
    public int step_exchanged;
    public int exchange_step_min;
    public int exchange_step_max;
    public List<AwardRuleBean> award_rule_list;
    public CoinInfoBean coinInfo;
}
