/*
 * Handles one directory listing in a gallery load. It matches the directory to a pending gallery
 * type by mediaPath and turns each mov or jpg entry into a Video in manager.galleryList, skipping
 * known date-times. It then removes that type from manager.galleryTypes and calls getGalleryList
 * again, also on failure, so the load moves on after every directory.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.model.Video
import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.dortavio.utility.tcp.callbacks.FileListCallback
import com.gardatec.dortavio.utility.tcp.callbacks.GalleryListCallback
import com.google.gson.internal.LinkedTreeMap

import java.time.Instant
import java.util.Locale

import dortavio.core.analytics.util.DebugLogging

class GalleryListFileListCallback(
    private val manager: TCPManager,
    private val callback: GalleryListCallback
) : FileListCallback {

    override fun onFileListRead(list: java.util.ArrayList<Any?>?, directoryPath: String) {
        // If no pending type has this path, nothing is parsed or removed, but getGalleryList is
        // still called.
        val type = manager.galleryTypes?.firstOrNull { it.mediaPath == directoryPath }

        type?.let {
            list?.forEach {
                if (it != null) {
                    // Only the first key of each entry is read, as the file name; its value is the
                    // description string.
                    val gson = it as LinkedTreeMap<String, Any?>
                    val fileName = gson.keys.iterator().next().toString()
                    val videoData = gson[fileName].toString()
                    DebugLogging.logger("TIMELINE***", "videoDateTime: $fileName -> $videoData")
                    // The extension is everything after the first dot, so "a.b.mov" gives "b.mov"
                    // and is skipped.
                    val extension = fileName.substring(fileName.indexOf(".") + 1)
                    if (extension.equals("mov", true) || extension.equals("jpg", true)) {
                        val videoDateTime = videoData.substring(videoData.indexOf("|") + 1).trim { it <= ' ' }
                        DebugLogging.logger("TIMELINE***", "videoDateTime: $videoDateTime")
                        DebugLogging.logger("TIMELINE***", "utc: ${Instant.now()}")
                        val alreadyExists = manager.isCurrentVideo(videoDateTime)
                        if (!alreadyExists) {
                            // For a value "1024 bytes|D T", size is 1024, date is "D" and time is
                            // "T"; a date-time without a space makes split(" ")[1] throw.
                            manager.galleryList.add(
                                Video(
                                    path = "$directoryPath/$fileName",
                                    date = videoDateTime.split(" ")[0],
                                    time = videoDateTime.split(" ")[1],
                                    type = type.name.lowercase(Locale.getDefault()),
                                    size = videoData.substring(0, videoData.indexOf("bytes"))
                                        .trim { it <= ' ' }.toInt(),
                                    galleryType = type
                                )
                            )
                        }
                    }
                }
            }
            // Removing the type marks this directory as done.
            manager.galleryTypes?.remove(it)
        }

        manager.getGalleryList(callback)
    }

    /**
     * On failure the type stays in galleryTypes.
     */
    override fun onFailed(error: ErrorTCP) {
        manager.getGalleryList(callback)
    }

}
