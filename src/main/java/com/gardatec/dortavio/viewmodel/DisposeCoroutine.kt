/*
 * Empties the map data holder that AccountViewModel.mapDataHolderOf returns for this view model.
 */
package com.gardatec.dortavio.viewmodel

fun AccountViewModel.dispose() {
    AccountViewModel.mapDataHolderOf(this).clear()
}
