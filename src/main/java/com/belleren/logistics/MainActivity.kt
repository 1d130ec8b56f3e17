/*
 * Hosts the driver app's main screen. It picks a full or lite navigation graph from preferences,
 * sends notification and share intents to their destinations, and runs the location and
 * notification permission flow. onResume sends events to the view model, and the resulting effects
 * arrive in reactToViewEffect. StartLocationUpdateService leads through the GPS check, the
 * foreground permission and the background permission to startLocationUpdate.
 * onRequestPermissionsResult picks the chain up again after each system prompt. Two connectivity
 * streams run side by side: one reports state to the view model and one connects the chat socket.
 * The flags isGpsOn and the ask-once flags, plus the persisted location-requesting flag, are
 * shared across these paths.
 */
package com.belleren.logistics

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.android.material.badge.BadgeDrawable
import com.belleren.chatsocket.SocketHandler
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.common.domain.model.ChatCallingApp
import com.belleren.common.domain.model.eventbus.EventBusMessage
import com.belleren.common.domain.model.notification_arguments.ArgNewMessage
import com.belleren.common.domain.model.notification_arguments.ArgNewOrder
import com.belleren.common.domain.model.notification_arguments.ArgNewTransport
import com.belleren.common.domain.model.notification_arguments.NotificationType
import com.belleren.common.domain.usecases.UsecaseShareImageFile
import com.belleren.common.domain.usecases.UsecaseShareOtherFile
import com.belleren.common.presentation.base.activity.BaseActivity
import com.belleren.common.presentation.dialog.RateThisAppDialog
import com.belleren.common.presentation.interfaces.IRateAppCallbackListener
import com.belleren.common.utils.isAllLocationPermissionGranted
import com.belleren.common.utils.isImageMimeType
import com.belleren.common.utils.openAppSettings
import com.belleren.common.utils.openGooglePlay
import com.belleren.common.utils.showCommonDialog
import com.belleren.common.utils.showSingleActionDialog
import com.belleren.common.utils.deeplink.InternalDeepLink
import com.belleren.logging.Logger
import com.belleren.logistics.databinding.ActivityMainBinding
import com.belleren.logistics.dialog.CitiesConfigBottomSheetDialog
import com.belleren.logistics.dialog.VehiclesConfigBottomSheetDialog
import com.belleren.logistics.location_detector.ForegroundOnlyLocationService
import com.belleren.logistics.location_detector.GpsStatusReceiver
import com.belleren.logistics.location_detector.GpsTurnOnOffUtils
import com.belleren.logistics.location_detector.OnGpsPermissionChangedListener
import com.belleren.logistics.mvi.MainEvent
import com.belleren.logistics.mvi.MainViewEffect
import com.belleren.logistics.mvi.MainViewState
import com.belleren.logistics.viewmodel.MainViewModel
import com.belleren.logistics.workmanager.UpdateLocationWorker
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.belleren.common.utils.BackendHost

/**
 * Hilt generates Hilt_MainActivity as the injecting base class, parameterised with this screen's
 * MVI state, effect and event types. The class also registers itself as a SharedPreferences
 * listener in onStart.
 */
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<MainViewState, MainViewEffect, MainEvent>(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    
    /**
     * Scoped to the activity through viewModels(), so the same instance survives configuration
     * changes while the flags below do not.
     */
    override val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var pref: VicDriverSharePreferences

    @Inject
    lateinit var usecaseShareImageFile: UsecaseShareImageFile

    @Inject
    lateinit var usecaseShareOtherFile: UsecaseShareOtherFile

    /**
     * Set in initNavigationComponents. The notification and share handlers in onCreate navigate
     * with it, so it must be assigned before they run.
     */
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var socketHandler: SocketHandler
    /**
     * Held only in memory, so a recreated activity starts at false and may prompt for
     * notifications again. It limits the automatic prompt to once per instance.
     */
    private var hasAskForNotificationFor1stTime = false
    /**
     * Kept separately so triggerInternetObserver can dispose a previous subscription before making
     * a new one.
     */
    private var internetObserverDisposable: Disposable? = null

    /**
     * Stops a second outdated-app dialog from stacking when several EventOutdateApp messages
     * arrive. It is cleared only when the dialog's button is tapped.
     */
    private var isOutdateDialogShowing = false

    /**
     * The order of steps matters. Navigation is set up first because both intent handlers call
     * navController, and binding must be inflated before any view is touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initNavigationComponents()
        initInternetObserver()
        initClickListeners()

        handleIntentFromNotification()
        handleIntentFromSharingFile()

        // Unlike initInternetObserver, this stream uses distinctUntilChanged, so the view model
        // hears only real flips between connected and disconnected.
        triggerInternetObserver()

        // A null count is treated as 0, which hides the chats tab badge through setCount.
        viewModel.getUnreadMessageCount().observe(this) { count ->
            val badge = binding.navView.getOrCreateBadge(R.id.chats_graph)
            setCount(badge, count ?: 0)
        }
    }

    /**
     * Disposing first means repeated calls keep exactly one live subscription.
     */
    private fun triggerInternetObserver() {
        internetObserverDisposable?.dispose()
        internetObserverDisposable = ReactiveNetwork
            .observeInternetConnectivity()
            .distinctUntilChanged()
            .subscribe { hasConnectedToInternet ->
                viewModel.updateInternetConnectedState(hasConnectedToInternet)
            }
    }

    /**
     * Only ACTION_SEND intents are handled, and an intent without an EXTRA_STREAM Uri is ignored.
     * Image MIME types go through the image use case, which emits cloned files; every other type
     * is handed to HandleSharedFileBlock as the coroutine body.
     */
    private fun handleIntentFromSharingFile() {
        intent?.let {
            if (it.action == Intent.ACTION_SEND) {
                Logger.d("share file >>> intentType = ${intent.type}")
                // The untyped getParcelableExtra returns Any?, and the safe cast turns a non-Uri
                // extra into null.
                val uri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM) as? Uri
                // A missing MIME type becomes an empty string before the image check.
                val fileType: String = getIntent().type ?: ""
                uri?.let {
                    if (fileType.isImageMimeType()) {
                        lifecycleScope.launch {
                            val flow = usecaseShareImageFile(this@MainActivity, uri) { }
                            // Each file the use case emits triggers its own navigation to the
                            // chatroom picker.
                            flow.collectLatest { cloneFile -> tryToShareFile(cloneFile) }
                        }
                    } else {
                        lifecycleScope.launch(block = HandleSharedFileBlock(uri, this@MainActivity))
                    }
                }
            }
        }
    }

    /**
     * Internal so helpers outside this class, such as the shared-file block, can trigger the same
     * navigation. The clone's absolute path is embedded in the deep link the picker receives.
     */
    internal fun tryToShareFile(cloneFile: File) {
        val deeplink =
            InternalDeepLink.makeChatroomPickerForSharingFileDeeplinkForDriverApp(cloneFile.absolutePath)
        navController.navigate(deeplink, getDefaultNavOptions())
    }

    /**
     * Looks up three notification payloads, keyed by the NotificationType names, and checks each
     * one independently. An intent carrying more than one payload therefore navigates several
     * times in a row, and the last navigation is what the user ends up seeing.
     */
    private fun handleIntentFromNotification() {
        if (intent == null) {
            Logger.e(null, "no intent collected")
        }
        intent?.let { argument ->
            val newMessage: ArgNewMessage? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    argument.getParcelableExtra(
                        NotificationType.NEW_MESSAGE.name,
                        ArgNewMessage::class.java
                    )
                } else {
                    argument.getParcelableExtra(NotificationType.NEW_MESSAGE.name) as? ArgNewMessage
                }
            newMessage?.let {
                try {
                    // Switching to the chats graph first puts the chat list under the detail
                    // screen, so going back from the room lands on the list.
                    navController.navigate(R.id.chats_graph)
                    navController.navigate(
                        InternalDeepLink.makeChatDetailDeeplink(
                            ChatCallingApp.DRIVER,
                            newMessage.groupId,
                            newMessage.roomName,
                            newMessage.roomType,
                            newMessage.driverChatType
                        ),
                        getDefaultNavOptions()
                    )
                    Logger.d(">>> navigating to room ${newMessage.groupId}")
                } catch (e: Exception) {
                    // Navigation failures for the message case are logged and swallowed. An
                    // exception without a message is logged as an empty string.
                    Logger.e(null, e.message ?: "")
                }
            }
            val newOrder: ArgNewOrder? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    argument.getParcelableExtra(NotificationType.NEW_ORDER.name, ArgNewOrder::class.java)
                } else {
                    argument.getParcelableExtra(NotificationType.NEW_ORDER.name) as? ArgNewOrder
                }
            if (newOrder != null) {
                Logger.d(">>> switch to orders graph")
                navController.navigate(R.id.orders_graph)
            }

            val newTransport: ArgNewTransport? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    argument.getParcelableExtra(NotificationType.NEW_TRANSPORT.name, ArgNewTransport::class.java)
                } else {
                    argument.getParcelableExtra(NotificationType.NEW_TRANSPORT.name) as? ArgNewTransport
                }
            if (newTransport != null) {
                // The order confirmation screen searches the receipt of the owner id it is given.
                navController.navigate(R.id.order_confirmation_graph, bundleOf("ownerId" to newTransport.ownerId))
            }
        }
    }

    /**
     * The location bar's listener is also fired programmatically by checkForLocationPermission
     * through performClick, so changing it changes the first automatic prompt too.
     */
    private fun initClickListeners() {
        binding.apply {
            layoutLocationIsOff.setOnClickListener {
                showGrantLocationAccessPermissionDialog()
            }
            layoutPostNotificationIsOff.setOnClickListener {
                checkForPostingNotificationPermission()
            }
        }
    }

    private fun showGrantLocationAccessPermissionDialog() {
        // The activity sends an event here instead of checking permissions itself. GPS and
        // permission work starts from the StartLocationUpdateService effect handled in
        // reactToViewEffect.
        viewModel.processEvent(MainEvent.TurnOnLocationSync(this@MainActivity))
    }

    /**
     * Which menu and graph are inflated depends on isOrdersFeatureNeeded. The lite variant exposes
     * only chats and profile as top-level destinations, so the Up arrow is hidden on those two and
     * shown elsewhere.
     */
    private fun initNavigationComponents() {
        // 1. Get NavController
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        val isFullFeature = pref.isOrdersFeatureNeeded()

        val orderIcon = com.belleren.orders.R.id.ordersFragment
        val chatIcon = com.belleren.driverchat.R.id.chatHistoriesFragment
        val confirmationIcon = com.belleren.orderconfirmation.R.id.orderConfirmationFragment
        val contactIcon = com.belleren.contacts.R.id.citiesFragment
        val profileIcon = com.belleren.profile.R.id.profileFragment

        if (isFullFeature) {
            // Clearing first stops the inflated items from being added on top of whatever menu the
            // layout already declared.
            binding.navView.menu.clear()
            binding.navView.inflateMenu(R.menu.bottom_nav_menu_full)

            val rootFragments = setOf(orderIcon, chatIcon, confirmationIcon, contactIcon, profileIcon)
            appBarConfiguration = AppBarConfiguration.Builder(rootFragments)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener(::onSupportNavigateUp)
                .build()

            // The graph is set after the menu so both refer to the same variant's destination ids
            // before setupWithNavController links them.
            navController.setGraph(R.navigation.nav_graph_full)
        } else {
            binding.navView.menu.clear()
            binding.navView.inflateMenu(R.menu.bottom_nav_menu_lite)

            val rootFragments = setOf(chatIcon, profileIcon)
            appBarConfiguration = AppBarConfiguration.Builder(rootFragments)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener(::onSupportNavigateUp)
                .build()

            navController.setGraph(R.navigation.nav_graph_lite)
        }

        // 2. Wire up ActionBar
        setupActionBarWithNavController(navController, appBarConfiguration)

        // 3. Wire up BottomNav
        binding.navView.setupWithNavController(navController)

        // Runs on every destination change. It hides the bottom bar on any screen that is not one
        // of the five root fragments.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.navView.apply {
                isVisible = isRootFragment(destination.id)
            }
            binding.lnCompanyBanner.apply {
                // The two negations cancel, so the company banner is shown exactly when
                // isRootFragment is true, the same as the bottom bar.
                isVisible = !isRootFragment(destination.id).not()
            }
        }
    }

    /**
     * EventBus registration here pairs with unregistration in onStop, so outdated-app messages are
     * delivered only while the activity is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        if (pref.isLocationFeatureNeeded()) {
            val isRequestingLocation = pref.isRequestingLocation()
            // The bar state comes from the persisted flag written by startLocationUpdate and
            // stopLocationUpdate, so it is correct even before any permission check runs.
            if (isRequestingLocation) {
                showLocationIsOn(binding)
            } else {
                showLocationIsOff(binding)
            }
            pref.preferences.registerOnSharedPreferenceChangeListener(this)
            // BIND_AUTO_CREATE creates the service if it is not running. The connection callback
            // then tells it to stop.
            bindService(
                Intent(this, ForegroundOnlyLocationService::class.java),
                foregroundOnlyServiceConnection, Context.BIND_AUTO_CREATE
            )
        }
    }

    /**
     * Limits the automatic location prompt to the first failing check per activity instance.
     */
    private var hasAskForLocationFor1stTime = false
    /**
     * Every resume resyncs the FCM token, running text, update check, unread count and driver
     * profile. It then runs the permission flow. When location is needed, the location check waits
     * until notification permission has been settled, either here or in the permission result and
     * dialog callbacks.
     */
    override fun onResume() {
        super.onResume()
        Logger.d("///// onResume")
        viewModel.getAndSyncFCMTokenToServer()
        viewModel.processEvent(MainEvent.FetchRunningText)
        viewModel.processEvent(MainEvent.CheckForUpdate(13))
        viewModel.processEvent(MainEvent.CheckForUnreadMessageCount)
        viewModel.processEvent(MainEvent.SyncLatestDriverProfile)
        if (pref.isLocationFeatureNeeded()) {
            // Must run before checkForLocationPermission, because it seeds isGpsOn, which that
            // check reads.
            registerToListenEventGpsOnOff()
            if (isPostNotificationPermissionGrantedAlready()) {
                doActionAfterNotificationPermissionGranted()
                checkForLocationPermission()
            } else {
                Logger.d("///// Cần vị trí nhưng chưa cấp quyền thông báo")
                if (!hasAskForNotificationFor1stTime) {
                    hasAskForNotificationFor1stTime = true
                    Logger.d("///// Xin quyền thông báo")
                    checkForPostingNotificationPermission()
                }
            }
        } else {
            // With the location feature off, all three location bars are hidden. After the first
            // prompt has been used, a missing notification permission is shown as a tappable bar
            // instead of another prompt.
            turnOfLocationRequestUI(binding)
            if (isPostNotificationPermissionGrantedAlready()) {
                doActionAfterNotificationPermissionGranted()
            } else {
                if (!hasAskForNotificationFor1stTime) {
                    checkForPostingNotificationPermission()
                    hasAskForNotificationFor1stTime = true
                } else {
                    showNotificationBar(binding)
                }
            }
        }
    }

    /**
     * Updates are stopped whenever either location permission is missing or GPS is off. For
     * example, if permissions are granted but isGpsOn is false, updates stop, and only the first
     * such check per instance opens the prompt, by simulating a tap on the location-off bar.
     */
    private fun checkForLocationPermission() {
        if (!pref.isLocationFeatureNeeded()) return
        if (!isAllLocationPermissionGranted() || !isGpsOn) {
            stopLocationUpdate()
            if (!hasAskForLocationFor1stTime) {
                binding.layoutLocationIsOff.performClick()
                hasAskForLocationFor1stTime = true
            }
        } else {
            startLocationUpdate()
        }
    }

    /**
     * Configuration runs in sequence: cities first, then vehicles. The vehicles prompt is reached
     * directly from here only when cities are already configured; otherwise the cities dialog gets
     * a CitiesConfigAnswerHandler for its dismissal.
     */
    private fun askUserToUpdateCitiesConfigured() {
        if (!pref.isCitiesConfigured()) {
            CitiesConfigBottomSheetDialog
                .newInstance().also { dialog ->
                    dialog.onCitiesConfigDialogDismiss = CitiesConfigAnswerHandler(dialog, this)
                    dialog.show(supportFragmentManager, "")
                }
        } else {
            askUserToUpdateVehiclesConfigured()
        }
    }

    /**
     * Internal so it can be called from outside this class, such as from the cities dismissal
     * handler. Nothing is shown when vehicles are already configured.
     */
    internal fun askUserToUpdateVehiclesConfigured() {
        if (!pref.isVehiclesConfigured()) {
            VehiclesConfigBottomSheetDialog
                .newInstance().also { dialog ->
                    dialog.onVehiclesConfigDialogDismiss = VehiclesConfigAnswerHandler(dialog, this)
                    dialog.show(supportFragmentManager, "")
                }
        }
    }

    /**
     * Created lazily on first use, so it is built only once a GPS prompt is actually needed.
     */
    private val gpsTurnOnOffUtils by lazy { GpsTurnOnOffUtils(this) }
    /**
     * With GPS already on, the flow continues to the foreground permission check. Otherwise the
     * user gets a dialog whose OK button asks GpsTurnOnOffUtils to turn GPS on; cancel does
     * nothing.
     */
    private fun checkIfGpsIsOn() {
        if (isGpsOn) {
            checkForForegroundLocationPermission()
        } else {
            showCommonDialog(
                getString(com.belleren.ui.R.string.information),
                getString(com.belleren.ui.R.string.your_location_is_off_warning),
                false,
                getString(com.belleren.ui.R.string.btn_ok),
                getString(com.belleren.ui.R.string.btn_cancel),
                Pair(true, R.drawable.bat_gps_truc_tiep),
                {
                    gpsTurnOnOffUtils.turnGPSOn(GpsStateListener(this))
                },
                {}
            )
        }
    }

    /**
     * Internal entry point for the fallback path. It sends the user to the system location source
     * settings.
     */
    internal fun showTurnOnGpsViaSettings() {
        showCommonDialog(
            getString(com.belleren.ui.R.string.information),
            getString(com.belleren.ui.R.string.your_location_is_off_warning_2),
            false,
            getString(com.belleren.ui.R.string.btn_ok),
            getString(com.belleren.ui.R.string.btn_cancel),
            Pair(true, R.drawable.bat_gps_gian_tiep),
            {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            },
            {}
        )
    }

    private val locationManager by lazy {
        getSystemService(LOCATION_SERVICE) as LocationManager
    }
    /**
     * A cached GPS state, seeded in registerToListenEventGpsOnOff and updated only by the receiver
     * below.
     */
    private var isGpsOn = false
    /**
     * The receiver listens for two actions, so one toggle can produce more than one callback. The
     * isGpsOn guards make each real transition launch its coroutine block only once. The blocks
     * run in viewModelScope rather than lifecycleScope.
     */
    private val locationSwitchListener = GpsStatusReceiver(object : OnGpsPermissionChangedListener {
        override fun onGpsON() {
            if (!isGpsOn) {
                Logger.d("[Location] GPS ON")
                isGpsOn = true
                viewModel.viewModelScope.launch(block = GpsOnCoroutineBlock(this@MainActivity))
            }
        }

        override fun onGpsOFF() {
            if (isGpsOn) {
                Logger.d("[Location] GPS OFF")
                isGpsOn = false
                viewModel.viewModelScope.launch(block = GpsOffCoroutineBlock(this@MainActivity))
            }
        }
    })

    /**
     * Three outcomes are possible. If fine location is granted, the flow moves on to background
     * permission. If the system wants a rationale, an explanation dialog comes first. Otherwise
     * the system prompt appears directly, and its answer returns through
     * onRequestPermissionsResult.
     */
    internal fun checkForForegroundLocationPermission() {
        if ((ContextCompat.checkSelfPermission(
                this@MainActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            checkForBackgroundLocationPermission()
        } else if (shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            showExplainForRequestingForForegroundLocationPermission()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_CODE_FOR_FOREGROUND_LOCATION
            )
        }
    }

    private fun showExplainForRequestingForForegroundLocationPermission() {
        showCommonDialog(
            getString(com.belleren.ui.R.string.information),
            getString(com.belleren.ui.R.string.location_foreground_is_off),
            false,
            getString(com.belleren.ui.R.string.btn_ok),
            getString(com.belleren.ui.R.string.btn_cancel),
            Pair(true, R.drawable.location_luon_cho_phep_popup),
            {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_CODE_FOR_FOREGROUND_LOCATION
                )
            },
            {}
        )
    }

    /**
     * Background location is a separate permission only from Android 10 (Q). On older versions,
     * granted foreground access is enough to start updates.
     */
    private fun checkForBackgroundLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if ((ContextCompat.checkSelfPermission(
                    this@MainActivity,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                doActionAfterAllRequiredPermissionsGranted()
            } else {
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                ) {
                    showExplainForRequestingBackgroundLocationPermission()
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        REQUEST_CODE_FOR_BACKGROUND_LOCATION
                    )
                }
            }
        } else doActionAfterAllRequiredPermissionsGranted()
    }

    private fun showExplainForRequestingBackgroundLocationPermission() {
        showCommonDialog(
            getString(com.belleren.ui.R.string.information),
            getString(com.belleren.ui.R.string.location_background_is_off),
            false,
            "OK",
            getString(com.belleren.ui.R.string.btn_cancel),
            Pair(true, R.drawable.location_luon_cho_phep_settings),
            {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    REQUEST_CODE_FOR_BACKGROUND_LOCATION
                )
            },
            {}
        )
    }

    /**
     * A rationale is wanted only after an earlier denial. In that case the explanation dialog
     * comes before the system prompt.
     */
    private fun checkForPostingNotificationPermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            Logger.d("///// show explain cho quyền thông báo")
            showExplainForPostingNotificationPermission()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_CODE_FOR_POSTING_NOTIFICATION
            )
        }
    }

    private fun showExplainForPostingNotificationPermission() {
        showCommonDialog(
            getString(com.belleren.ui.R.string.information),
            getString(com.belleren.ui.R.string.post_notification_is_off),
            false,
            "OK",
            getString(com.belleren.ui.R.string.btn_cancel),
            Pair(true, R.drawable.thong_bao),
            {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_CODE_FOR_POSTING_NOTIFICATION
                )
            },
            {
                // Cancelling the explanation does not stop the flow: the location check still runs
                // when location is needed.
                Logger.d("///// notification permission is denied")
                if (pref.isLocationFeatureNeeded()) {
                    checkForLocationPermission()
                }
            }
        )
    }

    /**
     * The last step of the GPS and permission chain.
     */
    private fun doActionAfterAllRequiredPermissionsGranted() {
        startLocationUpdate()
    }

    /**
     * Each request asks for a single permission, so only grantResults[0] is read. An empty array,
     * which is what an interrupted prompt returns, leaves both flags false and nothing happens. A
     * denial with a rationale explains again. A denial without one is treated as permanent and
     * offers the app settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // These two flags are read only in the foreground branch. The other branches compute their
        // own equivalent flags.
        val isForegroundLocationPermissionGranted =
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        val isForegroundLocationPermissionDenied =
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED
        when (requestCode) {
            REQUEST_CODE_FOR_FOREGROUND_LOCATION -> {
                if (isForegroundLocationPermissionGranted) {
                    checkForBackgroundLocationPermission()
                } else {
                    if (isForegroundLocationPermissionDenied) {
                        if (shouldShowRequestPermissionRationale(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            showExplainForRequestingForForegroundLocationPermission()
                        } else {
                            // Reached when fine location is denied and no rationale is due. For
                            // example, after the user picked "don't ask again", only app settings
                            // can grant it.
                            showCommonDialog(
                                getString(com.belleren.ui.R.string.information),
                                getString(com.belleren.ui.R.string.location_forground_is_off_permenantly),
                                positiveBtnClickedAction = {
                                    openAppSettings()
                                },
                                positiveButtonText = getString(com.belleren.ui.R.string.btn_go_to_settings),
                                negativeButtonText = getString(com.belleren.ui.R.string.btn_cancel),
                                negativeBtnClickedAction = {},
                                showHintImage = Pair(true, R.drawable.location_luon_cho_phep_settings)
                            )
                        }
                    }
                }
            }

            REQUEST_CODE_FOR_BACKGROUND_LOCATION -> {
                val isBackgroundLocationPermissionGranted =
                    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                val isBackgroundLocationPermissionDenied =
                    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED
                if (isBackgroundLocationPermissionGranted) {
                    doActionAfterAllRequiredPermissionsGranted()
                } else if (isBackgroundLocationPermissionDenied) {
                    if (shouldShowRequestPermissionRationale(
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    ) {
                        // Background location exists only from Q, so the explanation is shown only
                        // there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            showExplainForRequestingBackgroundLocationPermission()
                        }
                    } else {
                        showCommonDialog(
                            getString(com.belleren.ui.R.string.information),
                            getString(com.belleren.ui.R.string.location_background_is_off_permenantly),
                            positiveBtnClickedAction = {
                                openAppSettings()
                            },
                            positiveButtonText = getString(com.belleren.ui.R.string.btn_go_to_settings),
                            negativeButtonText = getString(com.belleren.ui.R.string.btn_cancel),
                            negativeBtnClickedAction = {},
                            showHintImage = Pair(true, R.drawable.location_luon_cho_phep_settings)
                        )
                    }
                }
            }

            REQUEST_CODE_FOR_POSTING_NOTIFICATION -> {
                val isPostNotificationPermissionGranted =
                    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                val isPostNotificationPermissionDenied =
                    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED
                if (isPostNotificationPermissionGranted) {
                    // Granting notifications is what lets the deferred location check in onResume
                    // proceed.
                    if (pref.isLocationFeatureNeeded()) checkForLocationPermission()
                } else {
                    if (isPostNotificationPermissionDenied) {
                        if (shouldShowRequestPermissionRationale(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        ) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                showExplainForPostingNotificationPermission()
                            }
                        } else {
                            showCommonDialog(
                                getString(com.belleren.ui.R.string.information),
                                getString(com.belleren.ui.R.string.post_notification_is_off_permenantly),
                                false,
                                getString(com.belleren.ui.R.string.btn_go_to_settings),
                                getString(com.belleren.ui.R.string.btn_cancel),
                                Pair(true, R.drawable.thong_bao),
                                {
                                    openAppSettings()
                                },
                                {
                                    // Declining to open settings still continues to the location
                                    // check when location is needed.
                                    if (pref.isLocationFeatureNeeded()) checkForLocationPermission()
                                }
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Hides the notification-off bar. It is called on each resume where the permission is already
     * granted.
     */
    private fun doActionAfterNotificationPermissionGranted() {
        binding.layoutPostNotificationIsOff.visibility = View.GONE
    }

    /**
     * Reading the provider state before registering lets the receiver's transition guards compare
     * against the real current state rather than the default false.
     */
    private fun registerToListenEventGpsOnOff() {
        isGpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        Logger.d("[Location] is GPS ON (first time) = $isGpsOn")
        Logger.d("[Location] register GPS Turn On/Off Event")
        // này không hiểu sao phải listen 2 action
        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        intentFilter.addAction(Intent.ACTION_PROVIDER_CHANGED)
        registerReceiver(locationSwitchListener, intentFilter)
    }

    /**
     * Uses the same preference condition as onResume, where the receiver was registered.
     */
    override fun onPause() {
        Logger.d("[Location] unregister GPS Turn On/Off Event")
        if (pref.isLocationFeatureNeeded()) {
            unregisterReceiver(locationSwitchListener)
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Only EventOutdateApp is handled, and any other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBustMessageEvent(event: EventBusMessage) {
        if (event is EventBusMessage.EventOutdateApp) {
            if (isOutdateDialogShowing) return

            isOutdateDialogShowing = true
            val outdateApp = event.outdateApp
            // An empty server message is replaced with the built-in force-update text.
            val message = outdateApp.message.ifEmpty {
                getString(com.belleren.ui.R.string.force_need_update_app)
            }

            // The dialog cannot be dismissed by tapping outside. Its only button opens
            // outdateApp.link in a viewer and clears the showing flag.
            showSingleActionDialog(
                dialogTitle = "Lỗi",
                dialogMessage = message,
                dismissWhenTapOutside = false,
                positiveBtnClickedAction = {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(outdateApp.link)))
                    isOutdateDialogShowing = false
                }
            )
        }
    }

    /**
     * Collects the socket connectivity subscription so onDestroy can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * There is no distinctUntilChanged here, so every connected emission calls
     * socketHandler.connect again with the current auth token. Connectivity is checked on the io
     * scheduler, and the callback runs on the main thread.
     */
    private fun initInternetObserver() {
        compositeDisposable.add(
            ReactiveNetwork
                .observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { hasConnectedToInternet ->
                    if (hasConnectedToInternet) {
                        Logger.d("[Socket][DriverApp] => has internet connection")
                        socketHandler.connect(
                            pref.getDriverAuthToken(),
                            BackendHost.resolve("https://api.fleet.example?token=%s&app=driver")
                        )
                    } else {
                        Logger.e(null, "[Socket][DriverApp] => no internet connection")
                    }
                }
        )
    }

    /**
     * navigateUp is tried with the top-level set first, and the superclass handles Up only when
     * the controller cannot navigate up.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * clear disposes the socket subscription, and the separate disposable ends the view-model
     * connectivity stream.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        internetObserverDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * On connect, the connection keeps a reference to the bound service and immediately calls
     * unsubscribeToLocationUpdatesAndShutdownForever on it. The reference and bound flag are reset
     * when the service disconnects.
     */
    private val foregroundOnlyServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            Log.d("Location", "MainActivity >>> Location Detection Service is Connected (bounded)")
            val binder = service as ForegroundOnlyLocationService.LocalBinder
            foregroundOnlyLocationService = binder.getService()
            foregroundOnlyLocationServiceBound = true
            foregroundOnlyLocationService?.unsubscribeToLocationUpdatesAndShutdownForever()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.d("Location", "MainActivity >>> Location Detection Service is Disconnected (unbounded)")
            foregroundOnlyLocationService = null
            foregroundOnlyLocationServiceBound = false
        }
    }

    private var foregroundOnlyLocationService: ForegroundOnlyLocationService? = null
    private var foregroundOnlyLocationServiceBound = false

    /**
     * Fires for every key of the registered preferences, and only logs the current
     * location-requesting flag.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        Logger.d("[LocationService][Pref] isTrackingLocation = ${pref.isRequestingLocation()}")
    }

    /**
     * A count of zero hides the badge and clears its number. Any other value shows it, for example
     * 3 displays as 3 on the chats tab.
     */
    fun setCount(badge: BadgeDrawable, intValue: Int) {
        if (intValue == 0) {
            badge.isVisible = false
            badge.clearNumber()
        } else {
            badge.isVisible = true
            badge.number = intValue
        }
    }

    /**
     * Tests all five module fragment ids whichever graph is active. Ids that the lite graph lacks
     * simply never match.
     */
    private fun isRootFragment(destinationId: Int): Boolean =
        destinationId == com.belleren.orders.R.id.ordersFragment ||
        destinationId == com.belleren.driverchat.R.id.chatHistoriesFragment ||
        destinationId == com.belleren.orderconfirmation.R.id.orderConfirmationFragment ||
        destinationId == com.belleren.contacts.R.id.citiesFragment ||
        destinationId == com.belleren.profile.R.id.profileFragment

    /**
     * Dispatches the one-shot effects sent by the view model. Each effect maps to one UI action or
     * to the next step of a flow.
     */
    override fun reactToViewEffect(it: MainViewEffect) {
        when (it) {
            is MainViewEffect.ShowNewAppVersionDetectedDialog -> {
                // The fourth argument is the negation of needForceUpdate, so a forced update gets
                // a different value there than an optional one. The button opens Google Play.
                showSingleActionDialog(
                    "Cập nhật",
                    "Đã có phiên bản mới ${it.updateInfo.latestVersionName} : \n${it.updateInfo.getReleaseNoteInString()}",
                    "Cập nhật",
                    !it.updateInfo.needForceUpdate
                ) {
                    openGooglePlay()
                }
            }

            is MainViewEffect.RunningTextChanged -> {
                updateRunningText(it.runningText)
            }

            is MainViewEffect.StartLocationUpdateService -> {
                // Starts the GPS and permission chain, which ends in startLocationUpdate only once
                // GPS is on and every required permission is granted.
                checkIfGpsIsOn()
            }

            is MainViewEffect.DriverProfileFetched -> {
                // A fresh profile triggers the cities-then-vehicles configuration prompts.
                askUserToUpdateCitiesConfigured()
            }

            is MainViewEffect.TriggerFeedbackDialog -> {
                RateThisAppDialog.newInstance(object : IRateAppCallbackListener {
                    override fun onUserRatedApp(userRate: Int, userComment: String?) {
                        // A null comment is sent as an empty string.
                        viewModel.processEvent(
                            MainEvent.UserRateThisApp(
                                userRate,
                                userComment ?: ""
                            )
                        )
                    }

                    override fun onUserDeniedRateThisApp() {
                        viewModel.processEvent(MainEvent.UserIgnoreRateDialog)
                    }
                }).show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Setting isSelected is what lets a TextView configured for marquee start scrolling.
     */
    private fun updateRunningText(runningText: String) {
        binding.tvMarqueeText.apply {
            visibility = View.VISIBLE
            text = runningText
            isSelected = true
        }
    }

    /**
     * viewModelScope runs on the main dispatcher with immediate dispatch. So, when called on the
     * main thread, the body checks isRequestingLocation before the state is saved as true below. A
     * fresh start shows the processing bar for 1000 ms and then the on bar; if updates were
     * already requested, the on bar appears at once.
     */
    internal fun startLocationUpdate() {
        viewModel.viewModelScope.launch {
            if (!pref.isRequestingLocation()) {
                showLocationConfigIsProcessing(binding)
                delay(1_000)
            }
            showLocationIsOn(binding)
        }
        // The worker is scheduled synchronously, and the persisted flag is what onStart reads to
        // restore the bars.
        UpdateLocationWorker.schedule(this)
        pref.saveLocationRequestingState(true)
    }

    /**
     * Mirrors startLocationUpdate. If updates were running, the processing bar shows for 1000 ms
     * before the off bar; otherwise the off bar appears at once. In both cases the flag is cleared
     * and the worker posts its unsynced-location notification.
     */
    internal fun stopLocationUpdate() {
        viewModel.viewModelScope.launch {
            if (pref.isRequestingLocation()) {
                Logger.d("[Location] stop location update with delay")
                showLocationConfigIsProcessing(binding)
                delay(1_000)
            } else {
                Logger.d("[Location] stop location update without delay")
            }
            showLocationIsOff(binding)
        }
        pref.saveLocationRequestingState(false)
        UpdateLocationWorker.showLocationIsUnsyncedNotification(this)
    }

    private fun showLocationIsOff(binding: ActivityMainBinding) {
        binding.layoutLocationIsOff.visibility = View.VISIBLE
        binding.layoutLocationIsProcessing.visibility = View.GONE
        binding.layoutLocationIsOn.visibility = View.GONE
        // Selecting the text view lets its marquee scroll.
        binding.tvLocationIsOff.isSelected = true
    }

    /**
     * The on bar is a transient confirmation: the posted runnable hides it 1000 ms later, whatever
     * state the bars are in by then.
     */
    private fun showLocationIsOn(binding: ActivityMainBinding) {
        binding.layoutLocationIsOn.visibility = View.VISIBLE
        binding.layoutLocationIsOff.visibility = View.GONE
        binding.layoutLocationIsProcessing.visibility = View.GONE
        Handler(Looper.getMainLooper()).postDelayed({
            binding.layoutLocationIsOn.visibility = View.GONE
        }, 1_000)
    }

    private fun showLocationConfigIsProcessing(binding: ActivityMainBinding) {
        binding.layoutLocationIsProcessing.visibility = View.VISIBLE
        binding.layoutLocationIsOn.visibility = View.GONE
        binding.layoutLocationIsOff.visibility = View.GONE
    }

    /**
     * Hides every location bar. It is used when the location feature is not needed.
     */
    private fun turnOfLocationRequestUI(binding: ActivityMainBinding) {
        binding.layoutLocationIsProcessing.visibility = View.GONE
        binding.layoutLocationIsOn.visibility = View.GONE
        binding.layoutLocationIsOff.visibility = View.GONE
    }

    private fun hideNotificationBar(binding: ActivityMainBinding) {
        binding.layoutPostNotificationIsOff.visibility = View.GONE
    }

    private fun showNotificationBar(binding: ActivityMainBinding) {
        binding.layoutPostNotificationIsOff.visibility = View.VISIBLE
    }

    /**
     * Left empty: this screen reacts only through view effects and not through rendered state.
     */
    override fun renderViewState(it: MainViewState) {
    }

    /**
     * The request codes tell onRequestPermissionsResult which of the three single-permission
     * prompts answered, so they must stay distinct.
     */
    companion object {
        const val FORE_QUIT_APP = false
        const val REQUEST_CODE_FOR_FOREGROUND_LOCATION = 1001
        const val REQUEST_CODE_FOR_BACKGROUND_LOCATION = 1002
        const val REQUEST_CODE_FOR_POSTING_NOTIFICATION = 1003
    }
}
