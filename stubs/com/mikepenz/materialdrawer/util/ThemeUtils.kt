// Stand-in for MaterialDrawer's theme helpers (com.mikepenz:materialdrawer.util), which no registry here serves.
// The stand-in drawer has no theme attributes of its own: every drawer text colour is the theme's
// android:textColorPrimary, whatever drawer attribute index is asked for.
package com.mikepenz.materialdrawer.util

import android.content.Context
import android.content.res.ColorStateList

fun Context.getThemeColorStateList(attr: Int): ColorStateList? {
    val array = obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
    try {
        return array.getColorStateList(0)
    } finally {
        array.recycle()
    }
}
