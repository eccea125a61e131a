package dortavio.feature.challenges.model

/**
 * Sealed, so an exhaustive when covers UserIcon, UserIconGroup and UserIconTitle.
 */
sealed interface UserIconListItem {
    fun getSpan(): Int
}
