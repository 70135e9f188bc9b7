/*
 * Builds the prize table as rows created in code and rebuilds it from scratch on every fillData
 * call. All rows share one symbol, the package's _01 mipmap; when that mipmap is missing the rows
 * show text only.
 */
package com.garlafen.hegs.view.scratchcard;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlafen.hegs.TH;
import com.garlafen.hegs.bean.ProbItemBean;
import com.garlafen.hegs.utils.ResUtils;

import java.util.List;

/**
 * Prize table of the scratch card: one row per rule, "symbol x N = prize". The rules come best
 * first: the first needs as many matching symbols as there are rules, the last one symbol.
 */
public class ScratchCardAwardView extends LinearLayout {

    public ScratchCardAwardView(Context context) {
        this(context, null);
    }

    public ScratchCardAwardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void fillData(int imgPackageId, List<ProbItemBean> ruleList) {
        removeAllViews();
        if (ruleList == null) return;
        // Package ids 1 to 9 are zero-padded: id 5 looks up img_05_01 and id 12 looks up
        // img_12_01.
        int icon = ResUtils.getResourceId(getContext(), (imgPackageId > 0 && imgPackageId < 10 ? "img_0" : "img_") + imgPackageId + "_01", 0);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < ruleList.size(); i++) {
            ProbItemBean rule = ruleList.get(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, size / 6, 0, size / 6);
            if (icon != 0) {
                ImageView iv = new ImageView(getContext());
                iv.setImageResource(icon);
                row.addView(iv, new LayoutParams(size, size));
            }
            TextView tv = new TextView(getContext());
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(14);
            // A non-empty coin amount is shown with the gold label; otherwise the money text is
            // shown as given.
            String prize = !TextUtils.isEmpty(rule.coin) ? rule.coin + " " + TH.getString("app_common_gold_2") : rule.money;
            // The multiplier counts down from the list size: three rules read x3, x2, x1.
            tv.setText(" x" + (ruleList.size() - i) + "  =  " + prize);
            row.addView(tv);
            addView(row);
        }
    }
}
