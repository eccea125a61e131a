// Stand-in for MaterialDrawer's ImageHolder (com.mikepenz:materialdrawer): the icon of a drawer item.
package com.mikepenz.materialdrawer.holder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

class ImageHolder(val icon: Drawable?) {

    fun applyTo(imageView: ImageView) {
        imageView.setImageDrawable(icon)
        imageView.visibility = if (icon == null) View.GONE else View.VISIBLE
    }
}
