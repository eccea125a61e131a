package com.gardatec.dortavio.model

import androidx.annotation.StringRes
import com.gardatec.dortavio.R

/**
 * State of authorization. If a user was authorized or not.
 *
 * Used in Dev Settings screen.
 *
 * @param stringRes  String resource id for a corresponding state
 * @param errorIcon  Boolean flag for marking a specific object with error icon (or success otherwise)
 *
 */
enum class Authorization(
    @StringRes val stringRes: Int,
    val errorIcon: Boolean
) {
    /**
     * NOT_AUTHORIZED is the only state shown with an error icon; AUTHORIZED gets the success icon.
     */
    AUTHORIZED(R.string.devsettings_hotspot_authorized_title, false),
    NOT_AUTHORIZED(R.string.devsettings_hotspot_not_authorized_title, true);
}
