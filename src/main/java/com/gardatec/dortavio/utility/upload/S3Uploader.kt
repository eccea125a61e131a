/*
 * Uploads two files, a map and then a video, to storage using presigned POST form fields taken
 * from an UploadResponse, and passes start, progress and result on to an observer. startUpload
 * stores the activity and observer, then builds the map request on a single-thread executor. Each
 * map path ends by calling uploadFnolVideo: success, transport failure, a missing value or an
 * exception. Only the video's result reaches onFinish or onError. fileName, taskTitle and
 * callUpload are overwritten as the run moves from map to video, so two overlapping runs on one
 * instance would overwrite each other's state.
 */
package com.gardatec.dortavio.utility.upload

import android.app.Activity
import app.analytics.mapping.DebugLogging
import app.model.UploadResponse
import com.gardatec.dortavio.bluetooth.UploadCallback
import com.gardatec.dortavio.utility.CrashReporter
import com.gardatec.dortavio.utility.UiHelper
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executors

class S3Uploader : UploadListener, ProgressRequestBody.UploadCallbacks {
    /**
     * Set by startUpload; until then the listener overrides do nothing because each uses a
     * null-safe call.
     */
    internal var fileUploadCallBack: UploadObserver? = null
    private val TAG = "UploadS3"
    private var activity: Activity? = null
    private var fileName: String? = null
    /**
     * Filled in as "url/key" only when the matching upload is sent, for example "bucket-url" and
     * "k/v.mp4" give "bucket-url/k/v.mp4".
     */
    private var s3UrlVideo = "n/a"
    private var s3urlMap = "n/a"
    private var callUpload: Call<Any>? = null
    private val STATUS_UPLOAD_SUCCESS = 1
    private val STATUS_UPLOAD_FAILED = 2
    private val STATUS_UPLOAD_CANCELED = 3
    private val STATUS_UPLOAD_ERROR = 4
    /**
     * The map's flag is set to PASS in its onResponse whatever the HTTP code; the video's flag is
     * set to PASS only for codes 100 to 299.
     */
    private var uploadStatusMap = "FAIL" //or PASS
    private var uploadStatusVideo = "FAIL"
    /**
     * Takes the video file's length in uploadFnolVideo; the local val of the same name shadows it
     * inside that method.
     */
    private var vidFileSize: Long = 0L
    private var taskTitle: String? = null



    /**
     * The executor only builds and enqueues the map request; Retrofit delivers the network
     * callbacks on its own callback executor, which on Android is the main thread by default.
     */
    fun startUpload(apiServicesFactory: ApiRepositoryFactory, preSignedFnolUrl: UploadResponse, activity: Activity,fileUploadCallBack: UploadCallback) {
        this.activity = activity
        this.fileUploadCallBack = fileUploadCallBack
        val myExecutor = Executors.newSingleThreadExecutor()

        myExecutor.execute {
            uploadFnolMap(apiServicesFactory, preSignedFnolUrl)
        }
        // Lets the one submitted task finish but accepts no more, so the thread ends afterwards.
        myExecutor.shutdown()
    }


    /**
     * Every link field and the source file must be present. If any is null, the method reports a
     * failed upload without sending a request.
     */
    fun uploadFnolVideo(apiServicesFactory: ApiRepositoryFactory, preSignedFnolUrl: UploadResponse) {
        taskTitle = "FNOL Video"
        val srcFile = preSignedFnolUrl.videoFile
        val data = preSignedFnolUrl.data
        val videoLink = data?.preSignUrl?.videoLink
        val fieldsAssets = videoLink?.fields
        val vidFile = preSignedFnolUrl.videoFile
        val vidFileName = srcFile?.name
        val vidFileSize = srcFile?.length()
        val videoUrl = videoLink?.url
        val serverKey = fieldsAssets?.key
        val bucket = fieldsAssets?.bucket
        val algorithm = fieldsAssets?.xAmzAlgorithm
        val credential = fieldsAssets?.xAmzCredential
        val date = fieldsAssets?.xAmzDate
        val policy = fieldsAssets?.policy
        val signature = fieldsAssets?.xAmzSignature

        if (vidFile != null && vidFileName != null && vidFileSize != null && videoUrl != null && serverKey != null && bucket != null && algorithm != null && credential != null && date != null && policy != null && signature != null) {
            this.fileName = vidFileName
            this.vidFileSize = vidFileSize
            vidFile.absolutePath
            Gson().toJson(preSignedFnolUrl)
            try {

                this.s3UrlVideo = "$videoUrl/$serverKey"
                val video = "video/mp4".toMediaTypeOrNull()
                // Passing this as the listener makes the constructor call onStart at once, which
                // forwards onStart to the observer.
                val videoBody = ProgressRequestBody(vidFile, this, video)

                val filePart =
                    MultipartBody.Part.createFormData("file", vidFileName, videoBody)
                // Each presigned field is sent unchanged as its own text/plain multipart part.
                val keySlash = serverKey.toRequestBody("text/plain".toMediaTypeOrNull())
                val bucketB =  bucket.toRequestBody("text/plain".toMediaTypeOrNull())
                val algorithmB =  algorithm.toRequestBody("text/plain".toMediaTypeOrNull())
                val credentialB = credential.toRequestBody("text/plain".toMediaTypeOrNull())
                val dateB = date.toRequestBody("text/plain".toMediaTypeOrNull())
                val policyB = policy.toRequestBody("text/plain".toMediaTypeOrNull())
                val signatureB = signature.toRequestBody("text/plain".toMediaTypeOrNull())

                // Arguments go in uploadToStorage's parameter order, with the file part after
                // every form field.
                callUpload = apiServicesFactory.apiS3Bucket.uploadToStorage(videoUrl, keySlash, bucketB, algorithmB, credentialB, dateB, policyB, signatureB, filePart)
                callUpload?.enqueue(object : Callback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        onError()

                        DebugLogging.log(                                TAG,                                "-" + t.message + "-")
                    }

                    // A 1xx-2xx response marks the video PASS and reports completion; any other
                    // status reports a failure and goes to CrashReporter.
                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        // For example, 204 marks the video PASS and calls onFinish; 403 calls
                        // onError.
                        if (response.code() in 100..299) {
                            uploadStatusVideo = "PASS"
                            onFinish()
                        } else {
                            onError()
                        }
                        val shortMsg = response.code()
                        val longMsg = response.message()
                        DebugLogging.log(TAG,"Response : $shortMsg,$longMsg")
                        response.body().toString()
                        // For a cancelled call only logging and crash reporting are skipped;
                        // onFinish or onError has already run above.
                        if (!call.isCanceled) {
                            if (shortMsg in 100..299) {
                                DebugLogging.log(TAG, "Upload Success! $taskTitle")
                            } else {
                                CrashReporter.reportException(
                                    CustomError("Upload \"$fileName\" Failed ($shortMsg)"),
                                    "$TAG UploadFail"
                                )
                            }
                            DebugLogging.log(TAG, "Response Body: ${response.body()}")
                        }
                    }
                })

            } catch (e: Exception) {
                // This path does not call onError, so the observer gets no result callback.
                UiHelper.showMessage(activity,"Upload FnolVideo File Error")
                CrashReporter.reportException(e, "$TAG FnolVidErr")
            }

        } else {
            // With any of the eleven values null, no request is built and updateUploadStatus
            // receives STATUS_UPLOAD_FAILED.
            onError()
        }
    }




    private fun uploadFnolMap(apiServicesFactory: ApiRepositoryFactory, preSignedFnolUrl: UploadResponse) {
        taskTitle = "FNOL Map"
        val mapFile = preSignedFnolUrl.mapFile
        // Used in the multipart file name and in crash messages; uploadFnolVideo overwrites it
        // with the video's name.
        this.fileName = mapFile?.name
        DebugLogging.log(TAG, "Fnolmap Path : ${mapFile?.absolutePath}")
        DebugLogging.log(TAG, "Fnolmap Size : ${mapFile?.length()}")
        try {
            val fieldsAssets = preSignedFnolUrl.data?.preSignUrl?.mapLink?.fields
            val mapUrl = preSignedFnolUrl.data?.preSignUrl?.mapLink?.url
            val serverKey = preSignedFnolUrl.data?.preSignUrl?.mapLink?.fields?.key
            // If the file, fields, URL or key is missing, the map is skipped and the video upload
            // starts directly.
            if (mapFile != null && fieldsAssets != null && mapUrl != null && serverKey != null ) {
                this.s3urlMap = "$mapUrl/$serverKey"
                // The map is sent with the same video/mp4 media type as the video.
                val video = "video/mp4".toMediaTypeOrNull()
                val videoBody = ProgressRequestBody(mapFile, UploadProgressHandler(this), video)

                val filePart =
                    MultipartBody.Part.createFormData("file", fileName, videoBody)
                val keySlash = serverKey.toRequestBody("text/plain".toMediaTypeOrNull())
                // The optional form fields are converted with ?., so a null field yields a null
                // body and fails the check below.
                val bucketB =  fieldsAssets.bucket?.toRequestBody("text/plain".toMediaTypeOrNull())
                val algorithmB =  fieldsAssets.xAmzAlgorithm?.toRequestBody("text/plain".toMediaTypeOrNull())
                val credentialB = fieldsAssets.xAmzCredential?.toRequestBody("text/plain".toMediaTypeOrNull())
                val dateB = fieldsAssets.xAmzDate?.toRequestBody("text/plain".toMediaTypeOrNull())
                val policyB = fieldsAssets.policy?.toRequestBody("text/plain".toMediaTypeOrNull())
                val signatureB = fieldsAssets.xAmzSignature?.toRequestBody("text/plain".toMediaTypeOrNull())
                // A missing form field likewise skips the map upload.
                if ( bucketB != null && algorithmB != null && credentialB != null && dateB != null && policyB != null && signatureB != null) {
                    callUpload = apiServicesFactory.apiS3Bucket.uploadToStorage(mapUrl, keySlash, bucketB, algorithmB, credentialB, dateB, policyB, signatureB, filePart)
                    callUpload?.enqueue(object : Callback<Any> {
                        override fun onFailure(call: Call<Any>, t: Throwable) {
                            DebugLogging.log(TAG, "-" + t.message + "-")
                            // The map failure is only shown as a message; the run ends with the
                            // video's outcome.
                            UiHelper.showMessage(activity, "Upload FnolMap File Error")
                            uploadFnolVideo(apiServicesFactory, preSignedFnolUrl)
                        }

                        override fun onResponse(call: Call<Any>, response: Response<Any>) {
                            // Set before the code is checked; the range test below only chooses
                            // between a success log and a crash report.
                            uploadStatusMap = "PASS"
                            val shortMsg = response.code()
                            val longMsg = response.message()
                            DebugLogging.log(TAG, "Response : $shortMsg,$longMsg")
                            response.body().toString()
                            if (!call.isCanceled) {
                                // The map accepts 100 to 399 while the video accepts only 100 to
                                // 299; a 302, for example, counts as success here.
                                if (shortMsg in 100..399) {

                                    DebugLogging.log(TAG, "Upload Success! $taskTitle")
                                } else {
                                    CrashReporter.reportException(
                                        CustomError("Upload \"$fileName\" Failed ($shortMsg)"),
                                        "$TAG UploadFail"
                                    )
                                }
                                DebugLogging.log(TAG, "Response Body: ${response.body()}")
                            }

                            DebugLogging.log(TAG, "Response MSG: ${response.message()}")
                            // The video starts after any map response, whether or not the call was
                            // cancelled.
                            uploadFnolVideo(apiServicesFactory, preSignedFnolUrl)
                        }
                    })
                } else {
                    uploadFnolVideo(apiServicesFactory, preSignedFnolUrl)
                }

            } else {
                uploadFnolVideo(apiServicesFactory, preSignedFnolUrl)
            }
        } catch (e: Exception) {
            // An exception while building the map request is reported, then the run continues with
            // the video.
            CrashReporter.reportException(e, "$TAG FnolMapErr")
            uploadFnolVideo(apiServicesFactory, preSignedFnolUrl)

        }
    }

    /**
     * Reached once for each ProgressRequestBody built with this object as its listener.
     */
    override fun onStart() {
        fileUploadCallBack?.onStart()
    }

    /**
     * Records success and then tells the observer onSuccess; updateUploadStatus shows no message
     * for this status.
     */
    override fun onFinish() {
        updateUploadStatus(STATUS_UPLOAD_SUCCESS)
        fileUploadCallBack?.onSuccess()
    }

    /**
     * Every failure of the video upload ends here: null data, a transport failure or a non-2xx
     * response.
     */
    override fun onError() {
        updateUploadStatus(STATUS_UPLOAD_FAILED)
    }

    override fun onProgress(percentage: Int) {
        fileUploadCallBack?.onProgress(percentage)
    }


    /**
     * Picks the message text from the status. Each status other than STATUS_UPLOAD_SUCCESS calls
     * the observer's onSuccess and then shows the message. For example, 2 (FAILED) calls onSuccess
     * and shows "Upload Failed", and an unknown value such as 7 takes the last branch with the
     * same text.
     */
    fun updateUploadStatus(status: Int) {

        val msgStatus : String = if (status == STATUS_UPLOAD_SUCCESS) {
            "Your video is successfully uploaded"
        } else if (status == STATUS_UPLOAD_CANCELED) {
            fileUploadCallBack?.onSuccess()
            "Upload Canceled"
        }else if (status == STATUS_UPLOAD_ERROR) {
            fileUploadCallBack?.onSuccess()
            "Error on upload"
        }else if (status == STATUS_UPLOAD_FAILED) {
            fileUploadCallBack?.onSuccess()
            "Upload Failed"
        }else{
            fileUploadCallBack?.onSuccess()
            "Upload Failed"
        }
        // The success text is built but never shown; only failure texts reach the screen.
        if (status != STATUS_UPLOAD_SUCCESS) { //If upload fail
            UiHelper.showMessage(activity, msgStatus)
        }
    }

    /**
     * Discards total and uploaded and forwards only the percentage.
     */
    override fun onProgressUpdate(percentage: Int, total: Double, uploaded: Double) = onProgress(percentage)

    override fun uploadStart() = onStart()

    companion object {
        // Exposes the private TAG through the companion; @JvmStatic makes it a static method for
        // Java callers.
        @JvmStatic
        fun getTag(uploader: S3Uploader) = uploader.TAG
    }
}
