/*
 * Media3 player listener that copies each isPlaying change straight into
 * VideoDetailsViewModel.setLoading: true sets loading and false clears it.
 */
package com.gardatec.gallery.presentation.viewmodels;

import androidx.media3.common.Player;

public final class PlayingStateListener implements Player.Listener {

    final VideoDetailsViewModel viewModel;

    public PlayingStateListener(VideoDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        this.viewModel.setLoading(isPlaying);
    }
}
