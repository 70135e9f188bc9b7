/*
 * Draws one shared header view over the list after the rows are drawn, using a single holder from
 * the adapter. The holder is rebound only when the first visible row's header id changes or the
 * list width no longer matches the header's laid-out width. The decoration then looks down the
 * visible rows for the first one with a different header id, and moves the header up by as much as
 * that row would overlap it.
 */
package com.garlafen.hegs.adapter.stickyheader;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pins the header of the first visible row at the top of the list; the next group's first row
 * pushes it up as it arrives.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    @SuppressWarnings("rawtypes")
    private final StickyHeaderAdapter adapter;
    private RecyclerView.ViewHolder header;
    /**
     * Long.MIN_VALUE marks that nothing is bound yet; it can never equal an id that has passed the
     * negative check.
     */
    private long headerId = Long.MIN_VALUE;

    public StickyHeaderDecoration(StickyHeaderAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Nothing is drawn for an empty list, or when the first child has no adapter position.
        if (parent.getChildCount() == 0) return;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) return;
        long id = adapter.getHeaderId(first);
        // A negative id means the row has no header, so none is drawn.
        if (id < 0) return;
        // The holder is created once and reused for every group.
        if (header == null) header = adapter.onCreateHeaderViewHolder(parent);
        View view = header.itemView;
        // The width check lays the header out again after the list changes size, even when the
        // group stays the same.
        if (id != headerId || view.getWidth() != parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()) {
            headerId = id;
            adapter.onBindHeaderViewHolder(header, first);
            layout(view, parent);
        }
        // the first row of the next group pushes the header up
        int offset = parent.getPaddingTop();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            // Rows of the same group, and rows without a position, never push the header.
            if (pos == RecyclerView.NO_POSITION || adapter.getHeaderId(pos) == id) continue;
            // Example: with a header 48 px high and paddingTop 0, a next-group row whose top is at
            // 30 px gives min(0, -18) = -18, so the header slides 18 px up. A row at 100 px leaves
            // the header at the top.
            offset = Math.min(offset, child.getTop() - view.getHeight());
            break;
        }
        c.save();
        c.translate(parent.getPaddingLeft(), offset);
        view.draw(c);
        c.restore();
    }

    private static void layout(View view, RecyclerView parent) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // The width is exactly the list's width minus its horizontal padding, and the height is at
        // most the list's height, matching the MATCH_PARENT and WRAP_CONTENT params.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
