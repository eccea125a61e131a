/*
 * Coroutine exception handler for VideoDetailsViewModel. It clears the loading flag, turns the
 * exception into a resource id and text pair, and publishes an OnErrorEvent carrying them on the
 * view model's event flow. Unlike the other handlers here, it does not print the stack trace.
 */
package com.gardatec.gallery.presentation.viewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.gardatec.gallery.data.exceptions.GalleryException;
import com.gardatec.gallery.data.exceptions.TcpException;

import app.resources3.StringResources;

public final class GalleryErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    final VideoDetailsViewModel viewModel;

    public GalleryErrorHandler(CoroutineExceptionHandler.Key key, VideoDetailsViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // Loading ends before the error is shown.
        this.viewModel.setLoading(false);
        Integer messageResId;
        String message;
        // TcpException supplies both an id and text and is tested first, so a TcpException always
        // takes this branch.
        if (exception instanceof TcpException) {
            TcpException error = (TcpException) exception;
            messageResId = error.getMessageResId();
            message = error.getMessageText();
        } else if (exception instanceof GalleryException) {
            messageResId = null;
            message = ((GalleryException) exception).getMessageText();
        } else {
            // Any other throwable gets the generic gallery error resource and no text.
            messageResId = StringResources.gallery_generic_error;
            message = null;
        }
        MutableStateFlow<GalleryUiStateBase> eventStateFlow = this.viewModel.getEventStateFlow();
        // Each pass builds a new OnErrorEvent. The swap replaces whatever event is current and
        // retries only if another writer changed it between the read and the write.
        do {
            // Retry until the event is swapped atomically
        } while (!eventStateFlow.compareAndSet(eventStateFlow.getValue(), new OnErrorEvent(messageResId, message)));
    }
}
