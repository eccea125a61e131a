/*
 * Drawer row holder that also looks up the badge TextView in the inflated item layout.
 */
package drawer.badge

import android.view.View
import android.widget.TextView
import com.mikepenz.materialdrawer.R

class BadgeViewHolder //constructor
(view: View) : BaseViewHolder(view) {
    val badge: TextView

    init {
        badge = view.findViewById<View>(R.id.material_drawer_badge) as TextView
    }
}
