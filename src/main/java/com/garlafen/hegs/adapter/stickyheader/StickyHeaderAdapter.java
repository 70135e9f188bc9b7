/*
 * Defines what StickyHeaderDecoration calls. getHeaderId is called for each visible position, and
 * onCreateHeaderViewHolder once for a single header holder that is reused. onBindHeaderViewHolder
 * gets the first visible position whenever the header id or the list width changes.
 */
package com.garlafen.hegs.adapter.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What StickyHeaderDecoration needs from an adapter: rows with the same header id share one
 * header, drawn pinned at the top while any of them is the first visible row.
 */
public interface StickyHeaderAdapter<VH extends RecyclerView.ViewHolder> {
    /**
     * Header of the row at position; negative for none.
     */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);
}
