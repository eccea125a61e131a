/*
 * Empty final class with no fields or methods.
 */
package com.gardatec.gallery.presentation.player;

public final class LiveViewPlayerCompanion {

}
