/*
 * Supplies the ViewModel factory: the owner delegate is resolved on each call, and the owner's
 * default factory is returned when it has one, otherwise the fragment's.
 */
package com.gardatec.dortavio.notifications.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Supplies the owner's default ViewModel factory, falling back to the fragment's.
 */
class DefaultViewModelFactoryLambda(
	private val fragment: NotificationsFragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		val owner = ownerDelegate.value
		return if (owner is HasDefaultViewModelProviderFactory) {
			owner.defaultViewModelProviderFactory
		} else fragment.defaultViewModelProviderFactory
	}
}
