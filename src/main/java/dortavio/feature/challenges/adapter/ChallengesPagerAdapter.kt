/*
 * Supplies pager pages from a list of layout resource IDs, each page being its layout inflated
 * inside a full-size NestedScrollView so tall content can scroll. The layout ID doubles as the
 * view type, which is how onCreateViewHolder learns which layout to inflate, and binding does
 * nothing because the pages are static.
 */
package dortavio.feature.challenges.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class ChallengesPagerAdapter(
    private val layouts: List<Int>
) : RecyclerView.Adapter<ChallengesPagerAdapter.ChallengeViewHolder>() {

    class ChallengeViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        val container = NestedScrollView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            isFillViewport = true
        }
        val view = LayoutInflater.from(parent.context).inflate(viewType, container, false)
        container.addView(view)
        return ChallengeViewHolder(container)
    }

    override fun getItemCount(): Int = layouts.size

    /**
     * Because the layout ID is the view type, repeated IDs share one type and can reuse holders;
     * for example, layouts [A, B, A] yield two view types.
     */
    override fun getItemViewType(position: Int): Int {
        return layouts[position]
    }

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
    }
}
