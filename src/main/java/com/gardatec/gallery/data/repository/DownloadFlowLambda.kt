/*
 * Downloads one file over the data connection by turning the data reader into a flow and
 * collecting it with a progress collector. The collector writes the latest total and processed
 * counts into the shared references, so the caller can read the final progress once collection
 * returns.
 */
package com.gardatec.gallery.data.repository

import app.tcp.TcpEvent
import com.gardatec.gallery.data.tcp.readDataLambda
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.flow

class DownloadFlowLambda(
    private val tcpManager: TcpManager,
    private val downloadFolder: File,
    private val fileName: String,
    private val fileSize: Int,
    private val scope: ProducerScope<TcpEvent>,
    private val total: Ref.DoubleRef,
    private val processed: Ref.IntRef
) {

    suspend operator fun invoke() {

        val readDataLambda =
            readDataLambda(
                client = tcpManager.dataClient,
                downloadFolder = downloadFolder,
                targetFileName = fileName,
                targetFileSize = fileSize,
                isThumbnail = false
            )

        // The flow is cold, so nothing is read from the socket until collect starts.
        val fileFlow = flow(readDataLambda)

        val collector =
            DownloadProgressCollector(
                scope = scope,
                tcpManager = tcpManager,
                total = total,
                processed = processed
            )

        fileFlow.collect(collector)
    }
}
