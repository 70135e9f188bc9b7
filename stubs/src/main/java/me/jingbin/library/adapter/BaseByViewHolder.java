// Stand-in for ByRecyclerView (me.jingbin.library.adapter): a row holder; addOnClickListener wires
// a child view to the ByRecyclerView's item-child click listener.
package me.jingbin.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.jingbin.library.ByRecyclerView;

public abstract class BaseByViewHolder<T> extends RecyclerView.ViewHolder {
    ByRecyclerView byRecyclerView;

    public BaseByViewHolder(View itemView) {
        super(itemView);
    }

    public BaseByViewHolder(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /** Binds the row for bean at the data position (headers not counted). */
    protected abstract void onBaseBindView(BaseByViewHolder<T> holder, T bean, int position);

    public BaseByViewHolder<T> addOnClickListener(int viewId) {
        View view = itemView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                ByRecyclerView rv = byRecyclerView;
                if (rv != null) {
                    int position = rv.getDataPosition(this);
                    if (position >= 0) {
                        rv.performItemChildClick(v, position);
                    }
                }
            });
        }
        return this;
    }
}
