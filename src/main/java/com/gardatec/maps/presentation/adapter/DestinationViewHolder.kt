package com.gardatec.maps.presentation.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.resources7.ResourceIds

internal class DestinationViewHolder(
    private val adapter: DestinationAdapter,
    itemView: View) :
    RecyclerView.ViewHolder(itemView){

    /**
     * All three views are looked up once per holder, so the item layout must contain each of these
     * ids.
     */
    val addressEditText : EditText = itemView.findViewById(ResourceIds.end_address_location)!!
    val deleteDestination: View = itemView.findViewById(ResourceIds.delete_destination)!!
    val moveDestination: View = itemView.findViewById(ResourceIds.move_destination)!!

    /**
     * The text watchers the adapter added at the last bind, which it removes before binding again.
     */
    var textWatchers: List<TextWatcher> = emptyList()

}
