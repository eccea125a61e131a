// Stand-in for MaterialDrawer's StringHolder (com.mikepenz:materialdrawer): the text of a drawer item.
package com.mikepenz.materialdrawer.holder

import android.widget.TextView

class StringHolder(val textString: CharSequence?) {

    fun applyTo(textView: TextView) {
        textView.text = textString
    }
}
