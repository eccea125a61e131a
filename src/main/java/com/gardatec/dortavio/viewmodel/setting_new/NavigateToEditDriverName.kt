/*
 * A UI action that carries a driver name string.
 */
package com.gardatec.dortavio.viewmodel.setting_new

data class NavigateToEditDriverName(val driverName: String) : UiAction()
