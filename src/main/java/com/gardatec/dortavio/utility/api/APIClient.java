/*
 * Builds Retrofit instances for four endpoints: the device API, the firmware update service,
 * firmware upload to the device itself, and S3. Each builder gets a fresh OkHttp client from
 * getHttpClientWithLoggingAndTimeouts, which sets header-level logging and 40 s connect / 60 s
 * read and write timeouts. Only the device API builder can add RequestInterceptor, and only when a
 * non-null ConfigRepo is passed. Only the firmware update builder registers the RxJava2 call
 * adapter, so Observable-returning IApis methods work only on that instance.
 */
package com.gardatec.dortavio.utility.api;

import com.google.gson.GsonBuilder;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import dortavio.core.common.config.ConfigRepo;
import dortavio.core.common.network.interceptors.RequestInterceptor;

@Deprecated
public class APIClient {

    /**
     * Default device host; the no-argument getFirmwareUpload passes it through
     * HostOverride.cameraHost and uses the returned value.
     */
    private static final String DEFAULT_IP_ADDRESS = "192.168.42.1";
    /**
     * Plain HTTP port paired with the default host for on-device firmware upload.
     */
    private static final int DEFAULT_PORT = 80;

    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(190, TimeUnit.HOURS)
            .writeTimeout(190, TimeUnit.SECONDS)
            .readTimeout(190, TimeUnit.SECONDS)
            .build();

    //Device API
    static public Retrofit getDeviceAPIClient(ConfigRepo configRepo) {
        // The only builder that takes a ConfigRepo; a null one produces the same client as the
        // other builders, with no RequestInterceptor.
        return new Retrofit.Builder()
                .baseUrl("https://api-device.vendor.example/")
                .addConverterFactory(GsonConverterFactory.create()) //Here we are using the GsonConverterFactory to directly convert json data to object
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(getHttpClientWithLoggingAndTimeouts(configRepo).build())
                .build();
    }

    //Firmware update API
    static Retrofit getFirmwareUpdate() {
        // ApiServices zips Observable results from this instance, which needs the RxJava2 adapter
        // registered here.
        return new Retrofit.Builder()
                .baseUrl("https://device.vendor.example/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create())) //Here we are using the GsonConverterFactory to directly convert json data to object
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(getHttpClientWithLoggingAndTimeouts().build())
                .build();
    }

    //Firmware upload API on the device
    public static Retrofit getFirmwareUpload() {
        return getFirmwareUpload(com.gardatec.dortavio.utility.HostOverride.cameraHost(DEFAULT_IP_ADDRESS), DEFAULT_PORT);
    }

    public static Retrofit getFirmwareUpload(String deviceIp, int devicePort) {
        return new Retrofit.Builder().
                baseUrl(String.format(Locale.ROOT, "http://%s:%d", deviceIp, devicePort) + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClientWithLoggingAndTimeouts().build())
                .build();
    }

    //S3 Bucket API
    static public Retrofit getS3BucketApi() {
        // S3 requests go through a client without RequestInterceptor.
        return new Retrofit.Builder()
                .baseUrl("https://s3.amazonaws.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(getHttpClientWithLoggingAndTimeouts().build())
                .build();
    }

    /**
     * Passing null gives logging and timeouts but no RequestInterceptor.
     */
    private static OkHttpClient.Builder getHttpClientWithLoggingAndTimeouts() {
        return getHttpClientWithLoggingAndTimeouts(null);
    }

    private static OkHttpClient.Builder getHttpClientWithLoggingAndTimeouts(ConfigRepo configRepo) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS logs request and response lines and headers but not bodies, so upload payloads
        // stay out of the log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        // A new builder on each call means every Retrofit instance owns its own client and
        // connection pool.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        if (configRepo != null) {
            httpClient.addInterceptor(new RequestInterceptor(configRepo));
        }

        // Added after RequestInterceptor, so the logged request already includes whatever that
        // interceptor changed.
        httpClient.addInterceptor(loggingInterceptor);

        httpClient.connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        return httpClient;
    }

    /**
     * Standalone client with the same timeouts but no logging or request interceptor.
     */
    static public OkHttpClient getHttpTimeOut() {
        return new OkHttpClient().newBuilder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

}
