/*
 * Renders one description line as HTML with clickable links, so the text may carry markup such as
 * anchors.
 */
package com.gardatec.dortavio.quiz.presentation.adapter

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gardatec.dortavio.R

class DescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val tv: TextView = view.findViewById(R.id.tvDescriptionItem)!!

    fun bind(item: DescriptionItem) {
        // HTML collapses plain newlines, so each one becomes a break tag to keep the line breaks.
        tv.text = Html.fromHtml(
            item.text.replace("\n", "<br>"),
            Html.FROM_HTML_MODE_COMPACT
        )
        // Without this movement method, links in the text show but do not respond to taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
