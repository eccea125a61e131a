/*
 * A Flow that, when collected, collects its source flow through a TransferResultCollector. That
 * collector is built from the downstream collector, the file name, the media folder and the
 * repository, so each source value passes through it first.
 */
package com.gardatec.gallery.data.tcp;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FileNameFilteredFlow implements Flow {
    final String fileName;
    final File mediaFolder;
    final Flow sourceFlow;
    final TcpGalleryRepository tcpGalleryRepository;

    public FileNameFilteredFlow(Flow flow, String fileName, File file, TcpGalleryRepository tcpGalleryRepository) {
        this.sourceFlow = flow;
        this.fileName = fileName;
        this.mediaFolder = file;
        this.tcpGalleryRepository = tcpGalleryRepository;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.sourceFlow.collect(new TransferResultCollector(flowCollector, this.fileName, this.mediaFolder, this.tcpGalleryRepository), continuation);
        // If the source collect suspends, the COROUTINE_SUSPENDED marker is handed back so the
        // caller resumes later. Otherwise collection has finished and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
