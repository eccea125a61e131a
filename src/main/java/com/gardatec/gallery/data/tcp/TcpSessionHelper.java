/*
 * An empty final class with no fields or methods.
 */
package com.gardatec.gallery.data.tcp;

public final class TcpSessionHelper {
}
