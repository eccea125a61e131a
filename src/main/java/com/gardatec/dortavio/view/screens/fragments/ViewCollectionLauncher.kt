/*
 * Launches DataFlowCollector and ScanStateCollector for the sheet in two sibling coroutines of the
 * caller's scope.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.ViewCollectionLauncher(sheet: ProfileEditBottomSheet) {
    launch { DataFlowCollector(sheet) }
    launch { ScanStateCollector(sheet) }

}
