/*
 * Checked exception whose message describes a rejected video player call.
 */
package com.gardatec.gallery.presentation.player;

public class VideoPlayerException extends Exception {
    public VideoPlayerException(String message) {
        super(message);
    }
}
