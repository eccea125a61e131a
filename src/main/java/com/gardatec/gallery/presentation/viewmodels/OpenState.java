/*
 * Stateless GalleryPanelState with one shared INSTANCE.
 */
package com.gardatec.gallery.presentation.viewmodels;

public final class OpenState extends GalleryPanelState {
    public static final OpenState INSTANCE = new OpenState();
}
