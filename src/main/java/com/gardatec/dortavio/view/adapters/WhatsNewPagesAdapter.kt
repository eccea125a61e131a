/*
 * Shows a fixed list of WhatsNewPage items, one per position, building each holder from an
 * inflated OnboardingPageBinding. The holder receives this adapter, whose pages and
 * onStoreLinkClick are both public.
 */
package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.OnboardingPageBinding

class WhatsNewPagesAdapter(
    val pages: List<WhatsNewPage>,
    val onStoreLinkClick: () -> Unit,
) :
    RecyclerView.Adapter<WhatsNewPageViewHolder>() {
    override fun getItemCount(): Int = pages.size
    override fun onBindViewHolder(holder: WhatsNewPageViewHolder, position: Int) {
        // The position is passed along with the page.
        holder.bindPage(pages[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewPageViewHolder =
        WhatsNewPageViewHolder(
            this,
            OnboardingPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
