// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a rounded line at the bottom
// under the selected title that follows page scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** Line as wide as the title view. */
    public static final int MODE_MATCH_EDGE = 0;
    /** Line as wide as the title's content (inside its padding). */
    public static final int MODE_WRAP_CONTENT = 1;
    /** Line of setLineWidth, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private int[] colors = {0xFF000000};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<View> titles = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
        }
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        titles = titleViews == null ? new ArrayList<>() : titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float left(View v) {
        if (mode == MODE_EXACTLY) {
            return v.getLeft() + (v.getWidth() - lineWidth) / 2f;
        }
        return mode == MODE_WRAP_CONTENT ? v.getLeft() + v.getPaddingLeft() : v.getLeft();
    }

    private float right(View v) {
        if (mode == MODE_EXACTLY) {
            return v.getLeft() + (v.getWidth() + lineWidth) / 2f;
        }
        return mode == MODE_WRAP_CONTENT ? v.getRight() - v.getPaddingRight() : v.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty()) {
            return;
        }
        int cur = Math.max(0, Math.min(position, titles.size() - 1));
        int next = Math.min(cur + 1, titles.size() - 1);
        View a = titles.get(cur);
        View b = titles.get(next);
        float l = left(a) + (left(b) - left(a)) * offset;
        float r = right(a) + (right(b) - right(a)) * offset;
        rect.set(l, getHeight() - lineHeight, r, getHeight());
        // The line always takes the colour of the current page, so it switches colour at once when
        // the page changes. MagicIndicator instead blends the current and next page colours by the
        // scroll offset, so its colour fades during a scroll.
        paint.setColor(colors[cur % colors.length]);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
