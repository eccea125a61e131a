package com.gardatec.gallery.presentation.viewmodels;

import androidx.media3.common.Player;

public final class PlayingStateListener implements Player.Listener {

    final VideoDetailsViewModel viewModel;

    public PlayingStateListener(VideoDetailsViewModel galleryViewModelV3) {
        this.viewModel = galleryViewModelV3;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        this.viewModel.setLoading(isPlaying);
    }
}
