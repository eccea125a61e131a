/*
 * Declares an empty final class with no fields or methods.
 */
package com.gardatec.gallery.presentation.viewmodels;

public final class GalleryViewModelHolder {}
