/*
 * User id and country code held by the NPS view model.
 */
package com.gardatec.dortavio.nps

data class ViewState(val userId: String, val countryId: String)
