/*
 * Wraps a camera HTTP API and sends every outcome to the shared ResultCallback iResponse, using
 * callback classes that hold a reference back to this repository. The API client is built once
 * from the constructor arguments, and each request method enqueues one call with its own callback.
 * Retry state lives here as two counters, which the repository and its callbacks both read and
 * bump, each checked against RETRY_ATTEMPT_COUNT of 3. Gallery loading streams the categories, and
 * collectVideos flattens a per-category map into VideoFile items. An empty map goes to
 * retryLoadGallery, which reloads until the gallery counter reaches 3 and then reports partial
 * results or a failure.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ServerConfig
import android.annotation.SuppressLint
import app.model2.FileListResponse
import app.model2.VideoFile
import okhttp3.ResponseBody
import retrofit2.Call

class CameraRepository(
    val iResponse: ResultCallback,
    https: Boolean,
    host: String?,
    port: Int?,
    key: String?,
) {
    /**
     * Raised by retryInfo and reset to 0 by InfoRetryCallback when the device answers with rval 0.
     */
    var currentInfoAttempt = 0
    val RETRY_ATTEMPT_COUNT = 3
    /**
     * Raised on every loadGallery call; retryLoadGallery stops reloading once it reaches
     * RETRY_ATTEMPT_COUNT.
     */
    var currentGalleryAttempt = 0

    companion object {
        private const val TAG = "CameraAPIService"
        const val RESULT_SUCCESS = "Success"
        const val RESULT_Fail = "Fail"

        @JvmStatic
        fun collectVideos(
            videoFilesMap: HashMap<String, FileListResponse>,
            paramList: ArrayList<VideoFile>,
            cameraRepository: CameraRepository,
            videoCategories: ArrayList<String>
        ) {
            // For example, two map entries with two params each append four VideoFile items to
            // paramList, each tagged with its entry's type, and are reported as "All".
            if (videoFilesMap.isNotEmpty()) {
                val videoList = ArrayList<VideoFile>()
                for (i in videoFilesMap.values) {
                    val list = ArrayList<VideoFile>()
                    val paramsList = i.param
                    // An entry with a null param list adds nothing but does not stop the other
                    // entries.
                    if (paramsList != null) {
                        for (param in paramsList) {
                            list.add(VideoFile(param.path, param.date, param.time, i.type))
                        }
                    }
                    videoList.addAll(list)
                }
                // paramList is changed in place, and that same list object is passed to onSuccess.
                paramList.addAll(videoList)
                cameraRepository.iResponse.onSuccess(RESULT_SUCCESS, "All", paramList)
                return
            }
            // The retry gets a fresh empty list, so nothing already in paramList carries over into
            // a later "Some" report.
            cameraRepository.retryLoadGallery(videoCategories, ArrayList())
        }

        @JvmStatic
        fun loadCategory(cameraRepository: CameraRepository, videoCategory: String): io.reactivex.l_2<Any> {
            // onErrorReturn turns a failed request into an emitted value, so one bad category does
            // not end a concatMap stream of categories with an error.
            return cameraRepository.iCameraApis.requestVideoList(videoCategory).map(
                androidx.car.app.navigation.model.a_2(androidx.work.impl.model.i(videoCategory, 5), 16)
            ).onErrorReturn(
                androidx.car.app.navigation.model.a_2(androidx.work.impl.model.i(videoCategory, 6), 12)
            )
        }
    }

    fun sendRequest(str: String?, options: String?) {
        // A null path or option is sent as an empty string rather than failing.
        iCameraApis.requestFileOperation(str.orEmpty(), options.orEmpty()).enqueue(DownloadCallback(this))
    }

    fun requestStatus() {
        iCameraApis.requestStatus().enqueue(JsonResponseCallback(this))
    }

    fun retryInfo() {
        // The counter rises before the request is sent. Starting from 0, three failing I/O
        // attempts take it to 3, and the next I/O failure is reported instead of retried.
        currentInfoAttempt++
        iCameraApis.requestDeviceInfo().enqueue(InfoRetryCallback(this))
    }

    /**
     * Declared after the methods but still set up during construction. Missing values fall back to
     * ServerConfig.defaultAddress(), port 80 and key "/".
     */
    private val iCameraApis: CameraApiService = CameraApi.createApi(https, host ?: ServerConfig.defaultAddress(), port ?: 80, key ?: "/")

    // Requests each category in turn; the completion action reports the collected files.
    @SuppressLint("CheckResult")
    fun loadGallery(videoCategories: ArrayList<String>, alreadyLoadedVideos: ArrayList<VideoFile>) {
        // Starting from 0, the counter allows at most three loadGallery calls through
        // retryLoadGallery: 1, 2, 3, then 3 < 3 fails.
        currentGalleryAttempt++
        val hashMap = HashMap<String, FileListResponse>()
        val subscribeOn = io.reactivex.l_2.fromIterable(videoCategories).concatMap(
            androidx.car.app.navigation.model.a_2(androidx.compose.runtime.snapshots.h(this, 13), 13)
        ).subscribeOn(io.reactivex.schedulers.f.b())
        // The same map instance goes to the per-item action and to the completion action.
        val onNextAction = androidx.compose.runtime.snapshots.h(hashMap, 14)
        val onNextConsumer = androidx.car.app.navigation.model.a_2(onNextAction, 14)
        val errorHandler = androidx.car.app.navigation.model.a_2(
            androidx.compose.runtime.k(this, videoCategories, 19), 15
        )
        subscribeOn.subscribe(
            onNextConsumer,
            errorHandler,
            androidx.media3.exoplayer.trackselection.c(hashMap, alreadyLoadedVideos, this, videoCategories)
        )
    }

    fun fetchFile(filePath: String?): Call<ResponseBody> {
        // The Call is enqueued and also returned, so the caller keeps the request that is in
        // flight.
        return iCameraApis.requestFile(filePath.orEmpty())
            .also { it.enqueue(StreamDownloadCallback(this)) }
    }

    fun retryLoadGallery(
        videoCategories: ArrayList<String>,
        paramList: ArrayList<VideoFile>
    ) {
        if (currentGalleryAttempt < RETRY_ATTEMPT_COUNT) {
            loadGallery(videoCategories, paramList)
            return
        }
        // Once attempts are used up, any videos already gathered are reported as "Some" and not as
        // a failure.
        if (paramList.isNotEmpty()) {
            iResponse.onSuccess(RESULT_SUCCESS, "Some", paramList)
        } else {
            iResponse.onFailure("Failed to load gallery")
        }
    }
}
