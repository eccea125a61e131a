/*
 * Adapts PlayerStateListener to VideoDetailsFragment by passing each boolean state change
 * unchanged to the fragment's view model through onPlayerStateChanged.
 */
package com.gardatec.gallery.presentation;

import com.gardatec.gallery.presentation.player.PlayerStateListener;

public final class PlayerBooleanListener implements PlayerStateListener {
    final VideoDetailsFragment fragment;

    /**
     * Creates a new observer bound to the given [fragment].
     */
    public PlayerBooleanListener(VideoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(boolean value) {
        // The view model is looked up from the fragment on every call rather than cached here.
        this.fragment.getViewModel().onPlayerStateChanged(value);
    }
}
