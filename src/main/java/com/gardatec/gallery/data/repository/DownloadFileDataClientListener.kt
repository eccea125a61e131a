/*
 * Relays the data-socket events of one file download to a FileDownloadCallback and records the
 * latest byte counts in Ref holders shared with the code that created the listener. On connect it
 * prepares the data client and starts reading with itself as listener. Status updates store the
 * counts so that completion can report a final 100% from them, then send an empty request through
 * the manager. A failed connection and a failed transfer both become FAILED_TO_DOWNLOAD_FILE.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.gallery.data.tcp.TCPDataClient
import com.gardatec.dortavio.utility.tcp.callbacks.FileDownloadCallback

import kotlin.jvm.internal.Ref

import dortavio.core.analytics.util.DebugLogging

/**
 * total and processed are Ref objects, so whoever passed them in sees the values written by this
 * listener.
 */
class DownloadFileDataClientListener(
    private val manager: TCPManager, private val callback: FileDownloadCallback,
    private val total: Ref.DoubleRef, private val processed: Ref.IntRef
) :
    TCPDataClient.TCPDataClientListener {

    override fun onClientConnected() {
        DebugLogging.logger("TCPManager", "DC - connected")

        // The reading state is reset before readData, which registers this listener for the events
        // below.
        manager.dataClient.initNewReading()
        manager.dataClient.readData(this)
    }

    override fun onClintDisconnected() {
        DebugLogging.logger("TCPManager", "DC - Socket Disconnected")
    }

    override fun onFileProcessStarted() {
        DebugLogging.logger("TCPManager", "DC - Process Started")
        callback.onDownloadStarted()
    }

    override fun onFileProcessStatusUpdates(
        percentage: Int,
        totalBytes: Double,
        processedBytes: Int
    ) {
        total.element = totalBytes
        processed.element = processedBytes
        DebugLogging.logger(
            "TCPManager",
            "DC - Processing: $percentage%  bytes: $processedBytes"
        )
        callback.onDownloadInProgress(percentage, totalBytes, processedBytes)
    }

    override fun onFailedToConnect() {
        DebugLogging.logger("TCPManager", "DC - Failed to connect data socket")
        callback.onFailed(ErrorTCP.FAILED_TO_DOWNLOAD_FILE)
    }

    override fun onFileProcessCompleted() {
        DebugLogging.logger(
            "TCPManager",
            "DC - Process Completed. total: ${total.element}  Processed: ${processed.element}"
        )

        // Always reports 100. If no status update arrived, the counts are whatever the Refs held
        // when they were passed in.
        callback.onDownloadInProgress(100, total.element, processed.element)
        manager.sendEmptyRequest()
    }

    override fun onFileProcessFailed() {
        DebugLogging.logger("TCPManager", "DC - Download Failed")
        callback.onFailed(ErrorTCP.FAILED_TO_DOWNLOAD_FILE)
    }
}
