package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] returned by the given producer.
 */
class ViewModelOwnerLambda5(ownerProducer: ListSelectionEvent) : () -> ViewModelStoreOwner {
  private val ownerProducer: () -> Any? = ownerProducer

  override fun invoke(): ViewModelStoreOwner {
    // Throws if the producer returns null or anything that is not a ViewModelStoreOwner.
    return ownerProducer.invoke() as ViewModelStoreOwner
  }
}
