// Stand-in for MaterialDrawer's MaterialDrawerSliderView (com.mikepenz:materialdrawer), which no registry here
// serves: a plain vertical view of header, item list (a RecyclerView on the served FastAdapter) and footer.
// A click on an item calls onDrawerItemClickListener with the item and its position.
package com.mikepenz.materialdrawer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

open class MaterialDrawerSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val headerContainer = FrameLayout(context)
    private val footerContainer = FrameLayout(context)
    private val recyclerView = RecyclerView(context)

    val itemAdapter = ItemAdapter<IDrawerItem<*>>()
    val adapter: FastAdapter<IDrawerItem<*>> = FastAdapter.with(itemAdapter)

    /** The account header shown above the items; none unless set. */
    var accountHeader: View? = null

    var onDrawerItemClickListener: ((v: View?, item: IDrawerItem<*>, position: Int) -> Boolean)? = null

    var headerView: View? = null
        set(value) {
            field = value
            setChild(headerContainer, value)
        }

    var footerView: View? = null
        set(value) {
            field = value
            setChild(footerContainer, value)
        }

    init {
        orientation = VERTICAL
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.onClickListener = { v, _, item, position -> onDrawerItemClickListener?.invoke(v, item, position) ?: false }
        addView(headerContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(recyclerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(footerContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun setChild(container: FrameLayout, child: View?) {
        container.removeAllViews()
        if (child != null) {
            (child.parent as? ViewGroup)?.removeView(child)
            container.addView(child)
        }
    }

    companion object {
        const val DEFAULT_SELECTED_BACKGROUND_ANIMATED = true
    }
}
