/*
 * Declares the Retrofit service for media, file and firmware uploads and for reporting upload and
 * incident status. Every endpoint except uploadToStorage and uploadFileMd5 sends its bearer string
 * as the Authorization header. Calls return a Retrofit Call that does nothing until executed or
 * enqueued. The exception is uploadFirmwareImage, which returns an RxJava Observable of the raw
 * body.
 */
package app.network3

import app.model.FnolRequest
import app.model.MediaInfo
import app.model.MediaUploadResponse
import app.model.UploadResponse
import app.model.UploadResult
import app.network.request.FirmwareUpdateDetectorRequest
import app.network.response.FirmwareUpdateResponseDetector
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface UploadApi {

  /**
   * The path has no leading slash, so Retrofit resolves it under the base URL's path. Paths that
   * start with a slash replace that path from the host root instead.
   */
  @PUT("v1/file/upload_status_update")
  fun updateUploadStatus(@Header("Authorization") bearer: String, @Body uploadStatus: ApiResponse): Call<ApiResponse>

  @Multipart
  @POST
  fun uploadToStorage(@Url url: String, @Part("key") key: RequestBody, @Part("bucket") bucket: RequestBody,
                      @Part("X-Amz-Algorithm") algorithm: RequestBody, @Part("X-Amz-Credential") credential: RequestBody,
                      @Part("X-Amz-Date") date: RequestBody, @Part("Policy") policy: RequestBody,
                      @Part("X-Amz-Signature") signature: RequestBody, @Part video: MultipartBody.Part): Call<Any>

  @Multipart
  @POST("v1/file/user/upload")
  fun uploadUserFile(@Header("Authorization") bearer: String, @Part("user_cog_id") user_cog_id: RequestBody,
    @Part("device_serial") device_serial: RequestBody, @Part("lat") lat: RequestBody,
    @Part("lng") lng: RequestBody, @Part("device_time") device_time: RequestBody, @Part("time_offset") time_offset: RequestBody,
    @Part("daylight") daylight: RequestBody, @Part("attributes") attributes: RequestBody, @Part file: MultipartBody.Part
  ): Call<Any>

  @POST("/v5/incident/send/mobile/update")
  fun updateIncident(@Header("Authorization") bearer: String, @Body incidentUpload: MediaUploadResponse): Call<MediaUploadResponse>


  @POST("/v1/file/upload/user/manual")
  fun uploadVideo(@Header("Authorization") bearer: String, @Body uploadVideo: MediaInfo): Call<UploadResult>

  /**
   * The ut=usr query is fixed in the path string and is sent on every call.
   */
  @POST("v2/incident/send/mobile/preSignedUrl?ut=usr")
  fun requestFnolVideoUrl(@Header("Authorization") bearer: String, @Body uploadFnolVideo: FnolRequest): Call<UploadResponse>

  @POST("/escortws/api/firmwareupdate/{detector_pid}")
  fun requestFirmwareUpdate(@Header("Authorization") bearer: String, @Path("detector_pid") pid: String,
                            @Body fwUpdateRequestDetector: FirmwareUpdateDetectorRequest): Call<FirmwareUpdateResponseDetector>

  /**
   * Same endpoint as uploadFirmwareImageCall, but the body is returned raw, wrapped in an Observable.
   */
  @POST("/escortws/api/firmwareimage/{cam_id}")
  fun uploadFirmwareImage(@Header("Authorization") bearer: String, @Path("cam_id") camId: String,
                          @Body fwUpdate: app.model.FirmwareUpdate): Observable<ResponseBody>

  /**
   * Unlike uploadFirmwareImage, this converts the response into a FirmwareUpdate and leaves
   * execution to the caller.
   */
  @POST("/escortws/api/firmwareimage/{cam_id}")
  fun uploadFirmwareImageCall(@Header("Authorization") bearer: String, @Path("cam_id") camId: String,
                              @Body fwUpdate: app.model.FirmwareUpdate): Call<app.model.FirmwareUpdate>

  /**
   * Retrofit appends md5 to the query already in the path and omits it when md5Hash is null. No
   * Authorization header is sent.
   */
  @POST("/?custom=1&file_upload/md5")
  @Multipart
  fun uploadFileMd5(@Part file: MultipartBody.Part, @Query("md5") md5Hash: String?): Call<Any>
}
