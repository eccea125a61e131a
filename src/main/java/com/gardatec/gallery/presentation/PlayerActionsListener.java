/*
 * PlaybackObserver for LiveViewFragment that forwards its two option callbacks to the gallery view
 * model: the first sends ClearEvent and the second sends BackEvent.
 */
package com.gardatec.gallery.presentation;

import com.gardatec.gallery.presentation.player.PlaybackObserver;
import com.gardatec.gallery.presentation.viewmodels.BackEvent;
import com.gardatec.gallery.presentation.viewmodels.ClearEvent;

public final class PlayerActionsListener implements PlaybackObserver {
    /**
     * Held as a strong reference, so the fragment stays reachable while this observer is
     * registered.
     */
    final LiveViewFragment fragment;

    /**
     * Creates a new observer bound to the given [fragment].
     */
    public PlayerActionsListener(LiveViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstOption() {
        this.fragment.getGalleryViewModel().onEvent(ClearEvent.INSTANCE);
    }

    @Override
    public void onSecondOption() {
        this.fragment.getGalleryViewModel().onEvent(BackEvent.INSTANCE);
    }
}
