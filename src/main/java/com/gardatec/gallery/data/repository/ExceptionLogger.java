/*
 * A coroutine exception handler that prints each exception's stack trace and does nothing more.
 * The exception is neither rethrown nor reported elsewhere.
 */
package com.gardatec.gallery.data.repository;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ExceptionLogger(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        exception.printStackTrace();
    }
}
