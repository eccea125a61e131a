package com.gardatec.dortavio.vehicles

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DrawerMenuItem
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.onboarding.OnboardingActivity
import com.gardatec.dortavio.onboarding.presentation.model.OnboardingType
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.view.adapters.DeviceListAdapter
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.OTAUpdateFragment
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment
import com.gardatec.dortavio.view.screens.fragments.CreateVehicleFragment
import com.gardatec.dortavio.view.screens.fragments.DeleteDeviceConfirmationFragment
import com.gardatec.dortavio.view.screens.fragments.DeviceTransferFragment
import com.gardatec.dortavio.view.screens.fragments.EditDeviceNameFragment
import com.gardatec.dortavio.view.screens.fragments.SettingsFragment
import com.gardatec.dortavio.view.screens.fragments.VehicleDetailsFragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceType
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowDialog
import standin.RadarDetector
import standin.RestServer
import standin.forgetSignedInUser
import standin.login
import standin.signIn
import standin.startAppHosts
import standin.startLinked
import standin.startedApp
import standin.stopAppHosts
import standin.stopLinked

/**
 * The devices screen in MainActivity, signed in, with the account's vehicles on the REST stand-in: a deleted vehicle
 * leaves the list; the device popup's buttons show their names, its delete removes the device (also one not connected)
 * and its transfer moves it to the vehicle picked on the transfer sheet, whose create row adds a vehicle to the account
 * and the list, as the
 * screen's add button does through the new-vehicle form; a vehicle's add-device row starts adding a device to it; the
 * settings list's pencil renames the device on the account, not to a blank name. A linked detector with newer firmware
 * has an update button on its row, which opens the update screen for that detector; its alert closes on its
 * don't-show button.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesScreenTest {
    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun hosts() {
            server = startAppHosts()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stopAppHosts()
    }

    private val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
    private lateinit var login: JsonObject
    private lateinit var activity: MainActivity
    private lateinit var devices: AccountVehicleFragment

    private fun <T> await(read: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    /** The account's vehicles on the stand-in server. */
    private fun vehicles(): JsonArray = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v0/vehicle/list/user")
        .header("Authorization", "Bearer " + login.get("jwtToken").asString).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonArray("vehicles") }

    /** The vehicle "Mine" with the camera "Cam" and the vehicle "Work"; the devices screen opened on them, signed in. */
    private fun openDevices(email: String): List<Vehicle> {
        server.addUser(email, "secret1")
        server.addVehicle(email, JsonParser.parseString("""{"reg_no":"AB-1","alias":"Mine","type":"Car",
            "dashcams":[{"id":7,"alias":"Cam","position_id":1,"device_address_android":"00:11:22:33:44:77"}]}""").asJsonObject)
        server.addVehicle(email, JsonParser.parseString("""{"reg_no":"CD-2","alias":"Work","type":"Car"}""").asJsonObject)
        login = server.signIn(email, "secret1")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        AppSession.userAuthSession!!.login(login, email)
        activity.navigateTo(AccountVehicleFragment(), null)
        devices = await { activity.getCurrentFragment() as? AccountVehicleFragment }
        // As the splash hands the account's vehicles to the app's vehicle list.
        val loaded = vehicles().map { Gson().fromJson(it, Vehicle::class.java) }
        devices.viewModel.vehicleListHandler.setVehicles(loaded)
        return loaded
    }

    /** The names that the devices screen lists, each vehicle's followed by its devices' (not the add-device rows). */
    private fun listed(): List<String> {
        val list = devices.binding.recycleViewVehicleInfo
        return (0 until list.adapter!!.itemCount).flatMap { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: return@flatMap listOf("?")
            val cameras = row.findViewById<RecyclerView>(R.id.recycle_camera_list)!!.adapter as DeviceListAdapter
            listOf(row.findViewById<TextView>(R.id.txt_camera_name_view)!!.text.toString()) +
                cameras.currentList.filter { it.position != AppConstants.getNewCamera() }.map { it.displayName.orEmpty() }
        }
    }

    /** The row at [position] of the transfer sheet's list: the camera, the other vehicles, the create row. */
    private fun DeviceTransferFragment.row(position: Int): View {
        val rows = await { view?.findViewById<RecyclerView>(R.id.rvVehicles)?.takeIf { it.adapter!!.itemCount > position } }
        rows.scrollToPosition(position)
        return await { rows.findViewHolderForAdapterPosition(position) }.itemView
    }

    /** Waits until the devices screen lists [names]. */
    private fun awaitListed(vararg names: String) {
        var shown: List<String>? = null
        try {
            await { listed().also { shown = it }.takeIf { it == names.toList() } }
        } catch (e: AssertionError) {
            throw AssertionError("listed: $shown")
        }
    }

    /** The popup of the camera "Cam", the first device of the first vehicle. */
    private fun cameraPopup(): View {
        val cameras = await { devices.binding.recycleViewVehicleInfo.findViewHolderForAdapterPosition(0) }
            .itemView.findViewById<RecyclerView>(R.id.recycle_camera_list)!!
        await { cameras.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.buttonMore)!!.performClick()
        return shadowOf(app).latestPopupWindow.contentView
    }

    @Test
    fun deletedVehicleLeavesTheList() {
        openDevices("del@example.com")
        awaitListed("Mine", "Cam", "Work")
        devices.binding.recycleViewVehicleInfo.scrollToPosition(0)
        await { devices.binding.recycleViewVehicleInfo.findViewHolderForAdapterPosition(0) }
            .itemView.findViewById<View>(R.id.txt_edit_vehicle)!!.performClick()
        await { activity.getCurrentFragment() as? VehicleDetailsFragment }
        shadowOf(activity).clickMenuItem(R.id.action_vehicle_delete)
        await { activity.getCurrentFragment() as? DeleteDeviceConfirmationFragment }.binding.btnDelete.performClick()

        await { activity.getCurrentFragment() as? AccountVehicleFragment }
        awaitListed("Work")
        assertEquals(listOf("Work"), vehicles().map { it.asJsonObject.get("alias").asString })
    }

    @Test
    fun devicePopupDeletesTheDevice() {
        openDevices("popdel@example.com")
        val popup = cameraPopup()
        assertEquals(listOf(R.string.devices_delete_device_title, R.string.devsettings_title, R.string.device_transfer_title).map(app::getString),
            listOf(R.id.button_delete, R.id.button_settings, R.id.button_transfer).map { popup.findViewById<TextView>(it)!!.text.toString() })
        popup.findViewById<View>(R.id.button_delete)!!.performClick()
        await { activity.getCurrentFragment() as? DeleteDeviceConfirmationFragment }.binding.btnDelete.performClick()

        await { activity.getCurrentFragment() as? AccountVehicleFragment }
        awaitListed("Mine", "Work")
        assertEquals(0, vehicles()[0].asJsonObject.getAsJsonArray("dashcams").size())
    }

    @Test
    fun devicePopupDeletesADeviceOutOfReach() {
        val camera = openDevices("popdelfar@example.com")[0].dashcams[0]
        // As the app's device matcher links the listed camera to its Bluetooth device, which is not connected.
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(camera.deviceAddress)
        shadowOf(device).setName("DashCam")
        camera.deviceType = DeviceType.CAMERA
        camera.dsDevice = DSDevice.build(device, DeviceType.CAMERA)
        cameraPopup().findViewById<View>(R.id.button_delete)!!.performClick()
        await { activity.getCurrentFragment() as? DeleteDeviceConfirmationFragment }.binding.btnDelete.performClick()

        await { activity.getCurrentFragment() as? AccountVehicleFragment }
        awaitListed("Mine", "Work")
    }

    @Test
    fun devicePopupTransfersTheDeviceToThePickedVehicle() {
        openDevices("transfer@example.com")
        cameraPopup().findViewById<View>(R.id.button_transfer)!!.performClick()
        val sheet = await { devices.childFragmentManager.fragments.firstOrNull() as? DeviceTransferFragment }
        // The sheet offers the account's other vehicle.
        val work = sheet.row(1)
        assertEquals("Work", work.findViewById<TextView>(R.id.tv_vehicle_name)!!.text.toString())
        work.performClick()

        await { sheet.isAdded.takeIf { !it } }
        awaitListed("Mine", "Work", "Cam")
        assertEquals("Cam", vehicles()[1].asJsonObject.getAsJsonArray("dashcams")[0].asJsonObject.get("alias").asString)
    }

    @Test
    fun transferSheetsCreateRowAddsAVehicle() {
        openDevices("create@example.com")
        cameraPopup().findViewById<View>(R.id.button_transfer)!!.performClick()
        val sheet = await { devices.childFragmentManager.fragments.firstOrNull() as? DeviceTransferFragment }
        sheet.row(2).performClick()
        val create = await { sheet.childFragmentManager.fragments.firstOrNull() as? CreateVehicleFragment }
        await { create.view }
        create.binding.editAlias.setText("Van")
        await { create.binding.btnAddVehicle.takeIf { it.isEnabled } }.performClick()

        await { listed().takeIf { "Van" in it } }
        assertEquals(listOf("Mine", "Work", "Van"), vehicles().map { it.asJsonObject.get("alias").asString })
    }

    @Test
    fun addButtonCreatesAVehicle() {
        openDevices("add@example.com")
        devices.binding.btnAddVehicle.performClick()
        val form = await { activity.getCurrentFragment() as? VehicleDetailsFragment }
        await { form.view }
        form.binding.editAlias.setText("Van")
        await { form.binding.btnAddVehicle.takeIf { it.isEnabled } }.performClick()

        await { activity.getCurrentFragment() as? AccountVehicleFragment }
        awaitListed("Mine", "Cam", "Work", "Van")
        assertEquals(listOf("Mine", "Work", "Van"), vehicles().map { it.asJsonObject.get("alias").asString })
    }

    @Test
    fun vehiclesAddDeviceRowStartsAddingADeviceToIt() {
        openDevices("adddevice@example.com")
        awaitListed("Mine", "Cam", "Work")
        val work = await { devices.binding.recycleViewVehicleInfo.findViewHolderForAdapterPosition(1) }
            .itemView.findViewById<RecyclerView>(R.id.recycle_camera_list)!!
        await { work.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(OnboardingActivity::class.java.name, intent.component?.className)
        assertEquals(OnboardingType.WITH_VEHICLE, intent.getSerializableExtra("onboarding_type"))
        assertEquals("CD-2", intent.getStringExtra("reg_number"))
        assertEquals(1, intent.getIntExtra("camera_type", 0))
    }

    /** The camera "Cam" connected, its settings list opened from its popup and the list's pencil tapped. */
    private fun openDeviceNameEditor(email: String): EditDeviceNameFragment {
        val camera = openDevices(email)[0].dashcams[0]
        // As the app's device matcher links the listed camera to its Bluetooth device, which reports its link up.
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(camera.deviceAddress)
        shadowOf(device).setName("DashCam")
        camera.deviceType = DeviceType.CAMERA
        camera.dsDevice = DSDevice.build(device, DeviceType.CAMERA)
        camera.dsDevice!!.gattCallback.onConnectionStateChange(ShadowBluetoothGatt.newInstance(device), BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        devices.vehicleCameraAdapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        cameraPopup().findViewById<View>(R.id.button_settings)!!.performClick()
        // The pencil sits on the device's row, which shows once the list has its device.
        await { (activity.getCurrentFragment() as? SettingsFragment)?.binding?.connectedDeviceLayout?.takeIf { it.root.isShown } }
            .imgbtnEdit.performClick()
        return await { (activity.getCurrentFragment() as? EditDeviceNameFragment)?.takeIf { it.binding.nameInput.text?.toString() == "Cam" } }
    }

    @Test
    fun settingsPencilRenamesTheDevice() {
        val editor = openDeviceNameEditor("rename@example.com")
        editor.binding.nameInput.setText("Front cam")
        await { editor.binding.btnSave.takeIf { it.isEnabled } }.performClick()

        await { activity.getCurrentFragment() as? SettingsFragment }
        assertEquals("Front cam", vehicles()[0].asJsonObject.getAsJsonArray("dashcams")[0].asJsonObject.get("alias").asString)
        assertEquals("Front cam", devices.viewModel.vehicleListHandler.findDashcamById("7")!!.alias)
    }

    @Test
    fun blankDeviceNameIsNotSaved() {
        val editor = openDeviceNameEditor("blank@example.com")
        editor.binding.nameInput.setText("x")
        await { editor.binding.btnSave.takeIf { it.isEnabled } }
        editor.binding.nameInput.setText("")
        await { editor.binding.btnSave.takeIf { !it.isEnabled } }
        assertNotNull(editor.binding.nameContainer.error)
        assertEquals("Cam", vehicles()[0].asJsonObject.getAsJsonArray("dashcams")[0].asJsonObject.get("alias").asString)
    }

    @Test
    fun detectorsUpdateButtonOpensItsUpdateScreen() {
        // A newer image for the detector: the app's check as it links the detector offers it on the detector's row.
        // Its voice (setting 0x0A) is on; its versions are asked for once its model and settings are in.
        val detector = RadarDetector(app, "00:11:22:33:44:55", mutableMapOf(0x0A.toByte() to 1.toByte()))
        server.addFirmwareImage(detector.productId, 1, 1, 5, byteArrayOf(1, 2, 3))
        val main = server.startLinked("fw@example.com", detector, "00:11:22:33:44:55", "RADAR")
        try {
            // The check has found it before the devices screen opens.
            await { startedApp().provideBtManagerProvider.get().mainRadarDevice?.hasFwUpdates?.takeIf { it } }
            val slider = main.findViewById<MaterialDrawerSliderView>(R.id.slider_layout)!!
            slider.onDrawerItemClickListener!!(null, slider.itemAdapter.getAdapterItem(DrawerMenuItem.DEVICES.ordinal), DrawerMenuItem.DEVICES.ordinal)
            await {
                ((main.getCurrentFragment() as? AccountVehicleFragment)?.binding?.recycleViewVehicleInfo?.findViewHolderForAdapterPosition(0)
                    ?.itemView?.findViewById<RecyclerView>(R.id.recycle_camera_list)?.findViewHolderForAdapterPosition(0)
                    ?.itemView?.findViewById<View>(R.id.btnOTAUpdate))?.takeIf { it.isShown }
            }.performClick()
            // Its alert's button opens the update screen for the detector, whose check offers the image with the detector's instructions.
            await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnDownload) }.performClick()
            await { main.getCurrentFragment() as? OTAUpdateFragment }.viewBinding.btnOTAUpdate.performClick()
            await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.txt_fw_version)
                ?.takeIf { it.text == app.getString(R.string.firmware_update_version_title, 1L, 5L) } }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDownload)!!.performClick()
            await { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.bottomSheetText) != null }.takeIf { it } }
        } finally {
            stopLinked()
            forgetSignedInUser()
        }
    }

    @Test
    fun detectorsUpdateAlertClosesOnItsDontShowButton() {
        val detector = RadarDetector(app, "00:11:22:33:44:56", mutableMapOf(0x0A.toByte() to 1.toByte()))
        server.addFirmwareImage(detector.productId, 1, 1, 5, byteArrayOf(1, 2, 3))
        val main = server.startLinked("fwskip@example.com", detector, "00:11:22:33:44:56", "RADAR")
        try {
            await { startedApp().provideBtManagerProvider.get().mainRadarDevice?.hasFwUpdates?.takeIf { it } }
            val slider = main.findViewById<MaterialDrawerSliderView>(R.id.slider_layout)!!
            slider.onDrawerItemClickListener!!(null, slider.itemAdapter.getAdapterItem(DrawerMenuItem.DEVICES.ordinal), DrawerMenuItem.DEVICES.ordinal)
            await {
                ((main.getCurrentFragment() as? AccountVehicleFragment)?.binding?.recycleViewVehicleInfo?.findViewHolderForAdapterPosition(0)
                    ?.itemView?.findViewById<RecyclerView>(R.id.recycle_camera_list)?.findViewHolderForAdapterPosition(0)
                    ?.itemView?.findViewById<View>(R.id.btnOTAUpdate))?.takeIf { it.isShown }
            }.performClick()
            // The row's alert (the version it offers): "don't show for this version" closes it.
            val alert = await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.txt_fw_version) != null } }
            assertEquals(app.getString(R.string.firmware_update_btn_dont_show_for_this_version), alert.findViewById<TextView>(R.id.btnCancel)!!.text.toString())
            alert.findViewById<View>(R.id.btnCancel)!!.performClick()
            await { alert.takeIf { !it.isShowing } }
        } finally {
            stopLinked()
            forgetSignedInUser()
        }
    }
}
