/*
 * An empty final class with no fields or methods.
 */
package com.gardatec.gallery.data.wifi;

public final class WifiHelper {
}
