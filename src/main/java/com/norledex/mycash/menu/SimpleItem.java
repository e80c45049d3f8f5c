/*
 * A drawer item that shows an icon and a title. Its tints are set by chained with-methods, and
 * bindViewHolder picks the checked or the normal pair from the isChecked flag that the adapter
 * sets in setSelected. All SimpleItems share one row layout and one holder class.
 */
package com.norledex.mycash.menu;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.mycash.R;

/**
 * A drawer entry with an icon and a title, tinted with one colour pair when checked and another
 * when not.
 */
public class SimpleItem extends DrawerItem<SimpleItem.ViewHolder> {

    /**
     * Each tint is a colour int and stays 0 until its with-method sets it; a 0 colour draws fully
     * transparent text or icons.
     */
    private int selectedItemIconTint;
    private int selectedItemTextTint;

    private int normalItemIconTint;
    private int normalItemTextTint;

    private Drawable icon;
    private String title;

    /**
     * Tints are added by chaining, for example new SimpleItem(icon,
     * title).withIconTint(a).withTextTint(b), because each with-method returns this.
     */
    public SimpleItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // Called only on the first SimpleItem, which the adapter uses as the holder factory for
        // all of them.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder) {
        holder.title.setText(title);
        holder.icon.setImageDrawable(icon);

        // The same holder can be rebound with either state, so both branches always set a colour.
        holder.title.setTextColor(isChecked ? selectedItemTextTint : normalItemTextTint);
        // setColorFilter(int) uses SRC_ATOP, so the tint replaces the icon's own colours and keeps
        // its transparency.
        holder.icon.setColorFilter(isChecked ? selectedItemIconTint : normalItemIconTint);
    }

    public SimpleItem withSelectedIconTint(int selectedItemIconTint) {
        this.selectedItemIconTint = selectedItemIconTint;
        return this;
    }

    public SimpleItem withSelectedTextTint(int selectedItemTextTint) {
        this.selectedItemTextTint = selectedItemTextTint;
        return this;
    }

    public SimpleItem withIconTint(int normalItemIconTint) {
        this.normalItemIconTint = normalItemIconTint;
        return this;
    }

    public SimpleItem withTextTint(int normalItemTextTint) {
        this.normalItemTextTint = normalItemTextTint;
        return this;
    }

    /**
     * Looks the two views up once and extends the drawer holder, which handles the click.
     */
    static class ViewHolder extends DrawerAdapter.ViewHolder {

        private ImageView icon;
        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.drawer_item_icon);
            title = itemView.findViewById(R.id.drawer_item_title);
        }
    }
}
