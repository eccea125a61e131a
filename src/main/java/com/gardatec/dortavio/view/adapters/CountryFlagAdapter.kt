/*
 * Backs a spinner-style list of countries and uses the same row for the closed view and the
 * drop-down. getView and getDropDownView both go through initView, which reuses or inflates a row
 * and sets the country name. In light mode it also recolours the name, and it loads the flag with
 * Glide, hiding the image when the country has no flag.
 */
package com.gardatec.dortavio.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.gardatec.dortavio.R
import dortavio.core.common.model.Country

/**
 * Resource id 0 is passed to ArrayAdapter because initView builds every row, so the default layout
 * is never used.
 */
class CountryFlagAdapter(
    private val mContext: Context,
    private val countries: List<Country>,
    private val lightMode: Boolean = false
) : ArrayAdapter<Country>(mContext, 0, countries) {

    override fun getItem(position: Int): Country {
        return countries[position]
    }

    override fun getItemId(position: Int): Long {
        // The country's id, widened to Long, serves as the stable item id.
        return countries.get(position).id.toLong()
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return initView(position, convertView, parent)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return initView(position, convertView, parent)
    }

    private fun initView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val viewHolder: View
        // A non-null convertView is a row_country_flag row inflated earlier, so only its contents
        // are rewritten.
        if (convertView == null) {
            viewHolder =
                LayoutInflater.from(mContext).inflate(R.layout.row_country_flag, parent, false)
        } else {
            viewHolder = convertView
        }
        val itemData = getItem(position)
        val textView = viewHolder.findViewById<TextView>(R.id.country_name)!!
        textView.text = itemData.name
        // lightMode is fixed for the adapter, so every row gets the same text colour. Otherwise
        // the colour from the layout stays.
        if (lightMode) {
            textView.setTextColor(textView.context.getColor(R.color.label_primary))
        }
        val imageView = viewHolder.findViewById<ImageView>(R.id.country_flag_image)!!
        // A null flag collapses the image with GONE so the name takes its space.
        imageView.visibility = if (null != itemData.flag) View.VISIBLE else View.GONE
        Glide.with(context).load(itemData.flag).into(imageView)

        return viewHolder
    }
}
