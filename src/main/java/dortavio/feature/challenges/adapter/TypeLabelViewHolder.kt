/*
 * Dashboard section whose content is just the item type's enum name, shown with underscores turned
 * into spaces, under the shared section frame.
 */
package dortavio.feature.challenges.adapter

import android.widget.TextView
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import dortavio.feature.challenges.databinding.ItemMyAchievementSectionBinding

class TypeLabelViewHolder(
    dashboardAdapter: MyAchievementsDashboardAdapter,
    binding: ItemMyAchievementSectionBinding,
    private val textView: TextView,
) : BaseDashboardViewHolder(dashboardAdapter, binding) {

    override fun bind(item: MyAchievementDashboardItem) {
        super.bind(item)

        // For example, a type named A_B is shown as "A B".
        textView.text = item.type.name.replace("_", " ")
    }
}
