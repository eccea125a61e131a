package com.gardatec.gallery.presentation.player;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final LiveViewPlayer player;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // One listener class serves several controls, and action picks the handler. Values 0 to 3
        // each have a case; any other value toggles the controls.
        switch (this.action) {
            case 0:
                LiveViewPlayer player = this.player;
                // The player is passed to a static handler rather than called directly.
                LiveViewPlayer.notifyFavoriteClicked(player);
                break;
            case 1:
                LiveViewPlayer.notifySnapshotClicked(this.player);
                break;
            case 2:
                LiveViewPlayer.updatePlaybackState(this.player);
                break;
            case 3:
                LiveViewPlayer.releaseStream(this.player);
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
