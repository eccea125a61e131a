package com.gardatec.gallery.presentation.viewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

import errors.ResourceMessageException;
import errors.TextMessageException;

import app.resources3.StringResources;

public final class GalleryErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    final p2_2 viewModel;

    public GalleryErrorHandler(CoroutineExceptionHandler.Key key, p2_2 galleryViewModelV3) {
        super(key);
        this.viewModel = galleryViewModelV3;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        MutableStateFlow<VideoDetailsViewState> stateFlow = p2_2.getViewStateFlow(this.viewModel);
        VideoDetailsViewState current;
        // Re-reading on each attempt means a concurrent update is copied, not overwritten with
        // stale fields.
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, VideoDetailsViewState.copy(current, null, false, false, null, false, false, null, null, 1919)));
        Integer messageResId;
        String message;
        // Resource errors carry both an id and text, and text-only errors leave the id null.
        // Anything else falls back to the generic message with no text.
        if (exception instanceof ResourceMessageException) {
            ResourceMessageException error = (ResourceMessageException) exception;
            messageResId = error.getMessageResId();
            message = error.getMessageText();
        } else if (exception instanceof TextMessageException) {
            messageResId = null;
            message = ((TextMessageException) exception).getMessageText();
        } else {
            messageResId = StringResources.gallery_generic_error;
            message = null;
        }
        // The error event is published after the view state update and replaces any pending event.
        MutableStateFlow<GalleryUiStateBase> stateFlow2 = p2_2.getEventStateFlow(this.viewModel);
        do {
            // Retry until the event is swapped atomically
        } while (!stateFlow2.compareAndSet(stateFlow2.getValue(), new OnErrorEvent(messageResId, message)));
    }
}
