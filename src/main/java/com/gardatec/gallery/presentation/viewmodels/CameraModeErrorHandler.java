/*
 * Coroutine exception handler for m0_2. It prints the stack trace, forces the camera mode flow to
 * RECORDING and then calls m0_2.dismissEvent. After any uncaught failure, the mode is therefore
 * RECORDING before the dismiss step runs.
 */
package com.gardatec.gallery.presentation.viewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CameraModeErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    final m0_2 viewModel;

    public CameraModeErrorHandler(CoroutineExceptionHandler.Key key, m0_2 galleryViewModelV2) {
        super(key);
        this.viewModel = galleryViewModelV2;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        exception.printStackTrace();
        MutableStateFlow<CameraMode> stateFlow = m0_2.getCameraModeStateFlow(this.viewModel);
        // The swap compares against the value just read, so a concurrent write between the read
        // and the swap makes it fail and the loop reads again. The new value never depends on the
        // old one.
        do {
            // Retry until the mode is swapped atomically
        } while (!stateFlow.compareAndSet(stateFlow.getValue(), CameraMode.RECORDING));
        m0_2.dismissEvent(this.viewModel);
    }
}
