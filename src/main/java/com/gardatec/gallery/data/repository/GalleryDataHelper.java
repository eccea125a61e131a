/*
 * An empty final class with no fields or methods.
 */
package com.gardatec.gallery.data.repository;

public final class GalleryDataHelper {
}
