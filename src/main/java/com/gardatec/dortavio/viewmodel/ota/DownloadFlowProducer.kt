/*
 * Starts a firmware download and turns its progress into a stream of ProgressEvent values. produce
 * runs inside a channel producer and builds a file index and a DownloadProgressHolder that writes
 * into this channel. It wraps the holder in a DownloadResultReceiver built on a main-looper
 * Handler, then passes the receiver, a copy of the firmware list and the strategy to
 * DownloadService in an Intent. The producer stays open until the channel closes.
 */
package com.gardatec.dortavio.viewmodel.ota

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.gardatec.dortavio.bluetooth.usecase.CloseChannelAction
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.utility.DownloadStrategy
import com.gardatec.dortavio.utility.download.DownloadService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.model.DownloadableFirmware

class DownloadFlowProducer(
    private val repository: OtaRepositoryImpl,
    private val downloadableFirmwareList: List<DownloadableFirmware>,
    private val downloadStrategy: DownloadStrategy,
) {
    suspend fun ProducerScope<ProgressEvent>.produce() {
        val currentFileIndex = Ref.IntRef()
        val holder = DownloadProgressHolder(repository, downloadableFirmwareList, this, currentFileIndex)
        val receiver = DownloadResultReceiver(Handler(Looper.getMainLooper()), holder)

        // Drops files left from an earlier run, because ZipExtractCallback adds extracted files to
        // this same list.
        repository.firmwaresToUpload.clear()
        // trySend never suspends, so if the channel cannot take this event it is dropped without
        // an exception.
        trySend(UploadCompleted)
        Intent(repository.context, DownloadService::class.java).apply {
            putExtra("receiver", receiver)
            putExtra(AppConstants.downloadInfo, ArrayList(downloadableFirmwareList))
            putExtra(AppConstants.downloadStrategy, downloadStrategy)
        }.also {
            repository.downloadService.enqueueDownload(repository.context, it)
        }
        // Suspends until the collector cancels or the channel closes, then runs CloseChannelAction
        // on this scope.
        awaitClose(CloseChannelAction(this, 7))
    }
}
