/*
 * Turns a ResultCallback outcome into an UploadState on the producer channel: success becomes
 * UploadIdle, failure becomes UploadFailed with a generic error.
 */
package com.gardatec.dortavio.viewmodel.ota;

import com.gardatec.gallery.data.tcp.ErrorTCP;

import kotlinx.coroutines.channels.ProducerScope;

public final class StatusCallback implements com.gardatec.gallery.data.repository.ResultCallback {
    final kotlinx.coroutines.channels.ProducerScope<UploadState> producerScope;

    public StatusCallback(ProducerScope scope) {
        producerScope = scope;
    }

    @java.lang.Override
    public final void onSuccess(@org.jetbrains.annotations.Nullable
    java.lang.String key, @org.jetbrains.annotations.NotNull
    java.lang.String successMessage, @org.jetbrains.annotations.Nullable
    java.lang.Object obj) {
        // The key, message and object arguments are ignored; only the fact of success matters.
        producerScope.trySend_JP2dKIU(UploadIdle.INSTANCE);
    }

    @java.lang.Override
    public final void onFailure(@org.jetbrains.annotations.NotNull
    java.lang.String s) {
        // The failure text is not forwarded; only the generic error code reaches the channel.
        producerScope.trySend_JP2dKIU(new UploadFailed(ErrorTCP.SOMETHING_WENT_WRONG));
    }
}
