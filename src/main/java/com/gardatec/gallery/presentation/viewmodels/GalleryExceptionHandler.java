/*
 * Turns an uncaught coroutine failure in the gallery into an error state. It clears the view
 * model's loading flag, picks a message resource id and/or text according to the exception type,
 * then publishes an OnError to the view model's event state flow. As a coroutine context element
 * registered under the key passed in, it only sees failures from coroutines whose context contains
 * it.
 */
package com.gardatec.gallery.presentation.viewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

import errors.ResourceMessageException;
import errors.TextMessageException;
import app.resources3.StringResources;

public final class GalleryExceptionHandler
        extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    final GalleryViewModel viewModel;

    public GalleryExceptionHandler(
            CoroutineExceptionHandler.Key key,
            GalleryViewModel viewModel
    ) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Loading is cleared before the error is published, so the screen never shows an error
        // while still marked as loading.
        viewModel.setLoading(false);
        Integer mErrorResId = null;
        String mErrorString = null;
        // Resource exceptions supply both an id and a text. Text-only exceptions leave the id
        // null. Any other throwable gets the generic gallery resource with null text.
        if (exception instanceof ResourceMessageException) {
            mErrorResId = ((ResourceMessageException) exception).getMessageResId();
            mErrorString = ((ResourceMessageException) exception).getMessageText();
        } else if (exception instanceof TextMessageException) {
            mErrorString = ((TextMessageException) exception).getMessageText();
        } else {
            mErrorResId = StringResources.gallery_generic_error;
        }
        MutableStateFlow<GalleryStateBase> stateFlow = GalleryViewModel.getEventStateFlow(viewModel);
        GalleryStateBase oldValue, newItemsState;
        // This is a compare-and-set retry. If another writer changes the flow between the read and
        // the swap, it reads again and retries. The old value is never inspected, so the end state
        // is always this OnError.
        do {
            oldValue = stateFlow.getValue();
            newItemsState = new OnError(mErrorResId, mErrorString);
        } while (!stateFlow.compareAndSet(oldValue, newItemsState));
    }
}
