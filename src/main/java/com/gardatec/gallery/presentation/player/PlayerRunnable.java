package com.gardatec.gallery.presentation.player;

public final class PlayerRunnable implements Runnable {
    public final int action;
    public final LiveViewPlayer player;

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 hides the controls; every other value, not just 1, releases the player.
        switch (this.action) {
            case 0:
                LiveViewPlayer player = this.player;
                LiveViewPlayer.runHideControls(player);
                break;
            default:
                LiveViewPlayer.runRelease(this.player);
                break;
        }
    }

    public PlayerRunnable(LiveViewPlayer player, int action) {
        this.action = action;
        this.player = player;
    }
}
