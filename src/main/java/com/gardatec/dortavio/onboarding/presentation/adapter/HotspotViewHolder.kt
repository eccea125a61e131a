/*
 * Binds one Hotspot to a WifiPasswordForm row. It shows the SSID and password and attaches a
 * PasswordTextWatcher for that hotspot. The password area and line are shown only when the hotspot
 * is selected. A row click is passed to the adapter's toggleHotspot.
 */
package com.gardatec.dortavio.onboarding.presentation.adapter

import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.WifiPasswordForm
import app.model.Hotspot

class HotspotViewHolder(
    private val adapter: HotspotAdapter,
    private val binding: WifiPasswordForm
) : RecyclerView.ViewHolder(binding.root) {

    private var textWatcher: TextWatcher?=null

    init {
        // Set once per holder, so the same focus listener serves every hotspot this holder later
        // binds.
        binding.etPassword.onFocusChangeListener = PasswordFocusListener()
    }

    fun bind(hotspot: Hotspot) {
        binding.tvSsid.text = hotspot.ssid
        // The previous watcher is removed before setText. Otherwise the new text would reach the
        // watcher of the hotspot this holder showed before, and watchers would pile up on reuse.
        textWatcher?.let { binding.etPassword.removeTextChangedListener(it) }
        binding.etPassword.setText(hotspot.password)
        textWatcher = PasswordTextWatcher(binding,hotspot)
        binding.etPassword.addTextChangedListener(textWatcher)

        binding.layoutPassword.visibility =
            if (hotspot.selected) View.VISIBLE else View.GONE


        binding.line.visibility =
            if (hotspot.selected) View.VISIBLE else View.GONE

        //Listeners
        binding.root.setOnClickListener {
            adapter.toggleHotspot(hotspot)
        }
    }
}
