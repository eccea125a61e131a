/*
 * Abstract contract for stream players, with a static factory keyed by StreamPlayerType. Callers
 * get an RTSPPlayerLive for LIVE_STREAM and drive it through package-private lifecycle methods
 * such as setDataSource, setSurface, start and releasePlayer.
 */
package com.gardatec.gallery.presentation.player;

import android.view.Surface;

import java.io.IOException;

public abstract class LiveStreamPlayer {

    public enum StreamPlayerType {
        LIVE_STREAM
    }
    /**
     * Creates a {@link LiveStreamPlayer}.
     */
    public static LiveStreamPlayer getPlayer(StreamPlayerType type)  {
        // A null type throws NullPointerException at this switch. The default branch only catches
        // enum constants that have no case here.
        switch (type) {
            case LIVE_STREAM:
                return new RTSPPlayerLive();
            default:
                throw new IllegalArgumentException("Unknown VideoPlayer :"+type);
        }
    }

    abstract void initializePlayer();

    abstract void releasePlayer() throws VideoPlayerException;

    abstract void reset();

    abstract void start() throws VideoPlayerException;

    abstract void stop() throws VideoPlayerException;

    abstract void pause() throws VideoPlayerException;

    abstract boolean isPlaying() throws VideoPlayerException;

    abstract void seekTo(long position) throws VideoPlayerException;

    abstract void setSurface(Surface surface) throws VideoPlayerException;

    abstract void setDataSource(String url) throws IOException, VideoPlayerException;

    abstract String getDataSource() ;
}
