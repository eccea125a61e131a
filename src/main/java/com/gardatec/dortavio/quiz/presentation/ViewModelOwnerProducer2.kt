/*
 * Each invoke calls the wrapped producer again and casts the result to ViewModelStoreOwner; a
 * non-owner throws ClassCastException.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
