package dortavio.core.vbdelegate

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds once per view of the fragment. The binding is dropped (and onViewDestroyed called) after the
 * fragment's view is destroyed, posted so that onDestroyView can still read it.
 */
class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(
    private val vbFactory: (F) -> T,
    private val onViewDestroyed: (T) -> Unit,
) : ReadOnlyProperty<F, T> {

    private var binding: T? = null

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        val created = vbFactory(thisRef)
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    mainHandler.post { clear() }
                }
            })
            binding = created
        }
        return created
    }

    private fun clear() {
        val old = binding ?: return
        binding = null
        onViewDestroyed(old)
    }

    private companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }
}

fun <F : Fragment, T : ViewBinding> F.viewBinding(
    vbFactory: (View) -> T,
    onViewDestroyed: (T) -> Unit = {},
): ReadOnlyProperty<F, T> = FragmentViewBindingProperty({ vbFactory(it.requireView()) }, onViewDestroyed)

@JvmName("viewBindingInflate")
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    vbFactory: (LayoutInflater) -> T,
    onViewDestroyed: (T) -> Unit = {},
): ReadOnlyProperty<F, T> = FragmentViewBindingProperty({ vbFactory(it.layoutInflater) }, onViewDestroyed)

@JvmName("viewBindingFragmentFactory")
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    vbFactory: (F) -> T,
    onViewDestroyed: (T) -> Unit = {},
): ReadOnlyProperty<F, T> = FragmentViewBindingProperty(vbFactory, onViewDestroyed)

/** For binding factories typed Any?: the result is cast to the property's binding class. */
@Suppress("UNCHECKED_CAST")
@JvmName("viewBindingUntypedFactory")
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    vbFactory: (Fragment) -> Any?,
    onViewDestroyed: (T) -> Unit = {},
): ReadOnlyProperty<F, T> = FragmentViewBindingProperty({ vbFactory(it) as T }, onViewDestroyed)

fun <F : Fragment, T : ViewBinding> F.viewBindingFragment(
    vbFactory: (View) -> T,
    onViewDestroyed: (T) -> Unit = {},
): ReadOnlyProperty<F, T> = viewBinding(vbFactory, onViewDestroyed)

@JvmName("viewBindingFragmentLambda")
fun <F : Fragment, T : ViewBinding> F.viewBindingFragment(
    vbFactory: (F) -> T,
    onViewDestroyed: (T) -> Unit = {},
): ReadOnlyProperty<F, T> = FragmentViewBindingProperty(vbFactory, onViewDestroyed)
