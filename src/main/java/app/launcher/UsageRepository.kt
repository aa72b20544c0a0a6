package app.launcher

import app.Destination
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.Job as JoinableJob
import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.Lifecycle.State as LifecycleState

/**
 * Usage 리포지토리 클래스
 *
 */
class UsageRepository(
        val context: Context,
        val backend: LauncherBridge,
        val scopeProvider: DatabaseHelper,
        val usageManager: ActionRegistry
) : AppScope, ActionJobQueue, DialogPresenter, ItemDialogHost {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main
    var job: Job? = null
    @JvmField val state = MutableResultLiveData<TreeNode>()
    /** The usage tables' database and writers as the Java transaction bodies read them (UpdateCallback). */
    @JvmField val database: SqlDatabase = scopeProvider.database
    @JvmField val dataSetDao = AppUseWriter(this)
    @JvmField val dataEntryDao = dataSetDao
    /** The context, home layout and action registry under the names the permission usage screen builds its page with. */
    @JvmField val scope: Context = context
    @JvmField val primaryQueue: LauncherBridge = backend
    @JvmField val secondaryQueue: ActionRegistry = usageManager

    /** An item whose app is gone opens its options sheet, which offers to install the app or remove the item. */
    override fun showMissingApp(item: IconTarget) = StateDispatch.dispatch(null, PendingState(item, item))

    // 호스트가 시작된 상태일 때만 노드의 작업을 실행하고, 아니면 기존 작업을 취소합니다.
    suspend fun bindNode(owner: LifecycleHost, node: TreeNode?) {
        val current = owner.boundJob
        if (node == null || !owner.lifecycle.currentState.isAtLeast(LifecycleState.STARTED)) {
            current?.cancel()
            owner.boundJob = null
            (current as? JoinableJob)?.join()
            return
        }
        if (node == current?.target) {
            return
        }
        current?.cancel()
        owner.boundJob = null
        (current as? JoinableJob)?.join()

        val scope = node.scope
        val destination = owner.currentDestination()
        if (destination == Destination.NONE || scope != null && scope != destination) {
            return
        }
        node.scope = destination
        node.prepare()
        val started = node.start(owner)
        if (!owner.lifecycle.currentState.isAtLeast(LifecycleState.INITIALIZED)) {
            started.cancel()
        } else {
            owner.boundJob = started
        }
    }

    suspend fun updateDiff(mode: Destination, task: ActionFunction) = withContext(
            Dispatchers.IO) {
        val updater: ApplicationUpdater =
                ApplicationUpdater(context, this@UsageRepository, task)
        Identifier(mode) { }.populate(updater)
    }

    /** Shows the dialog that [body] fills in ([addPage] under the name the data request dialog calls it by). */
    fun ignore(body: ActionFunction) = addPage(body)

    fun addPage(action: ActionFunction) {
        val persistence:
                Dock = Dock(this, backend, usageManager)
        val deferedUpdate: AtAGlanceModel =
                AtAGlanceModel(context, ModelSource(persistence, scopeProvider), action)

        // HostContext 저장 (scope는 없이)
        notifyListener(deferedUpdate, null)
    }

    /** Shows the dialog page that [action] builds (the callers' name for [addPage]). */
    fun startUsageFlow(action: ActionFunction) = addPage(action)

    /** Shows the dialog that [builder] fills in as a page of [destination] and suspends until it is answered. */
    suspend fun runWithLifecycle(destination: Destination, builder: ActionFunction): Decision? =
        awaitPage(destination, builder) as Decision?

    /** The same for a screen of its own ([type], e.g. the usage breaker): the answer is how it was left
     *  (its positive button turns the screen off, its negative one keeps it on, else it is left over the limit). */
    suspend fun runWithLifecycle(@Suppress("UNUSED_PARAMETER") type: ActivityType, builder: Any?): LockState =
        when (awaitPage(null, builder as ActionFunction)) {
            Decision.POSITIVE -> LockState.OFF
            Decision.NEGATIVE -> LockState.ON
            else -> LockState.OVERDRAW
        }

    private suspend fun awaitPage(scope: Destination?, builder: ActionFunction): Any? =
        suspendCancellableCoroutine { handler ->
            val item = AtAGlanceModel(context, ModelSource(Dock(this, backend, usageManager), scopeProvider),
                ScheduledWork(builder, handler, 0))
            item.enabled = false
            handler.invokeOnCancellation(CancellationHandler(this, 5, item))
            notifyListener(item, scope)
        }

    /** Shows [node] as the current page, for the screen of [type] when it is one of the [Destination]s. */
    fun updateState(node: TreeNode, type: ActivityType) {
        notifyListener(node, destinationOf(type))
    }

    fun findEnabledParent(): TreeNode? {
        return state.value
    }

    // DialogPresenter: the icon assistant's dialogs, shown as pages of this navigator.
    override fun show(build: DialogBuilder.() -> Unit) =
        addPage(ActionFunction { (it as DialogBuilder).build() })

    override suspend fun showForResult(scope: Any?, build: DialogHost2.() -> Unit): Any? =
        awaitPage(scope as Destination?, ActionFunction { (it as DialogHost2).build() })

    override suspend fun awaitDialog(build: DialogHost2.() -> Unit): Any? =
        awaitPage(null, ActionFunction { (it as DialogHost2).build() })

    /** The shown progress page, for [dismissProgress]. */
    override suspend fun showProgress(build: DialogHost2.() -> Unit): Any? {
        addPage(ActionFunction { (it as DialogHost2).build() })
        return findEnabledParent()
    }

    override fun dismissProgress(progress: Any?, animate: Boolean) {
        Objects2.dismiss(this, progress, animate, null, 4)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> fetchResults(build: DialogBuilder.() -> Unit): List<T> =
        fetchUsageList(ActionFunction { (it as DialogBuilder).build() }) as List<T>

    suspend fun fetchUsageList(action: ActionFunction): List<UsageShortcutItem> {
        val persistence: Dock =
                Dock(this, backend, usageManager)
        val runner = DeferredTaskRunner(this, ModelSource(persistence, scopeProvider),
                action)

        val result: List<UsageShortcutItem> = withTimeoutOrNull(15 * 60 * 1000L) {
            runner.fetch()
        } ?: emptyList()

        return result
    }

    /** The Play category title of the app running as [uid], or null when it has none. */
    fun categoryOf(uid: Int): String? {
        val packageManager = context.packageManager
        val packageName = packageManager.getPackagesForUid(uid)?.firstOrNull() ?: return null
        val info = try {
            packageManager.getApplicationInfo(packageName, 0)
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            return null
        }
        if (info.category == android.content.pm.ApplicationInfo.CATEGORY_UNDEFINED) return null
        return android.content.pm.ApplicationInfo.getCategoryTitle(context, info.category)?.toString()
    }

    fun notifyListener(result: TreeNode, scope: Destination?) {
        if (scope != null) result.scope = scope

        // 이전 노드를 새 노드의 부모로 연결하고 한 번만 정리합니다.
        val oldNode = state.value
        if (oldNode != null) {
            result.parent = oldNode
            if (!oldNode.dirty) {
                oldNode.dirty = true
                if (oldNode.enabled) {
                    oldNode.updateParentLink()
                }
                oldNode.onChanged()
            }
        }

        state.value = result
    }

    companion object
}

/** The [Destination] of the page [type] (the same enum under the pages' name), or null when it names none. */
fun destinationOf(type: ActivityType?): Destination? = Destination.values().firstOrNull { it.name == type?.name }
