package dortavio.core.bt.model

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.experimental.and
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dortavio.core.bt.model.callback.BtWriteResult
import dortavio.core.bt.model.callback.FavoriteVideoCallback
import dortavio.core.bt.model.callback.SnapShotCallback
import dortavio.core.bt.model.settings.RadarSettingsManager
import dortavio.core.bt.model.values.BtPreference
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.old.RadarModel
import dortavio.core.bt.old.RadarResponse
import dortavio.core.bt.utils.generateWriteHexArray

@SuppressLint("MissingPermission")
class DSDevice(context: Context, scope: CoroutineScope, ) : BtBaseDevice(context, scope) {

    private val rsm = RadarSettingsManager()
    private lateinit var bleBuffer: ByteArray
    private lateinit var turnByTurnBleBuffer: ByteArray
    private var bytes = 0
    private var fromCharChanged = false
    private var turnByTurnFromCharChanged = false
    private var turnByTurnBytes = 0
    private var outputStreamOver20Bytes: ByteArrayOutputStream? = null
    private var outputStreamOverTurnByTurn20Bytes: ByteArrayOutputStream? = null
    private var timeOfReadingOver20Bytes: Long = 0
    private var timeOfReadingTurnByTurnOver20Bytes: Long = 0
    private var snapShotCallback: SnapShotCallback? = null
    private var mRadarModel:RadarModel? = null
    private var wifiSsid:String? = null
    private var favoriteVideoCallback: FavoriteVideoCallback? = null
    private var isBandEnablesRequested = false
    private var isBandEnablesSupportedRequested = false
    private var isDisplayCapabilitiesRequested = false
    private var isDisplayLengthRequested = false
    private var isEnableDisableSupported = false
    private var isGpsEquipped = false
    private var isGpsEquippedRequested = false
    private var isMarkerEnablesRequested = false
    private var isMarkerEnablesSupportedRequested = false
    private var isOver20Bytes = false
    private var isOver20TurnByTurnBytes = false
    private var isRadarDisableEnableRequested = false
    private var isSettingsRequested = false
    private var isVersionRequested = false

    /**
     * Resets every request flag and cached capability and drops the radar model.
     */
    private fun clearRadarDetectorState() {
        log("clearRadarDetectorState clearRadarDetectorState()")
        rsm.initializeAllSettings()
        rsm.clearSettings()
        isGpsEquippedRequested = false
        isGpsEquipped = false
        isDisplayLengthRequested = false
        isDisplayCapabilitiesRequested = false
        isSettingsRequested = false
        isBandEnablesRequested = false
        isBandEnablesSupportedRequested = false
        isRadarDisableEnableRequested = false
        isEnableDisableSupported = false
        isMarkerEnablesRequested = false
        isMarkerEnablesSupportedRequested = false
        mRadarModel = null
        isVersionRequested = false
    }
    private fun radarResponseEnableDisableSupportResponse(rr: RadarResponse?) {
        // A null or non-Byte response counts as 0, so support is false. Only bit 0x02 matters. The
        // request is marked done either way.
        isEnableDisableSupported =
            ((rr?.responseObject as? Byte ?: 0x00) and 0x02) == 0x02.toByte()
        isRadarDisableEnableRequested = true
    }
    @Synchronized private fun sendMessage(message: ByteArray, testLog: String, isTurnByTurn:Boolean = false) {
        log("$testLog message = ${String(message)}")
        // Only turn-by-turn messages longer than 16 bytes use 20-byte chunks. Everything else goes
        // through the 16-byte path.
        if(isTurnByTurn && message.size > 16){
            writeRXCharacteristicTurnByTurn(message)
        }else{
            writeRXCharacteristic(message, isTurnByTurn)
        }

    }

    private fun parseTurnByTurnPacket(packet:ByteArray) :RadarResponse{
        // Needs at least 5 bytes, since the type sits at index 4. Type 0x82 is frequent enough
        // that it is left out of the log.
        val type = packet[4]
        if (type != 0x82.toByte()) {
            log("parsePacket parsePacket ${type.toInt()}")
        }
        return when(type){
            0x01.toByte() ->{
                RadarResponse(0x01.toByte(), packet)
            }
            0x02.toByte() ->{
                RadarResponse(0x02.toByte(), packet)
            }
            else -> {
                RadarResponse(-1, "NOT_IMPLEMENTED_RESPONSE_ERROR")
            }
        }
    }

    fun getBlePreference(btPref: BtPreference) {
        getBlePreference(btPref.toByteArray())
    }

    fun getBlePreference(valueToWrite: ByteArray) {
        scope.launch {
            val res = this@DSDevice.writeWithResult(
                BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX,
                valueToWrite
            )
            // The setting handler is notified only after a successful write.
            if(res is BtWriteResult.Success){
                bleSettingHandler.onValuesWrite(valueToWrite)
            }
        }
    }

    /**
     * Each chunk is awaited in order, and the SSID is sent in full before the password. Write
     * results are not checked, and wifiSsid is recorded after all writes.
     */
    suspend fun setupStationMode(ssid:String?, password: String?) {
        val ssidWriteHexArray = ssid.generateWriteHexArray(getDeviceMtu())
        val passwordWriteHexArray = password.generateWriteHexArray(getDeviceMtu())
        // send ssid
        for (value in ssidWriteHexArray) {
            writeWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID, value)
        }
        // send password
        for (value in passwordWriteHexArray) {
            writeWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_PASSWORD, value)
        }
        wifiSsid = ssid
    }

    // return true if device is an escort device.
    private fun isEscortDevice(): Boolean {
        // True only when a GATT exists and the Escort service is among its discovered services.
        return getGatt()?.getService(BtUuid.UUID_SERVICE_ESCORT.toUuid()) != null
    }

    // return true if device is a cobra radar device.
    private fun isCobraRadarDevice(): Boolean {
        return getGatt()?.getService(BtUuid.UUID_SERVICE_COBRA_IRADAR.toUuid()) != null
    }


    /**
     * Splits the buffer into packets that each start at 0xF5 and end before the next 0xF5. Bytes
     * before the first 0xF5 are skipped. For F5 01 02 F5 03 04, it yields F5 01 02, then F5 03 04.
     */
    private fun readBLE(readBuffer: ByteArray, length: Int) {
        // 0xF5 - Start of escort packet
        var startIndex = 0
        // seek to Serial Display Message type
        while (startIndex < length) {
            if (readBuffer[startIndex] != 0xF5.toByte()) {
                startIndex++
            } else {
                break
            }
        }
        var endIndex = startIndex + 1
        // read a packet until it gets to another start of an Escort packet.
        while (length - startIndex >= 3) {
            // seek to the start of the next packet
            while (endIndex < length) {
                if (readBuffer[endIndex] != 0xF5.toByte()) {
                    endIndex++
                } else {
                    break
                }
            }
            val packetSize = endIndex - startIndex// size of current packet
            val packet = ByteArray(packetSize)
            for (i in 0 until packetSize) packet[i] = readBuffer[startIndex + i]
            handleMessageRead(packet)
            startIndex = endIndex
            endIndex = startIndex + 1
        }

    }

    /**
     * Same splitting as readBLE, with 0xAA as the packet start marker.
     */
    private fun readTurnByTurnBLE(readBuffer: ByteArray, length: Int) {
        // 0xAA - Start of turn-by-turn packet
        var startIndex = 0
        // seek to Serial Display Message type
        while (startIndex < length) {
            if (readBuffer[startIndex] != 0xAA.toByte()) {
                startIndex++
            } else {
                break
            }
        }
        var endIndex = startIndex + 1
        // read a packet until it gets to another start of a turn-by-turn packet.
        while (length - startIndex >= 3) {
            // seek to the start of the next packet
            while (endIndex < length) {
                if (readBuffer[endIndex] != 0xAA.toByte()) {
                    endIndex++
                } else {
                    break
                }
            }
            val packetSize = endIndex - startIndex// size of current packet
            val packet = ByteArray(packetSize)
            for (i in 0 until packetSize) packet[i] = readBuffer[startIndex + i]
            handleMessageTbt(packet)
            startIndex = endIndex
            endIndex = startIndex + 1
        }
    }

    fun takeASnapshot(callback: SnapShotCallback){
        // The callback is stored before the request is written. A later call replaces any earlier
        // callback.
        snapShotCallback = callback
        writeCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX, BtPreference.PREF_REQUEST_BLE_SNAP_SHOT.toByteArray())
    }

    fun takeAFavoriteVideo(callback: FavoriteVideoCallback){
        favoriteVideoCallback = callback
        writeCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX, BtPreference.PREF_REQUEST_BLE_FAVORITE_VIDEO.toByteArray())
    }

    fun cancelMaydayEvent(){
        writeCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX, BtPreference.PREF_UPDATE_MAYDAY_CANCEL_APP.toByteArray())
    }

    private fun writeRXCharacteristicTurnByTurn(value: ByteArray) {
        try {
            // For 45 bytes, two full 20-byte chunks (0..19, 20..39) are written, then a 5-byte
            // tail (40..44). An exact multiple of 20 writes no tail.
            val packetsNeeded = value.size / 20
            for (i in 0 until packetsNeeded){
                turnByTurnWriteCharacteristic(value.copyOfRange(i*20, (i*20)+20))
            }
            if(value.size > packetsNeeded*20){
                turnByTurnWriteCharacteristic(value.copyOfRange(packetsNeeded*20, value.size))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun turnByTurnWriteCharacteristic(buffer: ByteArray){
        val gatt = getGatt()
        // Returns without writing when there is no GATT or the turn-by-turn service is absent.
        gatt?.getService(BtUuid.UUID_SERVICE_CEDAR_TURN_BY_TURN.toUuid()) ?:
            return
        writeCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_TX, buffer)
    }

    @Synchronized fun writeRXCharacteristic(value: ByteArray, isTurnByTurn:Boolean) {
        val uuid: BtUuid =
            if(isTurnByTurn) BtUuid.UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_TX else BtUuid.UUID_CHARACTERISTIC_ESCORT_LIVE_TX

        try {
            if (value.size <= 16) {
                // the size is 16 bytes or less; send it as is...
                writeCharacteristic(uuid, value)
            } else{
                // the size is more than 16 bytes; send it in 16 byte packets...
                val b0 = ByteArray(16);
                val b1 = ByteArray(16);
                val b2 = ByteArray(16);
                // A 20-byte value goes out as b0 holding bytes 0..15, then b1 holding bytes 16..19
                // followed by 12 zero bytes. b2 is written only when the value has 32 or more
                // bytes.
                for (i in value.indices) {
                    if (i < 16) {
                        b0.set(i, value[i]);
                    } else if (16 <= i && i < 32) {
                        b1.set((i- 16), value[i]);
                    } else if (32 <= i && i < 48) {
                        b2.set((i - 32), value[i]);
                    }

                }
                writeCharacteristic(uuid, b0)
                writeCharacteristic(uuid, b1)
                if(value.size > 31){
                    writeCharacteristic(uuid, b2)
                }
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }


    /*
     * old code
     * */
    @Deprecated("old code")
    private fun parseEscortPackets(characteristic: BluetoothGattCharacteristic) {
        // An empty notification throws on the first index and is dropped by the outer catch. A
        // one-byte notification fails the length check, falls through, and yields no packet.
        try {
            bleBuffer = characteristic.value
            bytes = bleBuffer.size
            if (bleBuffer[0] == 1.toByte()) fromCharChanged = true
            // Notifications less than 25 ms after the previous one belong to the same message and
            // are only appended. The 25 ms gap is measured from the last appended notification,
            // not the first.
            if (isOver20Bytes && System.currentTimeMillis() - timeOfReadingOver20Bytes < 25) {
                //message is still going on!
                try {
                    outputStreamOver20Bytes?.write(bleBuffer)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                timeOfReadingOver20Bytes = System.currentTimeMillis()
                return  //get out, we are done here!
            }
            // A gap of 25 ms or more closes the buffered message, which is parsed before the
            // current notification is handled. A completed message therefore waits until a later
            // notification arrives.
            if (isOver20Bytes && System.currentTimeMillis() - timeOfReadingOver20Bytes >= 25) {
//parse the previous packet
                val buffer = outputStreamOver20Bytes!!.toByteArray()
                isOver20Bytes = false
                readBLE(buffer, buffer.size)
            }
            try {
                // The byte is signed, so values of 0x80 and above compare below 0x12 here. A
                // length byte of 0x12 (18) or more starts a new multi-notification message, and
                // the notification is buffered instead of parsed.
                if (bleBuffer[1] >= 0x12) {    // a length of 18 or more means the message continues in following notifications
                    isOver20Bytes = true
                    outputStreamOver20Bytes = ByteArrayOutputStream()
                    try {
                        outputStreamOver20Bytes?.write(bleBuffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    timeOfReadingOver20Bytes = System.currentTimeMillis()
                    return
                } else if (bleBuffer[1] <= 0x12 && bleBuffer.size >= 18) {
                    isOver20Bytes = true
                    outputStreamOver20Bytes = ByteArrayOutputStream()
                    try {
                        outputStreamOver20Bytes?.write(bleBuffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    timeOfReadingOver20Bytes = System.currentTimeMillis()
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            readBLE(bleBuffer, bytes)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    @Deprecated("old code")
    private fun parseTurnByTurnPackets(characteristic: BluetoothGattCharacteristic) {
        try {
            turnByTurnBleBuffer = characteristic.value
            turnByTurnBytes = turnByTurnBleBuffer.size
            if (turnByTurnBleBuffer[0] == 1.toByte()) turnByTurnFromCharChanged = true
            // Same 25 ms reassembly as the Escort path, but on the turn-by-turn buffers and flags,
            // so the two streams never mix.
            if (isOver20TurnByTurnBytes && System.currentTimeMillis() - timeOfReadingTurnByTurnOver20Bytes < 25) {
                //message is still going on!
                try {
                    outputStreamOverTurnByTurn20Bytes?.write(turnByTurnBleBuffer)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                timeOfReadingTurnByTurnOver20Bytes = System.currentTimeMillis()
                return  //get out, we are done here!
            }
            if (isOver20TurnByTurnBytes && System.currentTimeMillis() - timeOfReadingTurnByTurnOver20Bytes >= 25) {
//parse the previous packet
                val buffer = outputStreamOverTurnByTurn20Bytes!!.toByteArray()
                isOver20TurnByTurnBytes = false
                readTurnByTurnBLE(buffer, buffer.size)
            }
            try {
                if (turnByTurnBleBuffer[1] >= 0x12) {    // a length of 18 or more means the message continues in following notifications
                    isOver20TurnByTurnBytes = true
                    outputStreamOverTurnByTurn20Bytes = ByteArrayOutputStream()
                    try {
                        log("UART isOver20Bytes  >= 18")
                        outputStreamOverTurnByTurn20Bytes?.write(turnByTurnBleBuffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    timeOfReadingTurnByTurnOver20Bytes = System.currentTimeMillis()
                    return
                } else if (turnByTurnBleBuffer[1] <= 0x12 && turnByTurnBleBuffer.size >= 18) {
                    log("UART isOver20TurnByTurnBytes  <= 18")
                    isOver20TurnByTurnBytes = true
                    outputStreamOverTurnByTurn20Bytes = ByteArrayOutputStream()
                    try {
                        outputStreamOverTurnByTurn20Bytes?.write(turnByTurnBleBuffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    timeOfReadingTurnByTurnOver20Bytes = System.currentTimeMillis()
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            readTurnByTurnBLE(turnByTurnBleBuffer, turnByTurnBytes)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

}
