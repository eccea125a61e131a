package com.gardatec.dortavio.notifications.presentation.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Extras come from extrasProducer when it is set, then from the owner's default extras, and
     * otherwise are CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        val backingField = extrasProducer
        if (backingField != null) {
            val extras = backingField.invoke()
            if (extras != null) return extras
        }

        val backingField2 = ownerDelegate.value
        if (backingField2 != null && backingField2 is HasDefaultViewModelProviderFactory) {
            return backingField2.defaultViewModelCreationExtras
        }

        return CreationExtras.Empty
    }
}
