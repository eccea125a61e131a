/*
 * Click handler tied to a MapboxMapFragment that picks its action from the code given at
 * construction. Code 0 opens the search sheet with a null argument, and any other code sends the
 * default event to the fragment's map view model.
 */
package com.gardatec.maps.presentation.fragments;

import android.view.View;

import app.mapui.event.DefaultEvent;

public final class ActionClickListener implements View.OnClickListener {
    public final int $actionType;
    public final MapboxMapFragment $channel;

    public ActionClickListener(MapboxMapFragment fragment, int actionType) {
        this.$actionType = actionType;
        this.$channel = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$actionType) {
            case 0:
                this.$channel.showSearchSheet(null);
                return;
            default:
                this.$channel.getMapViewModel().onEvent(DefaultEvent.INSTANCE);
                return;
        }
    }
}
