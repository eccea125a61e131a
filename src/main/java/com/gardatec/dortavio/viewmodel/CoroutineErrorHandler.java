/*
 * A coroutine context element that registers under whichever key its caller passes in.
 */
package com.gardatec.dortavio.viewmodel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that ignores all exceptions.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The caller's key decides where this element sits in a coroutine context.
     */
    public CoroutineErrorHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {

    }
}
