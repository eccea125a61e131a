/*
 * Uploads a map file and then a video file as multipart POSTs to presigned storage endpoints,
 * reporting start, progress, completion and errors through FileUploadCallBack. uploadTheFile
 * stores the activity and callback, then runs uploadFnolMap on a background thread. Each of the
 * map step's exits (response, transport failure, exception while building) calls uploadFnolVideo,
 * so the video is attempted whatever happens to the map. Only the video body reports progress to
 * the caller. Status strings, URLs and callUpload are instance fields that each step overwrites,
 * so concurrent uploads on one instance would overwrite each other's state.
 */
package com.gardatec.dortavio.utility.upload

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import app.model.UploadResponse as PreSignedFnolUrl
import com.gardatec.dortavio.model.ServerResponse
import com.gardatec.dortavio.utility.CrashlyticsUtils
import com.gardatec.dortavio.utility.Util
import com.gardatec.dortavio.utility.api.APIClient
import com.gardatec.dortavio.view.interfaces.IApis
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import dortavio.core.analytics.util.DebugLogging

@SuppressLint("LongLogTag")
class FileUpload : ProgressRequestBody.UploadCallbacks {


    private val TAG = "UploadS3"

    /**
     * Holds the most recently enqueued call. The map call is replaced by the video call once the
     * video request is built.
     */
    private var callUpload: Call<ServerResponse>? = null
    private var fileUploadCallBack: FileUploadCallBack? = null
    /**
     * Used only as the context for toast messages.
     */
    private var activity: Activity? = null

    /**
     * A single upload can deliver onError twice: once for a failed map transfer and again for the
     * video. On video failure paths, onUploadComplete is called before onError.
     */
    interface FileUploadCallBack {
        fun onProgressUpdate(percentage: Int)
        fun onError(error: Throwable?)
        fun onUploadStart()
        fun onUploadComplete()
    }

    /**
     * Returns immediately. Building the requests happens on the executor thread, and the network
     * transfer itself runs through Retrofit's asynchronous enqueue.
     */
    fun uploadTheFile(
        fnolUrl: PreSignedFnolUrl,
        activity: Activity,
        fileUploadCallBack: FileUploadCallBack
    ) {
        this.activity = activity
        this.fileUploadCallBack = fileUploadCallBack


        // A new single-thread executor is created for each call. Its thread only builds and
        // enqueues the map request. uploadFnolVideo later runs on whichever thread delivers the
        // map's Retrofit callback, or on this thread if building the map request throws.
        var executor = Executors.newSingleThreadExecutor()
        executor.execute(Runnable {
            uploadFnolMap(fnolUrl, activity)
        })
        // shutdown does not cancel the task already submitted. It only stops new tasks from being
        // accepted, so the thread ends after the map request is enqueued.
        executor.shutdown()
    }


    /**
     * Set to "url/key" from the presigned link: url U and key K give "U/K". The value stays "n/a"
     * if reading the link fields throws first.
     */
    private var s3UrlVideo = "n/a"
    private var s3urlMap = "n/a"

    /**
     * Codes passed to hideProgress. Every code except STATUS_UPLOAD_SUCCESS calls onUploadComplete
     * and shows a toast.
     */
    private val STATUS_UPLOAD_SUCCESS = 1
    private val STATUS_UPLOAD_FAILED = 2
    private val STATUS_UPLOAD_CANCELED = 3
    private val STATUS_UPLOAD_ERROR = 4

    private var taskTitle: String? = null
    private var requestID: String? = null
    private var fileName: String? = null
    private var vidFileSize: Long = 0
    /**
     * Start as "FAIL" and only become "COMPLETED" when a response passes the checks in the
     * callbacks below.
     */
    private var uploadStatusMap: String = "FAIL"
    private var uploadStatusVideo: String = "FAIL"

    /*
    * FNOL Map Upload
    * */
    private fun uploadFnolMap(fnolUrl: PreSignedFnolUrl, mAct: Activity) {
        taskTitle = "FNOL Map"
        // mapFile is nullable, so fileName can be null here. Any exception while building the
        // request falls into the catch, which still moves on to the video.
        fileName = fnolUrl.mapFile?.name


        DebugLogging.logger(TAG, "Fnolmap Path : " + fnolUrl.mapFile?.absolutePath)
        DebugLogging.logger(TAG, "Fnolmap Size : " + fnolUrl.mapFile?.length())

        try {

            val baseUrl =
                fnolUrl.data.preSignUrl.mapLink.url
            val folderIdentity = fnolUrl.data.preSignUrl.mapLink.fields.key
            s3urlMap = "$baseUrl/$folderIdentity"

            val mFile = fnolUrl.mapFile
            // The map body uses its own empty callbacks, so its progress is only logged and never
            // reaches FileUploadCallBack.
            val fileBody : RequestBody = ProgressRequestBody(
                mFile,object  : ProgressRequestBody.UploadCallbacks {
                    override fun uploadStart() {

                    }

                    override fun onError() {

                    }

                    override fun onFinish() {

                    }

                    override fun onProgressUpdate(
                        percentage: Int,
                        totalBytes: Double,
                        processedBytes: Double
                    ) {
                        Log.d(TAG, "uploadFnolMap: onProgressUpdate: $percentage")
                    }

                }, "video/mp4".toMediaTypeOrNull()
            )

            val multiPartKey = MultipartBody.Part.createFormData("file", fileName, fileBody)

            // Each presigned policy field is sent as its own text/plain form part, taken from the
            // map link's fields.
            val apis = APIClient.getS3BucketApi().create(IApis::class.java)
            val keyName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                (fnolUrl.data.preSignUrl.mapLink.fields.key)
            )
            val bucketName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                fnolUrl.data.preSignUrl.mapLink.fields.bucket
            )
            val xAmzAlgorithmName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                fnolUrl.data.preSignUrl.mapLink.fields.xAmzAlgorithm
            )
            val xAmzCredentialName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                fnolUrl.data.preSignUrl.mapLink.fields.xAmzCredential
            )
            val xAmzDateName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                fnolUrl.data.preSignUrl.mapLink.fields.xAmzDate
            )
            val policyName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                fnolUrl.data.preSignUrl.mapLink.fields.policy
            )
            val xAmzSignatureName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                fnolUrl.data.preSignUrl.mapLink.fields.xAmzSignature
            )


            // The request is posted to the map link's url with the policy parts plus the "file"
            // part.
            callUpload = apis.uploadFileS3Bucket(
                fnolUrl.data.preSignUrl.mapLink.url,
                keyName,
                bucketName,
                xAmzAlgorithmName,
                xAmzCredentialName,
                xAmzDateName,
                policyName,
                xAmzSignatureName,
                multiPartKey
            )
            callUpload?.enqueue(object : Callback<ServerResponse?> {
                override fun onResponse(
                    call: Call<ServerResponse?>?,
                    response: Response<ServerResponse?>?
                ) {
                    DebugLogging.logger(TAG, "FnolmapOnOk : $response")


                    // An unsuccessful HTTP status for the map only sets uploadStatusMap to "FAIL".
                    // No onError is sent, unlike a transport failure in onFailure.
                    uploadStatusMap = if (response?.isSuccessful == true)
                        "COMPLETED" else "FAIL"

                    // The video is uploaded after the map, whatever the map result
                    uploadFnolVideo(fnolUrl)
                }

                // A transport failure reports onError to the caller and still continues with the
                // video upload.
                override fun onFailure(call: Call<ServerResponse?>, t: Throwable) {
                    android.util.Log.e(TAG, "FnolmapOnFailure : $t")
                    fileUploadCallBack?.onError(t)
                    uploadFnolVideo(fnolUrl)

                }
            })


        } catch (e: Exception) {
            // An exception while building the map request is only logged; the caller gets no
            // callback before the video step starts.
            CrashlyticsUtils.logError("$TAG FnolMapErr", e)
            uploadFnolVideo(fnolUrl)
        }


    }

    /*
    * FNOL Video upload
    * */
    private fun uploadFnolVideo(fnolUrl: PreSignedFnolUrl) {
        // Unlike mapFile, videoFile is read without a null check. The request ID is stored
        // alongside the file name and size.
        taskTitle = "FNOL Video"
        fileName = fnolUrl.videoFile.name
        vidFileSize = fnolUrl.videoFile.length()
        requestID = fnolUrl.data.requestID


        Log.d(TAG, "Fnolvid Path : " + fnolUrl.videoFile.absolutePath)
        Log.d(TAG, "Fnolvid Size : $vidFileSize")

        try {
            val baseUrl =
                fnolUrl.data.preSignUrl.videoLink.url
            val folderIdentity = fnolUrl.data.preSignUrl.videoLink.fields.key
            s3UrlVideo = "$baseUrl/$folderIdentity"

            val mFile = fnolUrl.videoFile
            // Passing this@FileUpload routes the video body's start, progress, finish and error
            // events through the overrides at the end of this class to the caller.
            val fileBody : RequestBody = ProgressRequestBody(
                mFile,this@FileUpload, "video/mp4".toMediaTypeOrNull())

            val multiPartKey = MultipartBody.Part.createFormData("file", fileName, fileBody)
            //------Initialize the request body-----------------------
            val apis = APIClient.getS3BucketApi().create(IApis::class.java)
            val keyName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                (fnolUrl.data.preSignUrl.videoLink.fields.key)
            )
            val bucketName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                fnolUrl.data.preSignUrl.videoLink.fields.bucket
            )
            val xAmzAlgorithmName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                fnolUrl.data.preSignUrl.videoLink.fields.xAmzAlgorithm
            )
            val xAmzCredentialName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                fnolUrl.data.preSignUrl.videoLink.fields.xAmzCredential
            )
            val xAmzDateName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                fnolUrl.data.preSignUrl.videoLink.fields.xAmzDate
            )
            val policyName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                fnolUrl.data.preSignUrl.videoLink.fields.policy
            )
            val xAmzSignatureName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                fnolUrl.data.preSignUrl.videoLink.fields.xAmzSignature
            )


            // Same form layout as the map request, but every value comes from videoLink.
            callUpload = apis.uploadFileS3Bucket(
                fnolUrl.data.preSignUrl.videoLink.url,
                keyName,
                bucketName,
                xAmzAlgorithmName,
                xAmzCredentialName,
                xAmzDateName,
                policyName,
                xAmzSignatureName,
                multiPartKey
            )
            callUpload?.enqueue(object : Callback<ServerResponse?> {
                override fun onResponse(
                    call: Call<ServerResponse?>?,
                    response: Response<ServerResponse?>?
                ) {
                    Log.d(TAG, "FnolvidOnOk : $response")

                    // For example, a 201 response counts as successful for Retrofit but is not
                    // 204, so the status becomes "FAIL" and onError reports "status 201". A null
                    // response gives a null code in the message.
                    val statusCode = response?.code()

                    // S3 answers a successful POST upload with 204 No Content
                    uploadStatusVideo =
                        if (response?.isSuccessful == true && response.code() == 204) "COMPLETED" else "FAIL"
                    if (uploadStatusVideo == "FAIL") {
                        fileUploadCallBack?.onError(Exception("Video upload failed with status $statusCode"))
                    }

                }

                override fun onFailure(call: Call<ServerResponse?>, t: Throwable) {
                    Log.d(TAG, "FnolvidOnFailure : $t")
                    // Cancellation is recognised only by the text of the throwable containing
                    // "Canceled". Any other failure is reported as an upload error.
                    if (t.toString().contains("Canceled")) {
                        hideProgress(STATUS_UPLOAD_CANCELED)
                    } else {
                        hideProgress(STATUS_UPLOAD_ERROR)
                    }
                    // hideProgress has already called onUploadComplete and shown a toast by this
                    // point, so the caller receives completion before the error.
                    uploadStatusVideo = "FAIL"

                    fileUploadCallBack?.onError(t)

                }
            })
            //-----------upload the video------------
        } catch (e: Exception) {
            // A failure building the video request shows a toast, is logged and ends the
            // upload through the FileUploadCallBack.
            Util.showToastMessage(activity, "Upload FnolVideo File Error")
            // After logging, the caller receives onUploadComplete and then onError with the
            // exception.
            CrashlyticsUtils.logError("$TAG FnolVidErr", e)
            fileUploadCallBack?.onUploadComplete()
            fileUploadCallBack?.onError(e)
        }
    }



    /**
     * Picks the toast text from Status. Any unknown code keeps "Upload Failed", calls
     * onUploadComplete and shows that toast.
     */
    private fun hideProgress(Status: Int) {
        var message = "Upload Failed"
        when (Status) {
            STATUS_UPLOAD_SUCCESS -> {
                message = "Your video is successfully uploaded"
            }
            STATUS_UPLOAD_FAILED -> {
                fileUploadCallBack?.onUploadComplete()
                message = "Upload Failed"
            }
            STATUS_UPLOAD_CANCELED -> {
                fileUploadCallBack?.onUploadComplete()
                message = "Upload Canceled"
            }
            STATUS_UPLOAD_ERROR -> {
                fileUploadCallBack?.onUploadComplete()
                message = "Error on upload"
            }
            else -> {
                fileUploadCallBack?.onUploadComplete()
            }
        }
        // Success shows no toast. All other statuses show the message chosen above.
        if (Status == STATUS_UPLOAD_SUCCESS) {

        } else {
            Util.showToastMessage(activity, message)
        }
    }

    /**
     * An error from the video body is handled as a failed upload: the caller gets onUploadComplete
     * and sees an "Upload Failed" toast.
     */
    override fun onError() {
        hideProgress(STATUS_UPLOAD_FAILED)
    }

    /**
     * hideProgress with success neither toasts nor calls back, so the caller only sees this single
     * onUploadComplete.
     */
    override fun onFinish() {
        hideProgress(STATUS_UPLOAD_SUCCESS)
        fileUploadCallBack?.onUploadComplete()
    }

    /**
     * Forwards the video body's start signal. The map body never reaches this, because it uses its
     * own empty callbacks.
     */
    override fun uploadStart() {
        fileUploadCallBack?.onUploadStart()
    }

    /**
     * Only the percentage is forwarded. The byte totals are dropped.
     */
    override fun onProgressUpdate(percentage: Int, totalBytes: Double, processedBytes: Double) {
        fileUploadCallBack?.onProgressUpdate(percentage)
    }


}
