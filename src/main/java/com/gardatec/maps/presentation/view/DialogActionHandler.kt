package com.gardatec.maps.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.mapbox.maps.plugin.attribution.Attribution
import com.mapbox.maps.plugin.attribution.AttributionDialogManager

/**
 * The map's attribution dialog: lists the attributions through AttributionAdapter and opens the
 * link of the one tapped. Entries without a link close the dialog only.
 */
class DialogActionHandler(private val context: Context) : AttributionDialogManager {

    private var dialog: AlertDialog? = null

    override fun showAttribution(attributions: List<Attribution>) {
        dialog = AlertDialog.Builder(context)
            .setAdapter(AttributionAdapter(attributions, context, android.R.layout.simple_list_item_1)) { _, which ->
                attributions[which].url.takeIf { it.isNotEmpty() }?.let { url ->
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            .show()
    }

    override fun onStop() {
        dialog?.dismiss()
        dialog = null
    }
}
