/*
 * Handles the confirm button of an AlertDialog. A click dismisses the dialog, then asks the host
 * fragment for its view model and passes it a single DisconnectFromDeviceConfirm built from the
 * stored file and forceDelete.
 */
package com.gardatec.gallery.presentation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gardatec.gallery.presentation.viewmodels.DisconnectFromDeviceConfirm;

import java.io.File;

/**
 * Handles the confirm button: closes the dialog, then sends one DisconnectFromDeviceConfirm carrying the file
 * and forceDelete.
 */
public final class ConfirmClickListener implements View.OnClickListener
{
    public final AlertDialog dialog;
    public final GalleryDetailsFragment host;
    public final File file;
    /**
     * Copied unchanged into the event; this class never reads it otherwise.
     */
    public final boolean forceDelete;


    public ConfirmClickListener(AlertDialog dialog, GalleryDetailsFragment host, File file, boolean forceDelete) {
        this.dialog = dialog;
        this.host = host;
        this.file = file;
        this.forceDelete = forceDelete;
    }


    @Override
    public final void onClick(View view) {
        // Closing comes first, so the dialog is already gone when the view model receives the
        // event.
        dialog.dismiss();
        host.getViewModel().handleEvent(new DisconnectFromDeviceConfirm(file, forceDelete));
    }
}
