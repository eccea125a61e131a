/*
 * Picks the ViewModel factory for the trim dialog: it resolves the lazy owner and uses that
 * owner's default factory when it offers one, otherwise the dialog's own default factory.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class TrimDialogFactoryLambda(
    private val fragment: TrimQuestionDialogFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
