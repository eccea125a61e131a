// Stand-in for MaterialDrawer's IDrawerItem (com.mikepenz:materialdrawer), which no registry here serves:
// an item of the served FastAdapter that a MaterialDrawerSliderView lists.
package com.mikepenz.materialdrawer.model.interfaces

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem

interface IDrawerItem<VH : RecyclerView.ViewHolder> : IItem<VH>
