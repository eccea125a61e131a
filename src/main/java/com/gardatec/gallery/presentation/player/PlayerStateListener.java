package com.gardatec.gallery.presentation.player;

/**
 * Told whenever the player starts or stops playing.
 */
public interface PlayerStateListener {
    void onStateChanged(boolean isPlaying);
}
