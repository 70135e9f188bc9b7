/*
 * One page of reward records of the second item type.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class BaseRewardRecordBean2 {
    public int page;
    public int page_site;
    public List<RewardRecordItemBean2> list;
}
