package com.gardatec.dortavio.view.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.Matcher2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base holder for Matcher2 rows. Subclasses supply bindItem.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private final Function1<Matcher2, Unit> onItemClick;
    private final Function1<Matcher2, Unit> onItemSwitched;

    public abstract void bindItem(Matcher2 device);

    /**
     * The view group becomes the item view. Both callbacks are private with no getter, so
     * subclasses cannot reach them.
     */
    public ItemViewHolder(ViewGroup viewGroup, Function1 onItemClick, Function1 onItemSwitched) {
        super(viewGroup);
        this.onItemClick = onItemClick;
        this.onItemSwitched = onItemSwitched;
    }
}
