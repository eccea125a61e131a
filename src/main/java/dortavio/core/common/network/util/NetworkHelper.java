/*
 * Contract for checking internet availability through a supplied ConnectivityManager.
 */
package dortavio.core.common.network.util;

import android.net.ConnectivityManager;

public interface NetworkHelper {

    boolean isInternetAvailable(ConnectivityManager connectivityManager);
}
