/*
 * Implements OtaEventSink over the repository, the firmware list, the producer scope and the file
 * index box that DownloadFlowProducer shares with it.
 */
package com.gardatec.dortavio.viewmodel.ota

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import app.model.DownloadableFirmware

class DownloadProgressHolder(
    private val repository: OtaRepositoryImpl,
    private val downloadableFirmwareList: List<DownloadableFirmware>,
    private val scope: ProducerScope<ProgressEvent>,
    private val currentFileIndex: Ref.IntRef,
): OtaEventSink
