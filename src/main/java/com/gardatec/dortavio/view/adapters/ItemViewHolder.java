/*
 * Takes the given view group as the row view and stores a click callback and a switch callback,
 * each taking SettingCategoryOptions. Both fields are private and have no getter, so only this
 * class's own code can call them.
 */
package com.gardatec.dortavio.view.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatec.devicesettings.domain.model.SettingCategoryOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base holder for SettingCategoryOptions rows. Subclasses supply bindItem.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private final Function1<SettingCategoryOptions, Unit> onItemClick;
    private final Function1<SettingCategoryOptions, Unit> onItemSwitched;

    public abstract void bindItem(SettingCategoryOptions device);

    /**
     * The raw Function1 arguments are assigned to the typed fields without a check.
     */
    public ItemViewHolder(ViewGroup viewGroup, Function1 onItemClick, Function1 onItemSwitched) {
        super(viewGroup);
        this.onItemClick = onItemClick;
        this.onItemSwitched = onItemSwitched;
    }
}
