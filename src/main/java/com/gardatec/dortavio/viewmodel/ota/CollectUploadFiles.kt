package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.gallery.data.tcp.UploadFile
import com.gardatec.dortavio.utility.Md5Utils
import com.gardatec.dortavio.utility.StorageUtils
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gathers the downloaded firmware files and forwards the upload states to the collector.
 */
class CollectUploadFiles(
    private val repo: OtaRepositoryImpl,
    private val otaVersion: String
) {
    /**
     * Collects upload files
     */
    suspend fun collect(collector: FlowCollector<UploadState>) {
        val folderToUpload = StorageUtils.getExternalDownloadDir(repo.context)
        // Emits Failed when there is no download folder or no firmware names are pending.
        if (folderToUpload == null || repo.firmwaresToUpload.isEmpty()) {
            collector.emit(Failed( ErrorTCP.SOMETHING_WENT_WRONG))
            return
        }

        // Without a download folder, nothing is uploaded.
        folderToUpload?.let { folder ->
            // Create list of files to upload with their sizes and MD5 hashes
            val filesToUpload = ArrayList<UploadFile>()

            // Collect metadata from locally downloaded files
            repo.firmwaresToUpload.forEach { fileName ->
                File(folder, fileName).takeIf { it.exists() }?.let { file ->
                    val fileSize = file.length()
                    // A file whose MD5 cannot be computed is listed with an empty hash.
                    val md5 = Md5Utils.computeFileMd5(file) ?: ""
                    filesToUpload.add(UploadFile(fileName, fileSize, md5))
                }
            }

            // Perform the upload through the TCP manager and forward its states
            repo.createUploadFlow(folder, filesToUpload).collect(
                OtaStateCollector(repo, otaVersion, collector)
            )
        }
    }
}
