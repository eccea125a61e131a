/*
 * Keeps one process-wide store of gallery items: lists of event, favorite and photo items, plus a
 * map from "date time" keys to groups of items, with keys in descending order. processVideoData
 * rebuilds the event and favorite lists and the map from a full list. It groups runs of
 * date-sorted items that share date, hour and event-or-normal kind. addAll and addVideo instead
 * append items, grouping on the exact date and time strings. removeVideo takes an item out of its
 * type list and out of the map group that holds it.
 */
package com.gardatec.dortavio.model

import android.util.Log
import com.gardatec.gallery.data.model.Video
import java.util.Collections
import java.util.TreeMap

class GalleryVideos {
    val videos: ArrayList<Video> = ArrayList()
    val emergencyVideos: ArrayList<Video> = ArrayList()
    val favoriteVideos: ArrayList<Video> = ArrayList()
    val photos: ArrayList<Video> = ArrayList()
    /**
     * Keys compare in reverse string order, so the greatest date-time key comes first.
     */
    val videosTimeMap: TreeMap<String, ArrayList<Video>> = TreeMap<String, ArrayList<Video>>(Collections.reverseOrder())

    companion object {
        @Volatile
        private var instance: GalleryVideos? = null
        // Double-checked locking: @Volatile makes a finished instance visible to other threads,
        // and the second null check inside the lock stops two threads from both creating one.
        fun getInstance(): GalleryVideos = instance ?: synchronized(this) {
            instance ?: GalleryVideos().apply {
                instance = this
            }
        }

        private const val VIDEO_TYPE_EVENT = "EVENT"
        private const val VIDEO_TYPE_NORMAL = "NORMAL"
        private const val VIDEO_TYPE_FAVORITE = "FAVORITE"
        private const val VIDEO_TYPE_PHOTO = "PHOTO"
    }

    fun processVideoData(videos: ArrayList<Video>) {
        var previousTime: String? = null
        videos.sortBy { it.date }
        videosTimeMap.clear()
        emergencyVideos.clear()
        favoriteVideos.clear()
        var videoList: ArrayList<Video>? = null
        videos.forEach {
            // For an event item whose timeString starts "14", the key is dateString + " 14 -
            // EVENT"; any other type falls into the NORMAL key. timeString must have at least two
            // characters.
            val currentTime = String.format(
                "%s %s - %s",
                it.dateString,
                it.timeString.substring(0, 2),
                if(it.type.equals(VIDEO_TYPE_EVENT, true)) VIDEO_TYPE_EVENT else VIDEO_TYPE_NORMAL
            )
            Log.d("TIMELINE***","processVideoData:${it.dateString} ::: ${it.date} ::: $currentTime")
            // When the key changes, the finished run is reversed to newest-first and stored under
            // its newest item's date and time.
            if(currentTime != previousTime) {
                if(videoList != null && videoList.isNotEmpty()) {
                    videoList.reverse()
                    videosTimeMap[videoList[0].dateString + " " + videoList[0].timeString] = videoList
                }
                videoList = ArrayList()
            }
            videoList?.add(it)
            // Photos are not collected here, and the photos list is not cleared.
            when {
                it.type.equals(VIDEO_TYPE_EVENT, true) -> {
                    emergencyVideos.add(it)
                }
                it.type.equals(VIDEO_TYPE_FAVORITE, true) -> {
                    favoriteVideos.add(it)
                }
            }
            previousTime = currentTime
        }
        // The last run has no following key change, so it is flushed here.
        videoList?.let {
            if(it.isNotEmpty()) {
                it.reverse()
                videosTimeMap[it[0].dateString + " " + it[0].timeString] = it
            }
        }
    }

    fun addAll(videos: ArrayList<Video>) {
        // Sorts the caller's list in place so each group receives its items in ascending date
        // order.
        videos.sortBy { it.date }
        videos.forEach {
            addVideo(it)
        }
    }

    fun addVideo(video: Video) {
        when {
            video.type.equals(VIDEO_TYPE_EVENT, true) -> {
                emergencyVideos.add(video)
            }
            video.type.equals(VIDEO_TYPE_FAVORITE, true) -> {
                favoriteVideos.add(video)
            }
            video.type.equals(VIDEO_TYPE_PHOTO, true) -> {
                photos.add(video)
            }
        }
        val key = video.dateString + " " + video.timeString
        var videoList = videosTimeMap[key]
        when {
            videoList == null || videoList.isEmpty() -> {
                videoList = arrayListOf(video)
            }
            else -> {
                videoList.add(video)
            }
        }
        videosTimeMap[key] = videoList
    }

    /**
     * Returns only whether the item left its type list, not whether it left the map.
     */
    fun removeVideo(video: Video): Boolean {
        val removedFromList: Boolean
        removedFromList = when {
            video.type.equals(VIDEO_TYPE_EVENT, true) -> {
                emergencyVideos.removeIf { it == video }
            }
            video.type.equals(VIDEO_TYPE_FAVORITE, true) -> {
                favoriteVideos.removeIf { it == video }
            }
            video.type.equals(VIDEO_TYPE_PHOTO, true) -> {
                photos.removeIf { it == video }
            }
            else -> {
                false
            }
        }
        // first runs removeIf on groups in key order until one succeeds, and throws
        // NoSuchElementException if no group holds the item.
        videosTimeMap.entries.first { it.value.removeIf { it == video } }
        // Drops emptied groups so the map never keeps a key with no items.
        videosTimeMap.entries.removeIf { it.value.isEmpty() }
        return removedFromList
    }

    fun sort(videos: ArrayList<Video>) {
        videos.sortBy { it.date }
    }
}
