/*
 * Empty final class; VideoPlayer exposes one shared instance of it as Companion.
 */
package com.gardatec.gallery.presentation.player;

public final class PlayerCompanion {

}
