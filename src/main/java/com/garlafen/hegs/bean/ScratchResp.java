/*
 * Holds scratch-card state: status, use counts, countdown, award token, image package id, the
 * prize rule list and the ticket-buying rule.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class ScratchResp {

    public int status;
    public int award_item_num;
    public int max_num;
    public int img_package_id;
    public String award_token;
    public int now_num;

    public long downtime;
    public List<ProbItemBean> rule_list;

    //购票判断相关
    public BuyCardRuleBean buy_card_rule;
}
