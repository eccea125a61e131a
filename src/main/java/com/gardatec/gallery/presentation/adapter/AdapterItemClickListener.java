/*
 * Forwards a click on an option row to the owning adapter's listener. onClick fetches the handler
 * through OptionAdapter.getAppSettingListener, casts it to DisplayModeSelectionListener, and
 * passes the DisplayMode captured at construction. Both switch branches do the same thing, so kind
 * does not change the outcome.
 */
package com.gardatec.gallery.presentation.adapter;

import android.view.View;

import com.gardatec.gallery.presentation.DisplayModeSelectionListener;

import dortavio.core.bt.model.settings.DisplayMode;

public final class AdapterItemClickListener implements View.OnClickListener
{
    public final int kind;
    public final OptionAdapter owner;
    /**
     * Fixed when the listener is created and passed unchanged on every click.
     */
    public final DisplayMode displayMode;
    public final OptionViewHolder holder;


    public AdapterItemClickListener(OptionAdapter owner, DisplayMode displayMode, OptionViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.displayMode = displayMode;
        this.holder = holder;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ItemClickHandler handler = OptionAdapter.getAppSettingListener(owner);
                holder.getBindingAdapterPosition();
                ((DisplayModeSelectionListener) handler).onSettingSelected(displayMode);
                return;
            }
            default: {
                ItemClickHandler handler = OptionAdapter.getAppSettingListener(owner);
                holder.getBindingAdapterPosition();
                ((DisplayModeSelectionListener) handler).onSettingSelected(displayMode);
                return;
            }
        }
    }
}
