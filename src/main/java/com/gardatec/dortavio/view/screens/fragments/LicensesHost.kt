package com.gardatec.dortavio.view.screens.fragments

/** A screen that opens the profile editor from a dialog action. */
interface LicensesHost {
    fun openProfileEdit()
}
