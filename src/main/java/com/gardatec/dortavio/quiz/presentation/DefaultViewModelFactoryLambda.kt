/*
 * Function object that resolves a view model factory lazily, reading the owner delegate only when
 * invoked.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default view model factory, falling back to the fragment's own one.
 */
class DefaultViewModelFactoryLambda(
    fragment: QuizFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    private val fragment: Fragment = fragment

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here, so
        // the fragment's own factory is returned instead.
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
