/*
 * Abstract base with no members; IdleUiState extends it.
 */
package com.gardatec.gallery.presentation.viewmodels;

public abstract class GalleryUiState {

}
