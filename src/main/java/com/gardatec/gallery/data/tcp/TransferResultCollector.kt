/*
 * Converts each TcpEvent from a transfer into a DownloadEvent and passes it to the wrapped
 * collector. Progress keeps its percentage. Success moves the TEMP_-prefixed file to its final
 * name in the media folder and reports that file. Failure becomes an error message built with the
 * repository's context.
 */
package com.gardatec.gallery.data.tcp

import app.tcp.TcpEvent
import app.tcp.TcpFailure
import app.tcp.TcpProgressEvent
import app.tcp.TcpSuccess
import com.gardatec.gallery.domain.models.DownloadEvent
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class TransferResultCollector(
    private val collector: FlowCollector<Any>,
    private val fileName: String,
    private val mediaFolder: File,
    private val repo: TcpGalleryRepository
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a TcpEvent throws ClassCastException here.
        val formResult = when (val event = value as TcpEvent) {
            is TcpProgressEvent -> DownloadEvent.Progress(event.percentage)
            is TcpSuccess -> {
                val incompleteFile = File(mediaFolder, "TEMP_$fileName")
                val finalFile = File(mediaFolder, fileName)
                incompleteFile.renameTo(finalFile)
                DownloadEvent.Success(finalFile)
            }
            is TcpFailure -> DownloadEvent.Error(event.error.toString(repo.context))
        }
        collector.emit(formResult)
    }
}
