/*
 * A Fragment supplier that returns the same PhotoDetailsFragment it was built with on every call.
 */
package com.gardatec.gallery.presentation

import androidx.fragment.app.Fragment

internal class FragmentProducer(val fragment: PhotoDetailsFragment) : Function0<Fragment> {
    override fun invoke(): PhotoDetailsFragment = fragment
}
