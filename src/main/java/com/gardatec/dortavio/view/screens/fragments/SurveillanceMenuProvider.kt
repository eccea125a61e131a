package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.AboutPageType
import com.gardatec.dortavio.view.screens.UserAssistanceFragment

/**
 * The surveillance screen's info button: it opens the help page on surveillance.
 */
class SurveillanceMenuProvider(private val fragment: SurveillanceSettingsFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.i_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_info_page -> {
                val aboutFragment = UserAssistanceFragment()
                val bundle = Bundle()
                // The page type travels as its index under INFO_KEY.
                bundle.putInt("INFO_KEY", AboutPageType.SURVEILLANCE.index)
                aboutFragment.arguments = bundle
                fragment.replaceFragment(aboutFragment, null)
                true
            }

            R.id.home -> true

            else -> false
        }
    }
}
