/*
 * Shows a fixed list of Country values in a list or dropdown widget. Both the selected view and
 * every dropdown row come from initView, which reuses or inflates a flag-and-name row, hides the
 * flag when there is none and loads it with Glide.
 */
package dortavio.feature.authentication.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

import dortavio.core.common.model.Country
import dortavio.feature.authentication.R

class CountryAdapter(
    private val mContext: Context,
    private val countries: List<Country>
) : ArrayAdapter<Country>(mContext, 0, countries) {
    /**
     * Reads the constructor list directly, so it always returns a non-null Country.
     */
    override fun getItem(position: Int): Country {
        return countries[position]
    }

    override fun getItemId(position: Int): Long {
        // The country's id, not its position, becomes the row id.
        return countries[position].id.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given; otherwise it inflates with attachToRoot false,
        // because the parent list attaches the row itself.
        val cView = convertView ?: LayoutInflater.from(mContext).inflate(
            R.layout.row_country_with_flag,
            parent,
            false
        )
        val country: Country = getItem(position)
        val imageView = cView.findViewById<ShapeableImageView>(R.id.countryFlagSIV)!!.apply {
            visibility = if (country.flag == null) View.GONE else View.VISIBLE
        }
        Glide.with(context).load(country.flag).into(imageView)
        cView.findViewById<TextView>(R.id.countryNameTV)!!.text = country.name
        return cView
    }
}
