/*
 * Shared singleton implementation of NetworkHelper that answers the check by passing the given
 * manager to ConnectedCompat.INSTANCE.isConnected.
 */
package dortavio.core.common.network.util;

import android.net.ConnectivityManager;

public final class NetworkUtilsImpl implements NetworkHelper {
    public static final NetworkUtilsImpl INSTANCE = new NetworkUtilsImpl();

    @Override
    public boolean isInternetAvailable(ConnectivityManager connectivityManager) {
        return ConnectedCompat.INSTANCE.isConnected(connectivityManager);
    }
}
