// Stand-in for ByRecyclerView (me.jingbin.library.adapter): a list adapter over List<T>. It works
// on its own, and inside a ByRecyclerView (which wraps it to add headers, footers, the empty
// view and the load-more row).
package me.jingbin.library.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public abstract class BaseByRecyclerViewAdapter<T, K extends BaseByViewHolder<T>> extends RecyclerView.Adapter<K> {
    private List<T> data;
    private ByRecyclerView byRecyclerView;

    public BaseByRecyclerViewAdapter() {
        this(null);
    }

    public BaseByRecyclerViewAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        holder.byRecyclerView = byRecyclerView;
        holder.onBaseBindView(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public T getItemData(int position) {
        return data.get(position);
    }

    /** Shows this list (kept by reference); null shows an empty list. */
    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void addData(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public ByRecyclerView getByRecyclerView() {
        return byRecyclerView;
    }

    public void setRecyclerView(ByRecyclerView recyclerView) {
        this.byRecyclerView = recyclerView;
    }
}
