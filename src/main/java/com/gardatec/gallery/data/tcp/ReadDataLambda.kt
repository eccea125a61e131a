/*
 * Builds a flow body that checks the target name, creates an empty temp file in the download
 * folder, then repeatedly reads whatever bytes the client's input channel has into one reused
 * buffer. Each read is appended to the file and followed by a DownloadProgress emission.
 * Thumbnails stop once the expected size has arrived, while other files stop when a read yields no
 * bytes; a closed socket or input channel, or a cancelled coroutine, also ends the loop. A normal
 * end emits SocketClosedSignal, most failures emit ReadErrorSignal, and the client is disconnected
 * on every exit.
 */
package com.gardatec.gallery.data.tcp

import io.ktor.network.sockets.isClosed
import io.ktor.utils.io.readAvailable
import java.io.File
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlin.io.appendBytes
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.FlowCollector
import app.analytics.mapping.DebugLogging
import app.tcp.DownloadProgress
import app.tcp.ReadErrorSignal
import app.tcp.SocketClosedSignal
import app.tcp.TcpSignal
import dortavio.core.analytics.util.LogType

/**
 * Flow body that reads the data channel of [client] into a temporary file in [downloadFolder],
 * emitting progress, and disconnects the client once reading has ended.
 */
internal fun readDataLambda(
    client: TcpDataClient,
    downloadFolder: File,
    targetFileName: String,
    targetFileSize: Int,
    isThumbnail: Boolean
): suspend FlowCollector<TcpSignal>.() -> Unit = block@{
    val localFileName = "TEMP_$targetFileName"
    // File(name).name differs from name when the name contains a path separator, e.g. "a/b.jpg"
    // yields "b.jpg", so such names are rejected before anything is written outside
    // downloadFolder.
    if (File(localFileName).name != localFileName) {
        DebugLogging.logWithType(
            "TCPDataClient",
            "DC - invalid target file name: $targetFileName",
            LogType.ERROR
        )
        emit(ReadErrorSignal)
        client.disconnect()
        return@block
    }
    var localFile = File(downloadFolder, localFileName)
    // Recreating the file makes sure the appends below start from an empty file.
    if (localFile.exists()) {
        localFile.delete()
    }
    localFile.createNewFile()

    // Returning here avoids dividing by targetFileSize in the progress calculation; the empty temp
    // file stays behind.
    if (targetFileSize == 0) {
        client.disconnect()
        return@block
    }
    // Thumbnails are read into a buffer of their exact size, other files in 5 MB chunks
    val bufferSize = if (isThumbnail) targetFileSize else 5 * 1024 * 1024
    val dataArray = ByteArray(bufferSize)

    var totalReadBytes = 0

    try {
        client.performOnIo()
        while (true) {
            DebugLogging.logWithType(
                "TCPDataClient",
                "DC - totalBytesRead: $totalReadBytes | targetFileSize: $targetFileSize",
                LogType.WTF
            )

            var readBytes = 0
            if (client.socket?.isClosed == true || client.input?.isClosedForRead ?: true) {
                DebugLogging.log("TCPDataClient", "ROBIN LOGS: SOCKET WILL CLOSED")
                break
            } else {
                readBytes = client.input?.readAvailable(dataArray, 0, bufferSize) ?: 0

                if (readBytes > 0) {
                    if (readBytes < 5 * 1024 * 1024) {
                        // Only the filled prefix of the buffer is written, e.g. a 1000-byte read
                        // appends bytes 0..999.
                        localFile.appendBytes(dataArray.slice(0..readBytes - 1).toByteArray())
                    } else {
                        localFile.appendBytes(dataArray)
                    }
                    totalReadBytes += readBytes
                }
                // The percentage is computed in Long so large files don't overflow Int, e.g.
                // 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                emit(DownloadProgress(targetFileSize.toDouble(), (totalReadBytes.toLong() * 100 / targetFileSize).toInt(), totalReadBytes))
            }

            if ((if (isThumbnail) (totalReadBytes >= targetFileSize) else (readBytes <= 0)) || !coroutineContext.isActive) {
                break
            }
        }

        emit(SocketClosedSignal)

    } catch (ex: IndexOutOfBoundsException) {
        ex.printStackTrace()
        DebugLogging.logWithType("TCPDataClient", "DC - read data failed: ${ex.message}", LogType.ERROR)
        localFile.appendBytes(dataArray)
        emit(SocketClosedSignal)
    } catch (ex: ArithmeticException) {
        ex.printStackTrace()
    } catch (ex: IOException) {
        ex.printStackTrace()
        // An IOException on an already closed socket ends the read silently, without emitting
        // ReadErrorSignal.
        if (client.socket?.isClosed != true) {
            ex.printStackTrace()
            DebugLogging.logWithType(
                "TCPDataClient",
                "DC - read data failed: ${ex.message}",
                LogType.ERROR
            )
            emit(ReadErrorSignal)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        ex.printStackTrace()
        DebugLogging.logWithType(
            "TCPDataClient",
            "DC - read data failed: ${ex.message}",
            LogType.ERROR
        )
        emit(ReadErrorSignal)
    } finally {
        // Runs on normal completion, on every caught exception and on cancellation.
        client.disconnect()
    }
}
