/*
 * Returns a fully built OkHttpClient with a 40-second connect timeout and 60-second read and write
 * timeouts. ConfigRepo reaches requests only through EnvConfigInterceptor.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import dortavio.core.common.config.ConfigRepo;
import net.garrozo.EnvConfigInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dortavio.feature.authentication.data.remote.authenticator.TokenAuthenticator;

/** Builds the OkHttpClient with token refresh, the environment interceptor and header logging. */
public final class NetworkModule {

    public static final NetworkModule INSTANCE = new NetworkModule();

    public static OkHttpClient createHttpClient(ConfigRepo configRepository,
            TokenAuthenticator tokenAuthenticator) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Keep access tokens out of the header log
        interceptor.redactHeader("Authorization");
        // Interceptors run in the order they are added, so the header log shows each request after
        // EnvConfigInterceptor has handled it; OkHttp calls the authenticator on 401 responses.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().authenticator(tokenAuthenticator)
                .addInterceptor(new EnvConfigInterceptor(configRepository))
                .addInterceptor(interceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        return builder.connectTimeout(40L, unit).readTimeout(60L, unit).writeTimeout(60L, unit).build();
    }
}
