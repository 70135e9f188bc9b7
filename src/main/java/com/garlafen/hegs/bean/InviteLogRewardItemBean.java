/*
 * Holds one reward item of an invite log entry: description, icon, id, coin and diamond amounts as
 * strings, and a received flag. Helpers pick the tick icon and format and gate the amounts the
 * same way as InviteIndexBean.Rule.
 */
package com.garlafen.hegs.bean;

import android.text.TextUtils;

import com.garlafen.hegs.R;

public class InviteLogRewardItemBean {
	public String desc;
	public String icon;

	public String id;
	public String coin;
	public String diamond;

	public int received;

	/**
	 * Only received == 1 gives the selected icon. A value of 0 or any other value gives the
	 * unselected one.
	 */
	public int getReceivedIcon() {
		return received == 1 ? R.mipmap.friends_list_icon_select : R.mipmap.friends_list_icon_no_select;
	}

	public String getCoin() {
		return "+" + coin;
	}

	public String getDiamond() {
		return "+" + diamond;
	}

	public boolean showCoin() {
		return !TextUtils.isEmpty(coin) && !"0".equals(coin);
	}

	public boolean showDiamond() {
		return !TextUtils.isEmpty(diamond) && !"0".equals(diamond);
	}
}
