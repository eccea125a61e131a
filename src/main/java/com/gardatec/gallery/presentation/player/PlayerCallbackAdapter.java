/*
 * Implements the empty PlayerCallback interface and only keeps the LiveViewPlayer passed to its
 * constructor in a package-visible field.
 */
package com.gardatec.gallery.presentation.player;

// Callback adapter for LiveViewPlayer
public final class PlayerCallbackAdapter implements PlayerCallback {

    final LiveViewPlayer player;

    public PlayerCallbackAdapter(LiveViewPlayer player) {
        this.player = player;
    }
}
