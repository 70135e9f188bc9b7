/*
 * Holds step info: the current count, exchange limits and exchanged count, award rules and
 * rate_step. It also has two tip texts stored as SpannableStringBuilder, so they carry styling.
 */
package com.garlafen.hegs.bean;

import android.text.SpannableStringBuilder;

import java.util.List;

public class StepInfoBean {
    public int step_count; // 当前步数
    public int exchange_step_min;
    public int exchange_step_max;
    public List<AwardRuleBean> award_rule_list;
    public int step_exchanged; // 已兑换次数
    /**
     * These are mutable builders, so changes made to them after they are assigned show up wherever
     * they are read.
     */
    public SpannableStringBuilder redemptionTips;
    public SpannableStringBuilder inviteFriendsTips;

    /*
    兑换比率
     */
    public int rate_step;
}
