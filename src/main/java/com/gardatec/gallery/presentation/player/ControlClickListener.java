/*
 * Turns a click into one of five LiveViewPlayer operations, chosen by the integer action fixed
 * when the listener is built.
 */
package com.gardatec.gallery.presentation.player;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final LiveViewPlayer player;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 3 select favorite, snapshot, playback-state update and stream release. Any
        // other value, including negative ones, toggles the controls.
        switch (this.action) {
            case 0:
                this.player.notifyFavoriteClicked();
                break;
            case 1:
                this.player.notifySnapshotClicked();
                break;
            case 2:
                this.player.updatePlaybackState();
                break;
            case 3:
                this.player.releaseStream();
                break;
            default:
                this.player.toggleControls();
                break;
        }
    }

    public ControlClickListener(LiveViewPlayer player, int action) {
        this.action = action;
        this.player = player;
    }
}
