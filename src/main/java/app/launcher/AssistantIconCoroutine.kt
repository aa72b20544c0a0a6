/*
 * A suspending two-argument function object that runs one of nine blocks, chosen by an integer
 * fixed at construction, using the captured receiver and argument plus the call's arguments. Cases
 * 1, 2, 4 and 7 load an icon from the captured receiver with the Context passed as the second
 * argument. Case 0 dismisses a tip card, clears its preferences and reschedules on success. Case 5
 * uploads a usage report and routes failures, while the remaining cases delegate or forward an
 * item. All casts are unchecked, so a case paired with the wrong captured types fails with
 * ClassCastException only when invoked.
 */
package app.launcher

import android.content.Context
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.backend.takeout.model.TakeoutRequestOkResponse
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * caseIndex never changes after construction; any value outside 0..7, negative included, selects
 * the default block.
 */
class AssistantIconCoroutine(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : suspend (Any?, Any?) -> Any? {
    // As the Java callers create it: with what it captured, the completion of a Java suspend lambda (unused) and the case
    constructor(receiver: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, receiver, null)

    constructor(argument: Any?, receiver: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, receiver, argument)

    // Runs the block selected by caseIndex with the captured values and the two call arguments.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> invokeSuspend_0(receiver as WellbeingMigrationTipHelper, first as ItemViewState)
        1 -> invokeSuspend_1(second as Context)
        2 -> invokeSuspend_2(second as Context)
        3 -> invokeSuspend_3(argument as IconAssistant, receiver as ScreenController)
        4 -> invokeSuspend_4(second as Context)
        5 -> invokeSuspend_5(receiver as UsageReportManager, first as ItemViewState)
        6 -> invokeSuspend_6(argument as WeatherRepository, receiver as WeakReference<Any?>)
        7 -> invokeSuspend_7(second as Context)
        else -> invokeSuspend_default(first as SuspendInvoker, second as Array<LauncherItem>)
    }

    /**
     * Example: values [Empty, A, B] forwards A; an empty array or one holding only
     * EmptyLauncherItem forwards EmptyLauncherItem.
     */
    suspend fun invokeSuspend_default(collector: SuspendInvoker, values: Array<LauncherItem>) {
        // First value that is not the empty placeholder, else the placeholder itself.
        val visible = values.firstOrNull { it != EmptyLauncherItem }
            ?: EmptyLauncherItem

        collector.invoke(visible)
    }

    /**
     * The card is marked dismissed and the preferences are rewritten before the IO load starts, so
     * both happen whatever the load returns.
     */
    suspend fun invokeSuspend_0(settings: WellbeingMigrationTipHelper, item: ItemViewState) {
        (item.state as TipCardState).dismissed = true
        settings.preferences
            .edit {
                putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)
                remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE")
            }

        val result = withContext(Dispatchers.IO) {
            settings.loadAssistantResult()
        }
        // A null result or a non-success code leaves the tip and the schedule untouched, but
        // busyState is still reset below.
        if (result != null && ResultCode.isSuccess(result.code)) {
            (settings.tipHolder as TipHolder).setTip(null)
            settings.migrationTip.scheduleMigrationTip()
        }
        settings.busyState.update(false)
    }

    suspend fun invokeSuspend_1(context: Context): Any? {
        return (receiver as WidgetContentSource).loadIcon(context, false)
    }

    suspend fun invokeSuspend_2(context: Context): Any? {
        return (receiver as AlertCollection).loadIcon(context, false)
    }

    suspend fun invokeSuspend_3(assistant: IconAssistant, controller: ScreenController) {
        assistant.scheduleRefresh(controller)
    }

    suspend fun invokeSuspend_4(context: Context): Any? {
        return (receiver as IconAssistant).iconResolver.iconPackLoader(context, R.drawable.ic_ip_act_squircle)
    }

    suspend fun invokeSuspend_5(viewModel: UsageReportManager, item: ItemViewState) {
        val logger = viewModel.label

        try {
            val message = UsageReportManager.uploadUsageReport(viewModel).message
            // clearDirty runs on success and on ServerConnectionException alike; any other
            // exception type leaves the item dirty and propagates.
            item.clearDirty()
            logger.ignore(ResponseItem(message))
        } catch (e: ServerConnectionException) {
            item.clearDirty()
            val callback = e.cause
            val string = item.containerView.getString(R.string.analytics_request_data)

            // Only an HttpException whose cause is an ErrorCallback becomes an HttpFailure item.
            // Every other connection failure goes to the repository's ErrorHandler with the
            // request label instead.
            if (e !is HttpException || callback !is ErrorCallback) {
                (viewModel.repository as ErrorHandler).handle(e, string)
                return
            }
            logger.ignore(HttpFailure(string, callback, viewModel, e))
        }
    }

    internal suspend fun invokeSuspend_6(repository: WeatherRepository, weakReference: WeakReference<Any?>) {
        WeatherRepository.refreshWeather(repository, weakReference)
    }

    suspend fun invokeSuspend_7(context: Context): Any? {
        return (receiver as WeatherWidget).loadIcon(context, false)
    }
}
