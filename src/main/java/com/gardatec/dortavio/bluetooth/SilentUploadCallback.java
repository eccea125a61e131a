/*
 * A ResultCallback whose two methods return without any effect, so an outcome raises no event,
 * changes no state and resumes no coroutine.
 */
package com.gardatec.dortavio.bluetooth;

import com.gardatec.gallery.data.repository.ResultCallback;

public final class SilentUploadCallback implements ResultCallback {

    final IncidentManager manager;

    public SilentUploadCallback(IncidentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(String filePath, String message, Object phoneLocation) {
        // Result is ignored.
    }

    @Override
    public final void onFailure(String message) {
        // Failure is ignored.
    }
}
