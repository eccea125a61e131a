/*
 * Runs the app's main screen. It shows a map container with a main container stacked over it, a
 * slide-out drawer and a toolbar, plus the dialogs and picture-in-picture overlay that view-model
 * and holder flows drive. onCreate inflates the layout and posts an init job, and initializeMainUi
 * then wires the drawer, back handling and flow collectors that run while the activity is STARTED.
 * The back-stack depth decides the mode: at depth 0 the map is current and the drawer can be used,
 * and above 0 the main container shows with a back arrow. Deferred callbacks and the latest alert
 * and trip values are kept in fields and read later by back-stack and PiP callbacks.
 */
package com.gardatec.dortavio.view.screens

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.car.app.ScreenManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.CustomDialogBinding
import com.gardatec.dortavio.databinding.ActivityMainBinding
import app.binding.TwoButtonDialog
import dortavio.core.ui.databinding.DialogViewOneButtonBinding as OneButtonDialogBinding
import dortavio.core.ui.databinding.DialogViewProgressBinding as ProgressDialogBinding
import dortavio.core.common.data.CommonData
import dortavio.core.common.config.CommonConfigs
import dortavio.core.common.config.ConfigRepo
import dortavio.core.analytics.Analytics
import app.model.DeviceWithFirmware
import com.gardatec.maps.presentation.utils.NotificationIntentCreator
import com.gardatec.maps.presentation.utils.NotificationIntentCreatorHolder
import app.navigation.UnitPreferences
import app.notification.NotificationViewStateHolder
import app.permissions.PermissionGroups
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.core.common.utils.RewardsManager
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import com.gardatec.maps.domain.model.TripInfo
import com.gardatec.maps.domain.model.ManeuverInfo.MapBox as ManeuverState
import com.gardatec.maps.presentation.viewstate.NearestAlertViewState
import com.gardatec.alerts.data.model.RadarAlertModel
import zones.SpeedLimitZone
import app.mapui.event.ClearRoutesEvent
import com.gardatec.subscriptions.presentation.utils.toRes
import util.supportsPictureInPicture
import dortavio.core.bluetooth.ResourceIds
import com.gardatec.maps.data.datasource.SpannableDistanceFormatter
import com.gardatec.maps.data.model.MainViewMode
import com.gardatec.maps.domain.usecase.StopNavigationUseCase
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MainViewModeStore
import com.gardatec.maps.presentation.fragments.MapViewFragment
import com.gardatec.maps.service.MainCarAppService
import com.gardatec.dortavio.R
import com.gardatec.dortavio.auto.AutoSessionController
import com.gardatec.dortavio.bluetooth.AlertIncidentVideoMessage
import com.gardatec.dortavio.bluetooth.BluetoothState
import com.gardatec.dortavio.bluetooth.IncidentDownloadState
import com.gardatec.dortavio.bluetooth.IncidentLoadingState
import com.gardatec.dortavio.bluetooth.IncidentUploadState
import com.gardatec.dortavio.model.DrawerMenuItem
import com.gardatec.dortavio.notifications.presentation.NotificationsFragment
import com.gardatec.dortavio.remote.RemoteSecurityDevicesFragment2
import com.gardatec.dortavio.view.screens.fragments.AccountProfileFragment
import com.gardatec.gallery.presentation.GalleryContainerFragment
import com.gardatec.dortavio.onboarding.OnboardingActivity
import com.gardatec.dortavio.onboarding.TroubleShootingActivity
import com.gardatec.dortavio.onboarding.presentation.model.OnboardingType
import com.gardatec.dortavio.pip.PipAction
import com.gardatec.dortavio.pip.PipActionReceiver
import com.gardatec.dortavio.pip.PipParamsFactory
import com.gardatec.dortavio.quiz.presentation.OpenAccountVehicle
import com.gardatec.dortavio.quiz.presentation.QuizParcelableOpenEcom
import com.gardatec.dortavio.quiz.presentation.QuizParcelableOpenPremiumPayment
import com.gardatec.dortavio.quiz.presentation.QuizParcelableBase
import com.gardatec.dortavio.quiz.presentation.RecommendationsMenuFragment
import com.gardatec.dortavio.service.DSForegroundService
import com.gardatec.dortavio.utility.RemoteConfigSettings
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment
import com.gardatec.dortavio.view.screens.fragments.AppSettingsFragment
import com.gardatec.dortavio.viewmodel.ConnectedDevicesState
import com.gardatec.dortavio.viewmodel.MainViewModel
import com.gardatec.subscriptions.presentation.ChooseYourPlanFragment
import com.gardatec.subscriptions.presentation.StoreLinkDialogFragment
import com.gardatec.subscriptions.presentation.TryPremiumFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mapbox.navigation.tripdata.maneuver.api.MapboxTurnIconsApi
import com.mapbox.navigation.tripdata.maneuver.model.TurnIconResources
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import dortavio.core.common.model.SubscriptionType
import dortavio.core.ui.base.BaseFragment
import dortavio.core.ui.base.Validatable
import dortavio.core.ui.view.SnackBarType
import dortavio.feature.onlinestore.SelectStoreFragment
import dortavio.feature.challenges.fragment.GamificationMaintenanceFragment
import dortavio.feature.challenges.fragment.MyAchievementsFragment

/**
 * Implements NotificationIntentCreator and puts itself into notificationIntentCreatorHolder in
 * initializeMainUi. onDestroy clears that reference, so code that reads the holder gets this
 * activity's createNotificationIntent only between those two points.
 */
@AndroidEntryPoint
@SuppressLint("UnsafeOptInUsageError")
class MainActivity(
  ) : MainActivityBase(), NotificationIntentCreator {

  /**
   * Activity-scoped view model obtained through viewModels(). It is public because the
   * DrawerMenuItem.onClick extension at the end of the document reads it for logging and detector
   * lookup.
   */
  val viewModel: MainViewModel by viewModels()
  /**
   * Assigned in onCreate only after the saved-state check. Everything that reads it, including the
   * lazy pipAlertOverlay, must run after that assignment.
   */
  private lateinit var binding: ActivityMainBinding
  /**
   * Upload progress dialog binding. It is created together with progressUploadDialog and set back
   * to null by that dialog's dismiss listener, so the two live and die together.
   */
  private var bindingUploadProgressDialog: ProgressDialogBinding? = null
  /**
   * Download counterpart of bindingUploadProgressDialog, managed the same way by
   * showDownloadProgress.
   */
  private var bindingDownloadProgressDialog: ProgressDialogBinding? = null

  /**
   * Binding of the video-ready alert that the countdown timer writes to on each tick. It is nulled
   * on dismiss, so a tick that arrives late updates nothing.
   */
  private var incidentAlertVideoMessageBinding: CustomDialogBinding? = null
  private var progressUploadDialog: AlertDialog? = null
  private var progressDownloadDialog: AlertDialog? = null
  private var uploadRequestAlertDialog: AlertDialog? = null
  private var incidentAlertCountDownTimer: CountDownTimer? = null

  private var headerView: View? = null
  private var footerView: View? = null
  private var fwUpdateDialog: AlertDialog? = null
  /**
   * Starts at SCREEN_ORIENTATION_UNSPECIFIED (-1), which no Configuration orientation value (1 for
   * portrait, 2 for landscape) equals. The first orientation event therefore always calls
   * updateBarsVisibility.
   */
  private var previousOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
  private var orientationEventListener: OrientationEventListener? = null
  /**
   * Last values from mapDataHolder, cached so that updatePipAlerts can redraw the overlay on a PiP
   * mode change without waiting for a new emission.
   */
  private var latestNearestAlertState: NearestAlertViewState = NearestAlertViewState()
  private var latestTripInfo: TripInfo? = null
  /**
   * Turns maneuver type, degrees, modifier and driving side into a turn-icon drawable for the PiP
   * maneuver panel, using the library's default icon set.
   */
  private val turnIconsApi = MapboxTurnIconsApi(TurnIconResources.defaultIconSet())
  private val pipAlertOverlay: LinearLayout by lazy {
    binding.content.pipAlertOverlayInclude.pipAlertOverlay
  }
  /**
   * Dialogs registered through trackIncidentDialog. They stay in the set until dismissed and are
   * all dismissed when PiP starts.
   */
  private val incidentDialogs = mutableSetOf<Dialog>()
  /**
   * Callback run once by the back-stack listener when the stack shrinks back to
   * pendingReshowReturnDepth or below. Its presence also suppresses notifyMapVisible.
   */
  private var pendingReshow: (() -> Unit)? = null
  private var pendingReshowReturnDepth = 0
  /**
   * Action stored by runOrDeferFullScreenAction while in PiP. It is taken and cleared in
   * onPictureInPictureModeChanged(false).
   */
  private var pendingFullScreenAction: (() -> Unit)? = null
  private var incidentLoadingDialog: AlertDialog? = null
  /**
   * Non-null once the PiP receiver is registered. That guard stops a second registration, and
   * onDestroy unregisters the receiver.
   */
  private var pipActionReceiver: BroadcastReceiver? = null

  // Runs the choice made in the exit dialog.
  private var handler: Handler = object : Handler(Looper.getMainLooper()) {
    // Posting to the main looper instead of calling directly lets the button's click handling and
    // the dialog dismissal finish before the activity is finished or moved to the back.
    override fun handleMessage(msg: Message) {
      when (msg.what) {
        EXIT_APP_COMPLETELY -> finishAffinity()
        RUN_IN_BACKGROUND_MODE -> moveTaskToBack(true)
      }
    }
  }

  /**
   * Formats the maneuver's remaining step distance in the PiP maneuver panel.
   */
  @Inject
  lateinit var tbtDistanceFormatter: SpannableDistanceFormatter

  @Inject
  lateinit var rewardsManager: RewardsManager

  @Inject
  lateinit var mapDataHolder: MapDataHolder

  @Inject
  lateinit var mainViewModeHolder: MainViewModeStore

  @Inject
  lateinit var locationHolder: LocationHolder

  @Inject
  lateinit var notificationEventHolder: NotificationViewStateHolder

  @Inject
  lateinit var lockBackLogger: Analytics


  @Inject
  lateinit var resetNavigationSession: StopNavigationUseCase

  @Inject
  lateinit var subscriptionsManager: MapsSubscriptionManager

  @Inject
  lateinit var commonData: CommonData

  @Inject
  lateinit var firebaseLogger: Analytics

  @Inject
  lateinit var remoteConfig: RemoteConfigHolder

  @Inject
  lateinit var configRepo: ConfigRepo

  @Inject
  lateinit var notificationIntentCreatorHolder: NotificationIntentCreatorHolder

  /**
   * Fresh launches only. A restored instance is replaced by a new activity, so the rest of this
   * method, and the init job, see a null savedInstanceState.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Restoring is refused: the recreated activity finishes and a new MainActivity starts from
    // scratch. This is why the bundle passed on to MainActivityInitJob is always null.
    if (savedInstanceState != null) {
      finish()
      startActivity(Intent(this, MainActivity::class.java))
      return
    }

    // Shared flags that onDestroy reads and resets; isMainActivityRunning is set back to false
    // there.
    commonData.isMainActivityRunning = true
    commonData.isSessionStarted = true

    val resources = resources
    ResourceIds.setResources(resources)

    // A missing preference counts as true, so the screen stays on unless the user turned the
    // option off.
    val keepScreenOn = PreferencesHelper.getInstance(this)
      .getBooleanValue(R.string.key_enable_disable_auto_lock, true)

    if (keepScreenOn) {
      window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
      window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    // Resize mode shrinks the window for the soft keyboard instead of panning it.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Picture-in-picture action receiver
    if (supportsPictureInPicture(this) && pipActionReceiver == null) {
      val receiver = PipActionReceiver { action ->
        viewModel.onPipActionReceived(action)
      }
      val filter = IntentFilter().apply {
        PipAction.SUPPORTED_ACTIONS.forEach { addAction(it.actionString) }
      }
      // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent by this app. Each received action
      // is forwarded to viewModel.onPipActionReceived.
      ContextCompat.registerReceiver(
        this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED,
      )
      pipActionReceiver = receiver
    }

    // The init job is queued on the root view's message queue, so it runs after onCreate returns
    // and the content view is attached, not inside onCreate.
    binding.root.post { MainActivityInitJob(this, savedInstanceState)() }
    // A launching intent with this extra shows the offline-data error snackbar once on start.
    if (intent.getBooleanExtra("offline_snackbar", false)) {
      enqueueSnackbar(getString(R.string.splash_toast_loading_offline_data),
        SnackBarType.ERROR, 0, null)
    }
  }

  @Suppress("DEPRECATION")
  fun initializeMainUi(savedInstanceState: Bundle?) {
    // Back presses go through handleBackPressed, which decides between the fragment, drawer, back
    // stack and exit dialog.
    setOnBackPressedAction { handleBackPressed() }
    setSupportActionBar(binding.toolbar.toolbar)
    if (supportActionBar != null) {
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      // An empty title also makes the app-bar design line visible and the toolbar background
      // transparent (see onTitleChanged).
      onTitleChanged("")
    }
    val actionBarDrawerToggle = ActionBarDrawerToggle(
      this,
      binding.drawerLayout,
      binding.toolbar.toolbar,
      R.string.navigation_drawer_open,
      R.string.navigation_drawer_close,
    )

    // syncState aligns the toggle's indicator with the drawer's current open or closed state
    // before the menu icon replaces it.
    actionBarDrawerToggle.syncState()
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)
    binding.drawerLayout.addDrawerListener(actionBarDrawerToggle)


    // Runs on every push and pop to switch between the drawer mode and the back-arrow mode.
    supportFragmentManager.addOnBackStackChangedListener {
      updateNavigationUi(actionBarDrawerToggle)
    }

    val slider = binding.sliderLayout
    slider.accountHeader

    // The inflated header is kept in headerView so that updateSubscriptionHeader can later fill
    // its subscription label.
    headerView = View.inflate(this, R.layout.hedear_burger_layout, null)

    slider.headerView = headerView
    slider.headerView?.let {
      val version = it.findViewById<TextView>(R.id.txtVersion)
      // The header text is the localized version title followed by the AppVersion value from
      // configRepo, joined by one space.
      version?.text = String.format(
        "%s %s",
        getString(R.string.sidemenu_version_title),
        configRepo[CommonConfigs.AppVersion],
      )
    }

    footerView = View.inflate(this, R.layout.footer_burger_layout, null)
    slider.footerView = footerView
    // The footer opens the premium screen. updateSubscriptionHeader shows it only for the BASIC
    // subscription.
    footerView?.setOnClickListener {
      binding.drawerLayout.closeDrawers()
      navigateTo(TryPremiumFragment(), null)
    }

    // Items are built from DrawerMenuItem in enum order with the ordinal as identifier, and the
    // click listener looks the entry up by that identifier. Unknown identifiers are ignored.
    slider.itemAdapter.add(DrawerMenuItem.entries.map { item ->
      PrimaryDrawerItem().apply {
        name = StringHolder(getString(item.nameRes))
        isSelectable = item.selectable
        textColor = ContextCompat.getColorStateList(this@MainActivity, item.textColor)
        icon = ImageHolder(AppCompatResources.getDrawable(this@MainActivity, item.imageRes))
        identifier = item.ordinal.toLong()
      }
    })
    // Closes the drawer before navigating, so the new screen is not opened under an open drawer.
    slider.onDrawerItemClickListener = { _, drawerItem, _ ->
      binding.drawerLayout.closeDrawers()
      DrawerMenuItem.entries.getOrNull(drawerItem.identifier.toInt())?.onClick(this)
      false
    }

    // Runs once the activity first reaches STARTED, and only without saved state. It picks up a
    // quiz result carried in the launching intent's "quiz_result" extra.
    lifecycleScope.launchWhenStarted {
      if (savedInstanceState == null) {
        handleQuizResult(null)
      }
    }

    updateBarsVisibility()
    // This listener is enabled only by onViewsReadyToEnable and disabled by onViewsReady and
    // onDestroy. When enabled, it refreshes the bars whenever the configuration orientation
    // differs from the last one seen.
    orientationEventListener = object : OrientationEventListener(this) {
      override fun onOrientationChanged(orientation: Int) {
        val current = resources.configuration.orientation
        if (current != previousOrientation) {
          previousOrientation = current
          updateBarsVisibility()
        }
      }
    }
    // Night mode is read from the uiMode bits and pushed to the view model here and again on every
    // configuration change.
    val isDarkTheme =
      (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    viewModel.setDarkMode(isDarkTheme)
    notificationIntentCreatorHolder.notificationIntentCreator = this

    // All collectors are cancelled when the activity falls below STARTED and are relaunched on the
    // next start. No dialog is built from these flows while the activity is stopped.
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { viewModel.connectedDevicesStateFlow.collect { updateTitle(it) } }
        launch { viewModel.fwUpdateFlow.collect { showFirmwareUpdateDialog(it) } }
        launch { viewModel.incidentManager.incidentDownloadStateFlow.collect { showDownloadProgress(it) } }
        launch { viewModel.incidentManager.incidentUploadStateFlow.collect { showUploadProgress(it) } }
        launch { viewModel.incidentManager.incidentLoadingStateFlow.collect { showIncidentLoading(it) } }
        launch { viewModel.incidentManager.incidentEventFlow.collect(IncidentEventCollector(this@MainActivity)) }
        launch { mapDataHolder.nearestAlertViewState.collect { onNearestAlertStateChanged(it) } }
        // Only caches the trip info. The maneuver panel is redrawn on the next nearest-alert
        // change or PiP switch.
        launch { mapDataHolder.tripInfoViewState.collect { latestTripInfo = it } }
        // Keeps the drawer header label and the upgrade footer in step with the subscription type.
        launch { subscriptionsManager.subscriptionType.collect { updateSubscriptionHeader(it) } }
        launch { viewModel.eventState.collect(MainEventCollector(this@MainActivity)) }
      }
    }
    // The pushes' screens and the intro pop-ups (MainActivityCoroutineLauncher).
    lifecycleScope.launch { collectStartedLifecycle() }

    // Quiz close signal delivered via FragmentResultListener
    supportFragmentManager.setFragmentResultListener(
      "quiz_close_key",
      this,
    ) { _, result -> handleQuizResult(result.getParcelable("quiz_result")) }

    // Store navigation requested from the What's New dialog
    supportFragmentManager.setFragmentResultListener(
      "whats_new_open_store_key",
      this,
    ) { _, _ -> onTimeout() }

    // Reshow check. For example, navigateWithReshow records depth 0 and pushes to 1; popping back
    // to 0 meets 0 <= 0, so the stored callback runs once.
    supportFragmentManager.addOnBackStackChangedListener {
      if (pendingReshow != null &&
        supportFragmentManager.backStackEntryCount <= pendingReshowReturnDepth
      ) {
        // The callback is copied and cleared before it runs. If the callback calls
        // navigateWithReshow itself, its new pending callback is then not wiped.
        val reshow = pendingReshow
        pendingReshow = null
        reshow?.invoke()
      }
    }
  }

  /**
   * Order of checks: a Validatable fragment answering true takes the press, then an open drawer is
   * closed, then one back-stack entry is popped. Only on the bare map does the exit-or-background
   * dialog appear.
   */
  private fun handleBackPressed() {
    if ((getCurrentFragment() as? Validatable)?.isValid() == true) {
      return
    }
    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
      binding.drawerLayout.closeDrawers()
      return
    }
    if (supportFragmentManager.backStackEntryCount > 0) {
      supportFragmentManager.popBackStack()
      return
    }
    // The dialog can be cancelled. Cancelling it sends no message, so the app stays in the
    // foreground.
    val builder = MaterialAlertDialogBuilder(this, R.style.DSAlertDialogTheme)
    val dialogBinding = TwoButtonDialog.inflate(layoutInflater)
    builder.setView(dialogBinding.root)
    builder.setCancelable(true)
    dialogBinding.topButton.text = getString(R.string.background)
    dialogBinding.bottomButton.text = getString(R.string.quit)
    val dialog = builder.create()
    dialogBinding.scrollView.visibility = View.VISIBLE
    dialogBinding.tvMessage.text = getString(R.string.exit_or_background)
    dialogBinding.topButton.setOnClickListener {
      // Top button moves the task to the back; bottom button finishes the whole task affinity.
      // Both go through the handler messages.
      handler.sendEmptyMessage(RUN_IN_BACKGROUND_MODE)
      dialog.dismiss()
    }
    dialogBinding.bottomButton.setOnClickListener {
      dialog.dismiss()
      handler.sendEmptyMessage(EXIT_APP_COMPLETELY)
    }
    dialog.show()
  }

  /**
   * Called on every back-stack change. Any fragment in main_container locks the drawer and shows a
   * back arrow; with none, the drawer and menu icon return and the map's routes are cleared.
   */
  private fun updateNavigationUi(toggle: ActionBarDrawerToggle) {
    // Every navigation step hides the full-screen progress overlay.
    onOverlayChanged(false)
    val hasMainFragment = supportFragmentManager.findFragmentById(R.id.main_container) != null
    // INVISIBLE rather than GONE keeps the container's layout space while no fragment is in it.
    binding.content.mainContainer.visibility = if (hasMainFragment) View.VISIBLE else View.INVISIBLE
    if (hasMainFragment) {
      binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
      toggle.isDrawerIndicatorEnabled = false
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
      binding.toolbar.toolbar.setNavigationOnClickListener {
        onBackPressedDispatcher.onBackPressed()
      }
    } else {
      binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      toggle.isDrawerIndicatorEnabled = true
      toggle.syncState()
      binding.toolbar.toolbar.setNavigationOnClickListener {
        binding.drawerLayout.openDrawer(GravityCompat.START)
      }
      // Back on the map, the title is rebuilt from the current connected-devices state, because
      // updateTitle writes the title only while the map is current.
      updateTitle(viewModel.connectedDevicesStateFlow.value)
      supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)
      clearMapRoutes()
    }
    viewModel.getScreenTracker().onScreenChanged()
    // PiP eligibility depends on back-stack depth and the current fragment, so the params are
    // refreshed after each change.
    updatePictureInPictureParams()
  }

  /**
   * Replaces any dismiss listener already set on the dialog. The dialog leaves incidentDialogs on
   * dismiss, and then the optional extra cleanup runs.
   */
  internal fun trackIncidentDialog(dialog: Dialog, onDismiss: (() -> Unit)? = null) {
    incidentDialogs.add(dialog)
    dialog.setOnDismissListener {
      incidentDialogs.remove(dialog)
      onDismiss?.invoke()
    }
  }

  /**
   * Shows the video-ready alert with a 30-second countdown. Proceed starts the incident and cancel
   * declines it; if nothing is chosen, proceed is clicked automatically when the timer ends.
   */
  fun showIncidentVideoReadyAlert(state: BluetoothState) {
    // IncidentEventCollector hands only AlertIncidentVideoMessage here.
    val event = state as AlertIncidentVideoMessage
    val builder = MaterialAlertDialogBuilder(this, R.style.DSAlertDialogTheme)
    val alertBinding = CustomDialogBinding.inflate(layoutInflater)
    alertBinding.txtAlertTitle.text = getString(R.string.alert_title_video_ready_automatic)
    alertBinding.txtAlertMessage.text =
      getString(R.string.alert_description_video_ready_for_automatic)
    alertBinding.btnDownload.text = getString(R.string.dortavio_proceed)
    alertBinding.btnCancel.text = getString(R.string.main_cancel_button_title)
    incidentAlertVideoMessageBinding = alertBinding
    // show() both builds and displays the dialog. It is tracked right away, so entering PiP also
    // dismisses it.
    val dialog = builder.setView(alertBinding.root).show()
    trackIncidentDialog(dialog) {
      incidentAlertVideoMessageBinding = null
      incidentAlertCountDownTimer?.cancel()
    }
    // Points at the newest alert. The button handlers and the timer's onFinish act on this field,
    // not on the local dialog.
    uploadRequestAlertDialog = dialog
    // Any countdown still running from an earlier alert is cancelled before the new one replaces
    // it.
    incidentAlertCountDownTimer?.cancel()
    // Runs 30,000 ms with 1,000 ms ticks. With 12,400 ms left, integer division gives 12, so the
    // button reads the proceed label followed by (12).
    incidentAlertCountDownTimer = object : CountDownTimer(30000, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        incidentAlertVideoMessageBinding?.btnDownload?.text =
          "${getString(R.string.dortavio_proceed)} (${millisUntilFinished / 1000})"
      }

      // The auto-proceed fires only if the alert is still on screen. An alert that was dismissed
      // or declined earlier already cancelled the timer in its handlers.
      override fun onFinish() {
        if (uploadRequestAlertDialog?.isShowing == true) {
          incidentAlertVideoMessageBinding?.btnDownload?.performClick()
        }
      }
    }.start()
    // Both buttons dismiss the alert and stop the countdown before they report the choice, so the
    // timer cannot click proceed after a decision.
    alertBinding.btnDownload.setOnClickListener {
      uploadRequestAlertDialog?.dismiss()
      incidentAlertCountDownTimer?.cancel()
      viewModel.incidentManager.startIncident(event)
    }
    alertBinding.btnCancel.setOnClickListener {
      uploadRequestAlertDialog?.dismiss()
      incidentAlertCountDownTimer?.cancel()
      viewModel.incidentManager.declineVideoRequest(event)
    }
  }

  /**
   * Each emission replaces the loading dialog: the old one is dismissed first, a null state only
   * closes it, and a non-null state shows a non-cancellable dialog with its optional title and
   * message.
   */
  private fun showIncidentLoading(state: IncidentLoadingState?) {
    incidentLoadingDialog?.dismiss()
    incidentLoadingDialog = null
    if (state == null) return
    val builder = MaterialAlertDialogBuilder(this, R.style.DSAlertDialogTheme).setCancelable(false)
    state.titleRes?.let { builder.setTitle(it) }
    state.messageRes?.let { builder.setMessage(it) }
    val progressBar = ProgressBar(this)
    // Bottom padding of the size_16dp dimension separates the spinner from the dialog's lower
    // edge.
    progressBar.setPaddingRelative(0, 0, 0, resources.getDimension(R.dimen.size_16dp).toInt())
    incidentLoadingDialog = builder.setView(progressBar).show()
  }

  /**
   * A null update, PiP mode or background mode shows nothing. Otherwise a download/later dialog
   * leads to OTAUpdateFragment with the device, version and firmware list as arguments.
   */
  private fun showFirmwareUpdateDialog(update: DeviceWithFirmware?) {
    if (update == null) return
    if (isInPictureInPictureMode || commonData.isInBackgroundMode) return
    val builder = MaterialAlertDialogBuilder(this)
    val dialogBinding = CustomDialogBinding.inflate(layoutInflater)
    dialogBinding.btnDownload.text = getString(R.string.alert_btn_download)
    dialogBinding.btnCancel.text = getString(R.string.firmware_update_alert_button2_title)
    dialogBinding.txtAlertTitle.text = getString(R.string.devsettings_firmware_update_item_title)
    dialogBinding.txtAlertMessage.setText(R.string.alert_firmware_update_description)
    builder.setView(dialogBinding.root)
    val dialog = builder.create()
    fwUpdateDialog = dialog
    dialog.setOnDismissListener {
      // The identity check stops an older dialog's late dismiss from clearing the reference to a
      // newer one, which applyPictureInPictureState dismisses on PiP entry.
      if (fwUpdateDialog === it) {
        fwUpdateDialog = null
      }
    }
    // While the OTA screen is already current, the dialog is created and stored but never shown.
    // In every other case it cannot be cancelled by back or an outside tap.
    if (getCurrentFragment() !is OTAUpdateFragment) {
      dialog.setCancelable(false)
      dialog.show()
    }
    dialogBinding.btnDownload.setOnClickListener {
      dialog.dismiss()
      // The device, the found version and a camera's firmware list, as the devices screen's alert hands them.
      navigateTo(OTAUpdateFragment().apply {
        arguments = bundleOf(
          "key_dash_camera" to update.dashCamera,
          "key_ota_version" to update.otaVersion,
          "key_downloadable_firmware_list" to update.downloadableFirmwareList
        )
      }, null)
    }
    dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
  }

  /**
   * A null state closes the dialog. The first non-null state creates one non-cancellable dialog,
   * and later states only update it. For example, progress 42, megabyte 12 and fileSize 30 show
   * "42%" and "12MB/30MB".
   */
  private fun showDownloadProgress(state: IncidentDownloadState?) {
    if (state == null) {
      progressDownloadDialog?.dismiss()
      progressDownloadDialog = null
      return
    }
    // The dismiss listener resets both fields, so the next non-null state after a dismiss builds a
    // fresh dialog.
    if (progressDownloadDialog == null) {
      bindingDownloadProgressDialog = ProgressDialogBinding.inflate(layoutInflater)
      progressDownloadDialog = MaterialAlertDialogBuilder(this, R.style.DSAlertDialogTheme)
        .setMessage(getString(R.string.fnol_video) + " " + getString(R.string.alert_msg_downloading))
        .setView(bindingDownloadProgressDialog?.root)
        .setCancelable(false)
        .setOnDismissListener {
          bindingDownloadProgressDialog = null
          progressDownloadDialog = null
        }
        .show()
    }
    bindingDownloadProgressDialog?.progressBar?.progress = state.progress
    bindingDownloadProgressDialog?.progressLeftText?.text = "${state.progress}%"
    bindingDownloadProgressDialog?.progressRightText?.text =
      "${state.megabyte}MB/${state.fileSize}MB"
  }

  /**
   * Same lifecycle as showDownloadProgress, but only the percentage is shown; there is no size
   * text on the right.
   */
  private fun showUploadProgress(state: IncidentUploadState?) {
    if (state == null) {
      progressUploadDialog?.dismiss()
      progressUploadDialog = null
      return
    }
    if (progressUploadDialog == null) {
      bindingUploadProgressDialog = ProgressDialogBinding.inflate(layoutInflater)
      progressUploadDialog = MaterialAlertDialogBuilder(this, R.style.DSAlertDialogTheme)
        .setMessage(R.string.uploading_to_cloud)
        .setView(bindingUploadProgressDialog?.root)
        .setCancelable(false)
        .setOnDismissListener {
          bindingUploadProgressDialog = null
          progressUploadDialog = null
        }
        .show()
    }
    bindingUploadProgressDialog?.progressBar?.progress = state.percentage
    bindingUploadProgressDialog?.progressLeftText?.text = "${state.percentage}%"
  }

  /**
   * Stores the state first, because updatePipAlerts reads it from the field and not from a
   * parameter.
   */
  private fun onNearestAlertStateChanged(state: NearestAlertViewState) {
    latestNearestAlertState = state
    updatePipAlerts()
  }

  /**
   * Besides the title, this makes the app-bar design line visible again after
   * setToolbarVisible(false) hid it, and gives the toolbar a transparent background.
   */
  override fun onTitleChanged(title: String) {
    supportActionBar?.title = title
    binding.lineAppbarNewDesign.visibility = View.VISIBLE
    binding.toolbar.toolbar.setBackgroundResource(R.color.transparent)
  }

  /**
   * Shows the store-link dialog over the current screen without touching the back stack.
   */
  override fun onInitViews() {
    StoreLinkDialogFragment().show(supportFragmentManager, null)
  }

  /**
   * Pushes AccountVehicleFragment. It also runs when onboarding returns RESULT_OK.
   */
  override fun onLocationReady() {
    navigateTo(AccountVehicleFragment(), null)
  }

  /**
   * Pushes SelectStoreFragment. It is also the handler for the "whats_new_open_store_key" fragment
   * result.
   */
  override fun onTimeout() {
    navigateTo(SelectStoreFragment(), null)
  }

  /**
   * Enables the orientation listener and lets the user's setting choose between portrait and
   * reverse portrait.
   */
  fun onViewsReadyToEnable() {
    orientationEventListener?.enable()
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
  }

  /**
   * Disables the orientation listener and fixes the screen to plain portrait.
   */
  override fun onViewsReady() {
    orientationEventListener?.disable()
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
  }

  /**
   * Portrait or landscape only refreshes the bars. Any other orientation value starts
   * SplashActivity in a new task without finishing this activity.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    when (newConfig.orientation) {
      Configuration.ORIENTATION_PORTRAIT, Configuration.ORIENTATION_LANDSCAPE -> {
        updateBarsVisibility()
      }

      else -> {
        val intent = Intent(this, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
      }
    }
    val isDarkTheme =
      (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    viewModel.setDarkMode(isDarkTheme)
  }

  /**
   * Achievements open only when the remote gamification flag is on and the user is not a guest;
   * otherwise the maintenance dialog is shown.
   */
  override fun onBindData() {
    if ((remoteConfig as RemoteConfigSettings).gamificationRequestsEnabled() && !commonData.isGuest) {
      navigateTo(MyAchievementsFragment(), null)
    } else {
      GamificationMaintenanceFragment().show(supportFragmentManager, null)
    }
  }

  /**
   * Pops one screen and then clears the map routes.
   */
  override fun onPermissionsGranted() {
    navigateBack()
    clearMapRoutes()
  }

  /**
   * Shows or hides the full-screen progress overlay. updateNavigationUi hides it on every
   * back-stack change.
   */
  override fun onOverlayChanged(visible: Boolean) {
    binding.content.progressBarLayout.isVisible = visible
  }

  /**
   * Opens the troubleshooting contact screen, the same target as the APP_SUPPORT drawer item.
   */
  override fun onMapReady() {
    startActivity(Intent(this, TroubleShootingActivity::class.java).apply {
      putExtra("KEY_SCREEN", "ROUTE_CONTACT_SCREEN")
    })
  }

  /**
   * Shows the recommendations menu dialog. handleQuizResult registers this as the reshow callback
   * after the quiz's target screen closes.
   */
  override fun onSessionExpired() {
    RecommendationsMenuFragment().show(supportFragmentManager, null)
  }

  /**
   * Pushes the app settings screen.
   */
  override fun onRefresh() {
    navigateTo(AppSettingsFragment(), null)
  }

  /**
   * The permission set depends on dashcams: with dashcams the required set is checked and
   * Bluetooth must also be on, without them only the general set. The service starts only when
   * these checks pass.
   */
  fun startDataServiceIfPermitted() {
    val needBT = viewModel.vehicleListHandler.hasDashcams()
    val perms =
      if (needBT) PermissionGroups.getRequiredPermissions() else PermissionGroups.getGeneralPermissions()
    val btOk = PermissionGroups.hasAllPermissions(this, perms) &&
        (!needBT || viewModel.btManager.isEnable)
    if (btOk) {
      val i = Intent(this, DSForegroundService::class.java)
      i.action = "ACTION_START"
      // On Android S and later, a start from the background can throw
      // ForegroundServiceStartNotAllowedException, an IllegalStateException. It is caught, and no
      // service is started in that case.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        lifecycleScope.launch {
          try {
            startForegroundService(i)
          } catch (e: IllegalStateException) {
            // The service can't be started from the current app state.
          }
        }
      } else {
        startForegroundService(i)
      }
    }
  }

  /**
   * Asks the system to turn on Bluetooth only when dashcams exist, the Bluetooth permissions are
   * granted and the adapter is off. It is called on every resume.
   */
  @Suppress("DEPRECATION")
  fun requestBluetoothEnable() {
    if (viewModel.vehicleListHandler.hasDashcams()) {
      if (PermissionGroups.hasAllPermissions(this, PermissionGroups.getBluetoothPermissions())) {
        val bManager = viewModel.btManager
        if (!bManager.isEnable) {
          // The action string is the value of BluetoothAdapter.ACTION_REQUEST_ENABLE, sent with
          // request code 1001.
          val intent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
          startActivityForResult(intent, 1001)
        }
      }
    }
  }

  /**
   * Uses the given result, or falls back to the intent extra. It returns true only when a screen
   * was pushed; that push is made with a reshow that opens the recommendations menu on return.
   */
  @Suppress("DEPRECATION")
  fun handleQuizResult(quizResult: QuizParcelableBase?): Boolean {
    val result = quizResult
      ?: intent.getParcelableExtra<QuizParcelableBase>("quiz_result")
      ?: return false
    // The extra is removed so that a later call without an argument does not handle the same
    // result again.
    intent.removeExtra("quiz_result")
    val fragment: BaseFragment = when (result) {
      is OpenAccountVehicle -> {
        // No second AccountVehicleFragment is pushed while one is already current.
        if (getCurrentFragment() is AccountVehicleFragment) {
          return false
        }
        AccountVehicleFragment()
      }

      QuizParcelableOpenEcom -> SelectStoreFragment()
      QuizParcelableOpenPremiumPayment -> ChooseYourPlanFragment()
      // A close or any other result opens nothing.
      else -> return false
    }
    navigateWithReshow(fragment) { onSessionExpired() }
    return true
  }

  /**
   * Clears all routes from the map.
   */
  fun clearMapRoutes() {
    // Routes are cleared only when map_container holds a MapViewFragment; any other fragment or an
    // empty container does nothing.
    val fragment: MapViewFragment? = if (supportFragmentManager.findFragmentById(R.id.map_container)
      is MapViewFragment
    ) {
      supportFragmentManager.findFragmentById(R.id.map_container) as MapViewFragment
    } else {
      null
    }
    fragment?.getMapViewModel()?.onEvent(ClearRoutesEvent)
  }

  /**
   * Tells the map it is visible again only at depth 0 with no pending reshow, since a pending
   * reshow is about to cover the map.
   */
  fun notifyMapVisible() {
    if (pendingReshow == null && supportFragmentManager.backStackEntryCount <= 0) {
      (supportFragmentManager.findFragmentById(R.id.map_container) as? MapViewFragment)
        ?.onReturnToMap()
    }
  }

  /**
   * Toolbar and system bars are shown together only in portrait outside PiP. Landscape or PiP
   * hides both.
   */
  @Suppress("DEPRECATION")
  fun updateBarsVisibility() {
    if (isInPictureInPictureMode) {
      setToolbarVisible(false)
    } else {
      setToolbarVisible(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    // API 30 and later use the window insets controller; older versions fall back to
    // immersive-sticky systemUiVisibility flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      val controller = window?.insetsController
      if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        && !isInPictureInPictureMode
      ) {
        controller?.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
      } else {
        controller?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
      }
    } else {
      if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        && !isInPictureInPictureMode
      ) {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
      } else {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
      }
    }
  }

  /**
   * Rechecks the full permission set after any request result instead of reading grantResults.
   * startDataServiceIfPermitted then also checks that Bluetooth is on.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    val needBT = viewModel.vehicleListHandler.hasDashcams()
    val perms =
      if (needBT) PermissionGroups.getRequiredPermissions() else PermissionGroups.getGeneralPermissions()
    if (PermissionGroups.hasAllPermissions(this, perms)) {
      startDataServiceIfPermitted()
    }
  }

  /**
   * The "mode" extra marks a notification as handled; otherwise a "fnol" extra is passed on as an
   * FNOL intent. Shortcut handling runs for every new intent.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    if (intent.hasExtra("mode")) {
      viewModel.markNotificationHandled()
    } else if (intent.hasExtra("fnol")) {
      viewModel.handleFnolIntent(intent)
    }
    viewModel.handleShortcutIntent(intent)
  }

  /**
   * When the view model asks for a forced restart, the task is cleared and rebuilt from
   * SplashActivity, and this activity finishes.
   */
  override fun onRestart() {
    super.onRestart()
    if (viewModel.needToForceRestart()) {
      val intent = Intent(this, SplashActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      startActivity(intent)
      finish()
    }
  }

  /**
   * Order on resume: refresh the PiP params, ask for Bluetooth if needed, then try to start the
   * foreground service.
   */
  override fun onResume() {
    super.onResume()
    updatePictureInPictureParams()
    requestBluetoothEnable()
    startDataServiceIfPermitted()
  }

  // -- Pip Mode --
  override fun onPictureInPictureModeChanged(
    isInPictureInPictureMode: Boolean,
    newConfig: Configuration,
  ) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    applyPictureInPictureState(isInPictureInPictureMode)
    // The set is copied first because each dismiss runs the listener from trackIncidentDialog,
    // which removes that dialog from incidentDialogs during the iteration.
    if (isInPictureInPictureMode) {
      // Dismiss all incident dialogs when entering PiP.
      incidentDialogs.toList().forEach { it.dismiss() }
    }
    if (!isInPictureInPictureMode) {
      // The stored action is cleared before it runs, so it runs only once even if it leads to
      // another mode change.
      pendingFullScreenAction?.let {
        pendingFullScreenAction = null
        it()
      }
      // Refresh the PiP params with the current map bounds.
      updatePictureInPictureParams()
    }
  }

  /**
   * Runs [action] immediately, or, in picture-in-picture mode, stores it and brings
   * MainActivity back to full screen; the stored action then runs in
   * `onPictureInPictureModeChanged(false)`.
   */
  fun runOrDeferFullScreenAction(action: () -> Unit) {
    if (isInPictureInPictureMode) {
      pendingFullScreenAction = action
      startActivity(Intent(this, MainActivity::class.java))
    } else {
      action()
    }
  }

  /**
   * PiP starts only on a capable device, with a live activity, at depth 0 and with the map
   * current. The source rectangle is the map container's visible area on screen.
   */
  fun tryEnterPictureInPicture(): Boolean {
    if (!supportsPictureInPicture(this)) return false
    if (isFinishing || isDestroyed) return false
    if (supportFragmentManager.backStackEntryCount > 0) return false
    if (getCurrentFragment() !is MapViewFragment) return false
    val coords = Rect()
    binding.content.mapContainer.getGlobalVisibleRect(coords)
    val params = PipParamsFactory.buildPipParams(
      this,
      coords,
      false,
      mainViewModeHolder.modeState.value,
    )
    // Apply the PiP layout before entering PiP.
    applyPictureInPictureState(true)
    // enterPictureInPictureMode reports success as a Boolean and can throw IllegalStateException;
    // both failure paths are treated as not entered.
    val entered = try {
      enterPictureInPictureMode(params)
    } catch (e: IllegalStateException) {
      false
    }
    // Undo the layout change if PiP didn't start.
    if (!entered) applyPictureInPictureState(false)
    return entered
  }

  /**
   * Entering PiP closes and locks the drawer, hides the toolbar and dismisses the firmware dialog.
   * Leaving unlocks the drawer, restores the bars and rebuilds the title. In both cases the map
   * fragment and the overlay are updated.
   */
  fun applyPictureInPictureState(isInPip: Boolean) {
    if (isInPip) {
      binding.drawerLayout.closeDrawers()
      binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
      setToolbarVisible(false)
      fwUpdateDialog?.dismiss()
    } else {
      binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
      updateBarsVisibility()
      updateTitle(viewModel.connectedDevicesStateFlow.value)
    }
    (supportFragmentManager.findFragmentById(R.id.map_container) as? MapViewFragment)
      ?.setPictureInPictureMode(isInPip)
    updatePipAlerts()
  }

  /**
   * Pushes new PiP params on each call. The eligible flag uses the same depth-0 and map-current
   * rules as tryEnterPictureInPicture and is handed to PipParamsFactory.
   */
  fun updatePictureInPictureParams() {
    if (!supportsPictureInPicture(this)) return
    val eligible = !isFinishing && !isDestroyed &&
        supportFragmentManager.backStackEntryCount == 0 &&
        getCurrentFragment() is MapViewFragment
    val coords = Rect()
    binding.content.mapContainer.getGlobalVisibleRect(coords)
    setPictureInPictureParams(
      PipParamsFactory.buildPipParams(
        this,
        coords,
        eligible,
        mainViewModeHolder.modeState.value,
      ),
    )
  }

  /**
   * Hides or shows the app bar layout, toolbar include, toolbar and action bar together.
   */
  fun setToolbarVisible(visible: Boolean) {
    val visibility = if (visible) View.VISIBLE else View.GONE
    binding.appBarLayout.visibility = visibility
    binding.toolbar.root.visibility = visibility
    binding.toolbar.toolbar.visibility = visibility
    if (visible) {
      supportActionBar?.show()
    } else {
      supportActionBar?.hide()
      // The design line is only hidden here; onTitleChanged is what makes it visible again.
      binding.lineAppbarNewDesign.visibility = View.GONE
    }
  }

  /**
   * Outside PiP, this only hides the overlay. In PiP it picks at most two of four panels in
   * priority order and fills them from the cached alert and trip state, with the speed-limit badge
   * handled separately.
   */
  fun updatePipAlerts() {
    val isPiP = isInPictureInPictureMode
    pipAlertOverlay.visibility = if (isPiP) View.VISIBLE else View.GONE

    if (!isPiP) return

    val state = latestNearestAlertState
    val tripInfo = latestTripInfo

    // Candidate alerts: a locked-out radar alert moves to the secondary slot
    val realAlert = if (state.alert is RadarAlertModel && (state.alert as RadarAlertModel).lockedOut) null else state.alert
    // For example, if state.alert is a locked-out radar, realAlert is null and that radar becomes
    // the secondary alert, replacing state.lockedRadarAlert.
    val lockedOutAlert = if (state.alert is RadarAlertModel && (state.alert as RadarAlertModel).lockedOut) state.alert else state.lockedRadarAlert

    val maneuverState = tripInfo?.maneuverInfo as? ManeuverState
    // Only the first maneuver of the list is shown; an empty list gives null and the maneuver
    // panel stays hidden.
    val maneuver = maneuverState?.maneuver?.value?.getOrNull(0)

    val activeZone = state.zone as? SpeedLimitZone

    // Priority order: primary alert, maneuver, secondary alert, speed zone
    val slots = mutableListOf<PipOverlaySlot>()
    // For example, with a live alert, a maneuver, a locked radar and a zone, the slots are
    // [PRIMARY_ALERT, MANEUVER, SECONDARY_ALERT, SPEED_ZONE]. take(2) then keeps only the alert
    // and maneuver panels.
    if (realAlert != null) slots.add(PipOverlaySlot.PRIMARY_ALERT)
    if (maneuver != null) slots.add(PipOverlaySlot.MANEUVER)
    if (lockedOutAlert != null) slots.add(PipOverlaySlot.SECONDARY_ALERT)
    if (activeZone != null) slots.add(PipOverlaySlot.SPEED_ZONE)

    // Show at most 2 panels
    val visibleSlots = slots.take(2).toSet()

    // -- PiP overlay speed limit --
    val overlay = binding.content.pipAlertOverlayInclude
    val speedState = locationHolder.speedViewState.value
    val isDashboard = mainViewModeHolder.modeState.value == MainViewMode.DASHBOARD
    // The badge is hidden in DASHBOARD mode but its text is still set. A limit of 49.6 shows "50",
    // and a null limit shows "--".
    val shouldShowSpeed = speedState.isSpeedLimitAvailable
        && !isDashboard

    overlay.tvPipSpeedLimit.isVisible = shouldShowSpeed
    if (speedState.isSpeedLimitAvailable) {
      overlay.tvPipSpeedLimit.text = speedState.speedLimit?.roundToInt()?.toString() ?: "--"
      overlay.tvPipSpeedLimit.setBackgroundResource(
        if (speedState.isUSACitizen) R.drawable.bg_speed_limit
        else R.drawable.bg_speed_limit_not_usa,
      )
    }

    // Primary alert panel
    overlay.clPrimaryAlert.isVisible = PipOverlaySlot.PRIMARY_ALERT in visibleSlots
    // The distance line shows the now text when state.now is set. Otherwise a radar with a
    // frequency shows that frequency in GHz, and any other alert shows the formatted distance.
    if (realAlert != null && PipOverlaySlot.PRIMARY_ALERT in visibleSlots) {
      overlay.ivPrimaryAlertIcon.setImageResource(realAlert.type.alertResId)
      overlay.tvPrimaryAlertTitle.text = getString(realAlert.type.nameResId).replace("\n", " ")
      overlay.tvPrimaryAlertDistance.text = when {
        state.now -> getString(R.string.alert_now)
        realAlert is RadarAlertModel && realAlert.frequencyToDisplay != null ->
          "${realAlert.frequencyToDisplay} ${getString(R.string.ghz)}"

        else -> UnitPreferences.formatDistance(resources, state.distance)
      }
    }

    // Maneuver panel
    overlay.clManeuver.isVisible = PipOverlaySlot.MANEUVER in visibleSlots
    if (maneuver != null && PipOverlaySlot.MANEUVER in visibleSlots) {
      val ivManeuverIcon = overlay.ivManeuverIcon
      val primary = maneuver.primary
      // A failed icon result clears the image. A successful one sets the drawable, when it has
      // one, and mirrors it horizontally with scaleX -1 when the icon must be flipped.
      turnIconsApi.generateTurnIcon(
        primary.type,
        primary.degrees?.toFloat(),
        primary.modifier,
        primary.drivingSide,
      ).fold(
        { ivManeuverIcon.setImageDrawable(null) },
        { turnIcon ->
          turnIcon.drawableResId?.let { resId ->
            ivManeuverIcon.setImageDrawable(ContextCompat.getDrawable(this, resId))
          }
          ivManeuverIcon.scaleX = if (turnIcon.shouldFlipIcon) -1f else 1f
        },
      )

      overlay.tvManeuverTitle.text = maneuver.primary.text
      // A missing remaining distance leaves the text empty instead of formatting a value.
      overlay.tvManeuverDistance.text = maneuver.stepDistance.distanceRemaining?.let {
        tbtDistanceFormatter.formatDistance(it.toDouble())
      } ?: ""
    }

    // Secondary alert panel
    overlay.clSecondaryAlert.isVisible = PipOverlaySlot.SECONDARY_ALERT in visibleSlots
    if (lockedOutAlert != null && PipOverlaySlot.SECONDARY_ALERT in visibleSlots) {
      overlay.ivSecondaryAlertIcon.setImageResource(lockedOutAlert.type.alertResId)
      overlay.tvSecondaryAlertTitle.text =
        getString(lockedOutAlert.type.nameResId).replace("\n", " ")
    }

    // Speed zone panel
    overlay.clSpeedZone.isVisible = PipOverlaySlot.SPEED_ZONE in visibleSlots
    if (activeZone != null && PipOverlaySlot.SPEED_ZONE in visibleSlots) {
      // The zone speed is shown in mph or km/h according to the imperial-units preference.
      overlay.tvSpeedZoneSpeed.text = if (UnitPreferences.isImperial()) {
        "${activeZone.speedImperial?.toString()} ${resources.getString(R.string.mph)}"
      } else {
        "${activeZone.speedMetric?.toString()} ${resources.getString(R.string.kph)}"
      }
    }
  }

  /**
   * Names the four overlay panels. Display priority comes from the order in which updatePipAlerts
   * adds them, not from this declaration order.
   */
  enum class PipOverlaySlot { PRIMARY_ALERT, MANEUVER, SECONDARY_ALERT, SPEED_ZONE }

  /**
   * Writes the title only while the map is current, so a pushed screen keeps its own title.
   * Without both a first device name and a count, the title is empty.
   */
  fun updateTitle(devicesState: ConnectedDevicesState?) {
    val firstDeviceName: String? = devicesState?.firstConnectedName
    val connectedCount: Int? = devicesState?.connectedCount
    val mainTitle: String? = if (firstDeviceName != null && connectedCount != null) {
      getString(R.string.main_title_placeholder, firstDeviceName, connectedCount)
    } else {
      null
    }
    if (getCurrentFragment() is MapViewFragment) {
      onTitleChanged(mainTitle ?: "")
    }
  }

  /**
   * Teardown of the view model, the car sessions and all notifications happens only when the app
   * is not in background mode; the receiver, listener and holder are released in every case.
   */
  override fun onDestroy() {
    pipActionReceiver?.let { unregisterReceiver(it) }
    pipActionReceiver = null
    orientationEventListener?.disable()
    notificationIntentCreatorHolder.notificationIntentCreator = null
    commonData.isMainActivityRunning = false
    if (!commonData.isInBackgroundMode) {
      viewModel.unsetConfig()
      viewModel.destroy()
      // The car service's session object is cast to AutoSessionController to stop it, and then the
      // cluster screen stack is popped to the root and the main car app is finished.
      MainCarAppService.checkAllData?.let { (it as AutoSessionController).stopSession() }
      MainCarAppService.clusterSession?.carContext?.getCarService(ScreenManager::class.java)?.popToRoot()
      MainCarAppService.mainSession?.carContext?.finishCarApp()
      (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }
    super.onDestroy()

    viewModel.cancelMatchDevices()
    finishAffinity()
  }

  /**
   * Shows the device-profile update failure with one close button, whose click dismisses the
   * dialog.
   */
  fun showDeviceProfileUpdateFailDialog() {
    val customBind = OneButtonDialogBinding.inflate(layoutInflater)
    customBind.button.text = getString(R.string.button_close)
    val alertDialog =
      MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme_CenterTitleText).setTitle(
        R.string.device_profile_update_fail_title).setMessage(
        R.string.device_profile_update_fail_message).setView(customBind.root).show()
    customBind.button.setOnClickListener { alertDialog.dismiss() }
  }

  /**
   * The action string is the value of Settings.ACTION_WIFI_SETTINGS, opened through the launcher
   * so the user returns here afterwards.
   */
  fun openWifiSettings() {
    val intent = Intent("android.settings.WIFI_SETTINGS")
    resultLauncher.launch(intent)
  }

  /**
   * Opens vehicle onboarding with the camera type and registration number. A RESULT_OK return runs
   * onLocationReady.
   */
  fun launchOnboarding(cameraType: Int, regNumber: String?) {
    val intent = Intent(this, OnboardingActivity::class.java)
      .putExtra("onboarding_type", OnboardingType.WITH_VEHICLE).putExtra("camera_type",
        cameraType).putExtra("reg_number", regNumber)

    onboardingActivityResultLauncher.launch(intent)
  }

  /**
   * Registered while the activity is being constructed, since the Activity Result API requires
   * registration before the activity is started.
   */
  private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
  ) {
    // The result is not used.
  }

  /**
   * Only RESULT_OK reacts, by opening the vehicle screen; any other result is ignored.
   */
  private val onboardingActivityResultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
    ) { result ->
      if (result.resultCode == RESULT_OK) {
        onLocationReady()
      }
    }

  /**
   * At depth 0 the current fragment is the one in map_container, and above 0 the one in
   * main_container. Back handling, PiP checks and titles all rely on this rule.
   */
  override fun getCurrentFragment(): Fragment? {
    val backStackEntryCount = supportFragmentManager.backStackEntryCount
    return supportFragmentManager.findFragmentById(
      if (backStackEntryCount > 0) R.id.main_container else R.id.map_container,
    )
  }

  /**
   * Pushed screens go into main_container, which is what makes the back-stack depth and
   * main_container's content change together.
   */
  override fun getFragmentContainerId(): Int {
    return R.id.main_container
  }

  /**
   * Records the depth before the push, so the reshow fires when the stack returns to that depth.
   */
  fun navigateWithReshow(fragment: BaseFragment, onReturn: () -> Unit) {
    pendingReshow = onReturn
    pendingReshowReturnDepth = supportFragmentManager.backStackEntryCount
    navigateTo(fragment, null)
  }

  /**
   * Drops any pending reshow so the pop does not trigger it, then replaces the top screen with the
   * given one.
   */
  fun navigateAndResetPending(fragment: BaseFragment) {
    pendingReshow = null
    navigateBack()
    navigateTo(fragment, null)
  }

  /**
   * The header label is hidden for a null type and otherwise shows the type's menu title.
   */
  private fun updateSubscriptionHeader(subscriptionType: SubscriptionType?) {
    headerView?.findViewById<TextView?>(R.id.txtSubscriptionType)?.let { txtSubscription ->
      if (subscriptionType == null) {
        txtSubscription.isVisible = false
      } else {
        txtSubscription.isVisible = true
        txtSubscription.text = getString(subscriptionType.toRes().mainMenuTile)
      }
    }

    // Despite its name, this holds the footer's visibility: VISIBLE for BASIC and GONE for any
    // other type, including null.
    val hideUpgradeButton = if (subscriptionType == SubscriptionType.BASIC) View.VISIBLE else View.GONE
    footerView?.visibility = hideUpgradeButton
  }

  // A notification tap goes through RouterActivity, which opens this screen again when it runs.
  override fun createNotificationIntent(): PendingIntent = PendingIntent.getActivity(
    this,
    NOTIFICATION_REQUEST_CODE,
    Intent(this, RouterActivity::class.java).putExtra("key_from_notification", true),
    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
  )

  companion object {

    // Message codes for the exit-dialog handler: 1 finishes the task affinity and 2 moves the task
    // to the back.
    private const val EXIT_APP_COMPLETELY = 1
    private const val RUN_IN_BACKGROUND_MODE = 2
    private const val TAG_INTRO = "intro"

    private const val TAG = "MainActivity"

    // Fixed request code for the notification PendingIntent. Together with FLAG_UPDATE_CURRENT,
    // repeated calls reuse one PendingIntent and refresh its extras instead of creating new ones.
    private const val NOTIFICATION_REQUEST_CODE = 133
  }
}

/**
 * Opens the screen of a drawer item from MainActivity; every item is logged under its
 * customLoggingName first.
 */
fun DrawerMenuItem.onClick(activity: MainActivity) {
  activity.viewModel.logMenuOption(customLoggingName)
  // The when covers every DrawerMenuItem, so adding an enum entry requires a branch here before
  // the code compiles.
  when (this) {
    DrawerMenuItem.EVENTS -> activity.navigateTo(NotificationsFragment(), null)
    DrawerMenuItem.ACCOUNT -> activity.navigateTo(AccountProfileFragment(), null)
    DrawerMenuItem.GALLERY -> {
      // Zero detectors or more than one both lead to the chooser screen.
      val detectors = activity.viewModel.getConnectedDetectors()
      // With exactly one connected detector its gallery opens directly; otherwise the chooser.
      if (detectors.size == 1) {
        val fragment = GalleryContainerFragment()
        fragment.arguments = bundleOf(
          "key_camera_id" to detectors[0].id,
          "key_camera_name" to detectors[0].model_name,
        )
        activity.navigateTo(fragment, null)
      } else {
        activity.navigateTo(GalleryChooseDeviceFragment(), null)
      }
    }
    DrawerMenuItem.REMOTE_SECURITY -> activity.navigateTo(RemoteSecurityDevicesFragment2(), null)
    DrawerMenuItem.SETTINGS -> activity.navigateTo(AppSettingsFragment(), null)
    DrawerMenuItem.DEVICES -> activity.navigateTo(AccountVehicleFragment(), null)
    // App support leaves this activity and opens the troubleshooting contact screen, the same
    // target as onMapReady.
    DrawerMenuItem.APP_SUPPORT -> activity.startActivity(
      Intent(activity, TroubleShootingActivity::class.java).putExtra("KEY_SCREEN", "ROUTE_CONTACT_SCREEN"),
    )
    DrawerMenuItem.SHOP -> activity.navigateTo(SelectStoreFragment(), null)
  }
}
