/*
 * Hosts the emergency navigation graph and chooses which screen opens first from an intent extra.
 * The companion's open helpers put a fragment id into that extra. onCreate reads it once to pick
 * the action bar title and the graph's start destination. The action bar's up arrow is routed to
 * the back dispatcher, so it behaves like the system back button.
 */
package dortavio.feature.emergency.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import dortavio.feature.emergency.R

/**
 * Holder activity for the Emergency feature.
 */
@AndroidEntryPoint
class EmergencyActivityHolder : BaseActivity() {

    private val startDestination by lazy { // Use lazy for arguments
        // When the extra is missing, the contact fragment becomes both the start screen and the
        // title source.
        intent.getIntExtra(START_DESTINATION, R.id.contactEmergencyInfoFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emergency_holder)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // My info and insurance are titled as their fragments title themselves (getTitle).
            val title = when (startDestination) {
                R.id.contactEmergencyInfoFragment -> getString(R.string.account_emergency_contact_title)
                R.id.myInfoEmergencyInfoFragment -> getString(R.string.my_information)
                R.id.insuranceEmergencyInfoFragment -> getString(R.string.account_incident_reporting_title)
                else -> null
            }
            // The title is set as styled text built from an HTML font tag rather than as a plain
            // string, so its color comes from the markup.
            this.title = Html.fromHtml("<font color='#c3e9fa'>${title}</font>", Html.FROM_HTML_OPTION_USE_CSS_COLORS)
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.graph_emergency)

        val navController = navHostFragment.navController
        // The start destination has to be set on the graph before setGraph, because setGraph
        // navigates to whatever start the graph holds at that moment; the intent extras go along
        // as that destination's arguments.
        graph.setStartDestination(startDestination)
        navController.setGraph(graph, intent.extras)
    }

    // Handle up navigation
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the action bar's up arrow.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val START_DESTINATION = "start_destination"

        /**
         * Private, so callers go through the three named helpers below, and only these fragment
         * ids reach the extra.
         */
        private fun open(context: Context, destination: Int) {
            context.startActivity(
                Intent(context, EmergencyActivityHolder::class.java).putExtra(START_DESTINATION, destination)
            )
        }

        fun openMyEmergencyInfoDetails(context: Context) = open(context, R.id.myInfoEmergencyInfoFragment)

        fun openContactEmergencyDetails(context: Context) = open(context, R.id.contactEmergencyInfoFragment)

        fun openInsuranceEmergencyDetails(context: Context) = open(context, R.id.insuranceEmergencyInfoFragment)
    }
}
