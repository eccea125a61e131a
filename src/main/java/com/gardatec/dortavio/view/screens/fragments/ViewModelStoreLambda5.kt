/*
 * Supplies the ViewModelStore of a lazily resolved owner, which is looked up on each call instead
 * of at construction.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda5 (val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : Function0<ViewModelStore> {

        override operator fun invoke(): ViewModelStore {
            val viewModelStoreOwner: androidx.lifecycle.ViewModelStoreOwner = ownerDelegate.value
            return viewModelStoreOwner.viewModelStore
        }
    }
