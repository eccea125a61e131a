/*
 * Returns the owner's viewModelStore, reading the Lazy only when invoked, never at construction.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
