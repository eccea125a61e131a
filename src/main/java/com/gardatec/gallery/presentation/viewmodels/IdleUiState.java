/*
 * Stateless GalleryUiState with one shared INSTANCE.
 */
package com.gardatec.gallery.presentation.viewmodels;

public final class IdleUiState extends GalleryUiState {
    public static final IdleUiState INSTANCE = new IdleUiState();
}
