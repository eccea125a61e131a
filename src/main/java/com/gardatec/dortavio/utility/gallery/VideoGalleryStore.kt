/*
 * Turns camera VideoFile records into date-grouped GalleryFile lists and keeps two groupings:
 * every unique file, and only the viewable ones. loadVideos clears both, maps each video to a
 * GalleryFile, drops repeated paths and groups each set by date. The getters replace each stored
 * list with a fresh copy and return that same copy, so removeFile, which edits lists in place,
 * changes what the latest getter returned.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.dortavio.utility.HostOverride
import android.text.format.DateUtils
import app.model2.VideoFile
import app.state.GalleryFile
import app.state.GalleryGroup
import app.state.GalleryMedia
import com.gardatec.gallery.domain.models.GalleryFileType
import com.gardatec.maps.data.repository.SortComparator
import thumbnail.ThumbnailModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

class VideoGalleryStore: GalleryMedia {
    private val dateInputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dateOutputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

    private val timeInputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    private val timeOutputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

    private var allVideoGroups: List<GalleryGroup> = emptyList()
    private var savedVideoGroups: List<GalleryGroup> = emptyList()

    /**
     * Mutates the given lists in place through ArrayList casts; a null file does nothing, and
     * matching relies on GalleryFile equality.
     */
    private fun removeFileFromGroups(videoGroups: List<GalleryGroup>, filePath: GalleryFile?) {
        filePath?.let { targetFile ->
            // Iterate over a snapshot so empty groups can be removed from the list
            videoGroups.toList().forEach { group ->
                (group.list as ArrayList<GalleryFile>).remove(targetFile)
                // Drops a group once its last file is gone, so no empty date header is left.
                if (group.list.isEmpty()) {
                    (videoGroups as ArrayList<GalleryGroup>).remove(group)
                }
            }
        }
    }

    /**
     * Each group is rebuilt with its own mutable list and its isExpanded flag; the GalleryFile
     * objects inside are shared, not copied.
     */
    private fun copyGroups(groups: List<GalleryGroup>): ArrayList<GalleryGroup> {
        val copiedGroups = groups.mapTo(ArrayList(groups.size)) { group ->
            GalleryGroup.withList(group, group.list.toMutableList()).apply {
                isExpanded = group.isExpanded
            }
        }
        return ArrayList(copiedGroups)
    }

    override fun clearGroups() {
        allVideoGroups = emptyList()
        savedVideoGroups = emptyList()
    }

    override fun removeFile(filePath: GalleryFile?) {
        removeFileFromGroups(allVideoGroups, filePath)
        removeFileFromGroups(savedVideoGroups, filePath)
    }

    private fun groupVideosByDate(videoList: List<GalleryFile>): ArrayList<GalleryGroup> {
        // Keys are the raw dateString values; yyyy-MM-dd text sorts in date order, so the
        // descending sort below puts the newest day first.
        val videosByDate = videoList.groupBy { it.dateString }

        val sortedVideoGroups = ArrayList<GalleryGroup>()
        for (videos in videosByDate.keys.sortedDescending()) {
            var resultDate: String
            var isToday = false
            try {
                // parse throws on text it cannot read, which lands in the outer catch: the raw key
                // then becomes the label and isToday stays false.
                val date = dateInputFormat.parse(videos)
                if (date != null) {
                    resultDate = dateOutputFormat.format(date.time)
                    try {
                        isToday = DateUtils.isToday(date.time)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else resultDate = videos
            } catch (e: Exception) {
                e.printStackTrace()
                resultDate = videos
            }

            val sortedVideosInGroup = (videosByDate[videos] ?: emptyList()).sortedWith(SortComparator(4))

            sortedVideoGroups.add(GalleryGroup(resultDate, isToday, sortedVideosInGroup))
        }

        return sortedVideoGroups
    }

    /**
     * Afterwards the caller and the store share these lists; lists from earlier calls no longer
     * see removals.
     */
    override fun getAllVideoGroups(): ArrayList<GalleryGroup> {
        val groups = copyGroups(allVideoGroups)
        allVideoGroups = groups
        return groups
    }

    override fun getSavedVideoGroups(): ArrayList<GalleryGroup> {
        val groups = copyGroups(savedVideoGroups)
        savedVideoGroups = groups
        return groups
    }

    override fun loadVideos(videos: ArrayList<VideoFile>, skipPreviews: Boolean, ip: String?, port: Int?) {
        clearGroups()
        val videoFiles: List<GalleryFile> = videos.map { video ->
            val hostName = HostOverride.cameraHost(ip ?: "192.168.42.1")
            val port = port ?: 80
            val tcpThumbnailPath = video.path
            // Thumbnails get a host-only URL with no port and are skipped entirely when
            // skipPreviews is set.
            val thumbnailModel = if (!skipPreviews) ThumbnailModel(tcpThumbnailPath, "http://%s".format(hostName)) else null

            // An absent or unreadable date gives an empty label; the raw dateString is still kept
            // and used for grouping.
            val date = video.dateString?.let {
                try {
                    val parsedDate = dateInputFormat.parse(it)
                    parsedDate?.let { dateOutputFormat.format(it.time) } ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }.orEmpty()

            val time = video.timeString?.let {
                try {
                    // For example "14:05:00" becomes "02:05 PM", with the AM/PM text following the
                    // default locale.
                    val parsedTime = timeInputFormat.parse(it)
                    parsedTime?.let { timeOutputFormat.format(it.time) } ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }.orEmpty()

            // A TIMELAPSE path prefix overrides the declared type; otherwise the type string is
            // matched to an enum name ignoring case, falling back to NORMAL.
            val type = if (video.path?.startsWith("TIMELAPSE") == true) {
                GalleryFileType.TIMELAPSE
            } else {
                GalleryFileType.values().find { it.name.equals(video.type, ignoreCase = true) } ?: GalleryFileType.NORMAL
            }

            val map: String? = if (skipPreviews) null else video.path?.let { path ->
                "http://%s:%d".format(hostName, port) + if (path.contains("/Event")) {
                    val message = path.uppercase()
                    if (message.endsWith("_EVNT.MP4")) {
                        message.replace(".MP4", ".map")
                    } else {
                        message.replace(".MP4", "_EVNT.map")
                    }
                } else path.replace(path.split(".").lastOrNull() ?: "MP4", "map")
            }

            GalleryFile(
                video.tcpThumbnailPath,
                thumbnailModel,
                video.dateString ?: "",
                date,
                video.timeString ?: "",
                time,
                type,
                video.path,
                map,
                video.size,
                video.galleryType?.mediaPath?.toString(),
                video.path?.split("/")?.last()
            )
        }

        val seenTitles = HashSet<String?>()
        // Keeps the first file for each path; files with a null path collapse into one, since the
        // set holds a single null.
        val uniqueFiles = videoFiles.filter { seenTitles.add(it.path) }

        val filteredFiles = uniqueFiles.filter { it.isViewable }

        this.allVideoGroups = groupVideosByDate(uniqueFiles)
        this.savedVideoGroups = groupVideosByDate(filteredFiles)
    }
}
