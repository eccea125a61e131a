/*
 * Hands each touch event on the attached view to LiveViewPlayer.handleTouch. The listener keeps no
 * state, and the result it reports back to the view does not depend on what the player does with
 * the event.
 */
package com.gardatec.gallery.presentation.player;

import android.view.MotionEvent;
import android.view.View;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final LiveViewPlayer player;

    public PlayerTouchListener(LiveViewPlayer player) {
        this.player = player;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        this.player.handleTouch(event);
        return false; // Not consumed, so the view's own handling still runs
    }
}
