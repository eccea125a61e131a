/*
 * Handles clicks in the gallery files list, choosing the behavior by kind. For kind 0, the item is
 * treated as a GalleryFile: it sends DismissEvent and selects the file in the view model. Then, if
 * the activity is a BaseActivity, a new GalleryDetailsFragment replaces that activity's fragment
 * container and is added to the back stack. Any other kind treats the item as a GalleryGroup and
 * sends OnGroupClick.
 */
package com.gardatec.gallery.presentation

import com.gardatec.gallery.domain.models.GalleryFile
import app.state.GalleryGroup
import com.gardatec.gallery.presentation.viewmodels.DismissEvent
import com.gardatec.gallery.presentation.viewmodels.OnGroupClick
import dortavio.core.ui.base.BaseActivity

class ItemClickReference(
    private val receiver: GalleryFilesFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for a null item or any item that is not a
                // GalleryFile.
                val file = item as GalleryFile
                receiver.viewModel.sendEvent(DismissEvent)
                receiver.viewModel.selectFile(file)

                val detailsFragment = GalleryDetailsFragment()
                val activity = receiver.requireActivity()
                val baseActivity = activity as? BaseActivity
                val supportFragmentManager = receiver.requireActivity().supportFragmentManager

                // For any other activity type, the dismiss event and the selection above still
                // happen, but no details screen opens.
                if (baseActivity != null) {
                    supportFragmentManager.beginTransaction()
                        .replace(baseActivity.getFragmentContainerId(), detailsFragment)
                        .addToBackStack("gallery_details")
                        .commit()
                }
            }

            else -> {
                val group = item as GalleryGroup
                receiver.viewModel.sendEvent(OnGroupClick(group))
            }
        }
    }
}
