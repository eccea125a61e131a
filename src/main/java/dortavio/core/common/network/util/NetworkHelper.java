package dortavio.core.common.network.util;

/**
 * Declares no methods, so implementers have nothing to provide.
 */
public interface NetworkHelper {

}
