/*
 * One listener class serves several LiveViewFragment controls, with the action picked by an
 * actionId fixed at construction. 0 sends BackEvent to the gallery view model, 1 sends ClearEvent,
 * and any other value opens the display mode dialog.
 */
package com.gardatec.gallery.presentation;

import android.view.View;

import com.gardatec.gallery.presentation.viewmodels.BackEvent;
import com.gardatec.gallery.presentation.viewmodels.ClearEvent;

import kotlin.reflect.KProperty;

public final class ControlClickListener implements View.OnClickListener {
    public final int actionId;
    public final LiveViewFragment fragment;

    public ControlClickListener(LiveViewFragment liveViewFragment, int i) {
        this.actionId = i;
        this.fragment = liveViewFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        LiveViewFragment liveViewFragment = this.fragment;
        // actionId never changes, so each instance performs the same action on every click. For
        // example, new ControlClickListener(f, 1) sends ClearEvent each time.
        switch (actionId) {
            case 0:
                KProperty<Object>[] properties = LiveViewFragment.$$delegatedProperties;
                liveViewFragment.getGalleryViewModel().onEvent(BackEvent.INSTANCE);
                return;
            case 1:
                KProperty<Object>[] properties2 = LiveViewFragment.$$delegatedProperties;
                liveViewFragment.getGalleryViewModel().onEvent(ClearEvent.INSTANCE);
                return;
            // Case 2 and the default both call showDisplayModeDialog, so ids 2, 3 or -1 all behave
            // alike.
            case 2:
                KProperty<Object>[] properties3 = LiveViewFragment.$$delegatedProperties;
                liveViewFragment.showDisplayModeDialog();
                return;
            default:
                KProperty<Object>[] properties4 = LiveViewFragment.$$delegatedProperties;
                liveViewFragment.showDisplayModeDialog();
                return;
        }
    }
}
