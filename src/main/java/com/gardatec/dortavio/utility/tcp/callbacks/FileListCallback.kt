/*
 * Callback delivering an untyped file list together with the directory it was read from.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

interface FileListCallback : TCPCallback {
    fun onFileListRead(fileList: ArrayList<Any>, directoryPath: String)
}
