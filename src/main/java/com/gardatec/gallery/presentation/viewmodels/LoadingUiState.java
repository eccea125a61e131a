/*
 * Stateless GalleryStateBase subtype with a shared INSTANCE.
 */
package com.gardatec.gallery.presentation.viewmodels;

public final class LoadingUiState extends GalleryStateBase {
    public static final LoadingUiState INSTANCE = new LoadingUiState();
}
