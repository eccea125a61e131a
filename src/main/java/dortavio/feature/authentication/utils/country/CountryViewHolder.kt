/*
 * Shows one country row in the searchable list built by CountryAdapter: it sets the name and flag,
 * and a tap passes that country to the adapter's onCountryChange callback.
 */
package dortavio.feature.authentication.utils.country

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.mapui.data.Country
import com.gardatec.dortavio.databinding.RowCountryFlagBinding

class CountryViewHolder(
    private val adapter: CountryAdapter,
    private val binding: RowCountryFlagBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(country: Country) {
        // Set the name of the country and its flag
        binding.countryName.text = country.name
        // Hiding the image when flag is null keeps a recycled row from showing a flag left over
        // from an earlier country.
        binding.countryFlagImage.visibility = if (country.flag != null) View.VISIBLE else View.GONE
        Glide.with(binding.countryFlagImage.context)
            .load(country.flag)
            .into(binding.countryFlagImage)

        // Handle item click to select a country
        binding.root.setOnClickListener {
            adapter.onCountryChange(country)
        }
    }
}
