// Stand-in for MaterialDrawer's PrimaryDrawerItem (com.mikepenz:materialdrawer), which no registry here
// serves: one row of icon and name, built in code (no layout resource), shown through the served FastAdapter.
package com.mikepenz.materialdrawer.model

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

open class PrimaryDrawerItem : AbstractItem<PrimaryDrawerItem.ViewHolder>(), IDrawerItem<PrimaryDrawerItem.ViewHolder> {

    var name: StringHolder? = null
    var icon: ImageHolder? = null
    var textColor: ColorStateList? = null

    override val type: Int
        get() = TYPE

    override val layoutRes: Int
        get() = 0

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        val dp = ctx.resources.displayMetrics.density
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            minimumHeight = (48 * dp).toInt()
            setPadding((16 * dp).toInt(), 0, (16 * dp).toInt(), 0)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(ImageView(ctx), LinearLayout.LayoutParams((24 * dp).toInt(), (24 * dp).toInt()).apply {
                marginEnd = (32 * dp).toInt()
            })
            addView(TextView(ctx).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) })
        }
    }

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.itemView.isEnabled = isEnabled
        holder.itemView.isSelected = isSelected
        name?.applyTo(holder.name) ?: run { holder.name.text = null }
        textColor?.let { holder.name.setTextColor(it) }
        icon?.applyTo(holder.icon) ?: run { holder.icon.visibility = View.GONE }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = (view as ViewGroup).getChildAt(0) as ImageView
        val name: TextView = (view as ViewGroup).getChildAt(1) as TextView
    }

    private companion object {
        const val TYPE = 0x6d647031
    }
}
