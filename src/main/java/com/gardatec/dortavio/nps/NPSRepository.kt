/*
 * Abstracts storage of total app-usage time and the rate-dialog flag.
 */
package com.gardatec.dortavio.nps

interface NPSRepository {

    fun setAppUsed(milliseconds: Long)

    fun getAppUsed(): Long

    fun shouldShowRateDialog(): Boolean

    fun noNeedMoreRateDialog()
}
