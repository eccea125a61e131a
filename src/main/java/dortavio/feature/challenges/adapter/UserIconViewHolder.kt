/*
 * Binds one selectable icon. It loads the image from the icon's URL with a placeholder while
 * loading and on failure, and shows the selected mark when the icon equals the adapter's
 * selection. A tap makes the icon the selection, reports it and redraws the list.
 */
package dortavio.feature.challenges.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dortavio.feature.challenges.model.UserIcon
import app.bindings.UserIconBinding
import app.resources6.DrawableIds

class UserIconViewHolder(
    private val adapter: UserIconAdapter,
    private val binding: UserIconBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(userIcon: UserIcon) {
        Glide.with(binding.imageViewUserIcon)
            .load(userIcon.url)
            .placeholder(DrawableIds.ic_avatar_placeholder)
            .error(DrawableIds.ic_avatar_placeholder)
            .into(binding.imageViewUserIcon)

        binding.ivSelected.visibility =
            if (userIcon == adapter.selectedUserColor) View.VISIBLE else View.GONE

        // Set on every bind so the listener uses the icon now bound, not one from before
        // recycling. Tapping the already selected icon reports it again.
        binding.root.setOnClickListener {
            adapter.selectedUserColor = userIcon
            adapter.onColorSelect(userIcon)
            adapter.notifyDataSetChanged()
        }
    }
}
