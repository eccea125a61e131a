package dortavio.core.bt.model

import android.bluetooth.BluetoothDevice
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dortavio.core.bt.error.BtException
import dortavio.core.bt.model.callback.DSConnectionCallbackImpl
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.old.DeviceInfo
import dortavio.core.bt.utils.generateWriteHexArray
import dortavio.core.bt.utils.toAcceptableString
import dortavio.core.bt.utils.toPbpProductId

class DSDevice private constructor(
    private val device: BluetoothDevice,
    private val deviceName: String,
    private var deviceType: DeviceType,
) : BtBaseDevice() {

    companion object  {
        /**
         * Returns null when the device reports no name; the return inside also exits build itself.
         */
        fun build(device: BluetoothDevice, deviceType: DeviceType): DSDevice? {
            val deviceName = device.name.also {
                if (it == null) return null
            }!!

            return DSDevice(
                device = device,
                deviceName = deviceName,
                deviceType = deviceType,
            )
        }
    }

    private val deviceInfo = DeviceInfo()

    private var waitDeviceReadyJob: Job? = null

    private var waitOnboardingDataJob: Job? = null

    private suspend fun waitOnboardingDataJob() {
        prepareDevice()
        waitOnboardingDataJob = null
    }

    private suspend fun initCharacteristics(userName: String, password: String) {
        // Steps run in order, each suspending until done: MTU, then credentials, then
        // notifications, before onConnected and the reads.
        requestMTU(128)
        writeAuthToken(userName, password)

        initNotifyCharacteristics()
        delay(1000)
        onConnected()

        // read DASH
        initDash()
        checkFwVersion()

        // read WIFI
        initWifi()
        // read TBT
        initTbt()
        // Cleared only after every step finishes, so a non-null job means setup is still running.
        // An exception skips this line.
        waitDeviceReadyJob = null
    }

    fun initCharacteristicsAfterOnboarding(username: String, password: String) {
        waitDeviceReadyJob = scope.launch {
            initCharacteristics(username, password)
        }
    }

    private suspend fun waitServicesDiscovering() {
        // One-shot wait: each handler removes itself before resuming, so a later discovery event
        // cannot resume this continuation twice. An error surfaces as BtException.
        suspendCoroutine<Unit> { continuation ->
            this.addCallback(object : DSConnectionCallbackImpl(){
                override fun onServicesDiscovered() {
                    super.onServicesDiscovered()
                    this@DSDevice.removeCallback(this)
                    continuation.resume(Unit)
                }

                override fun onServicesDiscoveredError() {
                    super.onServicesDiscoveredError()
                    this@DSDevice.removeCallback(this)
                    continuation.resumeWithException(BtException("ServicesDiscoverError"))
                }
            })
        }
    }

    private suspend fun requestMTU(mtuValue: Int) {
        // The callback is registered before requestMtu is sent so a fast reply is not missed. Both
        // success and error resume normally, so a rejected MTU never stops the caller's setup.
        suspendCoroutine<Unit> { continuation ->
            this.addCallback(object : DSConnectionCallbackImpl() {
                override fun onMtuChanged() {
                    super.onMtuChanged()
                    this@DSDevice.removeCallback(this)
                    continuation.resume(Unit)
                }

                override fun onMtuChangedError() {
                    super.onMtuChangedError()
                    this@DSDevice.removeCallback(this)
                    continuation.resume(Unit)
                }
            })

            // With no GATT connection nothing is requested and the call returns at once.
            if (gatt == null) {
                continuation.resume(Unit)
            } else {
                gatt!!.requestMtu(mtuValue)
            }
        }
    }

    private suspend fun writeAuthToken(userName: String, password: String) {
        // Each chunk is written and awaited before the next; the username is fully sent before the
        // password.
        generateWriteHexArray(userName).forEach {
            writeWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_USERNAME, it)
                .also { result ->
                    log("Write user_username = $result")
                }
        }

        generateWriteHexArray(password).forEach {
            writeWithResult(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_PASSWORD, it)
                .also { result ->
                    log("Write user_password = $result")
                }
        }
    }

    private var dsDeviceInfo: DSDeviceInfo? = null

    private suspend fun initDeviceInfo() {
        // A failed or missing read becomes an empty string, so DSDeviceInfo is always built.
        val modelNo = initDeviceInfoRead(this, BtUuid.UUID_CHARACTERISTIC_DEVICE_MODEL_NO)
            ?.let { value -> toAcceptableString(value) } ?: ""
        val serialNo = initDeviceInfoRead(this, BtUuid.UUID_CHARACTERISTIC_DEVICE_SERIAL_NO)
            ?.let { value -> toAcceptableString(value) } ?: ""
        val manufacturer = initDeviceInfoRead(this, BtUuid.UUID_CHARACTERISTIC_DEVICE_MANUFACTURER)
            ?.let { value -> toAcceptableString(value) } ?: ""
        val pbpProductId = initDeviceInfoRead(this, BtUuid.UUID_CHARACTERISTIC_DEVICE_PNP_ID)
            ?.let { value -> toPbpProductId(value) } ?: ""
        val softwareRevision =  initDeviceInfoRead(this, BtUuid.UUID_CHARACTERISTIC_DEVICE_SOFTWARE_REVISION)
            ?.let { value -> toAcceptableString(value) } ?: ""

        deviceInfo.modelNumber = modelNo
        dsDeviceInfo = DSDeviceInfo(
            manufacturer = manufacturer,
            modelNo = modelNo,
            serialNo = serialNo,
            pbpProductId = pbpProductId,
            softwareRevision = softwareRevision
        )

        deviceInfo.serialNumber = serialNo
        deviceInfo.softwareRevisionNumber = softwareRevision
        deviceInfo.pbpProductId = pbpProductId

        this.log(dsDeviceInfo.toString())
    }
}
