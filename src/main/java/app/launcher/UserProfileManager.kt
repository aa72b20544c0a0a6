package app.launcher

import android.content.Context
import android.content.Intent
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.provider.Settings
import android.util.ArrayMap
import dralalio.launcher.item_info.SetQuietModeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class UserProfileManager(
    context: Context,
    services: AccountStore,
    callbacks: IconFlow
) : BroadcastListener {

    val userManager = ColorResolver.getSystemService(context, UserManager::class.java)!!
    val packageManager = context.packageManager
    private val contentResolver = context.contentResolver
    @JvmField val callbacks = callbacks

    /**
     * Current [UserHandle] of the user
     */
    val myUserHandle = Process.myUserHandle()

    /**
     * Profile serial (a.k.a. profile-id) of the current user
     */
    @JvmField val myUserSerialNumber = userManager.getSerialNumberForUser(myUserHandle)

    /** The same serial number under the getter name Java callers use. */
    fun getMyUserSerialNumber(): Long = myUserSerialNumber

    /** The serial number of this user, the user column of the tables. */
    @JvmField val id: Long = myUserSerialNumber

    var userCache: LongKeyMap? = null
    var userSerialNumbers: ArrayMap<UserHandle, Long>? = null

    val userTypeCache = ConcurrentHashMap<UserHandle, ProfileType>()

    companion object {
        const val PROFILE_ADDED = "android.intent.action.PROFILE_ADDED"
        const val PROFILE_REMOVED = "android.intent.action.PROFILE_REMOVED"
    }

    init {
        refreshProfiles()

        // Register for any changes
        (services as ClockProvider).userManager.addListener(this)
    }

    /**
     * Returns the type of a given user.
     */
    fun getUserType(handle: UserHandle): ProfileType {
        if (handle == myUserHandle) {
            return ProfileType.PRIMARY
        }
        if (!FeatureFlags.workProfilesSupported) {
            // If work profiles are not supported, return work for rest of the profiles
            return ProfileType.WORK
        }
        return userTypeCache.compute(handle) { user, type -> ViewActionHandler2(4, this).invoke(user, type) as ProfileType? }!!
    }

    fun hasPrivateSpace(): Boolean {
        val availability = userAvailabilityChecker
        if (!FeatureFlags.multiUserEnabled) {
            return false
        }
        val profiles = userProfiles
        if (profiles.isEmpty()) {
            return false
        }
        return profiles.any {
            getUserType(it) == ProfileType.PRIVATE_SPACE && availability.isAvailable(it)
        }
    }

    /** Whether the system hides the private space's entry point (its secure setting). */
    fun isPrivateSpaceHidden(): Boolean =
        Settings.Secure.getInt(contentResolver, "hide_privatespace_entry_point", 0) == 1

    override fun onReceive(intent: Intent, action: String) {
        when (action) {
            Intent.ACTION_MANAGED_PROFILE_ADDED,
            Intent.ACTION_MANAGED_PROFILE_REMOVED,
            PROFILE_ADDED,
            PROFILE_REMOVED -> {
                refreshProfiles()
                userTypeCache.clear()
            }

            else -> {}
        }
    }

    /**
     * Snapshot of all known user profiles.
     */
    val userProfiles: ArrayList<UserHandle>
        get() {
            synchronized(this) {
                return ArrayList(userSerialNumbers!!.keys)
            }
        }

    /** Whether one of the profiles is a work profile. */
    fun hasWorkProfile(): Boolean {
        val profiles = synchronized(this) { userSerialNumbers!!.keys.toList() }
        return profiles.any { getUserType(it) == ProfileType.WORK }
    }

    fun hasMultipleProfiles(): Boolean {
        synchronized(this) { return userSerialNumbers!!.size > 1 }
    }

    /**
     * Enables or disables quiet mode.
     */
    suspend fun setQuietMode(quietMode: Boolean?, userType: ProfileType) {
        if (userType == ProfileType.PRIMARY)
            throw SetQuietModeException("Can't set quiet mode for primary user")
        if (!FeatureFlags.quietModeSupported) {
            throw SetQuietModeException("Android version below Android 9")
        }

        try {
            withContext(Dispatchers.IO) {
                quietModeChange(this@UserProfileManager, userType, quietMode)
            }
        } catch (e: SecurityException) {
            throw SetQuietModeException(cause = e)
        }

    }

    /**
     * Reloads the serial numbers of all user profiles.
     */
    fun refreshProfiles() {
        synchronized(this) {
            userCache = LongKeyMap(null)
            userSerialNumbers = ArrayMap()
            val profiles = userManager.userProfiles
            if (profiles != null) {
                for (user in profiles) {
                    val serial = userManager.getSerialNumberForUser(user)
                    userCache!!.put(serial, user)
                    userSerialNumbers!!.put(user, serial)
                }
            }
        }
    }

    fun getSerialNumberForUser(handle: UserHandle?): Long {
        if (handle == myUserHandle) {
            return myUserSerialNumber
        }
        if (handle == null) {
            return -1
        }
        synchronized(this) {
            val serialNumbers = userSerialNumbers
            val value = serialNumbers!!.get(handle)
            return value ?: -1L
        }
    }


    /** The user of the serial number an item row stores. */
    fun getUserHandle(serialNumber: Long): UserHandle? = getUserHandleForSerialNumber(serialNumber)

    /** The profile's serial number, as the notifications are stored by it. */
    fun getProfileId(handle: UserHandle): Long = getSerialNumberForUser(handle)

    fun getUserHandleForSerialNumber(serialNumber: Long): UserHandle? {
        if (serialNumber == myUserSerialNumber) {
            return myUserHandle
        }
        synchronized(this) {
            val cache = userCache
            val userHandle = cache!!.get(serialNumber) as UserHandle?
            return userHandle
        }
    }

    val userAvailabilityChecker: ProfileAvailability
        get() {
            synchronized(this) {
                return ProfileAvailability(this)
            }
        }
}
