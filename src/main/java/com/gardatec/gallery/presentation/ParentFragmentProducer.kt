package com.gardatec.gallery.presentation

/**
 * Function reference helper: provides the fragment passed at construction time.
 */
class ParentFragmentProducer(
    private val fragment: FragmentHost
) : () -> FragmentHost {
    /**
     * The same fragment instance is returned on every call for as long as this object lives.
     */
    override fun invoke(): FragmentHost = fragment
}
