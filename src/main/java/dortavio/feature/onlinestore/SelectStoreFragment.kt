/*
 * Shows a store choice screen where each of two shop views gets a ShopLinkClickListener with a
 * fixed index. The listener resolves the URL string and calls back into openUrl, which opens it in
 * a Custom Tab with a back-arrow close icon.
 */
package dortavio.feature.onlinestore

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import app.compose.adapters.BindingInflaterProvider
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.onlinestore.databinding.FragmentSelectStoreBinding

class SelectStoreFragment : BaseFragment(R.layout.fragment_select_store) {

    override fun getTitle(): String = getString(R.string.sidemenu_select_store_title)

    /**
     * Binds to the fragment's root view through requireView, so it works only while the view
     * exists.
     */
    private val binding: FragmentSelectStoreBinding by viewBinding(
        { fragment: SelectStoreFragment -> FragmentSelectStoreBinding.bind(fragment.requireView()) },
        BindingInflaterProvider.provideInflater()
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The indexes must match the when branches in ShopLinkClickListener, where 0 is the
            // cobra URL and anything else is the escort URL.
            shopCobra.setOnClickListener(ShopLinkClickListener(this@SelectStoreFragment, 0))
            shopEscort.setOnClickListener(ShopLinkClickListener(this@SelectStoreFragment, 1))
        }
    }

    /**
     * Public so the listener can call it; the URL string comes straight from a string resource and
     * is parsed without checks.
     */
    fun openUrl(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .apply { setCloseButtonIcon(BitmapFactory.decodeResource(resources, R.drawable.arrow_back_png)) }
            .build()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
    }
}
