/*
 * Click listener that turns its index into a shop URL and hands it to the fragment's openUrl.
 */
package dortavio.feature.onlinestore

import android.view.View

class ShopLinkClickListener(
    private val fragment: SelectStoreFragment,
    private val linkIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 gives the cobra link, and every other value, such as 1, gives the escort link.
        val url = when (linkIndex) {
            0 -> fragment.getString(R.string.shop_cobra_url)
            else -> fragment.getString(R.string.shop_escort_url)
        }
        fragment.openUrl(url)
    }
}
