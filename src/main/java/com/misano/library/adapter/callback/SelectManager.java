package com.misano.library.adapter.callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Which items of a list are selected. In SINGLE mode selecting one item deselects the others.
 * Two listeners hear each change: the select-change listener (for the list's own display) and
 * the item-selected listener (for the list's user).
 */
public class SelectManager<T> {

    public enum SelectMode { SINGLE, MULTIPLE }

    public interface OnSelectListener<T> {
        void onSelect(T item, boolean selected);
    }

    private SelectMode selectMode = SelectMode.SINGLE;
    private List<T> items = Collections.emptyList();
    private final List<T> selected = new ArrayList<>();
    private OnSelectListener<T> onSelectChangeListener;
    private OnSelectListener<T> onItemSelectedListener;

    public SelectMode getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
    }

    /** The items that can be selected. */
    public void setItems(List<T> items) {
        this.items = items;
        // Prunes selections of items no longer in the list. The list is kept by reference, so
        // later changes to it show here.
        selected.retainAll(items);
    }

    public void setOnSelectChangeListener(OnSelectListener<T> listener) {
        onSelectChangeListener = listener;
    }

    public void setOnItemSelectedListener(OnSelectListener<T> listener) {
        onItemSelectedListener = listener;
    }

    public void setSelected(int index, boolean select) {
        // Indexes outside the list are ignored.
        if (index >= 0 && index < items.size()) setSelected(items.get(index), select);
    }

    public void setSelected(T item, boolean select) {
        // Selecting a selected item, or deselecting an unselected one, changes nothing and
        // notifies no one.
        if (select == selected.contains(item)) return;
        if (select && selectMode == SelectMode.SINGLE) {
            // The loop runs over a copy because selected shrinks inside it. Each deselection is
            // announced before the new selection.
            for (T other : new ArrayList<>(selected)) {
                selected.remove(other);
                notifyChange(other, false);
            }
        }
        if (select) selected.add(item); else selected.remove(item);
        notifyChange(item, select);
    }

    public boolean isSelected(T item) {
        return selected.contains(item);
    }

    /** The first selected item, or null. */
    public T getSelectedItem() {
        // In SINGLE mode this is the only selected item. In MULTIPLE mode it is the earliest
        // selection still held.
        return selected.isEmpty() ? null : selected.get(0);
    }

    private void notifyChange(T item, boolean select) {
        // The display listener hears each change before the item-selected listener does.
        if (onSelectChangeListener != null) onSelectChangeListener.onSelect(item, select);
        if (onItemSelectedListener != null) onItemSelectedListener.onSelect(item, select);
    }
}
