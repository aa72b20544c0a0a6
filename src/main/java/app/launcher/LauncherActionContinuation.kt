/*
 * Routes each value emitted into one collector to one of ten behaviours, picked by an integer
 * label fixed at construction. Some behaviours pass values on to a downstream collector held in
 * block, recording, skipping or acting on them first. Others drive the home screen, resolve app
 * icons, open a settings page, rebuild search results, read a preference or bind state. Because
 * block and state are untyped and cast inside each branch, the constructor arguments must match
 * what that label's branch expects, or emit throws ClassCastException.
 */
package app.launcher

import android.content.res.Resources
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.ui.HomeActivity
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

// Collector shared by several flows; [label] selects what is done with each emitted value.
class LauncherActionContinuation : FlowCollector<Any?> {
    /**
     * Labels 0 to 8 each have their own branch; any other value reaches the binding branch at the
     * end of emit.
     */
    val label: Int
    /**
     * Holds the downstream collector or the object that receives the result, depending on the
     * label.
     */
    val block: Any
    /**
     * Holds per-branch data such as a Ref, an accumulating list, an action, a controller or a page
     * to show.
     */
    val state: Any

    /**
     * Differs from the next constructor only in parameter order and in requiring a Serializable
     * state.
     */
    constructor(state: Serializable, block: Any, label: Int) {
        this.label = label
        this.state = state
        this.block = block
    }

    constructor(block: Any, label: Int, state: Any) {
        this.label = label
        this.block = block
        this.state = state
    }

    /**
     * Always builds label 3, so the action runs on each value before block sees it.
     */
    constructor(block: FlowCollector<Any?>, action: suspend (Any?) -> Unit) {
        this.label = 3
        this.block = block
        this.state = action
    }

    override suspend fun emit(value: Any?) {
        when (this.label) {
            0 -> {
                // The value reaches the list in state only if the downstream emit returns without
                // throwing.
                emitAndCollect(value as SearchResult)

                return Unit
            }
            1 -> {
                // Remembers a failure thrown downstream before passing it on.
                try {
                    (this.block as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (this.state as Ref.ObjectRef<Throwable?>).element = e
                    // The throwable is rethrown so upstream still fails, while the ref keeps it
                    // for later reading.
                    throw e
                }

                return Unit
            }
            2 -> {
                // Skips the first value and forwards the rest.
                val s = this.state as Ref.IntRef
                // With the counter at 0, the first value only raises it to 1 and is dropped; every
                // later value sees 1 and is forwarded, and the counter stops changing.
                if (s.element >= 1) {
                    (this.block as FlowCollector<Any?>).emit(value)
                } else {
                    s.element += 1
                }

                return Unit
            }
            3 -> {
                // Runs the action before forwarding each value.
                (this.state as suspend (Any?) -> Unit)(value)
                (this.block as FlowCollector<Any?>).emit(value)

                return Unit
            }
            4 -> {
                val activity = this.block as HomeActivity

                // Ordinals 0 to 10 are handled; each maps one home action to a call on the
                // activity or its controllers.
                when ((value as HomeAction).ordinal) {
                    0 -> {
                        activity.appsController.panel.moveTo(0)
                    }
                    1 -> {
                        val recyclerView = activity.searchBarSlot.recyclerView

                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager != null) {
                            // Scrolls the search bar list back to its first item; nothing happens
                            // if no layout manager is attached.
                            layoutManager.smoothScrollToPosition(recyclerView, null, 0)
                        }
                    }
                    2 -> {
                        activity.appsController.panel.expand()
                    }
                    3 -> {
                        activity.workspaceController.setEditMode(false)
                    }
                    4 -> {
                        val workspaceController = activity.workspaceController
                        val ctx = this.state as DragController

                        // Both the dragged item and the drag view must be present for a drop; each
                        // is cleared as soon as it is read.
                        val launcherEvent = ctx.draggedItem ?: return Unit
                        ctx.draggedItem = null

                        // If the view is missing, the item has already been cleared, so the drag
                        // ends with no drop.
                        val ref = ctx.dragView ?: return Unit
                        ctx.dragView = null

                        // The view leaves the overlay first, then the drop runs as a coroutine in
                        // the drag controller's scope.
                        ctx.overlay.remove(ref)
                        ctx.scope.launch(block = DropTask(ref, workspaceController, launcherEvent, null))
                    }
                    5 -> {
                        activity.appsController.panel.requestDisallowInterceptTouchEvent(true)
                    }
                    6 -> {
                        activity.appsController.panel.requestDisallowInterceptTouchEvent(false)
                    }
                    7 -> {
                        // The overlay is toggled only while the activity is started; otherwise the
                        // action is ignored.
                        if (activity.isStarted) activity.setOverlayVisible(false, false)
                    }
                    8 -> {
                        if (activity.isStarted) activity.setOverlayVisible(true, false)
                    }
                    9 -> {
                        activity.appsController.panel.expand()

                        val searchBoxController = activity.searchBarController
                        val editText = searchBoxController.searchField

                        // The field takes focus before the soft keyboard is requested, so the
                        // keyboard has a target.
                        editText.requestFocus()
                        searchBoxController.host.getInputMethodManager().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    }
                    10 -> {
                        // Builds the options panel from Koin-provided dependencies; the panel is
                        // not kept here.
                        val dependencies = activity.get<LauncherDependencies>()

                        OptionsPanel(activity, dependencies.context, dependencies.appRepository,
                            dependencies.iconRepository, dependencies.shortcutRepository, dependencies.widgetRepository,
                            dependencies.preferences, dependencies.backupManager, dependencies.themeManager)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                return Unit
            }
            5 -> {
                val ictx = value as LauncherItem

                // Only an AppItem can produce an icon; any other item leaves this null, and
                // nothing is emitted.
                var info: Drawable? = null

                when (ictx) {
                    is AppItem -> {
                        val ctx = this.state as IconResolver
                        val infoCache = ctx.activityInfoSource as ActivityInfoCache
                        val appKey = ictx.appKey

                        val info2 = infoCache.getActivityInfo(appKey)
                        if (info2 != null) {
                            val density = (ctx.densityProvider as DisplayDensityProvider).iconDensity()
                            // Any of the three caught exceptions leaves the icon null instead of
                            // failing the flow.
                            info = try { info2.getIcon(density) } catch (e: SecurityException){
                                null
                            }catch (e: Resources.NotFoundException){
                                null
                            }catch (e: IndexOutOfBoundsException){
                                null
                            }
                        }
                    }
                }

                // Only adaptive icons are forwarded; other drawables are dropped.
                if(info is AdaptiveIconDrawable){
                    (this.block as FlowCollector<Any?>).emit(info)
                }

                return Unit
            }
            6 -> {
                (this.block as SettingsActivity).viewModel.showPage(this.state as BaseScreen)

                return Unit
            }
            7 -> {
                val x = value as SearchResult

                val array = this.state as ArrayList<Any?>
                array.add(x)

                // The copy gives the supplier a snapshot that later additions to the shared list
                // do not change.
                val arg = ArrayList<Any?>(array)
                val len = 9
                val l1 = ListSupplier(len, arg)

                val s = this.block as SearchAdapter
                s.resultsSource = l1
                // For example, with an empty query and no pending refresh, the source is swapped
                // but not refreshed.
                if (s.pendingRefresh || s.query.length > 0) {
                    s.pendingRefresh = false
                    s.refresh()
                }

                return Unit
            }
            8 -> {
                val els = value as PreferenceSnapshot
                // A missing key yields null, which is still emitted as SelectedValue(null).
                val key = els.values[PreferenceKeys.SELECTED_VALUE]
                val intent = key as String?

                (this.block as FlowCollector<Any?>).emit(SelectedValue(intent))

                return Unit
            }
            else -> {
                // Reached for every label outside 0 to 8.
                val value = value as BindingState
                val state = this.state as BindingTarget

                (this.block as StateBinder).bind(state, value)

                return Unit
            }
        }
    }

    /**
     * The downstream emit runs first, so a result reaches the list only after it has been
     * delivered.
     */
    suspend fun emitAndCollect(result: SearchResult) {
        (this.block as FlowCollector<Any?>).emit(result)
        (this.state as ArrayList<Any?>).add(result)
    }
}
