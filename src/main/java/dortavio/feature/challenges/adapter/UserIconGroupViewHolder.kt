/*
 * Shows one user icon group: the image comes from the group's first color entry, and a check mark
 * shows when the adapter's selected color is one of the group's colors. A tap passes the group and
 * the tapped view to the adapter.
 */
package dortavio.feature.challenges.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.resources6.DrawableIds
import app.bindings.UserIconGroupBinding
import dortavio.feature.challenges.model.UserIconGroup

class UserIconGroupViewHolder(
    private val adapter: UserIconAdapter,
    private val binding: UserIconGroupBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(userIconGroup: UserIconGroup) {
        // An empty colors list gives a null URL, so Glide shows the avatar placeholder.
        Glide
            .with(binding.imageViewUserIconGroup)
            .load(userIconGroup.colors.getOrNull(0)?.url)
            .placeholder(DrawableIds.ic_avatar_placeholder)
            .error(DrawableIds.ic_avatar_placeholder)
            .into(binding.imageViewUserIconGroup)

        binding.ivSelected.visibility =
            if (adapter.selectedUserColor !in userIconGroup.colors) View.GONE
            else View.VISIBLE

        // set the click listener
        binding.root.setOnClickListener {
            adapter.onUserIconGroupClick(userIconGroup, it)
        }
    }
}
