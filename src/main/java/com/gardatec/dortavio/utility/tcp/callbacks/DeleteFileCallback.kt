/*
 * Callback signalling that a file was deleted, with failures reported through onFailed.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

interface DeleteFileCallback : TCPCallback {
    fun onFileDeleted()
}
