package com.gardatec.maps.service

import android.util.Log

import androidx.lifecycle.whenStarted

import com.gardatec.maps.domain.utility.ScreenManagerProvider
import com.gardatec.maps.service.util.getScreenManager

import kotlinx.coroutines.flow.FlowCollector

import dortavio.core.common.model.MapType

/**
 * Rebuilds the screen stack on each map type emitted.
 */
internal class MapTypeCollector(private val session: MainCarSession) : FlowCollector<MapType> {

    /**
     * whenStarted suspends until STARTED, so an emission while stopped waits and holds back the
     * upstream flow.
     */
    override suspend fun emit(value: MapType) {
        // Switch screens only while the session lifecycle is at least STARTED.
        session.lifecycle.whenStarted {
            // Reset the stack and push the screen for the new map type.
            session.carContext.getScreenManager().popToRoot()
            Log.d("CarDebug", "MapType changed to $value")
            // Pushed after popToRoot, leaving the root with the new map screen on top.
            session.carContext.getScreenManager()
                .push(
                    ScreenManagerProvider.mainDsScreenManager
                        .createScreen(session.getKeyForMapType(value))
                )
        }
    }
}
