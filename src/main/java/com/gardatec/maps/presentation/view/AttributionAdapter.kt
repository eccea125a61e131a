/*
 * Shows each attribution in the row layout passed to the adapter. getView lets the base
 * ArrayAdapter build or reuse the row, then restyles its text1 view: gray text when the
 * attribution has an empty URL, the app colour resource otherwise, and the attribution's title as
 * the text.
 */
package com.gardatec.maps.presentation.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mapbox.maps.plugin.attribution.Attribution
import app.resources7.AppColors

class AttributionAdapter(
    private val attributions: List<Attribution>,
    context: Context,
    resource: Int
) : ArrayAdapter<Attribution>(context, resource, attributions) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val attribution = attributions[position]

        // If the row layout has no text1 view, the row is returned with no colour or title
        // applied.
        view.findViewById<TextView>(android.R.id.text1)?.apply {
            setTextColor(
                if (attribution.url.isEmpty()) Color.GRAY
                else ContextCompat.getColor(context, AppColors.mapbox_blue)
            )
            text = attribution.title
        }
        return view
    }

}
