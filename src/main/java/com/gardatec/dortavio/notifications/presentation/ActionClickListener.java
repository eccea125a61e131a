/*
 * Routes a view click to one of three static AlertViewHolder handlers chosen by the variant fixed
 * at construction: 0 calls onAlertClick, 1 onAlertExpandClick, and any other value
 * onAlertActionClick. Each handler receives the same stored alert, view holder and binding, so one
 * class serves several buttons.
 */
package com.gardatec.dortavio.notifications.presentation;

import android.view.View;

import alert.feed.Alert2;
import app.binding.AlertDetailsBinding;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Alert2 owner;
    public final AlertDetailsBinding callback;
    public final AlertViewHolder host;

    /**
     * The trailing int becomes variant; parameter order differs from field order, so check call
     * sites when changing it.
     */
    public ActionClickListener(Alert2 owner,  AlertViewHolder host, AlertDetailsBinding callback, int i) {
        this.variant = i;
        this.owner = owner;
        this.host = host;
        this.callback = callback;
    }

    public final void onClick( View view) {
        switch (this.variant) {
            case 0:
                AlertViewHolder.onAlertClick(this.owner, this.host, (AlertDetailsBinding) this.callback );
                return;
            case 1:
                AlertViewHolder.onAlertExpandClick(this.owner, this.host,  this.callback);
                return;
            default:
                AlertViewHolder.onAlertActionClick(this.owner,  this.host, (AlertDetailsBinding) this.callback );
                return;
        }
    }
}
