/*
 * Bridges upload callbacks into an UploadState channel and the repository's shared debug-log map.
 * Progress is forwarded as it arrives, a completion flag set on finish suppresses any later error
 * report, and the map is cleared at start so each upload logs only its own entries.
 */
package com.gardatec.dortavio.viewmodel.ota;

import com.gardatec.gallery.data.tcp.ErrorTCP;

import java.util.HashMap;

import kotlinx.coroutines.channels.ProducerScope;

import app.analytics.mapping.DebugLogging;

import app.model.FirmwareFile;

public final class FirmwareUploadListener implements com.gardatec.dortavio.utility.upload.UploadListener {
    final com.gardatec.dortavio.viewmodel.ota.OtaRepositoryImpl repository;
    final FirmwareFile firmwareFile;
    final kotlinx.coroutines.channels.ProducerScope<UploadState> producerScope;
    /**
     * Set only by onFinish and never reset, so one listener serves a single upload.
     */
    private boolean isUploadCompleted;

    public FirmwareUploadListener(OtaRepositoryImpl repository, FirmwareFile firmwareFile, ProducerScope scope) {
        this.repository = repository;
        this.firmwareFile = firmwareFile;
        producerScope = scope;
    }

    @java.lang.Override
    public final void onStart() {
        OtaRepositoryImpl.getLogParams(repository).clear();
    }

    @java.lang.Override
    public final void onProgress(int progress) {
        // trySend does not suspend; if the channel is closed or full the update is dropped rather
        // than blocking the uploader.
        producerScope.trySend_JP2dKIU(new ProgressUpdate(progress));
    }

    @java.lang.Override
    public final void onError() {
        if (isUploadCompleted) {
            return;
        }
        OtaRepositoryImpl.getLogParams(repository).put("Failed to Upload F/W to Device", "Error on upload");
        HashMap map = OtaRepositoryImpl.getLogParams(repository);
        DebugLogging.logEvent("OTARepo", map);
        producerScope.trySend_JP2dKIU(new UploadFailed(ErrorTCP.FAILED_TO_UPLOAD_FILE));
    }

    @java.lang.Override
    public final void onFinish() {
        isUploadCompleted = true;
        OtaRepositoryImpl.getLogParams(repository).put("Successfully Upload F/W to Device", "Successfully Uploaded");
        HashMap map = OtaRepositoryImpl.getLogParams(repository);
        // No state is sent on success; from this listener the channel only receives progress and
        // failure.
        DebugLogging.logEvent("OTARepo", map);
    }
}
