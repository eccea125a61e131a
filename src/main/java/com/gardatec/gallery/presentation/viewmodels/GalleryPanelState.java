/*
 * Abstract base with no members for the panel states Closed, Hidden, Open and LabeledState.
 */
package com.gardatec.gallery.presentation.viewmodels;

public abstract class GalleryPanelState {

}
