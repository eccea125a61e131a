/*
 * Casts the producer's result to ViewModelStoreOwner on each call; other values throw.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> Any?) :
    Function0<ViewModelStoreOwner> by { ownerProducer() as ViewModelStoreOwner }
