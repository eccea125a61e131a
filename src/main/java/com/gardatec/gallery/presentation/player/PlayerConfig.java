/*
 * Empty final class that declares no fields or methods.
 */
package com.gardatec.gallery.presentation.player;

public final class PlayerConfig {

}
