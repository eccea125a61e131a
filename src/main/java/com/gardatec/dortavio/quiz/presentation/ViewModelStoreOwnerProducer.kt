package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * A function that produces a [ViewModelStoreOwner] instance.
 * It wraps a [FragmentOwnerProducer] and invokes it to retrieve the [ViewModelStoreOwner].
 *
 * @param ownerProducer The producer that provides the [ViewModelStoreOwner].
 *
 */
class ViewModelStoreOwnerProducer(private val ownerProducer: FragmentOwnerProducer) : () -> ViewModelStoreOwner {
    /**
     * Each call goes to the wrapped producer, whose QuizFragment is returned as the
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
