/*
 * Adapts FragmentOwnerProducer into a ViewModelStoreOwner producer by returning its fragment.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: FragmentOwnerProducer) : Function0<ViewModelStoreOwner> { override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() }
