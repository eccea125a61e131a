/*
 * Empty final class with no members of any kind.
 */
package com.gardatec.gallery.presentation.player;

public final class PlayerMetrics {
}
