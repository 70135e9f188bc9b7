// Stand-in for ByRecyclerView (me.jingbin.library): the load-more row at the end of a list: a small
// spinner while more can load, and the "no more" text (id R.id.tv_no_more of the app) at the end.
// The views are built in code because the stand-in has no resources of its own.
package me.jingbin.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SimpleLoadMoreView extends LinearLayout {
    public static final int STATE_COMPLETE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_MORE = 2;

    private ProgressBar progressBar;
    private TextView noMoreView;

    public SimpleLoadMoreView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        noMoreView = new TextView(context);
        noMoreView.setId(com.garlafen.hegs.R.id.tv_no_more);
        noMoreView.setTextColor(0xFF999999);
        noMoreView.setTextSize(13);
        noMoreView.setText("—");
        addView(noMoreView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setState(STATE_COMPLETE);
    }

    public void setState(int state) {
        progressBar.setVisibility(state == STATE_NO_MORE ? View.GONE : View.VISIBLE);
        noMoreView.setVisibility(state == STATE_NO_MORE ? View.VISIBLE : View.GONE);
    }
}
