/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on first invoke.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> { override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore }
