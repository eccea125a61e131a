/*
 * Returns the same search dialog fragment each time it is invoked.
 */
package com.gardatec.maps.presentation.view

import androidx.fragment.app.Fragment

class ParentOwnerProducer(private val fragment: MapboxSearchDialogFragment):() -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }

}
