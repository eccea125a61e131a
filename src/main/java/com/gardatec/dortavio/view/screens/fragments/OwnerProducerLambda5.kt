/*
 * Turns a FragmentSupplier into a ViewModelStoreOwner producer, and the cast throws when the
 * result is not an owner.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda5 (val ownerProducer: FragmentSupplier) : Function0<androidx.lifecycle.ViewModelStoreOwner> {

        override operator fun invoke(): androidx.lifecycle.ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
    }
