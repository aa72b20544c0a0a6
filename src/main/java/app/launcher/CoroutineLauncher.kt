package app.launcher

import android.os.Build
import android.os.Trace
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * kotlinx.coroutines' builders in the shapes the files call them: `launch$default` and friends take the
 * scope, a context or null, the start as the ordinal of [CoroutineStart], the block, and the mask of the
 * arguments left to their defaults. The same name also carries the dialog content helpers, which hand
 * their work to [DialogItems].
 */
object CoroutineLauncher {

    /** Bit 0 of the mask leaves the context to its default. */
    private fun contextOf(context: CoroutineContext?, flags: Int): CoroutineContext =
        if (flags and 1 != 0 || context == null) EmptyCoroutineContext else context

    /** Bit 1 of the mask leaves the start to its default. */
    private fun startOf(start: Int, flags: Int): CoroutineStart =
        if (flags and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]

    /**
     * Runs one of the files' blocks with [receiver]: a SuspendLambda is created for the receiver and run
     * (as its own invoke would, without the cast of the receiver), any other block is invoked as a Function2.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun runBlock(block: Any, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { completion ->
            if (block is SuspendLambda) {
                (block.create(receiver, completion) as SuspendLambda).invokeSuspend(Unit)
            } else {
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, completion)
            }
        }

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext? = null, start: Int = 0, block: Any, flags: Int = 3): Job =
        scope.launch(contextOf(context, flags), startOf(start, flags)) { runBlock(block, this) }

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, flags: Int): Job =
        launch(scope, context, start, block, flags)

    @JvmStatic
    fun launchTask(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, flags: Int): Job =
        launch(scope, context, start, block, flags)

    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, flags: Int): Deferred<Any?> =
        scope.async(contextOf(context, flags), startOf(start, flags)) { runBlock(block, this) }

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context) { runBlock(block, this) }

    @JvmStatic
    suspend fun launch(context: CoroutineContext, block: Any): Any? = withContext(context, block)

    @JvmStatic
    suspend fun runWithContext(context: CoroutineContext, block: Any): Any? = withContext(context, block)

    /** [withContext] for callers that take the block's result as their own type. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <T> runInContext(context: CoroutineContext, block: Any): T = withContext(context, block) as T

    /** A scope over [context] (with a Job of its own if the context has none). */
    @JvmStatic
    fun scope(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** Runs the block to its end on this thread and returns its result. */
    @JvmStatic
    fun wrap(context: CoroutineContext?, block: Any): Any? =
        runBlocking(context ?: EmptyCoroutineContext) { runBlock(block, this) }

    @JvmStatic
    fun post(view: View, action: Runnable): Boolean = view.post(action)

    /** Unlocks the private space: the quiet mode of that profile is turned off. */
    @JvmStatic
    fun ConfigUpdater(source: PrivateSpaceSource): suspend CoroutineScope.() -> Unit = {
        source.settings.setQuietMode(false, ProfileType.PRIVATE_SPACE)
    }

    /** The voting screen's refresh ([buildAppsBlock] under the name ViewCallback uses). */
    @JvmStatic
    fun loadVotesBlock(screen: VotingScreen): suspend CoroutineScope.() -> Unit = buildAppsBlock(screen)

    /** The block of [AppDrawerBase.refresh]: loads the screen's rows again and shows them if it is the current screen. */
    @JvmStatic
    fun buildAppsBlock(panel: AppDrawerBase): suspend CoroutineScope.() -> Unit = {
        val result = panel.buildItems()
        panel.items = result.rows
        panel.sections = result.sections
        val controller = panel.screenController
        if (controller.currentScreen === panel) {
            controller.submitItems(panel.items, false)
        }
    }

    /** A location request's priority must be one of the Priority constants. */
    @JvmStatic
    fun checkPriority(priority: Int) {
        val valid = priority == 100 || priority == 102 || priority == 104 || priority == 105
        require(valid) { "priority $priority must be a Priority.PRIORITY_* constant" }
    }

    @JvmStatic
    fun isInstantAppSupported(): Boolean = Build.VERSION.SDK_INT >= 26

    @JvmStatic
    fun isTracingEnabled(): Boolean = Build.VERSION.SDK_INT >= 29 && Trace.isEnabled()

    /** Trace section names are limited to 127 characters. */
    @JvmStatic
    fun traceLabel(label: String): String = if (label.length <= 127) label else label.substring(0, 127)

    // Dialog content: the message, the buttons and the icon of a dialog.

    @JvmStatic
    fun showMessage(host: DialogHost2, text: CharSequence?, bold: Boolean, centered: Boolean, flags: Int) {
        DialogItems.addMessage(host, text, bold, centered, flags)
    }

    @JvmStatic
    fun setMessage(host: DialogHost2, text: CharSequence?, bold: Boolean, centered: Boolean, flags: Int) =
        showMessage(host, text, bold, centered, flags)

    @JvmStatic
    fun launch(host: DialogHost2, text: CharSequence?, bold: Boolean, centered: Boolean, flags: Int) =
        showMessage(host, text, bold, centered, flags)

    @JvmStatic
    fun addMessage(sink: LabelSink, text: CharSequence?, bold: Boolean, centered: Boolean, flags: Int) {
        DialogItems.addMessage(sink, text, bold, centered, flags)
    }

    @JvmStatic
    fun showButton(
        host: DialogHost2, text: CharSequence?, subtitle: CharSequence?,
        first: Boolean, second: Boolean, third: Boolean, onClick: Any?, flags: Int,
    ) {
        DialogItems.setPositiveButton(host, text, subtitle, first, second, third, onClick, flags)
    }

    @JvmStatic
    fun showPositive(
        host: DialogHost2, text: CharSequence?, subtitle: CharSequence?,
        first: Boolean, second: Boolean, third: Boolean, onClick: Any?, flags: Int,
    ) = showButton(host, text, subtitle, first, second, third, onClick, flags)

    @JvmStatic
    fun setPositiveButton(
        host: DialogHost2, text: CharSequence?, subtitle: CharSequence?,
        first: Boolean, second: Boolean, third: Boolean, onClick: Any?, flags: Int,
    ) = showButton(host, text, subtitle, first, second, third, onClick, flags)

    @JvmStatic
    fun showPositiveButton(
        host: DialogHost2, text: CharSequence?, subtitle: CharSequence?,
        first: Boolean, second: Boolean, third: Boolean, onClick: Any?, flags: Int,
    ) = showButton(host, text, subtitle, first, second, third, onClick, flags)

    @JvmStatic
    fun showDialog(
        host: DialogHost2, text: CharSequence?, subtitle: CharSequence?,
        first: Boolean, second: Boolean, third: Boolean, onClick: Any?, flags: Int,
    ) = showButton(host, text, subtitle, first, second, third, onClick, flags)

    @JvmStatic
    fun launchWithAction(
        host: DialogHost2, text: CharSequence?, subtitle: CharSequence?,
        first: Boolean, second: Boolean, third: Boolean, onClick: Any?, flags: Int,
    ) = showButton(host, text, subtitle, first, second, third, onClick, flags)

    @JvmStatic
    @JvmName("launchWithOptions\$default")
    fun launchWithOptions(
        host: DialogHost2, text: CharSequence?, subtitle: CharSequence?,
        first: Boolean, second: Boolean, third: Boolean, onClick: Any?, flags: Int,
    ) = showButton(host, text, subtitle, first, second, third, onClick, flags)

    @JvmStatic
    fun addLabelButton(
        sink: LabelSink, text: CharSequence?, subtitle: CharSequence?,
        first: Boolean, second: Boolean, third: Boolean, onClick: Any?, flags: Int,
    ) {
        DialogItems.setPositiveButton(sink, text, subtitle, first, second, third, onClick, flags)
    }

    @JvmStatic
    fun setNegativeButton(host: DialogHost2, text: CharSequence?, onClick: Any?, flags: Int) {
        DialogItems.setNegativeButton(host, text, onClick, flags)
    }

    @JvmStatic
    fun showNegative(host: DialogHost2, text: CharSequence?, onClick: Any?, flags: Int) =
        setNegativeButton(host, text, onClick, flags)

    @JvmStatic
    fun setIcon(host: DialogHost2, iconRes: Int, tinted: Boolean, flags: Int) {
        DialogItems.setIcon(host, iconRes, tinted, flags)
    }

    @JvmStatic
    fun showIcon(host: DialogHost2, iconRes: Int, tinted: Boolean, flags: Int) = setIcon(host, iconRes, tinted, flags)

    @JvmStatic
    fun showLoading(host: DialogHost2) {
        DialogItems.addLoading(host)
    }

    /** A text field: label, hint, prefilled text, icon, input type, single line, and what confirms it. */
    @JvmStatic
    fun showLinkDialog(
        host: DialogHost2, label: CharSequence?, hint: CharSequence?, text: CharSequence?, iconRes: Int,
        inputType: Int, singleLine: Boolean, helper: CharSequence?, error: CharSequence?, onConfirm: Any?,
        configure: Any?, flags: Int,
    ) {
        DialogItems.addInput(host, label, hint, text, iconRes, inputType, singleLine, helper, error, onConfirm, configure, flags)
    }

    @JvmStatic
    fun launch(
        host: InputDialogBuilder, label: CharSequence?, hint: CharSequence?, text: CharSequence?, iconRes: Int,
        inputType: Int, singleLine: Boolean, helper: CharSequence?, error: CharSequence?, onConfirm: Any?,
        configure: Any?, flags: Int,
    ) {
        DialogItems.addInput(host, label, hint, text, iconRes, inputType, singleLine, helper, error, onConfirm, configure, flags)
    }
}

/** Launches [block] in the scope that PrivateSpaceSource keeps as its handler (a scope under the Analytics2 name). */
fun Analytics2.launch(block: suspend CoroutineScope.() -> Unit): Job =
    (this as CoroutineScope).launch(block = block)
