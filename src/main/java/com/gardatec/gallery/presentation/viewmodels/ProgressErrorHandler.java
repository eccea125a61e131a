/*
 * Coroutine exception handler for VideoDetailsViewModel that prints the stack trace and then calls
 * the view model's argument-free showError. Every uncaught exception therefore produces the same
 * error whatever its type, and the loading state is not touched here.
 */
package com.gardatec.gallery.presentation.viewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ProgressErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    final VideoDetailsViewModel viewModel;

    public ProgressErrorHandler(CoroutineExceptionHandler.Key key, VideoDetailsViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        exception.printStackTrace();
        this.viewModel.showError();
    }
}
