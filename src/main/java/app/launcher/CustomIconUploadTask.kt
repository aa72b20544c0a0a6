/*
 * Finds custom icon choices recorded in a fixed time window, sends them as a JSON list in a POST
 * request and then marks them uploaded through the DAO. The task class resolves its collaborators
 * lazily from the container, and its invoke delegates to uploadCustomIcons. That function runs its
 * steps in a fixed order: permission and setting gates, a time check, a database query, mapping to
 * CustomIconInfo, the POST, and finally the DAO updates. Rows are marked only after the request
 * returns without one of the two caught exceptions, so an early return leaves them to be selected
 * on a later run.
 */
package app.launcher

import android.content.ComponentName
import android.database.Cursor
import androidx.work.ListenableWorker.Result
import dralalio.launcher.backend.categorization.model.CustomIconInfo
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.savesystem.Database
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The custom icon upload that CustomIconUploadWorker runs, with the dependencies it takes from the container. */
class CustomIconUploadTask : KoinComponentLike {
    /**
     * Each dependency is a Lazy and is resolved on the first read of value, so gates that fail
     * early never touch the later ones.
     */
    val iconPackSettingsDependency: Lazy<IconPackSettings> = inject()
    val analyticsControllerDependency: Lazy<Analytics> = inject()
    val settingsStoreDependency: Lazy<SettingsStore> = inject()
    val permissionStoreDependency: Lazy<CategoryPermissionStore> = inject()
    val databaseDependency: Lazy<Database> = inject()
    val iconPackRepositoryDependency: Lazy<IconPackRepository> = inject()
    val itemRepositoryDependency: Lazy<ItemRepository> = inject()
    val jsonDependency: Lazy<Json> = inject()
    val appContextHolderDependency: Lazy<AppContextHolder> = inject()
    val cloudUserProviderDependency: Lazy<dralalio.launcher.niagarald.SessionManager> = inject()
    val wakeLockHolderDependency: Lazy<Badges> = inject()

    /**
     * The worker can call the task like a function, and the WorkManager Result it gets decides
     * whether the work ends, succeeds or is retried.
     */
    suspend operator fun invoke(): Result = uploadCustomIcons()
}

internal suspend fun CustomIconUploadTask.uploadCustomIcons(): Result {
    val iconPackSettings: IconPackSettings = iconPackSettingsDependency.value
    // All four conditions must hold. The setting is read as a nullable Boolean, so a missing key
    // counts as not allowed, and any failed gate ends the work as a failure.
    if (
        !iconPackSettings.assistantEnabled ||
        !analyticsControllerDependency.value.isEnabled() ||
        settingsStoreDependency.value.get<Boolean?>("allow_custom_icon_upload") != true ||
        !permissionStoreDependency.value.preferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false)
    ) {
        return Result.Failure()
    }

    val database: Database = databaseDependency.value
    val dao: CustomIconDao = database.getCustomIconDao()

    val now: Long = System.currentTimeMillis()
    // This is six hours in milliseconds: 21,600,000.
    val sixHours: Long = 6 * 60 * 60 * 1000
    val assistantEnabledDate: Long = iconPackSettings.iconAssistantEnabledDate
    // For example, if the assistant was enabled at time T and it is now T+5h, the bound is T-1h,
    // which is not past T, so the run succeeds without uploading. At T+7h the window becomes T to
    // T+1h.
    val minimumProcessingDelay: Long = now - sixHours
    if (minimumProcessingDelay <= assistantEnabledDate) {
        return Result.Success()
    }

    val repository: IconPackRepository = iconPackRepositoryDependency.value
    val packageName: String = repository.getCurrentIconPackPackage().orEmpty()

    // The query keeps only rows with item_type 0, with the flag bit of value 2 clear, with a
    // timestamp inside the window and with launcher_ippn equal to the current icon pack package.
    val statement: SqlQuery = SqlQuery.of("""
        SELECT * FROM CustomIcon
        WHERE item_type = 0
            AND flags & 2 == 0
            AND timestamp BETWEEN (?) AND (?)
            AND launcher_ippn == (?)
        """, 3)

    statement.bindLong(1, assistantEnabledDate)
    statement.bindLong(2, minimumProcessingDelay)
    statement.bindString(packageName, 3)
    val rows: MutableList<CustomIconEntity>

    database.assertNotSuspendingTransaction()
    val cursor: Cursor = database.query(statement, null)
    try {
        // Column indexes are looked up by name once, before the loop, and the lookup throws if a
        // column is missing.
        val idColumn: Int = CursorUtil.getColumnIndexOrThrow(cursor, "id")
        val iconResourceNameColumn: Int = CursorUtil.getColumnIndexOrThrow(cursor, "icon_resource_name")
        val iconPackageNameColumn: Int = CursorUtil.getColumnIndexOrThrow(cursor, "icon_package_name")
        val iconClassNameColumn: Int = CursorUtil.getColumnIndexOrThrow(cursor, "icon_class_name")
        val sourceIppnColumn: Int = CursorUtil.getColumnIndexOrThrow(cursor, "source_ippn")
        val launcherIppnColumn: Int = CursorUtil.getColumnIndexOrThrow(cursor, "launcher_ippn")
        val flagsColumn: Int = CursorUtil.getColumnIndexOrThrow(cursor, "flags")
        val timestampColumn: Int = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")
        val itemIdColumn: Int = CursorUtil.getColumnIndexOrThrow(cursor, "item_id")
        val itemTypeColumn: Int = CursorUtil.getColumnIndexOrThrow(cursor, "item_type")

        rows = ArrayList<CustomIconEntity>(cursor.count)
        while (cursor.moveToNext()) {
            val id: Long = cursor.getLong(idColumn)
            // The three icon columns may be SQL NULL and are checked first. The other columns are
            // read without a check.
            val iconResourceName: String? = if (cursor.isNull(iconResourceNameColumn)) null else cursor.getString(iconResourceNameColumn)
            val iconPackageName: String? = if (cursor.isNull(iconPackageNameColumn)) null else cursor.getString(iconPackageNameColumn)
            val iconClassName: String? = if (cursor.isNull(iconClassNameColumn)) null else cursor.getString(iconClassNameColumn)
            val sourceIppn: String = cursor.getString(sourceIppnColumn)
            val launcherIppn: String = cursor.getString(launcherIppnColumn)
            val flags: Int = cursor.getInt(flagsColumn)
            val timestamp: Long = cursor.getLong(timestampColumn)
            val itemId: Int = cursor.getInt(itemIdColumn)
            val itemType: Int = cursor.getInt(itemTypeColumn)
            rows.add(CustomIconEntity(
                id,
                FeedKey(itemId, itemType),
                iconResourceName,
                iconPackageName,
                iconClassName,
                sourceIppn,
                launcherIppn,
                flags,
                timestamp
            ))
        }
    } finally {
        // The finally block closes the cursor and releases the statement even when a column lookup
        // or a read throws.
        cursor.close()
        statement.release()
    }

    // Having nothing in the window is not an error, so the run reports success.
    if (rows.isEmpty()) {
        return Result.Success()
    }

    val itemRepository: ItemRepository = itemRepositoryDependency.value
    val infoList: MutableList<CustomIconInfo> = ArrayList<CustomIconInfo>()
    for (row in rows) {
        // A row whose slot item cannot be found adds nothing to the payload, but it stays in rows
        // and is still marked below.
        val slotItem: SlotItem? = itemRepository.getSlotItem(row.infoId.sub, false)
        val info: CustomIconInfo? = if (slotItem == null) null else {
            val componentName: CleanComponentName = slotItem.component
            val slotName: ComponentName = slotItem.activity.componentName
            val slotClassName: String = slotName.className
            // The package name comes from the slot's component and the class name from its
            // activity's component.
            CustomIconInfo(
                componentName.packageName,
                slotClassName,
                row.iconResourceName,
                row.iconPackageName,
                row.sourceIppn,
                row.launcherIppn,
                row.flags
            )
        }
        if (info != null) infoList.add(info)
    }

    val builder = HttpUrl.Builder()
    builder.setCompress(false)
    builder.addPathSegment("custom-icon-selections")
    val requestUrl: HttpUrl = builder.build()
    val json: Json = jsonDependency.value
    val jsonString: String = json.encodeToString(
        ListSerializer(CustomIconInfo.serializer()),
        infoList
    )
    val jsonBody: RequestBody = jsonString.toRequestBody(MediaTypes.JSON)

    val user: CloudUser? = cloudUserProviderDependency.value.currentUser
    // Without a current user or a device name, the run returns Retry before any request is built.
    val deviceName: String = user?.deviceName ?: return Result.Retry()
    val uploadUrl: String = wakeLockHolderDependency.value.getUploadUrl()
    val request = Request.Builder()
    request.url(requestUrl)
    request.setAuthentication(
        ApiResponse(
            uploadUrl,
            deviceName
        )
    )
    request.post(jsonBody)
    val networkRequest: Request = request.build()
    try {
        // An unreachable server asks WorkManager to retry, while a ServerConnectionException ends
        // the work as a failure. In both cases no row is marked.
        BitmapRenderer.execute(appContextHolderDependency.value, networkRequest, AppStateHolder(20))
    } catch (e: ServerUnreachableException) {
        return Result.Retry()
    } catch (e: ServerConnectionException) {
        return Result.Failure()
    }

    // Every queried row is marked uploaded after a completed request, including rows that were
    // left out of the payload.
    for (row in rows) {
        val updateId: Long = row.id
        dao.markUploaded(updateId)
    }
    return Result.Success()
}
