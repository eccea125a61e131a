/*
 * Checked exception declared by several VideoPlayer operations; it carries a message and, through
 * the second constructor, the underlying cause.
 */
package com.gardatec.gallery.presentation.player;

// ========== Error Types ==========
public final class PlayerException extends Exception {
    public PlayerException(String message) {
        super(message);
    }

    public PlayerException(String message, Throwable cause) {
        super(message, cause);
    }

}
