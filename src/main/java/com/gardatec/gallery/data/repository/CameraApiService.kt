/*
 * Retrofit interface for GET requests to the camera, where each method picks a command through a
 * fixed msg_id query and passes its arguments as param1 and param2. The video list comes back as
 * an RxJava Observable, and the other calls return a Call that the caller must execute or enqueue.
 */
package com.gardatec.gallery.data.repository

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CameraApiService {

    @GET("?custom=1&msg_id=1")
    fun requestDeviceInfo(): Call<ResponseBody>

    @GET("?custom=1&msg_id=9")
    fun requestVideoList(@Query("param1") videoCategory: String): io.reactivex.Observable<ResponseBody>

    @GET("?custom=1&msg_id=10")
    fun requestFile(@Query("param1") filePath: String): Call<ResponseBody>

    @GET("?custom=1&msg_id=11")
    fun requestFileOperation(@Query("param1") type: String, @Query("param2") filePath: String): Call<ResponseBody>

    @GET("?custom=1&msg_id=13")
    fun requestStatus(): Call<ResponseBody>
}
