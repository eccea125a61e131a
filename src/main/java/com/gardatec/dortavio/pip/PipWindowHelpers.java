/*
 * Static one-call wrappers over platform APIs used for picture-in-picture and window setup:
 * turning auto-enter on or off on a PiP params builder, recognising a refused foreground-service
 * start, widening a network request to other apps' networks, and reading the top rounded corners
 * from window insets.
 */
package com.gardatec.dortavio.pip;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.PictureInPictureParams;
import android.net.NetworkRequest;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class PipWindowHelpers {

    public static void setAutoEnter(PictureInPictureParams.Builder pipParamsBuilder,
                                    boolean enableAutoEnter) {
        pipParamsBuilder.setAutoEnterEnabled(enableAutoEnter);
    }

    public static boolean isForegroundStartNotAllowed(Exception e) {
        return e instanceof ForegroundServiceStartNotAllowedException;
    }

    public static void includeOtherUidNetworks(NetworkRequest.Builder networkRequestBuilder) {
        networkRequestBuilder.setIncludeOtherUidNetworks(true);
    }

    /**
     * getRoundedCorner returns null when the display reports no rounded corner at that position,
     * so callers of both corner helpers must handle null.
     */
    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
}
