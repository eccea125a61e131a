/*
 * Empty final class; it holds no state and defines no behavior.
 */
package com.gardatec.gallery.presentation.player;

public final class PlayerOverlay {
}
