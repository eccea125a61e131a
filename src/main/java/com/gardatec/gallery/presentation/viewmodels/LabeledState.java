/*
 * Abstract panel state whose subclasses must supply a String label through getLabel.
 */
package com.gardatec.gallery.presentation.viewmodels;

public abstract class LabeledState extends GalleryPanelState {

    public abstract String getLabel();
}
