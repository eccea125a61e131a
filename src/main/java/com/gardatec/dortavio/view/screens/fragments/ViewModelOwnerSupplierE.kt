/*
 * Internal supplier that calls FragmentReturningLambda and casts its result to
 * ViewModelStoreOwner. If that result is not an owner, the cast throws ClassCastException.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelOwnerSupplierE(
    private val ownerProducer: FragmentReturningLambda
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
