/*
 * Flow collector that copies the download progress from each GalleryActivityState into
 * DownloadFileDialog's progress bar and percentage label. It closes the dialog once progress
 * reaches exactly 100.
 */
package com.gardatec.gallery.presentation;

import app.binding2.DownloadProgressBinding;

import com.gardatec.gallery.presentation.viewmodels.GalleryActivityState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DownloadProgressCollector implements FlowCollector {


    final DownloadFileDialog dialog;

    public DownloadProgressCollector(DownloadFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        GalleryActivityState state = (GalleryActivityState) value;
        DownloadProgressBinding binding = this.dialog.getBinding();
        binding.progressBarDownload.setProgress(state.getProgress());
        // For example, progress 42 is shown as "42%".
        binding.tvDownloadProgress.setText(state.getProgress() + "%");
        if (state.getProgress() == 100) {
            // isAdded skips dismissing a dialog that is no longer attached;
            // dismissAllowingStateLoss still closes it after the host's state has been saved.
            if (this.dialog.isAdded()) {
                this.dialog.dismissAllowingStateLoss();
            }
        }
        return Unit.INSTANCE;
    }
}
