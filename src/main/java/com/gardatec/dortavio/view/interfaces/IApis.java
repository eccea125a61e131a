/*
 * Retrofit service for firmware requests, video and incident uploads, and presigned S3 uploads.
 * Paths that start with a slash resolve from the host root and drop any path on the base URL,
 * while the others are appended to it. Authorized calls take the token as an Authorization header.
 * Every method returns a Call except getFwUpdateMultiple, which returns an RxJava Observable.
 */
package com.gardatec.dortavio.view.interfaces;

import com.gardatec.dortavio.model.FirmwareUpdate;
import com.gardatec.dortavio.model.IncidentUpload;
import com.gardatec.dortavio.model.PreSignedFnolUrl;
import com.gardatec.dortavio.model.PreSignedUrl;
import com.gardatec.dortavio.model.ServerResponse;
import com.gardatec.dortavio.model.ServerUploadResponse;
import com.gardatec.dortavio.model.UploadS3FnolVideo;
import com.gardatec.dortavio.model.UploadS3Video;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IApis {


    @POST("/escortws/api/firmwareimage/{cam_id}")
    Call<FirmwareUpdate> getFwUpdate(@Header("Authorization") String authToken, @Path("cam_id") String camId, @Body FirmwareUpdate postUpdate);

    /**
     * Sends the same request as getFwUpdate but emits the raw ResponseBody through an Observable,
     * which needs an RxJava call adapter on the Retrofit instance.
     */
    @POST("/escortws/api/firmwareimage/{cam_id}")
    Observable<ResponseBody> getFwUpdateMultiple(@Header("Authorization") String authToken, @Path("cam_id") String camId, @Body FirmwareUpdate postUpdate);

    // UPLOAD VIDEOS TO SERVER
    @Multipart
    @POST("v1/file/user/upload")
    Call<ServerUploadResponse> uploadFile(@Header("Authorization") String authToken, @Part("user_cog_id") RequestBody user_cog_id, @Part("device_serial") RequestBody device_serial,
                                          @Part("lat") RequestBody lat, @Part("lng") RequestBody lng, @Part("device_time") RequestBody device_time, @Part("time_offset") RequestBody time_offset,
                                          @Part("daylight") RequestBody daylight,
                                          @Part("attributes") RequestBody attributes, @Part MultipartBody.Part file);

    /**
     * This call has no auth header, and the md5 query value is appended after the query already
     * written in the path.
     */
    @Multipart
    @POST("/?custom=1&file_upload/md5")
    Call<ServerResponse> uploadFwUpdate(@Part MultipartBody.Part file, @Query("md5") String md5);

    /**
     * The full target URL is passed per call, with no Authorization header. Retrofit writes parts
     * in parameter order, so the file follows the signed policy fields, as S3 form uploads expect.
     */
    @Multipart
    @POST
    Call<ServerResponse> uploadFileS3Bucket(@Url String url,
                                            @Part("key") RequestBody key, @Part("bucket") RequestBody bucket, @Part("X-Amz-Algorithm") RequestBody amzAlgorithm,
                                            @Part("X-Amz-Credential") RequestBody amzCredential, @Part("X-Amz-Date") RequestBody amzDate,
                                            @Part("Policy") RequestBody policy, @Part("X-Amz-Signature") RequestBody amzSignature,
                                            @Part MultipartBody.Part file);

    /**
     * Posts the upload description to the host root path and returns a PreSignedUrl.
     */
    @POST("/v1/file/upload/user/manual")
    Call<PreSignedUrl> preSignedUrl(@Header("Authorization") String authToken, @Body UploadS3Video postUpdate);

    // FOR UPDATING THE STATUS UPLOAD EVENT TO SERVER
    @PUT("v1/file/upload_status_update")
    Call<UploadStatus> updateStatusUploadS3(@Header("Authorization") String authToken, @Body UploadStatus postUpdate);

    // PRE SIGNED URL FOR FNOL
    @POST("v2/incident/send/mobile/preSignedUrl?ut=usr")
    Call<PreSignedFnolUrl> preSignedUrlFnol(@Header("Authorization") String authToken, @Body UploadS3FnolVideo postUpdate);

    // FOR UPDATING THE STATUS UPLOAD EVENT TO SERVER
    @POST("/v5/incident/send/mobile/update")
    Call<IncidentUpload> updateStatusUploadFNOL(@Header("Authorization") String authToken, @Body IncidentUpload postUpdate);

}
