/*
 * Adds single selection to BaseRvAdapter as a position index, where -1 means none and an index
 * past the end after the data shrinks reads as nothing selected.
 */
package com.lansadex.lib_base.adapter;

import kotlin.Pair;

/** A tap selects the row, then reaches the click listener. */
public abstract class BaseRvSelectAdapter<T> extends BaseRvAdapter<T> {
    private int selected = -1;

    public boolean isSelected(T item) {
        return selected >= 0 && selected < getData().size() && getData().get(selected).equals(item);
    }

    public void setSelectItem(int position) {
        selected = position;
        // Every row is rebound, so the old and the new selection both redraw.
        notifyDataSetChanged();
    }

    /** Position and item of the selection, or null when nothing is selected. */
    public Pair<Integer, T> getSelectedItem() {
        return selected >= 0 && selected < getData().size() ? new Pair<>(selected, getData().get(selected)) : null;
    }

    @Override
    protected void onItemClick(int position, T item) {
        setSelectItem(position);
        super.onItemClick(position, item);
    }
}
