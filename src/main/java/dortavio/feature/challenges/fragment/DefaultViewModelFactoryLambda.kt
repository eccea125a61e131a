package dortavio.feature.challenges.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class DefaultViewModelFactoryLambda(
    private val `this$0`: AwardsFragment,
    private val `ownerDelegate$metadata`: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    public override fun `invoke`(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = `ownerDelegate$metadata`.getValue(Unit,
                ::`ownerDelegate$metadata`)
        // Prefer the owner's own default factory; an owner without one falls back to the enclosing
        // AwardsFragment's default factory.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            `this$0`.defaultViewModelProviderFactory
        }
    }
}
