package app.compose.adapters

/**
 * The onViewDestroyed callbacks handed to the view binding delegates. The delegate itself drops
 * the binding when the view goes; these add nothing to that.
 */
object BindingInflaterProvider {
    fun <T> inflater(): (T) -> Unit = {}
    fun <T> getInflater(): (T) -> Unit = {}
    fun <T> provideInflater(): (T) -> Unit = {}
    fun <T> provide(): (T) -> Unit = {}
    fun <T> callback(): (T) -> Unit = {}
    fun <T> emptyCallback(): (T) -> Unit = {}
    fun <T> defaultCallback(): (T) -> Unit = {}
    fun <T> autoCache(): (T) -> Unit = {}
    fun <T> empty(): (T) -> Unit = {}
}
