/*
 * One task row in the withdrawal tips list. completeState picks both the button background and the
 * text color, and listener handles the button tap.
 */
package com.garlafen.hegs.bean;

import android.graphics.Color;
import android.text.Spanned;
import android.view.View;

import com.garlafen.hegs.R;

public class WithdrawTipsItemBean {

    public Spanned title;
    public String desc;
    public View.OnClickListener listener;
    public String btnText;
    public boolean completeState;
    public int time;

    public int getBtnBg() {
        return completeState ? R.drawable.bg_withdraw_tips_btn_complete : R.drawable.bg_withdraw_tips_btn;
    }

    public int getTextColor() {
        return Color.parseColor(completeState ? "#999999" : "#FF434F");
    }
}
