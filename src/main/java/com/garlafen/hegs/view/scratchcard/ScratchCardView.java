/*
 * Stacks three children: a ScratchArea that draws the symbols and the erasable cover, a count
 * badge in the top-right corner, and an overlay on top that blocks the card while it is not
 * scratchable. The host calls fillData and doScratchCard to set what lies under the cover,
 * initStatue to show or hide the overlay, and reSet before the next card. Touches on the area
 * reach the listener through onStart and onEnd, and the overlay buttons through onVideoClick and
 * buyCard. onDestory must be called when the card is discarded, to stop its timer and animation
 * and free the cover bitmap.
 */
package com.garlafen.hegs.view.scratchcard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garlafen.hegs.TH;
import com.garlafen.hegs.bean.BuyCardRuleBean;
import com.garlafen.hegs.utils.ResUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The scratch card: a 3x3 grid of symbols under a silver cover. Dragging a finger erases the cover;
 * once most of it is gone the card is opened and OnScratchCardListener.onEnd is called. A card
 * that is not scratchable (status != 1) is covered by a message: a locked card (status 2) offers
 * "watch a video" and, when it has a price, "buy"; otherwise the next card's countdown.
 */
public class ScratchCardView extends FrameLayout {
    private static final int CELLS = 9;
    // share of the cover that must be erased before the card counts as scratched
    private static final float OPEN_RATIO = 0.6f;

    /**
     * Added first, so the badge and the overlay are drawn above it.
     */
    private final ScratchArea area;
    private final LinearLayout overlay;
    private final TextView tvMsg;
    private final TextView tvBtn;
    private final TextView tvBuy;
    private final TextView tvCount;
    private OnScratchCardListener listener;
    private CountDownTimer countDownTimer;
    /**
     * Read by ScratchArea's touch handling; the card counts as scratchable until initStatue says
     * otherwise.
     */
    private int status = 1;

    public ScratchCardView(Context context) {
        this(context, null);
    }

    public ScratchCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        area = new ScratchArea(context);
        addView(area, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tvCount = new TextView(context);
        tvCount.setTextColor(Color.WHITE);
        tvCount.setTextSize(12);
        tvCount.setPadding(dp(8), dp(4), dp(8), dp(4));
        tvCount.setBackground(round(0x66000000));
        LayoutParams countLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        countLp.setMargins(dp(6), dp(6), dp(6), dp(6));
        addView(tvCount, countLp);

        overlay = new LinearLayout(context);
        overlay.setOrientation(LinearLayout.VERTICAL);
        overlay.setGravity(Gravity.CENTER);
        overlay.setBackgroundColor(0xB3000000);
        // Clickable, so taps on the dimmed card are consumed by the overlay and never reach the
        // area beneath it.
        overlay.setClickable(true);
        tvMsg = new TextView(context);
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setTextSize(15);
        tvMsg.setGravity(Gravity.CENTER);
        overlay.addView(tvMsg);
        tvBtn = new TextView(context);
        tvBtn.setTextColor(Color.WHITE);
        tvBtn.setTextSize(15);
        tvBtn.setGravity(Gravity.CENTER);
        tvBtn.setPadding(dp(20), dp(8), dp(20), dp(8));
        tvBtn.setBackground(round(0xFFFF7A2D));
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        btnLp.topMargin = dp(10);
        overlay.addView(tvBtn, btnLp);
        tvBtn.setText(TH.getString("app_scratch_card_show_video"));
        tvBtn.setOnClickListener(v -> {
            if (listener != null) listener.onVideoClick();
        });
        tvBuy = new TextView(context);
        tvBuy.setTextColor(Color.WHITE);
        tvBuy.setTextSize(13);
        tvBuy.setGravity(Gravity.CENTER);
        tvBuy.setPadding(dp(16), dp(6), dp(16), dp(6));
        tvBuy.setBackground(round(0xFF8FA3BF));
        tvBuy.setOnClickListener(v -> {
            if (listener != null) listener.buyCard();
        });
        // Copies btnLp, so the buy button gets the same 10dp top margin.
        overlay.addView(tvBuy, new LinearLayout.LayoutParams(btnLp));
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnScratchCardListener(OnScratchCardListener listener) {
        this.listener = listener;
    }

    /**
     * Card package (symbol set) and today's card count.
     */
    public void fillData(int imgPackageId, int nowNum, int maxNum) {
        // The badge shows the count label followed by nowNum/maxNum, for example 2/5.
        tvCount.setText(String.format(Locale.US, "%s %d/%d", TH.getString("app_scratch_card_num"), nowNum, maxNum));
        // Only changes the package id used to highlight badges; the cells themselves are set by
        // doScratchCard.
        area.setPackage(imgPackageId);
    }

    /**
     * Lays out the symbols under the cover: awardItemNum cells show the package's own symbol, the
     * other cells symbols of other packages. A card already being scratched keeps its layout.
     */
    public void doScratchCard(int imgPackageId, int awardItemNum) {
        area.deal(imgPackageId, awardItemNum);
    }

    /**
     * @param status   1 scratchable; 2 locked: unlock by a video or buy it (when rule has a price);
     *                 other: no card now (downtime seconds until the next one, or come back tomorrow)
     * @param downtime seconds until the next card
     * @param rule     price of unlocking the card by purchase; null or free means it cannot be bought
     */
    public void initStatue(int status, long downtime, BuyCardRuleBean rule) {
        // Stored first, because the area checks it on every touch.
        this.status = status;
        // Any earlier countdown is stopped, so two timers never write to tvMsg.
        stopCountDown();
        if (status == 1) {
            overlay.setVisibility(GONE);
            return;
        }
        overlay.setVisibility(VISIBLE);
        boolean locked = status == 2;
        tvBtn.setVisibility(locked ? VISIBLE : GONE);
        // A price counts only when coin or diamond is above zero; coin is shown when both are set.
        boolean canBuy = locked && rule != null && (rule.coin > 0 || rule.diamond > 0);
        tvBuy.setVisibility(canBuy ? VISIBLE : GONE);
        if (canBuy) {
            String price = rule.coin > 0 ? rule.coin + " " + TH.getString("app_common_gold_2") : rule.diamond + " " + TH.getString("app_common_diamond_2");
            tvBuy.setText(TH.getString("app_common_card_unlocked") + " (" + price + ")");
        }
        if (locked) {
            tvMsg.setText(TH.getString("app_common_look_ad_tips"));
        } else if (downtime > 0) {
            // Ticks every second: 3725 s left shows 01:02:05. When it finishes only the label
            // changes; the listener is not called.
            countDownTimer = new CountDownTimer(downtime * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long s = millisUntilFinished / 1000;
                    tvMsg.setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
                }

                @Override
                public void onFinish() {
                    tvMsg.setText("00:00:00");
                }
            }.start();
        } else {
            // With no card and no wait time, the message says to come back tomorrow.
            tvMsg.setText(TH.getString("app_digging_treasure_come_back_tomorrow"));
        }
    }

    /**
     * Guide animation for a first card: a finger mark sweeps over the cover until it is touched.
     */
    public void showSvgaPlayer() {
        area.showGuide();
    }

    /**
     * Puts a fresh cover on; the next doScratchCard deals new symbols.
     */
    public void reSet() {
        area.reset();
    }

    public void onDestory() {
        // Stops the countdown and the guide animation and frees the cover; after this the area
        // ignores touches and draws no cover.
        stopCountDown();
        area.release();
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private int dp(float v) {
        // Rounds to the nearest pixel: 6dp at density 1.75 is 10.5 and becomes 11.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private GradientDrawable round(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(16));
        return d;
    }

    public interface OnScratchCardListener {
        /** The cover is scratched off: claim the prize. */
        void onEnd();

        /** "Watch a video" was tapped on a locked card. */
        void onVideoClick();

        /** The first touch of a card; false refuses the scratch. */
        boolean onStart();

        /** "Buy a card" was tapped. */
        void buyCard();
    }

    /**
     * Symbol grid plus erasable cover.
     */
    private class ScratchArea extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF rect = new RectF();
        /**
         * Package id of each cell, row by row, nine entries once dealt; while it is empty nothing
         * is drawn under the cover.
         */
        private final List<Integer> cells = new ArrayList<>();
        private int imgPackageId = -1;
        private Bitmap cover;
        private Canvas coverCanvas;
        /**
         * started marks the first accepted touch of this card and opened the moment the cover
         * counts as scratched off; reset clears both.
         */
        private boolean started;
        private boolean opened;
        private float lastX, lastY;
        private ValueAnimator guide;
        /**
         * Horizontal position of the guide mark as a fraction of the width; -1 hides it.
         */
        private float guideX = -1;

        ScratchArea(Context context) {
            super(context);
            // CLEAR mode makes every pixel under the stroke transparent, which is how scratching
            // erases the cover bitmap.
            erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            erasePaint.setStyle(Paint.Style.STROKE);
            erasePaint.setStrokeCap(Paint.Cap.ROUND);
            erasePaint.setStrokeJoin(Paint.Join.ROUND);
            // A 36dp round-capped stroke gives a finger-wide scratch line.
            erasePaint.setStrokeWidth(dp(36));
        }

        void setPackage(int id) {
            imgPackageId = id;
            invalidate();
        }

        void deal(int id, int awardItemNum) {
            // the player is scratching this card: keep what is under the cover
            if (started && !opened) return;
            imgPackageId = id;
            cells.clear();
            // Clamped to 0..9: with id 3 and awardItemNum 2, two cells get 3 and the rest get 4,
            // 5, 6, 7, 8, 9 and 10 before shuffling.
            int matches = Math.max(0, Math.min(CELLS, awardItemNum));
            for (int i = 0; i < CELLS; i++) {
                // every other cell gets a different symbol of another package
                cells.add(i < matches ? id : (id + 1 + i - matches) % 21);
            }
            // Shuffling puts the matching symbols in random cells.
            Collections.shuffle(cells);
            invalidate();
        }

        void reset() {
            started = false;
            opened = false;
            cells.clear();
            // newCover does nothing while the view has no size; onSizeChanged creates the cover
            // once the view is laid out.
            newCover(getWidth(), getHeight());
            invalidate();
        }

        void showGuide() {
            if (guide != null) guide.cancel();
            // Sweeps from 20% to 80% of the width and back every 900 ms until stopGuide.
            guide = ValueAnimator.ofFloat(0.2f, 0.8f);
            guide.setDuration(900);
            guide.setRepeatMode(ValueAnimator.REVERSE);
            guide.setRepeatCount(ValueAnimator.INFINITE);
            guide.addUpdateListener(a -> {
                guideX = (float) a.getAnimatedValue();
                invalidate();
            });
            guide.start();
        }

        private void stopGuide() {
            if (guide != null) guide.cancel();
            guide = null;
            guideX = -1;
        }

        void release() {
            stopGuide();
            // With cover null, touches are refused and onDraw skips the cover.
            if (cover != null) cover.recycle();
            cover = null;
        }

        private void newCover(int w, int h) {
            if (w <= 0 || h <= 0) return;
            // The old bitmap is recycled, so a new cover also loses all earlier scratching.
            if (cover != null) cover.recycle();
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(cover);
            coverCanvas.drawColor(Color.parseColor("#C0C4CC"));
            Paint stripe = new Paint(Paint.ANTI_ALIAS_FLAG);
            stripe.setColor(Color.parseColor("#D5D8DE"));
            stripe.setStrokeWidth(dp(6));
            // Stripes are 45-degree lines from (x, h) to (x + h, 0) every 18dp; starting at -h
            // lets lines that begin left of the view still cover the bottom-left corner.
            for (int x = -h; x < w; x += dp(18)) {
                coverCanvas.drawLine(x, h, x + h, 0, stripe);
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // A size change builds a fresh cover, so scratching done before it is lost.
            newCover(w, h);
            // An already opened card gets a fully transparent cover, so it stays uncovered.
            if (opened && cover != null) cover.eraseColor(Color.TRANSPARENT);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Layer order: background, symbols, the cover unless opened, then the guide mark above
            // everything.
            canvas.drawColor(Color.parseColor("#FFF6E5"));
            drawSymbols(canvas);
            if (cover != null && !opened) canvas.drawBitmap(cover, 0, 0, null);
            if (guideX >= 0) {
                paint.setColor(0xAAFFFFFF);
                canvas.drawCircle(getWidth() * guideX, getHeight() * 0.5f, dp(18), paint);
            }
        }

        private void drawSymbols(Canvas canvas) {
            if (cells.isEmpty()) return;
            float cw = getWidth() / 3f, ch = getHeight() / 3f;
            for (int i = 0; i < cells.size(); i++) {
                // Cell i sits in column i % 3 and row i / 3; the symbol area is inset by 15% of
                // the cell width and 10% of its height on each side.
                float l = (i % 3) * cw, t = (i / 3) * ch;
                rect.set(l + cw * 0.15f, t + ch * 0.1f, l + cw * 0.85f, t + ch * 0.9f);
                int pkg = cells.get(i);
                // Same name rule as the prize table: package 5 looks up img_05_01.
                int res = ResUtils.getResourceId(getContext(), (pkg > 0 && pkg < 10 ? "img_0" : "img_") + pkg + "_01", 0);
                Drawable d = res == 0 ? null : ContextCompat.getDrawable(getContext(), res);
                if (d != null) {
                    // The drawable is drawn as a square of the shorter side, centred in the inset
                    // rectangle.
                    float side = Math.min(rect.width(), rect.height());
                    d.setBounds((int) (rect.centerX() - side / 2), (int) (rect.centerY() - side / 2),
                            (int) (rect.centerX() + side / 2), (int) (rect.centerY() + side / 2));
                    d.draw(canvas);
                } else {
                    // no art for this package: a numbered badge, the winning one highlighted
                    paint.setColor(pkg == imgPackageId ? Color.parseColor("#FF7A2D") : Color.parseColor("#8FA3BF"));
                    canvas.drawRoundRect(rect, dp(8), dp(8), paint);
                    paint.setColor(Color.WHITE);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(rect.height() * 0.5f);
                    // Subtracting half of descent plus ascent centres the text vertically on the
                    // badge.
                    canvas.drawText(String.valueOf(pkg), rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Refused while the card is not scratchable, already opened or without a cover;
            // returning false also means the rest of the gesture is not delivered here.
            if (status != 1 || opened || cover == null) return false;
            float x = event.getX(), y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!started) {
                        // onStart is asked only on the first touch of a card; a false answer
                        // leaves started unset, so the next touch asks again.
                        if (listener != null && !listener.onStart()) return false;
                        started = true;
                    }
                    stopGuide();
                    // keep the scroll container from taking the drag
                    getParent().requestDisallowInterceptTouchEvent(true);
                    path.reset();
                    path.moveTo(x, y);
                    lastX = x;
                    lastY = y;
                    // A single tap still erases a dot.
                    coverCanvas.drawPoint(x, y, erasePaint);
                    invalidate();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Curves through the midpoint of the previous and current points to smooth the
                    // line; the whole path since the finger went down is redrawn on each move.
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    coverCanvas.drawPath(path, erasePaint);
                    lastX = x;
                    lastY = y;
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    coverCanvas.drawPath(path, erasePaint);
                    // The cover is checked only when the finger lifts; opened then blocks further
                    // touches, so onEnd is called at most once per card.
                    if (erasedRatio() >= OPEN_RATIO) {
                        opened = true;
                        invalidate();
                        if (listener != null) listener.onEnd();
                    }
                    return true;
            }
            return false;
        }

        // share of transparent pixels of the cover, sampled on a grid
        private float erasedRatio() {
            // Samples the centre of every 6dp square: a 300 x 300 px cover with a 15px step gives
            // 400 samples, and 240 transparent ones reach the 0.6 needed to open the card.
            int step = Math.max(1, dp(6));
            int total = 0, clear = 0;
            for (int x = step / 2; x < cover.getWidth(); x += step) {
                for (int y = step / 2; y < cover.getHeight(); y += step) {
                    total++;
                    if (Color.alpha(cover.getPixel(x, y)) == 0) clear++;
                }
            }
            return total == 0 ? 0 : (float) clear / total;
        }
    }
}
