/*
 * Builds a turn-by-turn maneuver message for each ready Bluetooth device and sends it. invoke
 * unwraps the maneuver result, takes the first maneuver and the exit number of the current or
 * upcoming step, and passes them to sendManeuversToDevice for devices that support maneuvers.
 * Other devices get a turn-by-turn cancel request. sendManeuversToDevice gathers lane counts,
 * distance, the ETA split into parts, a shortened street name and maneuver codes from the
 * repository maps. Each device's turnByTurnLane, turnByTurnETA and maxAddressLength settings shape
 * its own message, which RadarMessageCreator turns into bytes.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.maps.data.datasource.DistanceFormatter2
import com.gardatec.maps.domain.repository.MapsBluetoothRepository
import com.gardatec.maps.domain.usecase.SendTBTManeuverUseCase
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.base.internal.maneuver.ManeuverTypeModifierPair
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.ui.maneuver.model.LaneIndicator
import com.mapbox.navigation.ui.maneuver.model.Maneuver
import com.mapbox.navigation.ui.maneuver.model.ManeuverError
import com.mapbox.navigation.ui.maneuver.model.StepDistance
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateValue

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.values.RadarRequest
import dortavio.core.bt.utils.RadarMessageCreator

class SendTBTManeuverUseCaseImpl @Inject constructor(
    private val repository: MapsBluetoothRepository,
    private val btManager: BtManager,
) : SendTBTManeuverUseCase {

    override fun invoke(
        routeProgress: RouteProgress?,
        maneuver: Expected<ManeuverError, List<Maneuver>>,
        routeProgressInfo: TripProgressUpdateValue,
    ) {
        // On error the throwable is only printed and no device is contacted. On success, first()
        // needs a non-empty list, and the exit number falls back to 0 when neither step has one.
        maneuver.fold({ maneuverError ->
            maneuverError.throwable?.printStackTrace()
        }, { maneuverList ->
            val primary = maneuverList.first()
            // exit of the current step, falling back to the upcoming step
            val exitsAndEntrances = routeProgress?.currentLegProgress?.currentStepProgress?.step?.maneuver()?.exit() ?: routeProgress?.currentLegProgress?.upcomingStep?.maneuver()?.exit() ?: 0

            // send to ready devices, cancel turn-by-turn where maneuvers are unsupported
            btManager.getReadyDevices().forEach {
                if (it.isManeuversSupported)
                    sendManeuversToDevice(it, primary, routeProgressInfo, exitsAndEntrances)
                else
                    it.setTurnByTurnCancelRequest()
            }
        })
    }

    private fun sendManeuversToDevice(
        dsDevice: DSDevice,
        maneuver: Maneuver,
        tripProgUpdatable: TripProgressUpdateValue,
        exitAndEntrances: Int,
    ) {
        // Null lane guidance gives an empty list, so both lane counts become 0.
        val maneuverLaneIndicator = maneuver.laneGuidance?.allLanes ?: listOf()
        // With turnByTurnLane off, both counts are 0. Otherwise 4 lanes with 2 active send total 4
        // and indicators 2.
        var laneIndicators =
            if (!dsDevice.turnByTurnLane) 0
            else maneuverLaneIndicator.count { i: LaneIndicator -> i.isActive }
        val allLaneIndicators =
            if (dsDevice.turnByTurnLane) maneuverLaneIndicator.size
            else 0

        val stepDistance: StepDistance = maneuver.stepDistance

        // If the step has no remaining distance, the units stay at repository.unitsDefault and the
        // distance stays 0.
        var distUnitID: Byte = repository.unitsDefault
        var distanceMile = 0
        stepDistance.distanceRemaining?.let {
            val distance = DistanceFormatter2.formatDistance(it)
            distUnitID = repository.getUnitString(distance.name)
            // The distance is sent in tenths of the formatted unit, so 1.5 becomes 15 and toInt
            // drops any finer fraction.
            distanceMile = (distance.distance * 10).toInt()
        }

        // The ETA is split as follows: 3725 seconds gives hours 1, minutes 62 - 60 = 2 and seconds
        // 3725 - 62 * 60 = 5. With turnByTurnETA off, all three parts are repository.noneValue.
        val timeRemaingInSeconds = tripProgUpdatable.currentLegTimeRemaining.toLong()
        val eTAHours: Number =
            if (dsDevice.turnByTurnETA) TimeUnit.SECONDS.toHours(timeRemaingInSeconds)
            else repository.noneValue

        val eTAMinutes: Number =
            if (dsDevice.turnByTurnETA) (TimeUnit.SECONDS.toMinutes(timeRemaingInSeconds) - TimeUnit.SECONDS.toHours(
                timeRemaingInSeconds
            ) * 60).toInt()
            else repository.noneValue

        val eTASeconds: Number =
            if (dsDevice.turnByTurnETA) (TimeUnit.SECONDS.toSeconds(timeRemaingInSeconds) - TimeUnit.SECONDS.toMinutes(
                timeRemaingInSeconds
            ) * 60).toInt()
            else repository.noneValue

        val streetName: String = maneuver.primary.text.let { primaryText ->
            val nameLength: Int = dsDevice.maxAddressLength
            // A name longer than maxAddressLength is cut to maxAddressLength - 1 characters and
            // then trimmed. With a limit of 10, a 15-character name keeps at most 9 characters.
            if (primaryText.length > nameLength) {
                primaryText.substring(0, nameLength - 1).trim()
            } else
                primaryText.trim()
        }

        // If turnManeuver has the type-only key, the code is getManeuver's result when maneuvers
        // are supported and noneValue otherwise. A missing key or a null result falls back to
        // getManeuver.
        val man1: Byte? = repository.turnManeuver[ManeuverTypeModifierPair(maneuver.primary.type, null)]?.let {
            if (dsDevice.isManeuversSupported)
                getManeuver(maneuver.primary.type)
            else
                repository.noneValue
        } ?: getManeuver(maneuver.primary.type)

        // The code comes from the type and modifier pair, and a missing key gives null, which
        // becomes noneValue below.
        val man2: Byte? = getManeuverAndModifier(maneuver.primary.type, maneuver.primary.modifier)

        val request = RadarRequest.TURN_BY_TURN_MANEUVERS_REQUEST.value()
        val maneuver1 = man1 ?: repository.noneValue
        val maneuver2 = man2 ?: repository.noneValue
        val directionModifier = maneuver2

        // toByte keeps only the low 8 bits, so values above 127 wrap to negative numbers. The same
        // holds for the hours, minutes and seconds below.
        val byteExitAndEntrance = exitAndEntrances.toByte()

        val distType = RadarRequest.MANEUVER_MODIFIER_3.value()

        val distance = distanceMile

        val distUnits = distUnitID

        val hours = eTAHours.toByte()

        val minutes = eTAMinutes.toByte()

        val seconds = eTASeconds.toByte()

        // Kotlin's default UTF-8 encoding gives non-ASCII characters several bytes each, so the
        // byte count can exceed the character count.
        val name = streetName.toByteArray()

        val indicators = laneIndicators

        val total = allLaneIndicators

        val bytes = RadarMessageCreator.turnByTurnManeuverRequest(
            request,
            maneuver1,
            directionModifier,
            byteExitAndEntrance,
            distType,
            distance,
            distUnits,
            hours,
            minutes,
            seconds,
            total,
            indicators,
            name
        )

        dsDevice.turnByTurnManeuverRequest(bytes)
    }

    /**
     * When both type and modifier are null or empty, the result is noneModifierValue. Every other
     * combination looks up the same (type, modifier) pair in turnIconMap, and a missing key gives
     * null.
     */
    private fun getManeuverAndModifier(type: String?, modifier: String?): Byte? {
        return if (type.isNullOrEmpty() && modifier.isNullOrEmpty())
            repository.noneModifierValue
        else if (type.isNullOrEmpty() && !modifier.isNullOrEmpty()) {
            repository.turnIconMap[ManeuverTypeModifierPair(type, modifier)]
        } else if (!type.isNullOrEmpty() && modifier.isNullOrEmpty()) {
            repository.turnIconMap[ManeuverTypeModifierPair(type, modifier)]
        } else if (!type.isNullOrEmpty() && !modifier.isNullOrEmpty()) {
            repository.turnIconMap[ManeuverTypeModifierPair(type, modifier)]
        } else repository.noneModifierValue
    }

    /**
     * A null or empty type gives noneModifierValue. Otherwise the type-only key is looked up in
     * turnIconMap, and a missing key gives null.
     */
    private fun getManeuver(type: String?): Byte? {
        return if (type.isNullOrEmpty())
            repository.noneModifierValue
        else {
            repository.turnIconMap[ManeuverTypeModifierPair(type, null)]
        }
    }
}
