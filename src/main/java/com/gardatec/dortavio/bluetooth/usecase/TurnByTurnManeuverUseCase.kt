/*
 * Encodes the route's current maneuver into a binary turn-by-turn packet and sends it to each
 * ready Bluetooth device that supports maneuvers; other ready devices get cancelTurnByTurn.
 * sendManeuverUpdate maps the maneuver type and modifier to codes through RadarManeuverMapper
 * tables and lookupManeuverCode. Each device's lane, ETA and address-length flags zero or shorten
 * fields. The frame is two start bytes, a two-byte length, a fixed payload, the zero-terminated
 * road name, a two-byte checksum and two end bytes.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.maps.data.datasource.DistanceFormatter2
import com.gardatec.maps.domain.usecase.MapEventSource
import com.mapbox.navigation.base.internal.maneuver.ManeuverTypeModifierPair
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.tripdata.maneuver.model.Maneuver
import com.mapbox.navigation.tripdata.progress.model.TripProgressUpdateValue
import com.gardatec.dortavio.map.data.repository.RadarManeuverMapper
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.values.RadarRequest
import dortavio.core.bt.utils.BtCodec
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

class TurnByTurnManeuverUseCase(private val repository: RadarManeuverMapper,
                                private val btManager: BtManager) : MapEventSource {

  /**
   * maneuvers must be non-empty, since first() throws NoSuchElementException on an empty list; the
   * payload is rebuilt per device because capabilities differ.
   */
  fun sendManeuverUpdate(progress: RouteProgress,
                         value: TripProgressUpdateValue,
                         maneuvers: MutableList<Maneuver>) {

    val maneuver = maneuvers.first()

    // The exit number comes from the current step's maneuver, else the upcoming step's, else 0,
    // and is later truncated to one byte.
    val maneuverExit = progress.currentLegProgress?.currentStepProgress?.step?.maneuver()?.exit() ?:
    progress.currentLegProgress?.upcomingStep?.maneuver()?.exit() ?: 0


    btManager.readyDevices.forEach { detector ->
      if (detector.isManeuversSupported()) {

        var activeLanes = 0
        // With no lane guidance the list is empty and both lane counts stay 0.
        val maneuverLanes = maneuver.laneGuidance?.allLanes ?: emptyList()

        for (lane in maneuverLanes) {
          if (lane.isActive) {
            activeLanes++
          }
        }

        // Devices without lane support get 0 total and 0 active lanes, e.g. 4 lanes with 2 active
        // are sent as 0 and 0.
        var lanesCount = activeLanes
        if (!detector.isTurnByTurnLane()) {
          lanesCount = 0
        }

        var maxLanes = maneuverLanes.size
        if (!detector.isTurnByTurnLane()) {
          maxLanes = 0
        }

        // Defaults are kept when the maneuver has no remaining step distance: unit
        // repository.unitsDefault and distance 0.
        var units = repository.unitsDefault
        var distanceRemaining = 0
        var valueUnits: String? = null
        var distXScale = 0.0

        val stepDistanceRemaining = maneuver.stepDistance.distanceRemaining
        if (stepDistanceRemaining != null) {
          val formattedDistance = DistanceFormatter2.formatDistance(stepDistanceRemaining.toDouble())
          valueUnits = formattedDistance.name
          distXScale = formattedDistance.distance

          // The unit byte follows the formatter's unit name; any other name maps to
          // RadarRequest.NONE.
          when (valueUnits) {
            "meters" -> units = RadarRequest.METERS.value()
            "feet" -> units = RadarRequest.FEET.value()
            "miles" -> units = RadarRequest.MILES.value()
            "kilometers" -> units = RadarRequest.KILOMETERS.value()
            else -> units = RadarRequest.NONE.value()
          }
          // Distance is sent in tenths of the chosen unit and truncated, e.g. 1.25 km becomes 12.5
          // and then 12.
          distXScale *= 10

          distanceRemaining = distXScale.toInt()
        }

        val legTimeRemaining = value.currentLegTimeRemaining.toLong()

        // When the device supports ETA, the leg time in seconds is split into hours, minutes and
        // seconds, else each is repository.none; e.g. 3725 s gives 1 h, 62 − 60 = 2 min and 3725 −
        // 62·60 = 5 s, each later sent as one byte.
        val timeInHours: Number = if (detector.isTurnByTurnEta()) {
          TimeUnit.SECONDS.toHours(legTimeRemaining)
        } else {
          repository.none
        }

        val timeInMinutes: Number = if (detector.isTurnByTurnEta()) {
          TimeUnit.SECONDS.toMinutes(legTimeRemaining) - TimeUnit.SECONDS.toHours(legTimeRemaining) * 60
        } else {
          repository.none
        }

        val timeInSeconds: Number = if (detector.isTurnByTurnEta()) {
          TimeUnit.SECONDS.toSeconds(legTimeRemaining) - TimeUnit.SECONDS.toMinutes(legTimeRemaining) * 60
        } else {
          repository.none
        }

        // A device limit of 0 gives empty text; longer text is cut to the first max − 1 characters
        // and trimmed, e.g. max 20 and 30 characters gives 19. The limit counts characters, not
        // the UTF-8 bytes sent.
        val addressText: String = when {
          detector.getMaxAddressLength() == 0 -> {
            ""
          }
          maneuver.primary.text.length > detector.getMaxAddressLength() -> {
            maneuver.primary.text.substring(0, detector.getMaxAddressLength() - 1).trim()
          }
          else -> {
            maneuver.primary.text.trim()
          }
        }

        val identifiedManeuverResult: Byte?
        val identifiedManeuver: String?
        val turn = repository.turnManeuver[ManeuverTypeModifierPair(maneuver.primary.type, null)]

        // This code runs only for devices with maneuver support, so both branches return
        // lookupManeuverCode on the primary type, or repository.none when that is null.
        val turnValue = if (turn != null) {
          identifiedManeuver = maneuver.primary.type
          if (detector.isManeuversSupported()) {
            identifiedManeuverResult = lookupManeuverCode(identifiedManeuver)
            val identifiedManeuverInteger: Byte = identifiedManeuverResult ?: repository.none

            identifiedManeuverInteger
          } else {
            repository.none
          }
        } else {
          identifiedManeuver = maneuver.primary.type

          identifiedManeuverResult = lookupManeuverCode(identifiedManeuver)

          val identifiedManeuverInteger: Byte = identifiedManeuverResult ?: repository.none

          identifiedManeuverInteger
        }
        val maneuverType = maneuver.primary.type
        val maneuverModifier = maneuver.primary.modifier
        // The icon id comes from turnIconMap keyed on type and modifier, or is
        // repository.noneModifier when both are null or empty; a missing key falls back to
        // repository.none below.
        val maneuverTurnID: Byte?

        if (maneuverType.isNullOrEmpty() && maneuverModifier.isNullOrEmpty()) {
          maneuverTurnID = repository.noneModifier
        } else if (maneuverType.isNullOrEmpty() && !maneuverModifier.isNullOrEmpty()) {
          maneuverTurnID = repository.turnIconMap[ManeuverTypeModifierPair(
                  maneuverType, maneuverModifier)]
        } else if (!maneuverType.isNullOrEmpty() && maneuverModifier.isNullOrEmpty()) {
          maneuverTurnID = repository.turnIconMap[ManeuverTypeModifierPair(
                  maneuverType, maneuverModifier)]
        } else if (!maneuverType.isNullOrEmpty() && !maneuverModifier.isNullOrEmpty()) {
          maneuverTurnID = repository.turnIconMap[ManeuverTypeModifierPair(
                  maneuverType, maneuverModifier)]
        } else {
          maneuverTurnID = repository.noneModifier
        }

        val maneuverTurnIDLookedUp = maneuverTurnID ?: repository.none

        val nextRoadText = addressText.toByteArray()

        // Road name followed by a zero terminator
        val nextRoad = ByteArray(nextRoadText.size + 1)
        // Copies the road bytes and leaves one trailing 0 as terminator, e.g. "Main" gives 5
        // bytes.
        var count = 0

        while (count < nextRoad.size) {
          if (count < nextRoadText.size) {
            nextRoad[count] = nextRoadText[count]
          } else {
            nextRoad[count] = 0
          }
          count++
        }

        // The length counts the checksummed part: 19 fixed bytes from the request code to the
        // active-lane bytes, plus the road bytes and terminator, so "Main" gives 19 + 5 = 24 = 20
        // + 4.
        val lengthResult = 20 + nextRoadText.size

        val mTurnByTurnManeuverTotalRequest =
                RadarRequest.TURN_BY_TURN_MANEUVERS_REQUEST.value().toByte()
        val mIdManeuver = turnValue
        val mZero: Byte = 0
        val mTurnID = maneuverTurnIDLookedUp
        val mManeuverExit = maneuverExit.toByte()
        val mManeuverModifier = RadarRequest.MANEUVER_MODIFIER_3.value().toByte()

        // ByteBuffer writes big-endian, so index 3 is the lowest byte and index 2 the next. Only
        // these two are sent, low first, so 1234 (0x04D2) goes out as 0xD2, 0x04, and values above
        // 65535 lose their upper bits.
        val distanceRemainingIntegerArray = ByteBuffer.allocate(4).putInt(
          distanceRemaining).array()

        val mmLessThanUnit = distanceRemainingIntegerArray[3]

        val mmLessThanUnitOne = distanceRemainingIntegerArray[2]

        val mUnitType = units.toByte()

        val mHR = timeInHours.toByte()

        val mMin = timeInMinutes.toByte()

        val mSec = timeInSeconds.toByte()

        val mTotalLanesArr = ByteBuffer.allocate(4).putInt(maxLanes).array()

        val mTotalLaneSLessThanUnit = mTotalLanesArr[3]

        val mTotalLaneSLessThanUnitOne = mTotalLanesArr[2]

        val mActualLanesArr = ByteBuffer.allocate(4).putInt(lanesCount).array()

        val mActualLaneLessThanUnit = mActualLanesArr[3]

        val mActualLaneLessThanUnitOne = mActualLanesArr[2]

        // This array is used only for the checksum, and its order must match the bytes placed
        // between the length and the checksum in byteFull1.
        var nextRoadArray = byteArrayOf(mTurnByTurnManeuverTotalRequest, mIdManeuver, mZero,
                mTurnID, mZero, mManeuverExit, mZero, mManeuverModifier, mZero, mmLessThanUnit, mmLessThanUnitOne, mUnitType, mHR,
                mMin, mSec, mTotalLaneSLessThanUnit, mTotalLaneSLessThanUnitOne, mActualLaneLessThanUnit, mActualLaneLessThanUnitOne)

        nextRoadArray = BtCodec.concatBytes(nextRoadArray, nextRoad)

        val bytes = nextRoadArray.size

        // The checksum sums every payload byte read unsigned (0–255), so 0xD2 adds 210 rather than
        // −46. Start, length, checksum and end bytes are not included.
        val unsignedBytes = IntArray(bytes)
        var checkSumCount = 0
        var count4 = 0

        while (checkSumCount < bytes) {
          unsignedBytes[count4] = nextRoadArray[checkSumCount].toInt() and 0xFF
          checkSumCount++
          count4++
        }

        var total = 0

        var count5 = 0

        while (count5 < bytes) {
          val temp = unsignedBytes[count5]
          total += temp
          count5++
        }
        //CheckSum Calculation
        val checkSum = ByteBuffer.allocate(4).putInt(total).array()
        // Only the low two bytes of the length and the checksum are sent, low byte first, as with
        // distance and lanes.
        val mTotalLength = ByteBuffer.allocate(4).putInt(lengthResult).array()
        val mMessageStartOne: Byte = -86
        val mMessageStartTwo: Byte = 85
        val mTotalLengthLT = mTotalLength[3]
        val mTotalLengthLTOne = mTotalLength[2]
        val mCheckSumLT = checkSum[3]
        val mCheckSumLTOne = checkSum[2]
        val mEndingS = RadarRequest.TURN_BY_TURN_END_DATA.value().toByte()
        val mEndingSOne = RadarRequest.TURN_BY_TURN_END_DATA_ONE.value().toByte()

        // Full frame: the start bytes and length, then the same 19 payload bytes as nextRoadArray
        // built again, followed by the road name.
        val byteFull1 = byteArrayOf(mMessageStartOne, mMessageStartTwo, mTotalLengthLT, mTotalLengthLTOne, mTurnByTurnManeuverTotalRequest, mIdManeuver,
                mZero, mTurnID, mZero, mManeuverExit, mZero, mManeuverModifier, mZero, mmLessThanUnit,
                mmLessThanUnitOne, mUnitType, mHR, mMin, mSec, mTotalLanesArr[3], mTotalLanesArr[2],
                mActualLanesArr[3], mActualLanesArr[2])

        var byteFull2 = BtCodec.concatBytes(byteFull1, nextRoad)

        // Closes the frame with the checksum and the two RadarRequest end bytes before it is sent
        // to this device.
        val byteFull3 = byteArrayOf(mCheckSumLT, mCheckSumLTOne, mEndingS, mEndingSOne)

        byteFull2 = BtCodec.concatBytes(byteFull2, byteFull3)

        detector.sendMessage("TurnByTurnSendManeuverRequest", byteFull2, true)
      } else {
        detector.cancelTurnByTurn()
      }
    }
  }

  /**
   * @param road Maneuver type
   * @return Maneuver code for the given maneuver type
   */
  fun lookupManeuverCode(road: String?): Byte? {
    // Null or empty input gives repository.noneModifier; otherwise turnIconMap is keyed with a
    // null modifier, and an unknown type returns null for the caller to replace with
    // repository.none.
    return if (road == null || road.isEmpty()) repository.noneModifier
    else repository.turnIconMap[ManeuverTypeModifierPair(road, null)]
  }
}
