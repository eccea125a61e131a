/*
 * Produces view model CreationExtras, using the owner's defaults when it offers a default factory
 * and empty extras when it does not.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasLambda2 (val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>) :
                Function0<CreationExtras> {

        private val extrasProducer: (() -> CreationExtras)? = null

    override operator fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading the lazy value resolves the owner at call time, not when this object is built.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }}
