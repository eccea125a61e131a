package dortavio.core.vbdelegate.internal

/** The onViewDestroyed callback that does nothing. */
fun <T> emptyVbCallback(): (T) -> Unit = {}
