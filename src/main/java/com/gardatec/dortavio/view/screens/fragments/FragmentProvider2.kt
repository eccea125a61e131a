package com.gardatec.dortavio.view.screens.fragments

/**
 * Returns the captured fragment; used as the owner producer of a `viewModels()` delegate.
 */
class FragmentProvider2(private val fragment: AccountProfileFragment) : Function0<AccountProfileFragment> {
    
    /**
     * The same instance is always returned, so view models live in this fragment's own store.
     */
    override fun invoke(): AccountProfileFragment = fragment
}
