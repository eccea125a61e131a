/*
 * Base drawer list item holding the state shared by concrete drawer entries: identity, selection,
 * enablement, expansion and child items. Equality and hashing rest only on identifier, so two
 * items of one class with the same identifier compare equal. Binding sets the content description
 * when one is given and tags the row view with the item itself. Unbinding stops any animation left
 * on the reused view. Subclasses supply their view holder through createViewHolder.
 */
package drawer.badge

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.TypedAdapterItem
import app.ui.TextFormat
import com.mikepenz.fastadapter.IItemVHFactory
import com.mikepenz.fastadapter.IParentItem
import com.mikepenz.fastadapter.ISubItem
import com.mikepenz.materialdrawer.R
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import listener.PostBindViewListener

abstract class AbstractDrawerItem : TypedAdapterItem {
    /**
     * Defaults to -1, so unassigned items of one subclass all compare equal.
     */
    var identifier: Long = -1
    var parent: IParentItem<*>? = null
        private set
    var onDrawerItemClickListener: ((view: View, item: TypedAdapterItem, position: Int) -> Boolean)? = null
        private set
    var typeface: Typeface? = null
        private set
    private var selectedColor: TextFormat? = null
    private var onPostBindViewListener: PostBindViewListener? = null
    var isSelectedBackgroundAnimated = MaterialDrawerSliderView.DEFAULT_SELECTED_BACKGROUND_ANIMATED
        private set
    var factory: IItemVHFactory<*>? = null
        private set
    var isSelectable = true
    var isEnabled = true
        private set
    private var contentDescription: String? = null
    var isExpanded = false
    val subItems: MutableList<ISubItem<*>> = ArrayList<ISubItem<*>>()
    var isSelected = false
    private var tag: Any? = null


    /**
     * Items of different subclasses never match, even with equal identifiers, because runtime
     * classes are compared first.
     */
    final override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other == null || javaClass != other.javaClass) false else identifier == (other as AbstractDrawerItem).identifier
    }

    final override fun hashCode(): Int {
        return identifier.hashCode()
    }

    override fun unbindView(holder: RecyclerView.ViewHolder) {
        holder.itemView.clearAnimation()
    }

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        contentDescription?.let {
            holder.itemView.contentDescription = it
        }

        // lets click handlers find the item from its view
        holder.itemView.setTag(R.id.material_drawer_item, this)
    }

    abstract fun createViewHolder(view: View): RecyclerView.ViewHolder
}
