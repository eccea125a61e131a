/*
 * Shows a mixed list of titles, single icons and icon groups in a RecyclerView, and tracks one
 * selected icon across all of them. getItemViewType maps each item class to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item to that
 * holder's bind. Every inner holder reads the adapter's selection field when binding and writes it
 * on click. After a click, rows showing the old and the new selection are re-bound, and
 * onColorSelect receives the new icon.
 */
package dortavio.feature.challenges.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dortavio.feature.challenges.R
import dortavio.feature.challenges.databinding.ItemUserIconBinding
import dortavio.feature.challenges.databinding.ItemUserIconGroupBinding
import dortavio.feature.challenges.databinding.ItemUserIconTitleBinding
import dortavio.feature.challenges.model.UserIcon
import dortavio.feature.challenges.model.UserIconGroup
import dortavio.feature.challenges.model.UserIconListItem
import dortavio.feature.challenges.model.UserIconTitle

class UserIconsAdapter(val onColorSelect: (color: UserIcon?) -> Unit) :
    ListAdapter<UserIconListItem, RecyclerView.ViewHolder>(UserIconDiffCallback) {

    companion object {
        private const val TYPE_USER_ICON_GROUP = 0
        private const val TYPE_TITLE = 1
        private const val TYPE_USER_ICON = 2
    }

    /**
     * Single selection shared by all holders; null means nothing is selected, so no checkmark is
     * shown anywhere.
     */
    private var selectedUserColor: UserIcon? = null

    /**
     * Takes the starting selection only while none exists, so a later call cannot override a click
     * that was already made. It notifies no rows, so rows bound before the call keep their old
     * checkmark state.
     */
    fun init(initiallySelectedColor: UserIcon?) {
        if (selectedUserColor == null) {
            selectedUserColor = initiallySelectedColor
        }
    }

    /**
     * Re-binds the row equal to the icon and every group row whose colors contain it. Null returns
     * early, so the first selection refreshes only the newly selected rows.
     */
    private fun notifySelectionRows(color: UserIcon?) {
        if (color == null) return
        currentList.forEachIndexed { index, item ->
            if (item == color || (item is UserIconGroup && color in item.colors)) notifyItemChanged(index)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UserIconGroup -> TYPE_USER_ICON_GROUP
            is UserIconTitle -> TYPE_TITLE
            is UserIcon -> TYPE_USER_ICON
            else -> throw IllegalStateException("Invalid type")
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_USER_ICON_GROUP -> UserIconGroupViewHolder(
                ItemUserIconGroupBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            TYPE_TITLE -> TitleViewHolder(ItemUserIconTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            TYPE_USER_ICON -> UserIconViewHolder(
                ItemUserIconBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            else -> throw IllegalStateException("Invalid type")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (val item = getItem(position)) {
            is UserIconGroup -> {
                if (holder is UserIconGroupViewHolder) holder.bind(item)
            }

            is UserIconTitle -> {
                if (holder is TitleViewHolder) holder.bind(item)
            }

            is UserIcon -> {
                if (holder is UserIconViewHolder) holder.bind(item)
            }
        }
    }

    inner class UserIconGroupViewHolder(private val binding: ItemUserIconGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userIconGroup: UserIconGroup) {
            // A group shows its first icon's image; an empty group gives Glide a null model, and
            // the placeholder drawable is shown.
            Glide.with(binding.imageViewUserIconGroup)
                .load(userIconGroup.colors.getOrNull(0)?.url)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.imageViewUserIconGroup)

            // The group's checkmark shows when the selected icon is any member of the group.
            binding.ivSelected.isVisible = selectedUserColor in userIconGroup.colors

            // Selecting a group picks its first icon unless one of its icons is already selected
            binding.root.setOnClickListener {
                if (selectedUserColor !in userIconGroup.colors) {
                    // Old rows are notified before the field changes and new rows after it, so
                    // both sides re-read the selection. For an empty group the selection becomes
                    // null and onColorSelect receives null.
                    notifySelectionRows(selectedUserColor)
                    selectedUserColor = userIconGroup.colors.getOrNull(0)
                    notifySelectionRows(selectedUserColor)
                    onColorSelect(selectedUserColor)
                }
            }
        }

    }

    inner class TitleViewHolder(private val binding: ItemUserIconTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(title: UserIconTitle) {
            // titleRes is a string resource id, resolved with the row's own context.
            binding.tvTitle.text = binding.root.context.getString(title.titleRes)
        }
    }

    inner class UserIconViewHolder(private val binding: ItemUserIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userIcon: UserIcon) {
            Glide.with(binding.imageViewUserIcon)
                .load(userIcon.url)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.imageViewUserIcon)

            binding.ivSelected.isVisible = userIcon == selectedUserColor

            // The handler does not check whether this icon is already selected, so clicking it
            // again re-notifies the rows and calls onColorSelect again.
            binding.root.setOnClickListener {
                // Row index of the previous selection, or -1 when nothing was selected or that
                // icon is not in currentList.
                val oldPosition = selectedUserColor?.let { currentList.indexOf(it) } ?: -1
                notifySelectionRows(selectedUserColor)

                selectedUserColor = userIcon
                notifySelectionRows(selectedUserColor)

                if (oldPosition != -1) {
                    notifyItemChanged(oldPosition)
                }
                notifyItemChanged(bindingAdapterPosition)

                onColorSelect(selectedUserColor)
            }
        }
    }

    /**
     * Items are matched only by equality, and areContentsTheSame always returns false. As a
     * result, every item that survives a submitList is re-bound, which refreshes its checkmark.
     */
    private object UserIconDiffCallback : DiffUtil.ItemCallback<UserIconListItem>() {
        override fun areItemsTheSame(oldItem: UserIconListItem, newItem: UserIconListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: UserIconListItem,
            newItem: UserIconListItem
        ): Boolean {
            return false
        }
    }
}
