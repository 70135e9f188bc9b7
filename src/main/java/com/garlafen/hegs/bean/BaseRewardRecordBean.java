/*
 * One page of reward records with page number, page size and the items.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class BaseRewardRecordBean {

    public int page;
    public int page_site;
    public List<RewardRecordItemBean> list;
}
