/*
 * Holds the dash cameras offered for gallery selection and the view type.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.DashCamera

data class GalleryChooseState(
    val dashCameras: List<DashCamera>,
    val viewType: GalleryChooseViewType
)
