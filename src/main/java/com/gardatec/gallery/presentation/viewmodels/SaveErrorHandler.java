/*
 * Coroutine exception handler for GalleryViewModel. It prints the stack trace, clears the loading
 * flag, then shows an error snack bar with the save-failed string and a null second argument. The
 * same message appears for every exception type.
 */
package com.gardatec.gallery.presentation.viewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.resources3.StringResources;

import dortavio.core.ui.view.SnackBarType;

public final class SaveErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    final GalleryViewModel viewModel;

    public SaveErrorHandler(CoroutineExceptionHandler.Key key, GalleryViewModel galleryViewModel) {
        super(key);
        this.viewModel = galleryViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        exception.printStackTrace();
        this.viewModel.setLoading(false);
        this.viewModel.showSnackBar(SnackBarType.ERROR, null, StringResources.download_result_save_failed);
    }
}
