/*
 * Base row holder for SettingDetectorDisplay items. The constraint layout becomes the item view. A
 * click callback and a three-argument switch callback taking an Integer, a Boolean and the item
 * are kept in private fields with no getters. Subclasses implement bindItem to fill the row.
 */
package com.gardatec.dortavio.view.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dortavio.core.bt.model.settings.SettingDetectorDisplay;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ToggleItemViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;

    private final Function1<SettingDetectorDisplay, Unit> onItemClick;
    private final Function3<Integer, Boolean, SettingDetectorDisplay, Unit> onItemSwitch;

    public abstract void bindItem(SettingDetectorDisplay item);

    public ToggleItemViewHolder(ConstraintLayout constraintLayout, Function1 onItemClick, Function3 onItemSwitch) {
        super(constraintLayout);
        this.onItemClick = onItemClick;
        this.onItemSwitch = onItemSwitch;
    }
}
