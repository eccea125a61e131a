package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.UserIcon
import dortavio.feature.challenges.model.UserIconGroup
import dortavio.feature.challenges.model.UserIconTitle
import app.resources6.StringResources

/**
 * State object for the user icon selection screen.
 *
 * @property userIconGroups List of all available user icon groups
 * @property userIcon Currently selected user icon
 * @property selectedUserIcon User icon being selected in the UI
 * @property isLoading Whether icons are being loaded
 */
internal data class UserIconState(
    val userIconGroups: List<UserIconGroup>,
    val userIcon: UserIcon?,
    val selectedUserIcon: UserIcon?,
    val isLoading: Boolean,
) {
    /**
     * Builds a list of user icon groups structured for display in the UI.
     *
     * The method performs the following:
     * - Adds a title item for general icon selection.
     * - Appends all available icon groups.
     * - If an icon is currently selected, also adds a separate title and the icons of the group
     *   that contains the selected icon, provided that group has more than one icon.
     *
     * This allows the UI to display user-friendly categories and sections.
     *
     * @return a list containing [UserIconTitle], [UserIconGroup] and [UserIcon] items
     */
    fun buildIconList(): ArrayList<Any> {
        // Example: three groups and a selected icon in a four-icon group give 1 title + 3 groups +
        // 1 title + 4 icons = 9 items; with no selection, 4 items.
        val list = ArrayList<Any>()
        list.add(UserIconTitle(StringResources.avatar_select))
        list.addAll(userIconGroups)
        // Keyed on selectedUserIcon, not userIcon. Only the first group containing it is used; if
        // no group contains it, no background section is added.
        selectedUserIcon?.let { icon ->
            // Iterate through the groups only when needed
            userIconGroups.firstOrNull { group ->
                // Find the group that contains the selected icon
                icon in group.colors
            }?.let { group ->
                // Skip the background section if the group has only one icon
                if (group.colors.size > 1) {
                    list.add(UserIconTitle(StringResources.avatar_select_bg))
                    list.addAll(group.colors)
                }
            }
        }
        return list
    }
}
