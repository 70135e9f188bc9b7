// Stand-in for ByRecyclerView (me.jingbin.library): a RecyclerView that wraps the app's adapter to
// add header views, an empty view (from a layout), footer views and a load-more row at the end.
// The load-more listener runs when the load-more row is bound or scrolled into view while loading
// is enabled and not ended; loadMoreComplete() allows the next load, loadMoreEnd() shows "no more".
// Item and item-child click listeners get the data position (headers not counted).
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

public class ByRecyclerView extends RecyclerView {
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1000;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2000;
    private static final int TYPE_EMPTY = Integer.MIN_VALUE + 3000;
    private static final int TYPE_LOAD_MORE = Integer.MIN_VALUE + 3001;

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private View emptyView;
    private boolean emptyEnabled;
    private SimpleLoadMoreView loadMoreView;
    private boolean loadMoreEnabled;
    private int loadMoreState = SimpleLoadMoreView.STATE_COMPLETE;
    private OnLoadMoreListener loadMoreListener;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private Adapter<ViewHolder> inner;
    private WrapAdapter wrap;

    public ByRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // ---- adapter ----

    @SuppressWarnings("unchecked")
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (inner != null && wrap != null) {
            inner.unregisterAdapterDataObserver(wrap.observer);
        }
        inner = (Adapter<ViewHolder>) adapter;
        if (adapter instanceof BaseByRecyclerViewAdapter) {
            ((BaseByRecyclerViewAdapter<?, ?>) adapter).setRecyclerView(this);
        }
        if (adapter == null) {
            wrap = null;
            super.setAdapter(null);
            return;
        }
        wrap = new WrapAdapter();
        inner.registerAdapterDataObserver(wrap.observer);
        super.setAdapter(wrap);
    }

    private int dataCount() {
        return inner == null ? 0 : inner.getItemCount();
    }

    private boolean emptyShown() {
        return emptyEnabled && emptyView != null;
    }

    private boolean loadMoreShown() {
        return loadMoreEnabled && !emptyShown() && dataCount() > 0;
    }

    /** Data position of a row's holder, or -1 for headers and other extra rows. */
    public int getDataPosition(ViewHolder holder) {
        int p = holder.getAbsoluteAdapterPosition();
        if (p == NO_POSITION) {
            p = holder.getLayoutPosition();
        }
        p -= headers.size();
        return p >= 0 && p < dataCount() && !emptyShown() ? p : -1;
    }

    public int getHeaderViewCount() {
        return headers.size();
    }

    private void refresh() {
        if (wrap != null) {
            wrap.notifyDataSetChanged();
        }
    }

    // ---- extra rows ----

    public void addHeaderView(View view) {
        headers.add(view);
        refresh();
    }

    public void addFooterView(View view) {
        footers.add(view);
        refresh();
    }

    public void setEmptyView(int layoutId) {
        // RecyclerView makes layout params only once it has a LayoutManager.
        ViewGroup parent = getLayoutManager() != null ? this : new android.widget.FrameLayout(getContext());
        emptyView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        emptyEnabled = true;
        refresh();
    }

    /** While enabled, the empty view is shown in place of the data rows. */
    public void setEmptyViewEnabled(boolean enabled) {
        if (emptyEnabled != enabled) {
            emptyEnabled = enabled;
            refresh();
        }
    }

    // ---- load more ----

    public void setLoadingMoreView(SimpleLoadMoreView view) {
        loadMoreView = view;
        loadMoreView.setState(loadMoreState);
        refresh();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (loadMoreEnabled != enabled) {
            loadMoreEnabled = enabled;
            refresh();
        }
    }

    /** A listener turns loading more on; null turns it off. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreState = SimpleLoadMoreView.STATE_COMPLETE;
        if (loadMoreView != null) {
            loadMoreView.setState(loadMoreState);
        }
        setLoadMoreEnabled(listener != null);
    }

    public void loadMoreComplete() {
        setLoadMoreState(SimpleLoadMoreView.STATE_COMPLETE);
    }

    public void loadMoreEnd() {
        setLoadMoreState(SimpleLoadMoreView.STATE_NO_MORE);
    }

    private void setLoadMoreState(int state) {
        loadMoreState = state;
        if (loadMoreView != null) {
            loadMoreView.setState(state);
        }
    }

    private SimpleLoadMoreView loadMoreView() {
        if (loadMoreView == null) {
            loadMoreView = new SimpleLoadMoreView(getContext());
            loadMoreView.setState(loadMoreState);
        }
        return loadMoreView;
    }

    private void maybeLoadMore() {
        if (loadMoreShown() && loadMoreListener != null && loadMoreState == SimpleLoadMoreView.STATE_COMPLETE) {
            setLoadMoreState(SimpleLoadMoreView.STATE_LOADING);
            final OnLoadMoreListener listener = loadMoreListener;
            post(() -> {
                if (loadMoreListener == listener && loadMoreState == SimpleLoadMoreView.STATE_LOADING) {
                    listener.onLoadMore();
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadMoreView != null && loadMoreView.getParent() == this) {
            maybeLoadMore();
        }
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        refresh();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    /** Called by BaseByViewHolder.addOnClickListener views. */
    public void performItemChildClick(View view, int position) {
        if (itemChildClickListener != null) {
            itemChildClickListener.onItemChildClick(view, position);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    // ---- wrapper ----

    private class WrapAdapter extends Adapter<ViewHolder> {
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                if (emptyShown()) {
                    return;
                }
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                if (emptyShown()) {
                    return;
                }
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            // ByRecyclerView passes inserts, removals and moves on shifted by the header count.
            // This stub rebuilds every row instead, so those changes run without their item
            // animations.
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        @Override
        public int getItemCount() {
            return headers.size() + (emptyShown() ? 1 : dataCount()) + footers.size() + (loadMoreShown() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            int h = headers.size();
            if (position < h) {
                return TYPE_HEADER + position;
            }
            position -= h;
            int body = emptyShown() ? 1 : dataCount();
            if (position < body) {
                return emptyShown() ? TYPE_EMPTY : inner.getItemViewType(position);
            }
            position -= body;
            if (position < footers.size()) {
                return TYPE_FOOTER + position;
            }
            return TYPE_LOAD_MORE;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View extra = null;
            boolean loadMore = false;
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
                extra = headers.get(viewType - TYPE_HEADER);
            } else if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
                extra = footers.get(viewType - TYPE_FOOTER);
            } else if (viewType == TYPE_EMPTY) {
                extra = emptyView;
            } else if (viewType == TYPE_LOAD_MORE) {
                extra = loadMoreView();
                loadMore = true;
            }
            if (extra == null) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            if (extra.getParent() instanceof ViewGroup) {
                ((ViewGroup) extra.getParent()).removeView(extra);
            }
            if (extra.getLayoutParams() == null || loadMore) {
                LayoutManager lm = getLayoutManager();
                boolean horizontal = lm instanceof LinearLayoutManager
                        && ((LinearLayoutManager) lm).getOrientation() == HORIZONTAL;
                extra.setLayoutParams(horizontal
                        ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                        : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(extra) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            int type = holder.getItemViewType();
            if (type == TYPE_LOAD_MORE) {
                maybeLoadMore();
                return;
            }
            if (type >= TYPE_HEADER && type <= TYPE_LOAD_MORE) {
                return;
            }
            final ViewHolder h = holder;
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int p = getDataPosition(h);
                    if (p >= 0 && itemClickListener != null) {
                        itemClickListener.onClick(v, p);
                    }
                });
            }
            inner.onBindViewHolder(holder, position - headers.size(), payloads);
        }
    }
}
