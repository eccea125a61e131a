package dortavio.core.vbdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment delegates in a form that names the fragment explicitly.
 */
object ViewBindingDelegates {

    operator fun <F : Fragment, T : ViewBinding> invoke(vbFactory: (View) -> T): ReadOnlyProperty<F, T> =
        FragmentViewBindingProperty({ vbFactory(it.requireView()) }, {})

    @JvmStatic
    fun <T : ViewBinding> viewBinding(
        fragment: Fragment,
        vbFactory: (View) -> T,
        onViewDestroyed: (T) -> Unit,
    ): ReadOnlyProperty<Fragment, T> = fragment.viewBinding(vbFactory, onViewDestroyed)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("viewBindingUntypedFactory")
    fun <T : ViewBinding> viewBinding(
        fragment: Fragment,
        vbFactory: (Fragment) -> Any?,
        onViewDestroyed: (T) -> Unit,
    ): ReadOnlyProperty<Fragment, T> =
        FragmentViewBindingProperty({ vbFactory(it) as T }, onViewDestroyed)
}
