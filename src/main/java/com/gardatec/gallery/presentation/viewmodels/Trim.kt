/*
 * Gallery action carrying a single File as its only property.
 */
package com.gardatec.gallery.presentation.viewmodels

import java.io.File

data class Trim(val file: File): GalleryAction()
