/*
 * Retrofit declarations of camera HTTP requests. Each relative URL is only a query string,
 * resolved against the client's base URL and differing by msg_id, and path arguments are sent as
 * param1.
 */
package com.gardatec.gallery.data.repository;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ICameraApis {

    @GET("?custom=1&msg_id=1")
    Call<ResponseBody> getInfo();

    @GET("?custom=1&msg_id=10")
    Call<ResponseBody> getThumbnail(@Query("param1") String path);

    @GET("?custom=1&msg_id=11")
    Call<ResponseBody> deleteFile(@Query("param1") String path, @Query("param2") String deleteThumbnail);

    /**
     * Unlike the other calls, this returns an RxJava Observable, so the Retrofit instance needs an
     * RxJava call adapter.
     */
    @GET("?custom=1&msg_id=9")
    Observable<ResponseBody> getVideoList(@Query("param1") String path);

    @GET("?custom=1&msg_id=13")
    Call<ResponseBody> endFileAccess();

    @GET("?custom=1&msg_id=14")
    Call<ResponseBody> getFileInfo(@Query("param1") String path);
}
