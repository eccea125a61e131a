/*
 * Bridges a ResultCallback to a suspended coroutine that waits for a Boolean. On success it shows
 * a success snackbar, clears loading and resumes with true. On failure it clears loading, raises a
 * connect-failure alert carrying the message and resumes with false. Because the continuation is a
 * SafeContinuation, a second callback on the same instance throws IllegalStateException.
 */
package com.gardatec.dortavio.bluetooth;

import com.gardatec.gallery.data.repository.ResultCallback;
import com.gardatec.dortavio.R;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import dortavio.core.ui.view.SnackBarType;

public final class ResumeOnResultCallback implements ResultCallback {

    /**
     * Declared as Continuation<Boolean>, although the constructor receives a SafeContinuation;
     * exactly one resume is allowed.
     */
    final Continuation<Boolean> continuation;
    final IncidentManager manager;

    public ResumeOnResultCallback(IncidentManager manager, SafeContinuation continuation) {
        this.manager = manager;
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess(String filePath, String message, Object phoneLocation) {
        Result.Companion companion;
        IncidentManager incidentManager = manager;
        final SnackBarType snackBarType = SnackBarType.SUCCESS;
        final int successMsgRes = R.string.dortavio_dash_cam_info;
        // The snackbar is emitted before loading is cleared and before the coroutine resumes, so
        // observers see the message first.
        incidentManager.emitIncidentEvent(new SnackbarState(successMsgRes, snackBarType));
        manager.emitLoadingState(null);
        Continuation<Boolean> cont = continuation;
        companion = Result.Companion;
        cont.resumeWith(Result.constructor_impl(true));
    }

    @Override
    public final void onFailure(String message) {
        Result.Companion companion;
        // Here the order is reversed from onSuccess: loading is cleared before the alert is
        // emitted.
        manager.emitLoadingState(null);
        manager.emitIncidentEvent(new ShowFailedToConnectCameraAlert(message));
        Continuation<Boolean> cont = continuation;
        companion = Result.Companion;
        cont.resumeWith(Result.constructor_impl(false));
    }
}
