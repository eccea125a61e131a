/*
 * Stateless GalleryUiStateBase subtype kept as a shared INSTANCE.
 */
package com.gardatec.gallery.presentation.viewmodels;

public final class LoadedUiState extends GalleryUiStateBase {
    public static final LoadedUiState INSTANCE = new LoadedUiState();
}
