/*
 * Syncs a stored settings profile onto a connected device and streams progress through a
 * ProducerScope. produceSettings first reads the device's settings and then pushes the profile's
 * live settings. It then rebuilds the band and marker enable bytes bit by bit and, if the device
 * reports radar options, syncs those as well. Settings the device cannot take are gathered into
 * one shared list, which is sent at the end in SetupFinished. A result callback and a launched
 * timeout job stay attached to the device until the channel closes.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.SettingPrefix
import kotlin.collections.joinToString
import kotlin.text.hexToByteArray
import kotlin.text.isNullOrBlank
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withTimeoutOrNull
import app.settings.display.SettingProfile
import app.model.SettingNotSupported
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.RadarBandEnable.Type as RadarBandEnableType
import dortavio.core.bt.model.settings.RadarMarkerEnable.Type as RadarMarkerEnableType
import dortavio.core.bt.model.values.RadarRequest

/**
 * Holds the device, the profile being applied and the syncer that performs the hex-based writes
 * and difference reports.
 */
class SettingsSyncProducer(
    private val device: DSDevice,
    private val profile: SettingProfile,
    private val syncer: SettingsSyncer
) {
    /**
     * Must run as a producer body, because it calls trySend, launch, close and awaitClose on the
     * ProducerScope receiver.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun ProducerScope<ProgressState>.produceSettings() {
        // Launched before any work so it runs alongside the sync; it is cancelled on both exit
        // paths.
        val timeoutJob = launch { TimeoutCloseFlow(this@produceSettings).start() }
        val result = ResultCallback(this)
        // Each exit path must remove this callback so it does not stay attached to the device.
        device.addCallback(result)
        val devSettings = profile.settings.escortLiveSettings.orEmpty()
        val radarOptions = profile.settings.radarOptions.orEmpty()
        val bandEnables = profile.settings.bands.orEmpty()
        val bandDisables = profile.settings.bandsSupported.orEmpty()
        val markerEnables = profile.settings.markers.orEmpty()
        val markerDisables = profile.settings.markersSupported.orEmpty()

        val devSettingsBytes = devSettings.hexToByteArray()
        val radarOptionsBytes = radarOptions.hexToByteArray()
        // Counts finished steps and reports the share done
        var completedSteps = 0
        val totalSteps = devSettings.length / 4 + radarOptions.length / 4 + 4
        val progress: () -> Unit = {
            completedSteps++
            trySend(Progress(completedSteps * 100 / totalSteps))
        }
        trySend(Progress(0))
        // A device that does not answer within 30 seconds yields null, which ends the sync below.
        val settings = withTimeoutOrNull(30000L) {
            device.getSettings()
        }
        // awaitClose is never reached on this path, so the job and the callback are released here
        // before the channel closes.
        if (settings == null) {
            trySend(ProgressIdle.INSTANCE)
            timeoutJob.cancel()
            device.removeCallback(result)
            close()
            return
        }
        // Shared by every stage below and sent to the consumer in SetupFinished.
        val unsupportedSettings = ArrayList<SettingNotSupported>()
        // Start sync
        syncer.syncSettings(device, devSettingsBytes, unsupportedSettings, progress)
        // The differences are compared only after the writes have had three seconds.
        delay(3000)
        syncer.reportSettingDifferences(device, devSettingsBytes, unsupportedSettings, false)
        progress.invoke()

        // Band Enables ===================================
        val bandEnablesBytes = bandEnables.hexToByteArray()
        val bandDisablesBytes = bandDisables.hexToByteArray()
        val radarBandEnable = device.radarSettingsModel
        // The loop edits a copy, and the result is written back to the model and sent to the
        // device only after the loop ends.
        val bandEnablesCurrent = radarBandEnable.getBandEnablesBytes().copyOf()

        val radarBandEnableItems = device.radarSettingsModel.getBandEnables()
        for (item in radarBandEnableItems) {
            val bandEnableTypeKey: RadarBandEnableType? = item.type
            // Items without a type have no byteIndex or bitmask, so they are left as they are.
            if (bandEnableTypeKey == null) continue
            val byteIndex = bandEnableTypeKey.byteIndex
            val bitmask = bandEnableTypeKey.bitmask.toInt()
            try {
                // Each flag is the bitmask tested on one byte of a profile array. A profile array
                // shorter than byteIndex throws, and the catch below skips that item.
                val desired = (bandDisablesBytes.get(byteIndex).toInt() and bitmask) != 0
                val current = (bandEnablesBytes.get(byteIndex).toInt() and bitmask) != 0
                // An unsupported item whose bit is set is only recorded; its bit in the copy stays
                // unchanged.
                if (!item.supported && desired) {
                    unsupportedSettings.add(SettingNotSupported(
                        debugText = bandEnableTypeKey.name,
                        resource = item.type?.key ?: R.string.empty_string,
                        prefix = SettingPrefix.BAND,
                    ))
                    continue
                }
                // Items whose desired bit is clear fall through, and their bit keeps the device's
                // current value.
                if (item.supported && desired) {
                    if (current) {
                        item.selectedValue = 1
                        // Sets the bit; with bitmask 0x04, byte 0x01 becomes 0x05.
                        bandEnablesCurrent[byteIndex] = (bandEnablesCurrent[byteIndex].toInt() or bitmask).toByte()
                        continue
                    } else {
                        item.selectedValue = 0
                        val byteVal = bandEnablesCurrent[byteIndex].toInt()
                        // Clears the bit; with bitmask 0x04, byte 0x05 becomes 0x01.
                        bandEnablesCurrent[byteIndex] = (byteVal and bitmask.inv()).toByte()
                        continue
                    }
                }
            } catch (exception: Exception) {
                // One failing item is logged and does not stop the remaining items.
                exception.printStackTrace()
            }
        }

        progress.invoke()
        // The model is updated first, then the same bytes are sent to the device.
        device.radarSettingsModel.setBandEnables(bandEnablesCurrent)
        device.bandEnablesSet(bandEnablesCurrent)
        // End Band Enables - ==================================

        // Marker Enables - ==================================
        val markerEnablesBytes = markerEnables.hexToByteArray()
        val markerDisablesBytes = markerDisables.hexToByteArray()
        val radarMarkerEnable = device.radarSettingsModel

        // Follows the same per-bit rules as the band loop, applied to the marker arrays.
        val markerEnablesCurrent = radarMarkerEnable.getMarkerEnablesBytes().copyOf()
        val radarMarkerEnableItems = device.radarSettingsModel.getMarkerEnables()
        for (item in radarMarkerEnableItems) {
            val typeKey: RadarMarkerEnableType? = item.type
            if (typeKey == null) continue
            val byteIndex = typeKey.byteIndex
            val bitmask = typeKey.bitmask.toInt()
            try {
                val desired = (markerDisablesBytes.get(byteIndex).toInt() and bitmask) != 0
                val current = (markerEnablesBytes.get(byteIndex).toInt() and bitmask) != 0
                if (!item.supported && desired) {
                    unsupportedSettings.add(
                        SettingNotSupported(
                            debugText = typeKey.name,
                            resource = item.type?.key ?: R.string.empty_string,
                            prefix = SettingPrefix.MARKER
                        )
                    )
                    continue
                }
                if (item.supported && desired) {
                    if (current) {
                        item.selectedValue = 1
                        markerEnablesCurrent[byteIndex] = (markerEnablesCurrent[byteIndex].toInt() or bitmask).toByte()
                        continue
                    } else {
                        item.selectedValue = 0
                        val byte = markerEnablesCurrent[byteIndex].toInt()
                        markerEnablesCurrent[byteIndex] = (byte and bitmask.inv()).toByte()
                        continue
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        progress.invoke()
        device.radarSettingsModel.setMarkerEnables(markerEnablesCurrent)
        // Only the first two marker bytes go into the message, so nothing is sent when fewer than
        // two exist.
        if (markerEnablesCurrent.size >= 2) {
            val marker1 = markerEnablesCurrent[0]
            val marker2 = markerEnablesCurrent[1]
            device.sendMessage(
                "markerEnablesSet",
                byteArrayOf(-11, 3, RadarRequest.MARKER_ENABLES_SET.value(), marker1, marker2),
                false
            )
        }
        // End Marker Enables =============================
        run radarOptionsSync@{
            // Uses the radar options the device reported, not the profile's; a null or blank value
            // skips this whole block.
            val radarOptionsString: String? = settings.radarOptions
            if (radarOptionsString.isNullOrBlank()) {
                return@radarOptionsSync
            }

            // A sync that does not finish within 10 seconds gives null and skips the rest of the
            // block.
            val unit = withTimeoutOrNull(10000L) {
                device.syncRadarOptions()
            }
            if (unit == null) {
                return@radarOptionsSync
            }
            // Takes the profile's hex string, while the difference check below takes the bytes
            // decoded from the same string.
            syncer.syncRadarOptionsFromHex(device, radarOptions, unsupportedSettings, progress)

            delay(3000)
            syncer.reportSettingDifferences(device, radarOptionsBytes, unsupportedSettings, true)
            progress.invoke()
        }

        var errorSettings = unsupportedSettings.joinToString { "${it.debugText}" }
        // This is the final result sent, and it carries every unsupported setting found by all the
        // stages.
        trySend(SetupFinished(unsupportedSettings))

        // Suspends until the channel is closed or the collector cancels, then releases the timeout
        // job and the callback.
        awaitClose {
            timeoutJob.cancel()
            device.removeCallback(result)
        }
    }
}
