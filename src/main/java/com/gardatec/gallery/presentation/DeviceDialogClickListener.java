/*
 * Handles the two buttons of a TrimQuestionDialogFragment. Each click dismisses the dialog, then
 * gives the gallery view model the answer as an AfterTrimQuestionDialog, carrying the progress
 * type passed at construction.
 */
package com.gardatec.gallery.presentation;

import android.view.View;

import com.gardatec.gallery.presentation.viewmodels.AfterTrimQuestionDialog;
import com.gardatec.gallery.presentation.viewmodels.GalleryProgressType;

import kotlin.reflect.KProperty;

public final class DeviceDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final TrimQuestionDialogFragment dialog;
    public final GalleryProgressType progressType;

    public DeviceDialogClickListener(TrimQuestionDialogFragment trimQuestionDialogFragment, GalleryProgressType galleryProgressType, int actionId) {
        this.actionId = actionId;
        this.dialog = trimQuestionDialogFragment;
        this.progressType = galleryProgressType;
    }

    @Override
    public final void onClick(View view) {
        TrimQuestionDialogFragment trimQuestionDialogFragment = this.dialog;
        // actionId 0 sends true and any other value sends false. Dismiss is called before the
        // event is handled, so the view model receives the answer after the dialog has been told
        // to close.
        switch (actionId) {
            case 0:
                trimQuestionDialogFragment.dismiss();
                trimQuestionDialogFragment.getGalleryViewModel().handleEvent(new AfterTrimQuestionDialog(true, progressType));
                return;
            default:
                trimQuestionDialogFragment.dismiss();
                trimQuestionDialogFragment.getGalleryViewModel().handleEvent(new AfterTrimQuestionDialog(false, progressType));
                return;
        }
    }
}
