/*
 * Fills a country picker row with a country's name and flag, and makes a tap on the row open the
 * country list dialog with the full list and the change callback.
 */
package dortavio.feature.authentication.utils.country

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide

import app.mapui.data.Country
import app.ui.binding4.CountryItemBinding

object CountryBinder {
    fun bindCountry(
        activity: FragmentActivity, binding: CountryItemBinding,
        countries: List<Country>,
        country: Country?,
        onCountryChange: (country: Country) -> Unit
    ) {
        // Set the name of the country and its flag
        binding.countryName.text = country?.name
        // A null country, or a country without a flag, hides the image view instead of leaving an
        // empty slot.
        binding.countryFlagImage.visibility =
            if (country?.flag != null) View.VISIBLE else View.GONE
        Glide.with(binding.countryFlagImage.context)
            .load(country?.flag)
            .into(binding.countryFlagImage)

        // Show country list dialog on click
        binding.root.setOnClickListener {
            CountryDialog.show(activity, countries, onCountryChange)
        }
    }
}
