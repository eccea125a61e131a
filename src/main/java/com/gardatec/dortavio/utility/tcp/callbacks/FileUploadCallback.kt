/*
 * Callback covering a multi-file upload: preparation counts, start and completion per path,
 * progress with sizes, the verification result, deletion events and a signal that all files
 * finished; errors come through onFailed.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

interface FileUploadCallback : TCPCallback {
    fun onAllFileUploadFinished()
    fun onFileDeleteStarted()
    fun onFileDeleted()
    fun onFileUploadCompleted(path: String)
    fun onFileUploadInProgress(progressPercentage: Int, totalSize: Double, uploadedSize: Int)
    fun onFileUploadStarted(path: String)
    fun onFileVerificationFailed()
    fun onFileVerified()
    fun onPreparingToUpload(totalFileCount: Int, currentFileCount: Int)
}
