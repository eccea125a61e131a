package com.gardatec.dortavio.model

import com.gardatec.dortavio.R

/**
 * Every entry, EMPTY included, passes an R.string id, so prefixRes can always be resolved as a
 * string.
 */
enum class SettingPrefix(val prefixRes: Int) {
    // special prefix for some setting items
    EMPTY(R.string.empty_string),
    BAND(R.string.band),
    MARKER(R.string.marker);
}
