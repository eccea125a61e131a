/*
 * Adapts a ViewModelOwnerProducer to a plain function type; each call asks the producer again, so
 * nothing is cached here.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda3(ownerProducer: ViewModelOwnerProducer) : () -> ViewModelStoreOwner {
   private val ownerProducer: () -> ViewModelStoreOwner = ownerProducer

   override operator fun invoke(): ViewModelStoreOwner {
      return ownerProducer.invoke()
   }
}
