/*
 * A load-more footer whose no-more text is replaced with the string TH.getString returns for
 * app_by_footer_no_more.
 */
package com.garlafen.hegs.view;

import android.content.Context;
import android.widget.TextView;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;

import me.jingbin.library.SimpleLoadMoreView;

public class MySimpleLoadMoreView extends SimpleLoadMoreView {
    public MySimpleLoadMoreView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // This runs after super.initView, so tv_no_more already exists.
        TextView textView = findViewById(R.id.tv_no_more);
        textView.setText(TH.getString("app_by_footer_no_more"));
    }
}
