/*
 * Stateless GalleryPanelState, reached through its shared INSTANCE.
 */
package com.gardatec.gallery.presentation.viewmodels;

public final class HiddenState extends GalleryPanelState {
    public static final HiddenState INSTANCE = new HiddenState();
}
