/*
 * Abstract base with no members; LoadingUiState extends it.
 */
package com.gardatec.gallery.presentation.viewmodels;

public abstract class GalleryStateBase {

}
