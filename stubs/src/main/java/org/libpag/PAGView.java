// Stand-in for libpag (org.libpag): a plain view in place of the native PAG player. play() reports
// onAnimationStart at once, then, after a post, onAnimationRepeat for each extra repeat and
// onAnimationEnd. A repeat count of 0 or less means "for ever": it keeps playing (no end) until
// stop(), which reports onAnimationCancel. The first text layer's text, if any, is drawn centred.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PAGComposition composition;
    private int repeatCount = 1;
    private boolean playing;
    private final Runnable finish = this::finishPlay;

    public PAGView(Context context) {
        this(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(0xFFFFFFFF);
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
        invalidate();
    }

    public PAGComposition getComposition() {
        return composition;
    }

    /** Loads an asset ("assets://name") or file path; false when it cannot be read. */
    public boolean setPath(String path) {
        PAGFile file = null;
        if (path != null && path.startsWith("assets://")) {
            file = PAGFile.Load(getContext().getAssets(), path.substring("assets://".length()));
        } else if (path != null) {
            file = PAGFile.Load(path);
        }
        setComposition(file);
        return file != null;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationStart(this);
        }
        if (repeatCount > 0) {
            // This post ignores duration(): the whole play, with every repeat, ends on the next
            // turn of the main loop. libpag plays for the composition's duration once per repeat.
            post(finish);
        }
    }

    public void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        removeCallbacks(finish);
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationCancel(this);
        }
    }

    private void finishPlay() {
        if (!playing) {
            return;
        }
        List<PAGViewListener> copy = new ArrayList<>(listeners);
        for (int i = 1; i < repeatCount; i++) {
            for (PAGViewListener l : copy) {
                l.onAnimationRepeat(this);
            }
        }
        for (PAGViewListener l : copy) {
            // onAnimationUpdate is reported just once, after all repeats, where libpag reports it
            // for each rendered frame.
            l.onAnimationUpdate(this);
        }
        playing = false;
        for (PAGViewListener l : copy) {
            l.onAnimationEnd(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (composition instanceof PAGFile && ((PAGFile) composition).numTexts() > 0) {
            PAGText data = ((PAGFile) composition).getTextData(0);
            String text = data == null ? null : data.text;
            if (text != null && !text.isEmpty()) {
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
            }
        }
    }

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }
}
