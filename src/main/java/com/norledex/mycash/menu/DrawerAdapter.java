/*
 * Serves a list of DrawerItems, in which each item class makes and fills its own holder. The
 * constructor gives each distinct class a view type and keeps its first item as the factory for
 * that type's holders. Every holder holds this adapter, and a click sends the holder's position to
 * setSelected, which sets the checked flags, redraws, and notifies the listener.
 */
package com.norledex.mycash.menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the drawer items. A click checks that item, unchecks the others and tells the listener
 * its position.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    private List<DrawerItem> items;
    // One view type per item class; the first item of a class makes the holders for that type.
    private Map<Class<? extends DrawerItem>, Integer> viewTypes = new HashMap<>();
    // Maps a view type to a sample item whose createViewHolder builds holders for every item of
    // that class.
    private Map<Integer, DrawerItem> holderFactories = new HashMap<>();
    private OnItemSelectedListener listener;

    public DrawerAdapter(List<DrawerItem> items) {
        this.items = items;
        for (DrawerItem item : items) {
            if (!viewTypes.containsKey(item.getClass())) {
                // Types are numbered in order of first appearance. For example, items of classes
                // X, Y, X give X→0 and Y→1, with the first X kept as the factory.
                int type = viewTypes.size();
                viewTypes.put(item.getClass(), type);
                holderFactories.put(type, item);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = holderFactories.get(viewType).createViewHolder(parent);
        // The holder needs the adapter so that its click can call setSelected.
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        items.get(position).bindViewHolder(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Only classes present in the constructor's list have a type, so items added later must be
        // of one of those classes.
        return viewTypes.get(items.get(position).getClass());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelected(int position) {
        for (int i = 0; i < items.size(); i++) {
            // Leaves exactly one item checked; a position outside the list unchecks them all.
            items.get(i).setChecked(i == position);
        }
        // Redraws every row, because both the old and the new checked item change their tint.
        notifyDataSetChanged();
        if (listener != null) {
            // The listener runs after the checked flags are updated, so it sees the new selection.
            listener.onItemSelected(position);
        }
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private DrawerAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the row is being removed or before a data change is
            // laid out; such clicks are ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.setSelected(position);
            }
        }
    }
}
