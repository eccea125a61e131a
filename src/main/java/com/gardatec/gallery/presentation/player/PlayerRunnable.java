package com.gardatec.gallery.presentation.player;

public final class PlayerRunnable implements Runnable {
    public final int action;
    public final LiveViewPlayer player;

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 hides the controls; every other value, not just 1, resets the zoom.
        switch (this.action) {
            case 0:
                this.player.hideControls();
                break;
            default:
                this.player.releaseViews();
                break;
        }
    }

    public PlayerRunnable(LiveViewPlayer player, int action) {
        this.action = action;
        this.player = player;
    }
}
