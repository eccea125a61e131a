/*
 * Shows an icon picker made of groups, section titles and single icons, and tracks which icon is
 * selected. The selection lives in selectedUserColor on the adapter: holders read it to draw the
 * selected mark and write it on taps. After a change the whole list is redrawn with
 * notifyDataSetChanged so the old mark clears. Tap selections are also reported through
 * onColorSelect.
 */
package dortavio.feature.challenges.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import achievements.SpanProvider
import dortavio.feature.challenges.model.UserIcon
import dortavio.feature.challenges.model.UserIconGroup
import dortavio.feature.challenges.model.UserIconTitle
import app.bindings.TitleBinding2
import app.bindings.UserIconBinding
import app.bindings.UserIconGroupBinding

class UserIconAdapter(
    val onColorSelect: (UserIcon) -> Unit
) : ListAdapter<SpanProvider, RecyclerView.ViewHolder>(
    IconGroupDiffCallback
) {

    /**
     * Icons are compared to this with equality, so UserIcon's equals decides which icon shows as
     * selected.
     */
    internal var selectedUserColor: UserIcon? = null

    /**
     * Sets the starting selection only while none exists, so supplying a saved value again does
     * not overwrite a tapped choice. It neither reports nor redraws, so rows already bound show
     * the old state until their next bind.
     */
    fun initSelectedUserColor(selectedColor: UserIcon?) {
        if (selectedUserColor == null) {
            selectedUserColor = selectedColor
        }
    }

    /**
     * A tap on a group selects its first icon, unless one of its icons is already selected.
     */
    fun onUserIconGroupClick(userIconGroup: UserIconGroup, view: android.view.View) {
        // If the selection already belongs to this group, nothing changes and nothing is redrawn.
        // An empty group selects nothing but still triggers a redraw.
        if (selectedUserColor !in userIconGroup.colors) {
            userIconGroup.colors.firstOrNull()?.let {
                selectedUserColor = it
                onColorSelect(it)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Any other SpanProvider class throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UserIconGroup -> TYPE_USER_ICON_GROUP
            is UserIconTitle -> TYPE_TITLE
            is UserIcon -> TYPE_USER_ICON
            else -> throw IllegalStateException("Invalid type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A mismatched holder and item pair is left unbound.
        when {
            holder is UserIconGroupViewHolder && item is UserIconGroup -> holder.bind(item)
            holder is SectionTitleViewHolder && item is UserIconTitle -> holder.bind(item)
            holder is UserIconViewHolder && item is UserIcon -> holder.bind(item)
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_USER_ICON_GROUP -> UserIconGroupViewHolder(
                adapter = this,
                binding = UserIconGroupBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            TYPE_TITLE -> SectionTitleViewHolder(
                adapter = this,
                binding = TitleBinding2.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            TYPE_USER_ICON -> UserIconViewHolder(
                adapter = this,
                binding = UserIconBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            else -> throw IllegalStateException("Invalid type")
        }
    }

    companion object {
        private const val TYPE_USER_ICON_GROUP = 0
        private const val TYPE_TITLE = 1
        private const val TYPE_USER_ICON = 2
    }
}
