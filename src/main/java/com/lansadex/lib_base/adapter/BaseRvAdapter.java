/*
 * Base RecyclerView adapter that keeps its own item list, inflates one row layout per item, and
 * shows a single empty-layout row when the list is empty and an empty layout is set. Subclasses
 * supply the layout id and onBind. Rows are wrapped in plain ViewHolders, and taps go through
 * onItemClick to the listener.
 */
package com.lansadex.lib_base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** One layout a row; an optional empty layout shows while there is no data. */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative, so it cannot clash with the row type 0.
     */
    private static final int TYPE_EMPTY = -1;

    public interface OnItemClickListener<T> {
        void onClick(T item);
    }

    private final List<T> data = new ArrayList<>();
    private int emptyLayoutId;
    private OnItemClickListener<T> listener;

    public abstract int getLayoutId();

    public abstract void onBind(@NonNull View itemView, T item, int position);

    public List<T> getData() {
        return data;
    }

    /**
     * The elements are copied into data, so later changes to the caller's list are not seen; a
     * full refresh follows, with no item animations.
     */
    public void setNewData(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutId) {
        emptyLayoutId = layoutId;
    }

    public void setOnClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    protected void onItemClick(int position, T item) {
        if (listener != null) listener.onClick(item);
    }

    protected View createItemView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(getLayoutId(), parent, false);
    }

    @Override
    public int getItemCount() {
        // Example: empty data with an empty layout gives 1 row, empty data without one gives 0,
        // and three items give 3.
        return data.isEmpty() && emptyLayoutId != 0 ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.isEmpty() ? TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = viewType == TYPE_EMPTY ? inflater.inflate(emptyLayoutId, parent, false)
                : createItemView(inflater, parent);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row has no item to bind.
        if (data.isEmpty()) return;
        T item = data.get(position);
        // The click reports the holder's current adapter position but the item bound here.
        holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition(), item));
        onBind(holder.itemView, item, position);
    }
}
