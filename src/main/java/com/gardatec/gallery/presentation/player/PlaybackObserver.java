package com.gardatec.gallery.presentation.player;

/**
 * Told when the favorite (first) or snapshot (second) control is pressed.
 */
public interface PlaybackObserver {
    void onFirstOption();
    void onSecondOption();
}
