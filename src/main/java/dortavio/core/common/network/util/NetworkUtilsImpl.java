package dortavio.core.common.network.util;

public final class NetworkUtilsImpl implements NetworkHelper {
    /**
     * Single shared instance; the class adds no members beyond the interface.
     */
    public static final NetworkUtilsImpl INSTANCE = new NetworkUtilsImpl();
}
