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
    override val preferences: SharedPreferences,
    val environment: ComposeEntry
) : DrawerCallbacks, SharedPreferences.OnSharedPreferenceChangeListener, PackProvider, Auth, IconSettings {
    @JvmField var assistantEnabled: Boolean = isAssistantEnabled()

    /** Whether the assistant's auto-apply can run: the assistant is on (with Pro); the Icon Assistant sheet's switch shows it. */
    @JvmField var autoApplySupported: Boolean = assistantEnabled

    init {
        assistantProvider.addListener(this)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /** The settings of [repository]'s packs (the edit icons screen's icon pack mode); the rest from the container. */
    constructor(repository: IconPackRepository, settings: AppSettings) :
        this(repository, settings, GlobalContext.get().get(), GlobalContext.get().get(), GlobalContext.get().get())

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

    /**
     * The apps that the selected pack shows its fallback icon for: with an Anycons pack, those with neither an
     * own nor a category icon; with another pack, those it has no icon for.
     */
    suspend fun getFallbackIconTargets(): List<IconTarget> = getPackIconTargets(AppCategory.FALLBACK)

    /** The apps that the selected Anycons pack gives their category's icon (other packs have no categories). */
    suspend fun getCategoryIconTargets(): List<IconTarget> = getPackIconTargets(AppCategory.CATEGORY)

    private suspend fun getPackIconTargets(category: AppCategory): List<IconTarget> {
        val pack = repository.getCurrentIconPack() ?: return emptyList()
        val apps = GlobalContext.get().get<ItemRepository>().getSortedItems().filterIsInstance<AlertCollection>()
        if (pack !is ShortcutIconProvider) {
            return if (category == AppCategory.FALLBACK) apps.filter { !pack.isEnabled(it) } else emptyList()
        }
        return withContext(Dispatchers.IO) { apps.filter { pack.classifyShortcut(it.userKey.packageName) == category } }
    }

    /**
     * The apps whose icon the assistant set by itself: their custom icon's row has flag 1 (CustomIconApplier's
     * batch applies, which are not logged as the user's choice and which a restore does not bring back).
     */
    fun applyAutoCorrections(): Set<FeedKey> {
        val database = GlobalContext.get().get<ItemRepository>().database
        val icons = database.customIconDao
        return database.appDao.getAll().filter { app ->
            val iconId = app.customIconId
            iconId != null && (icons.getIcon(iconId)?.let { it.flags and 1 != 0 } ?: false)
        }.map { FeedKey(it.id, 0) }.toSet()
    }

    override val isIconAssistantEnabled: Boolean
        get() = assistantEnabled

    /** The apps that show a custom icon, hidden ones too. */
    override suspend fun loadCustomizedApps(): Collection<CustomIconEntry> =
        loadCustomIcons(true).filter { it.itemKey.typ == 0 }

    /** The apps and shortcuts that show a custom icon; hidden ones only with [includeHidden]. */
    override suspend fun loadCustomIcons(includeHidden: Boolean): Collection<CustomIconEntry> = withContext(Dispatchers.IO) {
        val items = GlobalContext.get().get<ItemRepository>()
        val database = items.database
        val iconIds = database.appDao.getAll().filter { it.customIconId != null }.map { FeedKey(it.id, 0) to it.customIconId } +
            database.feedDao.getAllShortcuts().filter { it.customIconId != null }.map { FeedKey(it.id, 2) to it.customIconId }
        iconIds.mapNotNull { (key, iconId) ->
            val item = items.lookup(key)
            if (item == null || (!includeHidden && item.isHidden())) null
            else CustomIconEntry(item.userKey, iconId.toString(), key, item.title)
        }
    }

    /** Reloads the given properties ([SettingsKey]) of every app. */
    override fun refresh(what: Any?) {
        GlobalContext.get().get<Profile>().open(what as SettingsKey)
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
