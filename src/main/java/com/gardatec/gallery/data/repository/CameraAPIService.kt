/*
 * Wraps the camera API calls so that each reply reaches one IResponse listener as onSuccess or
 * onFailure. The constructor builds the ICameraApis proxy once, replacing a missing host, port or
 * path with ServerConfig's default address, 80 and "/". getInfo and getVideoList keep their own
 * attempt counters and call themselves again on certain failures, resetting the counter only on
 * success. The thumbnail, delete, file-info and end-access calls are single enqueued requests
 * whose Call is returned so the caller can cancel it.
 */
package com.gardatec.gallery.data.repository

import com.gardatec.gallery.data.tcp.ServerConfig
import android.util.Log
import com.gardatec.gallery.data.model.CameraCommonResponse
import com.gardatec.gallery.data.model.LiveCamera
import com.gardatec.gallery.data.model.TimeLineVideo
import com.gardatec.gallery.data.model.Video
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import dortavio.core.analytics.events.LoggedEvents
import dortavio.core.analytics.util.DebugLogging

@Suppress("PrivatePropertyName")
class CameraAPIService(
    private val iResponse: IResponse,
    isLoggingEnable: Boolean,
    ipAddress: String?,
    port: Int?,
    path: String?
) {

    /**
     * The counter is incremented before it is checked, so counts 1 and 2 allow another call and
     * the third call is the last.
     */
    private val RETRY_ATTEMPT_COUNT = 3

    /**
     * Reset only by a getInfo reply with rval 0; other outcomes leave it as is, so the next
     * getInfo continues from that count.
     */
    private var currentInfoAttempt = 0
    /**
     * Shared by getVideoList and the retries it starts through retryGalleryCall; reset only when a
     * load completes with a non-empty map.
     */
    private var currentGalleryAttempt = 0

    private val iCameraApis: ICameraApis = CameraAPIClient.getCameraApis(
        isLoggingEnable,
        ipAddress ?: ServerConfig.defaultAddress(),
        port ?: 80,
        path ?: "/"
    )

    /**
     * The returned Call is the first request only; a retry from onFailure enqueues a new Call that
     * the caller never gets.
     */
    fun getInfo(): Call<*> {

        currentInfoAttempt++
        return iCameraApis.getInfo()
            .also { request ->
                request.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        // Success needs an HTTP 2xx status, a body, JSON that parses to LiveCamera
                        // and rval 0; a non-zero rval becomes the getErrorMessage text, and a null
                        // parse result, which Gson gives for an empty body, becomes "Camera not
                        // responding!".
                        if (response.isSuccessful && response.body() != null)
                            try {
                                // string() reads the whole body and may throw IOException;
                                // malformed JSON throws JsonSyntaxException instead.
                                Gson().fromJson(response.body()!!.string(), LiveCamera::class.java)?.also { liveCamera ->
                                    if (liveCamera.rval == 0) {
                                        currentInfoAttempt = 0
                                        iResponse.onSuccess(
                                            RESULT_SUCCESS,
                                            liveCamera.rval.toString(),
                                            liveCamera,
                                        )
                                    } else iResponse.onFailure(CameraAPIClient.getErrorMessage(liveCamera.rval))
                                } ?: iResponse.onFailure("Camera not responding!")
                            } catch (jsonSyntaxException: JsonSyntaxException) {
                                // The listener is told first, then the parser message is logged as
                                // an analytics event.
                                iResponse.onFailure("Restart Camera")
                                DebugLogging.logger(
                                    TAG, LoggedEvents.WifiConnectionException("Restart Camera due to JsonSyntaxException"),
                                    object : HashMap<String, Any?>() {
                                        init {
                                            put("JSONException", jsonSyntaxException.message)
                                        }
                                    }
                                )
                            } catch (exception: IOException) {
                                exception.printStackTrace()
                                iResponse.onFailure(exception.message)
                            }
                        else iResponse.onFailure("Response failed")
                    }

                    // An IOException or TimeoutException, either as t itself or wrapped as its
                    // cause, leads to another attempt.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        try {
                            throw Exception(t)
                        } catch (e: Exception) {
                            // Exception(t).message is t.toString(), so other failures reach the
                            // listener as class name plus message. Example: three network failures
                            // run with counts 1, 2 and 3, and at 3 the check 3 < 3 fails, so the
                            // listener gets "Camera not responding!".
                            when ((t is IOException || t is TimeoutException || t.cause is IOException || t.cause is TimeoutException)) {
                                true -> {
                                    if (currentInfoAttempt < RETRY_ATTEMPT_COUNT) getInfo()
                                    else iResponse.onFailure("Camera not responding!")
                                }
                                else -> iResponse.onFailure(e.message)
                            }
                        }
                    }
                })
            }
    }

    /**
     * Requests each category in list order, collects the parsed replies in a map and, on
     * completion, appends the flattened Video entries to alreadyLoadedVideos, which is the same
     * list then passed to onSuccess.
     */
    fun getVideoList(videoCategories: ArrayList<String>, alreadyLoadedVideos: ArrayList<Video>) {
        currentGalleryAttempt++

        val timeLineVideos = HashMap<String, TimeLineVideo?>()

        // concatMap starts each category's request only after the previous one ends; onErrorReturn
        // turns a failed request into a null-body pair so the stream goes on. Without observeOn,
        // the listener calls below come on an io scheduler thread.
        Observable.fromIterable(videoCategories)
            .concatMap { videoType ->
                iCameraApis.getVideoList(videoType)
                    .map { responseBody -> Pair<String, ResponseBody?>(videoType, responseBody) }
                    .onErrorReturn { throwable ->
                        throwable.printStackTrace()
                        Pair(videoType, null)
                    }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { pair ->
                    val responseBody = pair.second
                    // A failed category adds nothing, so if every category fails the map stays
                    // empty and completion retries.
                    if (responseBody != null) {
                        try {
                            val gson = Gson()
                            gson.fromJson(responseBody.string(), TimeLineVideo::class.java)?.also { timeLineVideo ->
                                if (timeLineVideo.rval == 0) {
                                    // Keyed by the reply's type, so two replies with the same type
                                    // keep only the later one.
                                    timeLineVideos[timeLineVideo.type] = timeLineVideo
                                } else {
                                    // Non-zero rval, null parse and read failure all share the
                                    // "Unknown" key, keeping only the last; that entry still makes
                                    // the map non-empty, so completion reports success.
                                    timeLineVideos["Unknown"] = timeLineVideo
                                }
                            } ?: run {
                                timeLineVideos["Unknown"] = TimeLineVideo(9, -50, "Camera not responding")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            timeLineVideos["Unknown"] = TimeLineVideo(9, -50, "Failed to read camera respond. Swipe down and retry!")
                        }
                    }
                },
                { error ->
                    error.printStackTrace()
                    // Reached only for errors that the per-category onErrorReturn does not absorb.
                    retryGalleryCall(videoCategories, "Failed to load gallery", ArrayList())
                },
                {
                    // Example: an empty category list completes at once with an empty map, so
                    // calls 1 and 2 retry and call 3 reports "Failed to load gallery".
                    when (timeLineVideos.isEmpty()) {
                        // A retry passes a new empty list, so a retried success hands onSuccess
                        // that list rather than the caller's.
                        true -> retryGalleryCall(videoCategories, "Failed to load gallery", ArrayList())
                        else -> {
                            alreadyLoadedVideos.addAll(generateVideoList(timeLineVideos))
                            currentGalleryAttempt = 0
                            iResponse.onSuccess(RESULT_SUCCESS, "All", alreadyLoadedVideos)
                        }
                    }
                }
            )
    }

    // Generate the list from the timelineVideo objects one by one and adds them together
    private fun generateVideoList(timeLineVideos: HashMap<String, TimeLineVideo?>): ArrayList<Video> {
        val videos: ArrayList<Video> = arrayListOf()
        // Order follows HashMap iteration, not the order the categories were requested in.
        timeLineVideos.values.forEach { timeLineVideo -> videos.addAll(generateVideoList(timeLineVideo)) }
        return videos
    }

    /**
     * Gives one Video per param entry, each tagged with the reply's type; a null reply or null
     * param gives an empty list.
     */
    private fun generateVideoList(timeLineVideo: TimeLineVideo?): ArrayList<Video> {
        val videos: ArrayList<Video> = arrayListOf()
        if (timeLineVideo?.param != null)
            for (param in timeLineVideo.param!!)
                videos.add(Video(param.path, param.date, param.time, timeLineVideo.type))
        return videos
    }

    /**
     * With attempts left it restarts getVideoList, which increments the counter; otherwise a
     * non-empty list is reported as "Some" and an empty one as the error message.
     */
    private fun retryGalleryCall(
        retryRequests: ArrayList<String>,
        errorMessage: String,
        alreadyLoadedVideos: ArrayList<Video>
    ) {

        if (currentGalleryAttempt < RETRY_ATTEMPT_COUNT)
            getVideoList(retryRequests, alreadyLoadedVideos)
        else {
            if (alreadyLoadedVideos.isNotEmpty())
                iResponse.onSuccess(RESULT_SUCCESS, "Some", alreadyLoadedVideos)
            else iResponse.onFailure(errorMessage)
        }
    }

    /**
     * Only the HTTP status and body presence are checked; the byte stream is handed on unread,
     * leaving the listener to read and close it.
     */
    fun getThumbnail(filePath: String?): Call<*> =
        iCameraApis.getThumbnail(filePath).apply {

            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful && response.body() != null)
                        iResponse.onSuccess(RESULT_SUCCESS, null, response.body()!!.byteStream())
                    else {
                        Log.d(TAG, "onResponse: Response failed!")
                        iResponse.onFailure("Response failed")
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.d(TAG, "onFailure: $t")
                    iResponse.onFailure(Exception(t).message)
                }
            })
        }

    /**
     * As with getThumbnail, success reflects only the HTTP status; no camera result code is parsed
     * here.
     */
    fun deleteVideoOrPhoto(type: String?, filePath: String?): Call<*> =
        iCameraApis.deleteFile(type, filePath).apply {
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful && response.body() != null) {
                        iResponse.onSuccess(RESULT_SUCCESS, null, response.body()!!.byteStream())
                    } else {
                        Log.d(TAG, "onResponse: Response failed!")
                        iResponse.onFailure("Response failed")
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.d(TAG, "onFailure: $t")
                    iResponse.onFailure(Exception(t).message)
                }
            })
        }

    /**
     * Reading the body as a String may throw IOException, which is reported with its message.
     */
    fun getFileInfo(filePath: String?): Call<*> =
        iCameraApis.getFileInfo(filePath).apply {
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            iResponse.onSuccess(RESULT_SUCCESS, null, response.body()!!.string())
                        } catch (e: IOException) {
                            iResponse.onFailure(e.message)
                            e.printStackTrace()
                        }
                    } else {
                        Log.d(TAG, "onResponse: Response failed!")
                        iResponse.onFailure("Response failed")
                    }

                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.d(TAG, "onFailure: $t")
                    iResponse.onFailure(Exception(t).message)
                }
            })
        }

    /**
     * Parses the reply as CameraCommonResponse like getInfo, with no retry; JSON errors fall to
     * the general catch as "Something went wrong".
     */
    fun endAccessFile(): Call<*> =
        iCameraApis.endFileAccess().apply {
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            Gson().fromJson(response.body()!!.string(), CameraCommonResponse::class.java)?.also { cameraCommonResponse ->
                                if (cameraCommonResponse.rval == 0) {
                                    iResponse.onSuccess(
                                        RESULT_SUCCESS,
                                        cameraCommonResponse.rval.toString(),
                                        cameraCommonResponse,
                                    )
                                } else iResponse.onFailure(CameraAPIClient.getErrorMessage(cameraCommonResponse.rval))
                            } ?: iResponse.onFailure("Camera not responding!")
                        } catch (exception: IOException) {
                            exception.printStackTrace()
                            iResponse.onFailure(exception.message)
                        } catch (e: Exception) {
                            iResponse.onFailure("Something went wrong")
                        }
                    } else {
                        Log.d(TAG, "onResponse: Response failed!")
                        iResponse.onFailure("Response failed")
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.d(TAG, "onFailure: $t")
                    iResponse.onFailure(Exception(t).message)
                }
            })
        }

    companion object {
        private const val TAG = "CameraAPIService"
        /**
         * Every success path in this class passes this as the first onSuccess argument.
         */
        const val RESULT_SUCCESS = "Success"
        const val RESULT_Fail = "Fail"
    }
}
