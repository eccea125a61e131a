/*
 * Supplies the given notifications fragment each time it is invoked.
 */
package com.gardatec.dortavio.notifications.presentation

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: NotificationsFragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
