/*
 * Feeds the CreateVehicleFragment view model's events into an AliasErrorCollector for that
 * fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

private suspend inline fun CreateVehicleFragment.collectProfileFlow() {
    viewModel.events.collect(AliasErrorCollector(this))
}
