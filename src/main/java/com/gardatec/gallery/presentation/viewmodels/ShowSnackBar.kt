/*
 * Panel state asking for a snack bar with a string resource id and a SnackBarType style.
 */
package com.gardatec.gallery.presentation.viewmodels

import dortavio.core.ui.view.SnackBarType

data class ShowSnackBar(val messageId: Int, val snackBarType: SnackBarType) : GalleryPanelState()
