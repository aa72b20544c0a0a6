package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * Tracks whether the icon assistant is enabled and looks up icon targets for icon requests.
 */
class IconPackSettings(
    val repository: IconPackRepository,
    val settings: AppSettings,
    val assistantProvider: Client,
    @JvmField val preferences: SharedPreferences,
    val environment: ComposeEntry
) : DrawerCallbacks, SharedPreferences.OnSharedPreferenceChangeListener, PackProvider, Auth {
    @JvmField var assistantEnabled: Boolean = isAssistantEnabled()

    /** Whether the assistant's auto-apply can run: the assistant is on (with Pro); the Icon Assistant sheet's switch shows it. */
    @JvmField var autoApplySupported: Boolean = assistantEnabled

    init {
        assistantProvider.addListener(this)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    suspend fun loadAssistantState(): IconCollector? {
        if (!withContext(Dispatchers.IO) { repository.isSupported() }) return null
        val pack = run {
            val packRepository = repository as IconPackRepository
            val packageName = packRepository.getIconPackPackage()
            packageName?.let { packRepository.prepareSurvey(it) }
        } ?: return null

        return IconCollector(
            pack = pack,
            userManager = environment.invalidate,
            splitCallbacks = environment.getSplitIcon,
            launcherApps = environment.prefs,
            iconRequestHelper = environment.getIcon
        )
    }

    override suspend fun collectItems(request: IconRequest): Collection<IconTarget> {
        val iconAssistant = loadAssistantState() ?: return emptyList()
        return withContext(Dispatchers.Default) {
            iconAssistant.getShortcutGlowResolver().findTargets(request)
        } ?: emptyList()
    }

    suspend fun groupSurveyResults(payloads: Collection<IconRequest>): Map<IconRequest, Collection<IconTarget>> {
        val iconAssistant = loadAssistantState() ?: return emptyMap()
        val result = LinkedHashMap<IconRequest, Collection<IconTarget>>()
        payloads.forEach { target ->
            val matches = withContext(Dispatchers.Default) {
                iconAssistant.getShortcutGlowResolver().findTargets(target)
            }
            if (matches.isNotEmpty()) {
                result[target] = CollectionUtils.copyOf(matches)
            }
        }
        return result
    }

    /** The apps that the selected pack has no icon for and that the assistant has icons to suggest for. */
    override suspend fun getIconTargets(): List<IconTarget> = getMissingIconTargets(false)

    /** The apps that the selected pack has no icon for; without [includeUnsupported], only those the assistant has icons for. */
    override suspend fun getMissingIconTargets(includeUnsupported: Boolean): List<IconTarget> {
        val pack = repository.getCurrentIconPack() ?: return emptyList()
        val items = GlobalContext.get().get<ItemRepository>()
        return items.getSortedItems().filterIsInstance<IconTarget>().filter { target ->
            !pack.isEnabled(target) && (includeUnsupported || collectItems(IconRequest(target, 0, 0)).isNotEmpty())
        }
    }

    /** When the icon assistant was turned on (0 while it is off). */
    val iconAssistantEnabledDate: Long
        get() = preferences.getLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", 0L)

    /** The selected icon pack's package (null for the system icons). */
    fun getSelectedPack(): String? = repository.getIconPackPackage()

    fun isAssistantEnabled(): Boolean {
        return preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false) &&
            assistantProvider.getProState().enabled
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, str: String?) {
        if (str == "dralalio.launcher.key.ICON_ASSISTANT_ENABLED") {
            assistantEnabled = isAssistantEnabled()
            autoApplySupported = assistantEnabled
        }
    }

    override fun onProStateUpdated(entitlementInfo: EntitlementInfo) {
        assistantEnabled = isAssistantEnabled()
        autoApplySupported = assistantEnabled
    }
}
