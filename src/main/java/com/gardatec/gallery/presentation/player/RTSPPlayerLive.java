/*
 * Wraps an IjkMediaPlayer set up for low-latency, muted live RTSP playback behind the
 * LiveStreamPlayer operations. initializePlayer must run first: it builds the native player
 * through createPlayer and clears the prepared flag, and releasePlayer drops the player again.
 * Most control methods throw VideoPlayerException while the player is null. setDataSource swaps
 * the stream and starts asynchronous preparation. The shared mPrepared flag, set from the prepared
 * listener, lets play notify its callback either at once or later when preparation finishes.
 */
package com.gardatec.gallery.presentation.player;

import android.util.Log;
import android.view.Surface;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class RTSPPlayerLive extends LiveStreamPlayer {
    private final static String TAG = "RTSPPlayer";
    private IMediaPlayer mMediaPlayer;
    private String PLAYER_NOT_INITALIZED = "Player null - Initialize the player first";
    private String NULL_URL = "Data Source is null";
    /**
     * True once the current data source has finished preparing; cleared on initialize and before
     * each new source so play never reports an earlier source's preparation.
     */
    private boolean mPrepared;

    @Override
    public void initializePlayer() {
        mMediaPlayer = createPlayer();
        mPrepared = false;
        mMediaPlayer.setScreenOnWhilePlaying(true);
        // Starts muted on both channels; setVolume is the only way shown to raise it.
        mMediaPlayer.setVolume(0, 0);
    }

    @Override
    public void setSurface(Surface surface) throws VideoPlayerException {
        if (mMediaPlayer == null) {
            throw new VideoPlayerException(PLAYER_NOT_INITALIZED);
        }
        mMediaPlayer.setSurface(surface);
    }

    @Override
    public void setDataSource(String url) throws IOException, VideoPlayerException {
        if (mMediaPlayer == null) {
            throw new VideoPlayerException(PLAYER_NOT_INITALIZED);
        }

        if (url == null){
            throw new VideoPlayerException(NULL_URL);
        }
        // A player that already holds a source is reset before taking another; a freshly created
        // player reports no source and skips the reset.
        if (mMediaPlayer.getDataSource() != null){
            mMediaPlayer.reset();
            Log.d(TAG, "setDataSource: DataSource Reset >>>>>>>>>>>>>>>");
        }
        mMediaPlayer.setDataSource(url);
        // The flag is cleared before the listener is installed and prepareAsync runs, so it turns
        // true only when this URL's preparation completes.
        mPrepared = false;
        mMediaPlayer.setOnPreparedListener(mp -> mPrepared = true);
        mMediaPlayer.prepareAsync();
    }

    @Override
    public void start() throws VideoPlayerException {
        if (mMediaPlayer == null) {
            throw new VideoPlayerException(PLAYER_NOT_INITALIZED);
        }
        if (mMediaPlayer.isPlaying()) {
            Log.d(TAG, "Video is already playing");
        } else {
            mMediaPlayer.start();
        }
    }

    @Override
    public void stop() throws VideoPlayerException {
        if (mMediaPlayer == null) {
            throw new VideoPlayerException(PLAYER_NOT_INITALIZED);
        }
        mMediaPlayer.stop();
    }

    /**
     * Starts playback and reports readiness through the callback: if preparation already finished,
     * mPrepared is true and onPrepared fires immediately; otherwise the replacement listener set
     * here fires it when preparation completes, still updating mPrepared. A null player only logs,
     * without throwing.
     */
    public void play(RTSPCallback callback) {
        if (mMediaPlayer == null) {
            Log.d(TAG, "Video is null");
        } else {
            if (mMediaPlayer.isPlaying()) {
                Log.d(TAG, "Video is already playing");
            } else {
                mMediaPlayer.start();
                mMediaPlayer.setOnPreparedListener(mp -> {
                    mPrepared = true;
                    Log.v("SEEK", "onPrepared");
                    callback.onPrepared();
                });
                if (mPrepared) {
                    callback.onPrepared();
                }
            }
        }
    }

    @Override
    public void pause() throws VideoPlayerException {
        if (mMediaPlayer == null) {
            throw new VideoPlayerException(PLAYER_NOT_INITALIZED);
        }
        mMediaPlayer.pause();
    }

    @Override
    public void seekTo(long position) throws VideoPlayerException {
        if (mMediaPlayer == null) {
            throw new VideoPlayerException(PLAYER_NOT_INITALIZED);
        }
        mMediaPlayer.seekTo(position);
        // The listener only logs, and seekTo returns without waiting for the seek to end.
        mMediaPlayer.setOnSeekCompleteListener(mp -> Log.v("SEEK", "seek completed"));
    }

    public long getVideoDuration() {
        // Returns 0 instead of throwing when no player exists.
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0L;
    }

    @Override
    public void releasePlayer() throws VideoPlayerException {
        if (mMediaPlayer == null) {
            throw new VideoPlayerException(PLAYER_NOT_INITALIZED);
        }
        mMediaPlayer.release();
        // Nulling the field makes the guarded methods throw afterwards and lets initializePlayer
        // build a new instance.
        mMediaPlayer = null;
    }

    @Override
    public void reset() {
        mMediaPlayer.reset();
    }

    @Override
    public String getDataSource() {
        return mMediaPlayer.getDataSource();
    }

    @Override
    public boolean isPlaying() throws VideoPlayerException {
        if (mMediaPlayer == null) {
            throw new VideoPlayerException(PLAYER_NOT_INITALIZED);
        }
        return mMediaPlayer.isPlaying();
    }


    /**
     * Builds the native player and sets all of its player, format and codec options in one place;
     * the local variable shadows the field, and initializePlayer stores the returned instance.
     */
    private IMediaPlayer createPlayer() {
        IjkMediaPlayer mMediaPlayer = new IjkMediaPlayer();
        IjkMediaPlayer.native_setLogLevel(3);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 0);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "islive", 1);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast", 1);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 2);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 5);//断网重连次数
        //Cache Optimizations
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
        // analyzeduration and probesize limit how much input FFmpeg inspects before opening the
        // stream, so playback can start sooner.
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 200);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 100000);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", 842094169L);// YV12
        //Other Optimizations
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_frame", 0);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 0);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "sync", "ext");
        //Latency Optimizations
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 3);// limit buffered data
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer");
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);// disable pre-buffering
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "max-buffer-size", 0);// disable pre-buffering
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "max_delay", 0);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reorder_queue_size", 0);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "avioflags", "direct");//direct buffer for ultra low latency
        //RTSP OPTIONS
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "rtsp_transport", "udp");
        return mMediaPlayer;
    }

    /**
     * Applies the same level to both channels; with no player it does nothing rather than
     * throwing.
     */
    public void setVolume(float volume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Passed to play so the caller learns when the stream is prepared; package-private, so only
     * this package can implement it.
     */
    interface RTSPCallback {
        void onPrepared();
    }
}
