package com.gardatec.dortavio.model

/**
 * Chooses how a setting row is shown: text, switch or header.
 */
enum class SettingDisplayViewType {
    //type of setting view item
    TEXT, SWITCH, HEADER
}
