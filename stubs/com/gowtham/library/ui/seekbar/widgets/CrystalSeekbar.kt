// Stand-in for the video trimmer's CrystalSeekbar view (com.gowtham.library.ui.seekbar.widgets), which no
// registry here serves: the layouts hold it, the app reads nothing from it.
package com.gowtham.library.ui.seekbar.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class CrystalSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
