/*
 * Stateless GalleryPanelState kept as one shared INSTANCE.
 */
package com.gardatec.gallery.presentation.viewmodels;

public final class ClosedState extends GalleryPanelState {
    public static final ClosedState INSTANCE = new ClosedState();
}
