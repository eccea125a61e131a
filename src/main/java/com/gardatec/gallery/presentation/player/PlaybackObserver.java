package com.gardatec.gallery.presentation.player;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface PlaybackObserver {

}
