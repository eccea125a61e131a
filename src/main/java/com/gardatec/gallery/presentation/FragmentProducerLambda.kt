/*
 * Fragment factory that returns the same DownloadFileDialog instance it was built with on every
 * call.
 */
package com.gardatec.gallery.presentation

import androidx.fragment.app.Fragment

class FragmentProducerLambda(
    private val downloadFileDialog: DownloadFileDialog,
) : () -> Fragment {

    override fun invoke(): Fragment = downloadFileDialog
}
