/*
 * Invokes the FragmentSelfLambda on every call and casts its result to ViewModelStoreOwner. A
 * result of any other type makes the cast throw ClassCastException.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda3(private val ownerProducer: FragmentSelfLambda) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
