/*
 * Turns a camera's video list into date-grouped gallery sections and keeps two views of it: all
 * videos and only the saved ones. processVideos must run first. It maps each Video to a
 * GalleryFile with a formatted date and time, a type, a thumbnail model and a map-data URL, drops
 * duplicate paths, and groups the files by raw date, newest first. The getters replace the stored
 * groups with fresh copies and return them, and deleteFile removes a file from both views in
 * place, dropping any group left empty.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.dortavio.utility.HostOverride
import android.text.format.DateUtils

import com.gardatec.gallery.data.model.Video
import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.domain.models.GalleryFileType
import com.gardatec.gallery.domain.models.GalleryGroup
import com.gardatec.gallery.domain.models.GalleryVideosHolder
import com.gardatec.gallery.presentation.glide.ThumbnailModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class GalleryVideosHolderImpl: GalleryVideosHolder {
    /**
     * The input patterns match the raw strings on each Video. The output patterns use the default
     * locale, so month names and the AM/PM marker follow the device language.
     */
    private val dateInputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dateOutputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    private val timeInputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    /**
     * hh is the hour within AM/PM, so 13:05:00 becomes "01:05 PM".
     */
    private val timeOutputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    private var allVideoGroups = listOf<GalleryGroup>()
    private var savedVideoGroups = listOf<GalleryGroup>()

    /**
     * distinctBy keeps the first file for each path, so an entry repeated with the same path shows
     * only once. The saved groups come from that same deduplicated list, filtered on isSaved.
     */
    fun processVideos(videos: ArrayList<Video>, isAmbarella: Boolean, deviceIp: String?, devicePort: Int?) {
        clear()
        videos.map { video ->
            toGalleryVideo(video, isAmbarella, deviceIp, devicePort)
        }
            .distinctBy { it.path }
            .also {
                allVideoGroups = galleryVideosToGalleryGroups(it)
                savedVideoGroups = galleryVideosToGalleryGroups(it.filter { video -> video.isSaved })
            }
    }

    fun clear() {
        allVideoGroups = listOf()
        savedVideoGroups = listOf()
    }

    private fun toGalleryVideo(video: Video, isAmbarella: Boolean, deviceIp: String?, devicePort: Int?): GalleryFile {
        // With no device IP a fixed default host is used, and with no port, port 80. Both feed the
        // thumbnail and map-data URLs.
        val ip = HostOverride.cameraHost(deviceIp ?: "192.168.42.1")
        val port = devicePort ?: 80
        val model = if (!isAmbarella) ThumbnailModel(video.path, String.format("http://%s", ip)) else null
        val date = formatDate(video.dateString)
        val time = formatTime(video.timeString)
        // A path containing TIMELAPSE, in any case, wins. Otherwise the Video's type is matched
        // case-insensitively against the enum names, with NORMAL for null or unknown types.
        val type = if (video.path?.contains("TIMELAPSE", ignoreCase = true) == true) {
            GalleryFileType.TIMELAPSE
        } else {
            GalleryFileType.values().find {galleryFileType ->  galleryFileType.name.equals(video.type, ignoreCase = true)  } ?: GalleryFileType.NORMAL
        }
        val mapDataUrl = getMapDataUrl(video.path, isAmbarella, ip, port)

        return GalleryFile(
            tcpThumbnailPath = video.tcpThumbnailPath,
            thumbnailModel = model,
            dateString = video.dateString.orEmpty(),
            dateFormatted = date,
            timeString = video.timeString.orEmpty(),
            timeFormatted = time,
            type = type,
            path = video.path,
            mapDataUrl = mapDataUrl,
            size = video.size,
            tcpMediaPath = video.galleryType?.mediaPath?.toString(),
            fileName = video.path?.split("/")?.last()
        )
    }

    private fun formatDate(dateString: String?): String {
        if (dateString == null) return ""
        return try {
            dateInputFormat.parse(dateString)?.time?.let { dateOutputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Drops the seconds and switches to a 12-hour clock, so 09:30:15 becomes 09:30 AM in an
     * English locale. Null or unparseable input gives an empty string.
     */
    private fun formatTime(timeString: String?): String {
        if (timeString == null) return ""
        return try {
            timeInputFormat.parse(timeString)?.time?.let { timeOutputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * For example, /DCIM/clip.MP4 has extension MP4 and becomes /DCIM/clip.map. /Event/a.mp4 is
     * upper-cased and becomes /EVENT/A_EVNT.map. A name already ending in _EVNT.MP4 only has .MP4
     * swapped for .map. The result is null when isAmbarella is true or path is null.
     */
    private fun getMapDataUrl(path: String?, isAmbarella: Boolean, deviceIp: String?, devicePort: Int): String? {
        return if (!isAmbarella && path != null) {
            // Event recordings use an upper-cased "_EVNT.map" name, others just swap the extension
            val oldExt = if (path.contains("/Event")) null else path.split(".").lastOrNull() ?: "MP4"
            val mapPath =
                if (oldExt == null) {
                    if (path.uppercase(Locale.ROOT).endsWith("_EVNT.MP4")) {
                        path.uppercase(Locale.ROOT).replace(".MP4", ".map")
                    } else {
                        path.uppercase(Locale.ROOT).replace(".MP4", "_EVNT.map")
                    }
                } else path.replace(oldExt, "map")
            String.format(Locale.ROOT, "http://%s:%d", deviceIp, devicePort) + mapPath
        } else null
    }

    /**
     * Files are grouped by their raw date string. Sorting these yyyy-MM-dd keys in descending
     * order puts the newest day first. A key that fails to parse, such as an empty date, keeps the
     * raw string as its header with isToday false.
     */
    private fun galleryVideosToGalleryGroups(videos: List<GalleryFile>): List<GalleryGroup> {
        val groups = arrayListOf<GalleryGroup>()
        val groupMap = videos.groupBy { it.dateString }
        groupMap.keys.sortedDescending().forEach { dateString ->
            var isToday = false
            var dateHeader = dateString
            try {
                dateInputFormat.parse(dateString)?.time?.also {
                    dateHeader = dateOutputFormat.format(it)
                    isToday = DateUtils.isToday(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            groups.add(
                GalleryGroup(
                    date = dateHeader,
                    isToday = isToday,
                    list = groupMap[dateString].orEmpty().sortedWith (
                        TimeStringComparator()
                    )
                )
            )
        }
        return groups
    }

    /**
     * The groups are changed in place, so the lists last returned by the getters show the removal.
     */
    fun deleteFile(galleryFile: GalleryFile) {
        deleteFileFromGroup(allVideoGroups, galleryFile)
        deleteFileFromGroup(savedVideoGroups, galleryFile)
    }

    /**
     * Each call stores and returns a new outer list with new inner lists, rather than the previous
     * instances.
     */
    override fun getAllVideos(): List<GalleryGroup> {
        allVideoGroups = allVideoGroups.toNewList()
        return allVideoGroups
    }

    override fun getSavedVideos(): List<GalleryGroup> {
        savedVideoGroups = savedVideoGroups.toNewList()
        return savedVideoGroups
    }

    /**
     * isExpanded is carried over by hand so expansion state survives the copy. deleteFileFromGroup
     * casts these ArrayList copies and mutates them.
     */
    private fun List<GalleryGroup>.toNewList(): List<GalleryGroup> {
        return ArrayList(map { group ->
            group.copy(list = ArrayList(group.list))
                .apply { isExpanded = group.isExpanded }
        })
    }

    private fun deleteFileFromGroup(galleryGroups: List<GalleryGroup>, galleryFile: GalleryFile) {
        galleryGroups.forEach { group ->
            (group.list as ArrayList).remove(galleryFile)
        }
        // Empty groups are dropped after the loop so the list isn't changed while it is iterated
        if (galleryGroups.any { it.list.isEmpty() }) {
            (galleryGroups as ArrayList).removeAll { it.list.isEmpty() }
        }
    }
}
