/*
 * Adapts a fragment-producing function into a store-owner producer by returning the produced
 * fragment directly.
 */
package dortavio.feature.challenges.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerLambda3(
    private val ownerProducer: () -> Fragment,
) : () -> ViewModelStoreOwner {
    public override fun `invoke`(): ViewModelStoreOwner = ownerProducer()
}
