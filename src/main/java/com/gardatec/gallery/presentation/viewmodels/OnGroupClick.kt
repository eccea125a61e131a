/*
 * Wraps a GalleryGroup in a PipSupport subtype, so a group click travels as one value with
 * data-class equality.
 */
package com.gardatec.gallery.presentation.viewmodels

import app.helpers.PipSupport
import app.state.GalleryGroup

data class OnGroupClick(val group: GalleryGroup) : PipSupport()
