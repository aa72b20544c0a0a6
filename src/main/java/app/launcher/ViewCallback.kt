/*
 * Provides one four-argument callback that picks its behaviour by x. Each case casts y, and
 * whichever arguments it needs, to the type that case expects. Some cases lay out views from
 * window insets, as padding, margins, a bottom inset or a sheet offset. Others start coroutines on
 * an owner's scope or handler, bind item actions, toggle a text field's end icon, open a store
 * search, or refresh search suggestions. If x is paired with the wrong y or argument types, the
 * first cast throws ClassCastException.
 */
package app.launcher

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import dralalio.launcher.R

import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.launch

class ViewCallback(val x: Int, val y: Any) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(id: Any?, svc: Any?, options: Any?, handle: Any?) {
        when (x) {
            // Left and right padding are kept. For example, frame.top 24, metrics.top 10 and
            // extraTopPadding 8 give a top padding of 42.
            0 -> {
                val metrics = svc as LayoutMetrics
                val frame = options as Rect
                val holder = y as SystemWindowHolder
                val box = holder.root.findViewById<View>(R.id.system_window_box)
                val top = frame.top + metrics.top + (holder.offsetConfig as OffsetConfig).extraTopPadding
                val bottom = frame.bottom + metrics.bottom
                box.setPadding(box.paddingLeft, top, box.paddingRight, bottom)
            }
            // Cases 1, 2 and 9 only start work on the owner's scope or handler and return without
            // waiting for it.
            1 -> {
                val screen = y as VotingScreen
                screen.scope.launch(
                    block = CoroutineLauncher.loadVotesBlock(screen)
                )
            }

            2 -> {
                val panel = y as AppDrawerPanel
                panel.scope.launch(
                    block = CoroutineLauncher.buildAppsBlock(panel)
                )
            }
            // Cases 3 and 4 run the same code: each binds a DialogActionHandler with code 7 to the
            // entry's item.
            3 -> {
                val entry = (y as PairHolder).pair as ItemEntry
                Animators.bindAction(
                    source = entry.item, action = DialogActionHandler(7, entry)
                )
            }
            4 -> {
                val entry = (y as PairHolder).pair as ItemEntry
                Animators.bindAction(
                    source = entry.item, action = DialogActionHandler(7, entry)
                )
            }
            // The end icon shows only while the field text in svc differs from y, as judged by
            // Animators.isSameText.
            5 -> {
                (options as TextInputLayout).setEndIconVisible(
                    !Animators.isSameText((svc as CharSequence).toString(), y as String)
                )
            }
            6 -> {
                val view = id as View
                val info = svc as LayoutInfo
                // type mask 16 is only read when the platform supports it
                val metrics = if (SystemFeatures.gestureInsetsSupported) {
                    info.metricsSource.metricsFor(16)
                } else {
                    LayoutMetrics.NONE
                }
                // The params are written back through the panel's view only when the bottom inset
                // changed, so an unchanged inset causes no layout update.
                val layoutParams = view.layoutParams as InsetLayoutParams
                val bottom = metrics.bottom
                if (layoutParams.bottomInset != bottom) {
                    layoutParams.bottomInset = bottom
                    (y as InsetsPanel).panelView.layoutParams = layoutParams
                }
            }
            // The query is URI-encoded before it is appended, so spaces and symbols stay inside
            // the q parameter. svc is passed as the source view.
            7 -> {
                val holder = y as SearchLinkHolder
                IntentLauncher.launch(
                    cls = Intent("android.intent.action.VIEW", Uri.parse("market://search?q=" + Uri.encode((holder.config as ScreenConfig).query))), activity = holder.activity, source = svc as View
                )
            }
            8 -> {
                val view = id as View
                val info = svc as LayoutInfo
                val frame = handle as Rect
                val source = info.metricsSource
                val metrics = source.currentMetricsFor(7)
                val extraBottom = source.metricsFor(8).bottom
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                val topInset = metrics.top
                // The top margin is the frame top plus the top of currentMetricsFor(7). The same
                // topInset is used again below for the sheet offset.
                params.topMargin = frame.top + topInset
                view.layoutParams = params
                val controller = y as SheetController
                val content = controller.contentView()
                // larger of both bottom insets plus 8dp
                val bottomPadding = maxOf(metrics.bottom, extraBottom) +
                    (8 * controller.contentView().resources.displayMetrics.density).toInt()
                content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottomPadding)
                val height = controller.container.hostView().height
                // For example, height 2000, computeOffset 300 and topInset 50 give 1650. This is
                // stored in bottomOffset before the sheet applies currentOffset().
                val offset = height - (controller.offsetConfig as OffsetConfig).computeOffset(height, topInset) - topInset
                controller.bottomOffset.update(offset)
                controller.applyOffset(controller.currentOffset())
            }
            9 -> {
                val source = y as PrivateSpaceSource
                source.handler.launch(
                    block = CoroutineLauncher.ConfigUpdater(source)
                )
            }
            else -> {
                // Suggestions are refreshed only when no update is already running, so repeated
                // calls do not start overlapping updates.
                val repository = y as SearchSuggestionsRepository
                if (!repository.isUpdating()) {
                    repository.updater.updateSuggestions()
                }
            }
        }
    }
}
