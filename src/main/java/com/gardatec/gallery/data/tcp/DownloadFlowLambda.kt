/*
 * Runs one gallery file's download when its flow is collected. A missing path, name or media
 * folder, or a name that escapes the folder, emits one generic Error; otherwise the repository's
 * download flow is collected into the same collector.
 */
package com.gardatec.gallery.data.tcp

import app.resources3.StringResources
import com.gardatec.gallery.domain.models.DownloadEvent
import com.gardatec.gallery.domain.models.GalleryFile
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadFlowLambda(
    private val repo: TcpGalleryRepository,
    private val galleryFile: GalleryFile
): suspend (FlowCollector<DownloadEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DownloadEvent>) {
        val downloadFolder = repo.fileStorageSource.getAppExternalMediaDir()
        val serverDirectory = galleryFile.tcpMediaPath
        val filename = galleryFile.fileName
        val totalSize = galleryFile.size
        if (serverDirectory == null || filename == null || downloadFolder == null) {
            collector.emit(DownloadEvent.Error(repo.context.getString(StringResources.gallery_generic_error)))
        } else if (!resolvesInside(downloadFolder, filename) || !resolvesInside(downloadFolder, "TEMP_$filename")) {
            collector.emit(DownloadEvent.Error(repo.context.getString(StringResources.gallery_generic_error)))
        } else {
            repo.downloadFlow(downloadFolder, serverDirectory, filename, totalSize).collect(collector)
        }
    }

    /**
     * Canonical paths resolve ".." and links, so "../x" fails, and a name that resolves to the
     * folder itself, such as ".", also fails.
     */
    private fun resolvesInside(folder: File, name: String): Boolean {
        val base = folder.canonicalFile.toPath()
        val target = File(folder, name).canonicalFile.toPath()
        return target != base && target.startsWith(base)
    }
}
