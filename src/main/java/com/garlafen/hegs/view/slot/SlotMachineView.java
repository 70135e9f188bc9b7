/*
 * Draws a row of reels, each a vertical strip of symbol cells whose scroll offset is kept in
 * positions, and spins them with one ValueAnimator per reel. setResult fixes the landing symbols
 * and the reel count. start animates every reel from its current cell to a cell several turns
 * further that shows its symbol, and onDraw paints each reel from its fractional position. A
 * counter shared by the end listeners notices when the last animator ends, clears running and
 * calls the listener. Detaching cancels the animators so that another start can run.
 */
package com.garlafen.hegs.view.slot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Slot machine reels. setResult gives the symbol each reel stops on (one reel per entry, 3 when
 * none is set); start spins every reel several turns and stops them one after the other on their
 * symbol, then reports through OnScrollEndListener.
 */
public class SlotMachineView extends View {
    private static final String[] SYMBOLS = {"7", "\u2605", "\u2666", "\u2663", "\u2665", "\u2660", "$", "\u25CF"};
    private static final int[] COLORS = {0xFFE53935, 0xFFFFB300, 0xFF1E88E5, 0xFF43A047, 0xFFD81B60, 0xFF5E35B1, 0xFF00897B, 0xFFF4511E};

    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<Integer> result = new ArrayList<>();
    // current position of each reel in cells; cell k shows symbol k % SYMBOLS.length
    private float[] positions = new float[3];
    private final List<ValueAnimator> animators = new ArrayList<>();
    private boolean running;
    private OnScrollEndListener onScrollEndListener;

    public SlotMachineView(Context context) {
        this(context, null);
    }

    public SlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setOnScrollEndListener(OnScrollEndListener listener) {
        this.onScrollEndListener = listener;
    }

    /**
     * Symbols the reels stop on, left to right. Ignored while spinning.
     */
    public void setResult(List<Integer> items) {
        // Refused while running, because the running animators write positions by reel index.
        if (running || items == null || items.isEmpty()) return;
        result = new ArrayList<>(items);
        // Resizing resets every reel to cell 0; an unchanged count keeps the current offsets.
        if (positions.length != result.size()) {
            positions = new float[result.size()];
            invalidate();
        }
    }

    public void start() {
        if (running) return;
        running = true;
        animators.clear();
        int reels = positions.length;
        // A one-element array, so that the end listeners of all reels can share and increase the
        // same count.
        final int[] stopped = {0};
        for (int i = 0; i < reels; i++) {
            final int reel = i;
            // floorMod keeps any integer in range: with eight symbols, -1 becomes 7 and 9 becomes
            // 1. A reel beyond the end of the result list gets a random symbol.
            int symbol = i < result.size() ? Math.floorMod(result.get(i), SYMBOLS.length) : (int) (Math.random() * SYMBOLS.length);
            // Wrapping the start into the first turn keeps values from growing across spins; the
            // cell shown does not change, since cell k and cell k % 8 show the same symbol.
            float from = positions[reel] % SYMBOLS.length;
            // a few whole turns, then land on the symbol; later reels turn longer
            float to = (3 + reel) * SYMBOLS.length + symbol;
            ValueAnimator a = ValueAnimator.ofFloat(from, to);
            // The durations are 1500, 2000 and 2500 ms for reels 0, 1 and 2, so the reels stop
            // left to right and the last reel ends last.
            a.setDuration(1500 + reel * 500L);
            a.setInterpolator(new DecelerateInterpolator(1.5f));
            a.addUpdateListener(v -> {
                positions[reel] = (float) v.getAnimatedValue();
                invalidate();
            });
            a.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Snaps to the symbol even after a cancel, so the reel rests exactly on its
                    // cell. Android still calls onAnimationEnd after onAnimationCancel, but a
                    // cancelled animator is not counted, so no report follows a detach.
                    positions[reel] = symbol;
                    if (cancelled) return;
                    if (++stopped[0] == reels) {
                        running = false;
                        // The reel passed is the one whose end completed the count; with the
                        // growing durations that is the rightmost reel.
                        if (onScrollEndListener != null) onScrollEndListener.onScrollEnd(reel);
                    }
                }
            });
            animators.add(a);
            a.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int reels = positions.length;
        if (reels == 0 || getWidth() == 0) return;
        // For example, a width of 300 with 3 reels gives a gap of 9 and reelW of (300 - 36) / 3 =
        // 88; three rows of cellH fill the height.
        float gap = getWidth() * 0.03f;
        float reelW = (getWidth() - gap * (reels + 1)) / reels;
        float cellH = getHeight() / 3f;
        textPaint.setTextSize(Math.min(reelW, cellH) * 0.6f);
        for (int r = 0; r < reels; r++) {
            float left = gap + r * (reelW + gap);
            canvas.save();
            // Clipping keeps the partly shown cells above and below the reel inside its own
            // column.
            canvas.clipRect(left, 0, left + reelW, getHeight());
            cellPaint.setColor(Color.WHITE);
            canvas.drawRect(left, 0, left + reelW, getHeight(), cellPaint);
            float pos = positions[r];
            int base = (int) Math.floor(pos);
            float frac = pos - base;
            // the middle row shows cell "pos"; rows above show the following cells (reel turns down)
            for (int k = -2; k <= 2; k++) {
                int cell = Math.floorMod(base + k, SYMBOLS.length);
                // With frac 0, cell k = 0 fills the middle row (top = cellH), k = 1 the top row
                // and k = -1 the bottom row. As pos grows, frac pushes every cell down, and k = 2
                // fills the gap that opens at the top.
                float top = cellH * (1 - k + frac);
                rect.set(left + reelW * 0.1f, top + cellH * 0.1f, left + reelW * 0.9f, top + cellH * 0.9f);
                cellPaint.setColor(0x14000000);
                canvas.drawRoundRect(rect, cellH * 0.15f, cellH * 0.15f, cellPaint);
                textPaint.setColor(COLORS[cell]);
                // Offsetting by half of descent plus ascent centres the glyph vertically in the
                // rounded cell.
                canvas.drawText(SYMBOLS[cell], rect.centerX(), rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
            canvas.restore();
        }
        // pay line
        cellPaint.setColor(0x55FF0000);
        // A 4-pixel band on the centre line of the middle row, at 1.5 cellH, where a landed symbol
        // sits.
        canvas.drawRect(0, cellH * 1.5f - 2, getWidth(), cellH * 1.5f + 2, cellPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling ends each animator, which runs the listener's snap. running is cleared here
        // because cancelled listeners never clear it.
        for (ValueAnimator a : animators) a.cancel();
        animators.clear();
        running = false;
    }

    public interface OnScrollEndListener {
        /**
         * All reels stopped; index is the last reel to stop.
         */
        void onScrollEnd(int index);
    }
}
