/*
 * Returns an unbuilt OkHttpClient.Builder with 60-second connect, read and write timeouts, an
 * AppFlagsInterceptor fed by the given AppFlags, and an HttpLoggingInterceptor at Level.NONE.
 * Callers finish it with build().
 */
package app.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.state2.AppFlags;

/** Produces OkHttpClient builders with logging switched off. */
public final class LoggingClientFactory {

    public static final LoggingClientFactory INSTANCE = new LoggingClientFactory();

    public static OkHttpClient.Builder createLoggingClientBuilder(AppFlags appFlags) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient.Builder configured = builder.connectTimeout(60L, unit).readTimeout(60L, unit)
                .writeTimeout(60L, unit).addInterceptor(new AppFlagsInterceptor(appFlags));
        // Interceptors run in the order they are added, so this logger sees each request after
        // AppFlagsInterceptor has handled it.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        return configured.addInterceptor(interceptor);
    }
}
