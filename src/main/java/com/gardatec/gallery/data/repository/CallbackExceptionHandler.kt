package com.gardatec.gallery.data.repository

import app.state.DisconnectedState2
import app.state.OtaEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.ProducerScope

/**
 * Custom CoroutineExceptionHandler that handles exceptions in coroutine scope by
 * printing stack trace and sending a disconnect event before closing.
 *
 * @param key The CoroutineExceptionHandler key used to identify the handler.
 * @property producerScope The ProducerScope used to send disconnect events and close the producer.
 */
class CallbackExceptionHandler(key: CoroutineExceptionHandler.Key, private val producerScope: ProducerScope<OtaEvent>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * This does not suspend, so it can only signal the producer without waiting.
     */
    override fun handleException(context: CoroutineContext, e: Throwable) {
        e.printStackTrace()
        // trySend drops the event if the channel is full or closed. The event is sent before
        // close, so collectors see DisconnectedState2 last.
        producerScope.trySend(DisconnectedState2)
        producerScope.close()
    }
}
