/*
 * Coroutine exception handler that only prints the stack trace of each uncaught throwable and
 * changes no state; the caller supplies the context key it registers under.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }

    public LoggingExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
