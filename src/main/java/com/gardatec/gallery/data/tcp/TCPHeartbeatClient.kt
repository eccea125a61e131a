/*
 * Keeps one line-based TCP connection to a device on a fixed port and reports connects, received
 * lines, failures and disconnects to one listener. connectClient opens the socket on a background
 * executor, then stores the writer and listener in shared fields. It then starts readData, which
 * passes each received line to the listener. writeData sends through that same writer, so it only
 * sends after a connect has set it. It also sets the read timeout and requests another read loop.
 * The AtomicBoolean lets only one loop read at a time, and getInstance shares one client.
 */
package com.gardatec.gallery.data.tcp

import java.io.IOException
import java.io.PrintWriter
import java.net.Socket
import java.util.Scanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import dortavio.core.analytics.util.DebugLogging
import dortavio.core.analytics.util.LogType

class TCPHeartbeatClient {
    private var outputWriter: PrintWriter? = null
    private var socket: Socket? = null
    private var tcpClientListener: TCPHeartbeatClientListener? = null
    /**
     * True while a read loop runs; the compareAndSet in readData makes any second request return
     * at once instead of reading the same stream twice.
     */
    private val readLoopRunning = AtomicBoolean(false)
    /**
     * Read timeout in milliseconds that writeData applies to the socket; defaults to TIMEOUT
     * (200).
     */
    var timeout = TIMEOUT

    interface TCPHeartbeatClientListener {
        fun onClientConnected(localAddress: String?)
        fun onClintDisconnected(reason: Int)
        fun onMessageReceived(data: String)
        fun onFailedToConnect()
    }

    fun connectClient(listener: TCPHeartbeatClientListener, deviceIp: String) {
        // Each call gets its own executor; shutdown in finally refuses new tasks but still runs
        // the read loop that readData queued on it.
        val service = Executors.newSingleThreadExecutor()
        service.execute {
            // The listener is stored before the socket opens, so a failed connect reaches it.
            tcpClientListener = listener
            try {
                // Closing any earlier socket first means a reconnect replaces the previous
                // connection.
                socket?.close()
                socket = Socket(deviceIp, SERVER_PORT)
                outputWriter = PrintWriter(socket!!.getOutputStream(), true)
                DebugLogging.logger(TAG, "HC - Connected")
                if (tcpClientListener != null) {
                    tcpClientListener!!.onClientConnected(
                        socket?.localAddress.toString().replace("/", "")
                    )
                }
                readData(service, tcpClientListener)
            } catch (e: IOException) {
                e.printStackTrace()
                DebugLogging.logger(
                    TAG,
                    "HC - Connection failed: " + e.message,
                    LogType.ERROR
                )
                if (tcpClientListener != null) {
                    tcpClientListener!!.onFailedToConnect()
                }
            } finally {
                service.shutdown()
            }
        }
    }

    fun writeData(dataMsg: String) {
        val service = Executors.newSingleThreadExecutor()
        service.execute {
            try {
                outputWriter?.println(dataMsg)
                // Once set, a blocked read throws SocketTimeoutException, an IOException, which
                // readData's catch reports as onFailedToConnect.
                socket?.soTimeout = timeout
                val service = Executors.newCachedThreadPool()
                readData(service, tcpClientListener)
                service.shutdown()
            } catch (e: IOException) {
                e.printStackTrace()
                DebugLogging.logger(
                    TAG,
                    "HC - write data failed: " + e.message,
                    LogType.ERROR
                )
                if (tcpClientListener != null) {
                    tcpClientListener!!.onFailedToConnect()
                }
            }
        }
        service.shutdown()
    }

    private fun readData(
        executorService: ExecutorService,
        listener: TCPHeartbeatClientListener?
    ) {
        executorService.execute {
            // Returns without reading when another loop already holds the flag.
            if (!readLoopRunning.compareAndSet(false, true)) return@execute
            val inputScanner: Scanner
            var data: String
            try {
                inputScanner = Scanner(socket?.getInputStream())
                // Loops until the peer closes the stream; each line reaches the listener as one
                // message.
                while (inputScanner.hasNextLine()) {
                    data = inputScanner.nextLine()
                    listener?.onMessageReceived(data)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                DebugLogging.logger(
                    TAG,
                    "HC - read data failed: " + e.message,
                    LogType.ERROR
                )
                if (listener != null) {
                    listener.onFailedToConnect()
                }
            } finally {
                // Clears the flag on every exit path so a later connect or write can start a new
                // loop.
                readLoopRunning.set(false)
            }
        }
    }

    fun closeConnection(reason: Int) {
        try {
            socket?.close()
            // The reason code goes to the listener only after close succeeds; an IOException from
            // close skips the callback.
            if (tcpClientListener != null) tcpClientListener!!.onClintDisconnected(reason)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TIMEOUT = 200
        private const val SERVER_PORT = 3333
        const val TAG = "TCPHeartbeatClient"
        @Volatile
        private var instance: TCPHeartbeatClient? = null

        fun getInstance(): TCPHeartbeatClient {
            // The volatile read skips the lock once an instance exists; the second check inside
            // synchronized stops two threads from both creating one.
            return instance ?: synchronized(this) {
                instance ?: TCPHeartbeatClient().also { instance = it }
            }
        }
    }
}
