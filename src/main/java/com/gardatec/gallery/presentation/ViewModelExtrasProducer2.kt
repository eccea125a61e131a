/*
 * Supplies CreationExtras from the lazy owner: its default extras if it offers them, and
 * CreationExtras.Empty otherwise.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer2(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    /**
     * This is null and never reassigned, so invoke always takes the owner-based branch.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = owner.value
            when (owner) {
                is HasDefaultViewModelProviderFactory ->
                    owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
    }
}
