/*
 * Empty final class with no fields or methods declared.
 */
package com.gardatec.gallery.presentation.player;

public final class PlayerSession {
}
