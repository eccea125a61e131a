/*
 * Widens a producer of a specific ViewModelStoreOwner subtype to the base type, and calls the
 * producer again on every invocation.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerLambda2<out T : ViewModelStoreOwner>(
    private val ownerProducer: () -> T,
) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
