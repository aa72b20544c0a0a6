/*
 * Shows a media feed section only while it is enabled and a wired headset or Bluetooth A2DP audio
 * device is connected. It tracks two gates: enabled, from a non-empty section plus
 * settings.proState.isFlagAvailable, and active, which is enabled combined with a detected device.
 * A change in active notifies sectionObserver. The device broadcast receiver is registered from
 * onStart or updateEnabled and unregistered from onStop or on disable, with receiverRegistered
 * preventing a second register or unregister. It also drives a BLUETOOTH_CONNECT permission prompt
 * through eventListener, shouldShowPrompt and resolve.
 */
package app.launcher

import android.Manifest
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.withContext

class NearbyDevicesMusicController(
  homeFragment: HomeFragment,
  libraryProvider: Body,
  coroutineScope: ControllerScope,
  val context: Context,
  val scope: ActionJobQueue,
  val settings: Client,
  val bus: AccountSession,
  val permissionChecker: PermissionChecker,
  launcher: Marker20,
  val eventSink: ScreenController,
  val eventListener: PromptNotifier,
  val flagStore: Balancer,
  val mainDispatcher: Layout2,
  val ioDispatcher: Icons,
) : BaseController(homeFragment, coroutineScope), DrawerCallbacks, ClockListener, Matcher3 {

  val mediaSection: FeedList = libraryProvider.getNewFeed()
  /**
   * Null when the feature flag is off or the service is not an AudioManager; registerReceiver then
   * finds no devices, so both connection flags end up false.
   */
  val audioManager: AudioManager? = if (FeatureFlags.audioEnabled) {
    context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
  } else {
    null
  }

  /**
   * The same receiver instance is passed to every register and unregister call, so those calls
   * pair up under receiverRegistered.
   */
  val deviceReceiver: TimeChangeReceiver = TimeChangeReceiver(4, this)

  /**
   * These mirror the device types found by the last scan in registerReceiver; they are only
   * rescanned when that method registers.
   */
  var a2dpConnected: Boolean = false
  var active: Boolean = false
  var wiredHeadsetConnected: Boolean = false
  var enabled: Boolean = false
  var receiverRegistered: Boolean = false

  init {
    settings.addListener(this)
    launcher.events.pendingEvents.addListener(this)
  }

  override fun findAudioRoute(target: IconTarget): BaseListItem? {
    // While inactive, no target gets a route item, and a target missing from mediaSection (index
    // -1) gets null too.
    if (!active) return null
    val index = mediaSection.indexOf(target)
    // For example, a target at position 2 yields AudioRouteItem(2, target,
    // ioDispatcher.tintResId).
    return if (index >= 0) AudioRouteItem(index, target, ioDispatcher.tintResId) else null
  }

  override fun getConnectedDevices(): Collection<IconTarget> {
    return if (active) mediaSection else emptyList()
  }

  override fun onStart() {
    registerReceiver()
  }

  override fun onStop() {
    if (receiverRegistered) {
      context.unregisterReceiver(deviceReceiver)
      receiverRegistered = false
    }
  }

  fun registerReceiver() {
    // These early returns keep a single registration and skip the device scan while disabled.
    if (receiverRegistered) return
    if (!enabled) return
    val devices = if (FeatureFlags.audioEnabled) audioManager?.let { AudioDevices.getDevices(it) } else null
    var headsetDetected = false
    var a2dpDetected = false
    // Other device types are ignored, and one matching device is enough to set its flag.
    devices?.forEach { device ->
      when (device.type) {
        AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_WIRED_HEADSET -> headsetDetected = true
        AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> a2dpDetected = true
      }
    }

    // Each changed flag recomputes active; updateSectionEnabled returns early when active would
    // not change.
    if (headsetDetected != wiredHeadsetConnected) {
      wiredHeadsetConnected = headsetDetected
      updateSectionEnabled()
    }
    if (a2dpDetected != a2dpConnected) {
      a2dpConnected = a2dpDetected
      updateSectionEnabled()
    }

    val intentFilter = IntentFilter()
    intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
    intentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
    intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
    // The receiver is registered only after the initial scan has set the flags.
    context.registerReceiver(deviceReceiver, intentFilter)
    receiverRegistered = true
  }

  fun updateSectionEnabled() {
    // For example, enabled with only a wired headset gives true, and disabled gives false whatever
    // is connected.
    val enabled = this.enabled && (a2dpConnected || wiredHeadsetConnected)
    if (active == enabled) return
    active = enabled
    sectionObserver.notifyChanged(mediaSection)
  }

  override fun onProStateUpdated(event: EntitlementInfo) {
    updateEnabled()
  }

  override fun onSectionChanged(list: FeedList) {
    if (list == mediaSection) {
      updateEnabled()
    }
  }

  suspend fun promptIfNeeded(isExperiment: Boolean) {
    // Also true when the permission is not required at all, because checkBluetoothPermission
    // returns early in that case.
    if (checkBluetoothPermission()) {
      eventSink.switchScreen(PermissionPromptScreen(isExperiment, mainDispatcher.Priority))
      // marks the permission prompt as already shown
      flagStore.setFlag(true, 8192L)
      eventListener.context(ChangeType.MEDIA_SECTION_PERMISSION_PROMPT, this)
    }
  }

  fun updateEnabled() {
    // An empty section or an unavailable pro flag disables the controller.
    val enabled = !mediaSection.isEmpty() && settings.proState.isFlagAvailable
    if (this.enabled == enabled) return
    this.enabled = enabled
    if (enabled) {
      registerReceiver()
    } else if (receiverRegistered) {
      context.unregisterReceiver(deviceReceiver)
      receiverRegistered = false
    }
    // Runs after each change to enabled, because shouldShowPrompt depends on it.
    eventListener.context(ChangeType.MEDIA_SECTION_PERMISSION_PROMPT, this)
  }

  override fun shouldShowPrompt(id: ChangeType): Boolean {
    return when (id) {
      ChangeType.MEDIA_SECTION_PERMISSION_PROMPT -> {
        // True only when enabled, the permission is required but not granted, and flag 8192L is
        // unset; promptIfNeeded sets that flag.
        enabled && hasBluetoothPermission() && !flagStore.isFlagAvailable(8192L)
      }
      else -> throw SwitchCaseException(id)
    }
  }

  suspend fun checkBluetoothPermission(): Boolean {
    if (!FeatureFlags.bluetoothPermissionRequired) return true

    val granted = permissionChecker.checkPermission(Manifest.permission.BLUETOOTH_CONNECT)
    eventListener.context(ChangeType.MEDIA_SECTION_PERMISSION_PROMPT, this)
    return granted
  }

  fun hasBluetoothPermission(): Boolean {
    return FeatureFlags.bluetoothPermissionRequired &&
      !permissionChecker.isGranted(Manifest.permission.BLUETOOTH_CONNECT)
  }

  suspend fun checkNearbyPermission(show: Boolean): Boolean {
    // Only Decision.POSITIVE maps to true.
    return withContext(scope, ControllerTask(this, show, 4)) == Decision.POSITIVE
  }

  suspend fun refreshConnections(show: Boolean): Boolean {
    val hasPermission = settings.proState.isFlagAvailable
    val result: Any? = if (hasPermission && !mediaSection.isEmpty() && hasBluetoothPermission()) {
      checkNearbyPermission(show)
    } else {
      withContext(
        scope, ConnectionRefresh(hasPermission, this, show),
      )
    }
    // Requires the pro flag, a permission that is no longer missing, and a result equal to
    // Decision.POSITIVE.
    return hasPermission && !hasBluetoothPermission() && result == Decision.POSITIVE
  }

  override fun resolve(element: ChangeType, resources: ContinuationOwner): ActionEvent {
    return when (element) {
      ChangeType.MEDIA_SECTION_PERMISSION_PROMPT -> {
        // The click action is bound to this controller.
        val intent = ViewActionDispatcher(18, this)
        resources.dialogHost.context(
          resources,
          message = R.string.dialog_permission_required_nearby_devices_music,
          title = R.string.button_more,
          iconRes = R.drawable.ic_ip_cat_music,
          onClick = intent,
        )
      }
      else -> throw SwitchCaseException(element)
    }
  }
}
