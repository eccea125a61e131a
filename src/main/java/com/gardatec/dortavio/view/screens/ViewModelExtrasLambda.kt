/*
 * Supplies CreationExtras for a ViewModel lookup. It prefers the optional producer's non-null
 * result, then the owner's default extras, then CreationExtras.Empty.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
   private val extrasProducer: (() -> CreationExtras?)? = null

   override operator fun invoke(): CreationExtras {
      val producer = extrasProducer
      if (producer != null) {
         val extras = producer.invoke()
         if (extras != null) {
            return extras
         }
      }

      // The lazy owner is resolved only here, after the producer path, and only if that path
      // returns nothing.
      val owner = ownerDelegate.value
      val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) {
         owner
      } else {
         null
      }

      if (factory != null) {
         return factory.defaultViewModelCreationExtras
      }
      return CreationExtras.Empty
   }
}
