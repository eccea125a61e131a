/*
 * A flow collector that ignores each emitted value and instead resets incident and camera state.
 * It clears the loading state, turns off the camera-connecting and heartbeat flags, then cancels
 * every job of the manager. It returns Unit without suspending.
 */
package com.gardatec.dortavio.bluetooth;

import com.gardatec.gallery.domain.repository.GalleryRepository;
import com.gardatec.dortavio.utility.gallery.CameraGalleryManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RepositoryRefreshCollector implements FlowCollector {
    final IncidentManager manager;
    final GalleryRepository repo;

    public RepositoryRefreshCollector(IncidentManager manager, GalleryRepository repo) {
        this.manager = manager;
        this.repo = repo;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        IncidentManager incidentManager = manager;
        incidentManager.emitLoadingState(null);
        ((CameraGalleryManager) repo).setCameraConnecting(false);
        CameraGalleryManager cameraGalleryManager = (CameraGalleryManager) repo;
        cameraGalleryManager.setHeartbeatFlag(false);
        // Jobs are cancelled last, after the loading state and both flags have been reset.
        manager.cancelAllJobs();
        return Unit.INSTANCE;
    }

}
