/*
 * Coroutine exception handler that only prints the stack trace of an uncaught exception. It
 * changes no state and shows nothing, so the failure is otherwise silent.
 */
package com.gardatec.gallery.presentation.viewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DefaultErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public DefaultErrorHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        exception.printStackTrace();
    }
}
