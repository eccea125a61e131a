/*
 * Coroutine exception handler for m0_2 that prints the stack trace and then runs
 * m0_2.dismissEvent. Unlike CameraModeErrorHandler, it leaves the camera mode flow untouched, so
 * the dismiss step is the only follow-up to a failure.
 */
package com.gardatec.gallery.presentation.viewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ResetErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    final m0_2 viewModel;

    public ResetErrorHandler(CoroutineExceptionHandler.Key key, m0_2 galleryViewModelV2) {
        super(key);
        this.viewModel = galleryViewModelV2;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        exception.printStackTrace();
        m0_2.dismissEvent(this.viewModel);
    }
}
