/*
 * Primary drawer item that shows an optional badge beside the basic row content. Type, layout and
 * holder are final, so subclasses can't switch to another row style. On bind it first fills the
 * shared row parts. It then styles the badge with the theme's primary text color and shows it when
 * UiText.applyToOrHide reports the text was applied, and hides it otherwise.
 */
package drawer.badge

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.ui.ButtonStyle
import app.ui.UiText
import com.mikepenz.materialdrawer.R
import com.mikepenz.materialdrawer.util.getThemeColorStateList

abstract class BadgeableDrawerItem : BaseDrawerItem() {

    private var badge: UiText? = null
    private var badgeStyle: ButtonStyle? = ButtonStyle()

    final override fun getType(): Int {
        return R.id.material_drawer_item_primary
    }

    final override val layoutRes: Int
        get() {
            return R.layout.material_drawer_item_primary
        }

    final override fun createViewHolder(v: View): RecyclerView.ViewHolder {
        return BadgeViewHolder(v)
    }

    final override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Binding any other holder type throws ClassCastException here.
        holder as BadgeViewHolder
        super.bindView(holder, payloads)
        val ctx = holder.itemView.context

        //bind the basic view parts
        bindViewHelper(holder)

        //set the text for the badge or hide it
        if (UiText.applyToOrHide(badge, holder.badge)) {
            //color the badge text with the drawer's primary text color
            badgeStyle?.style(
                holder.badge,
                ctx.getThemeColorStateList(R.styleable.MaterialDrawerSliderView_materialDrawerPrimaryText)!!
            )
            holder.badge.visibility = View.VISIBLE
        } else {
            holder.badge.visibility = View.GONE
        }

        // Only a set typeface overrides the badge font; otherwise the view keeps its current one.
        if (typeface != null) {
            holder.badge.typeface = typeface
        }
    }
}
