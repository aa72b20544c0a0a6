/*
 * Routes each value a flow emits to one of several targets, picked by the kind fixed at
 * construction. Every branch casts target to the type its kind expects, so a mismatched pair fails
 * with a ClassCastException at the first emission. The branches update observer state, append to a
 * collection, forward to a channel, keep one value and stop collection, or turn values into view
 * calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowCollectorAdapter(val kind: Int, val target: Any?) : SuspendInvoker {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val observer = target as BatteryStatusObserver
                observer.batteryStatus = value as BatteryStatus
                observer.listener.onChanged()
            }
            1 -> {
                target as MutableCollection<Any?>
                target.add(value)
            }
            2 -> {
                target as ChannelSender
                // Null is replaced by a marker object before sending, so a null emission can still
                // travel through the channel.
                target.channel.send(value ?: NullMarker.VALUE)
            }
            3 -> {
                target as Ref.ObjectRef<Any?>
                target.element = value
                // Throwing right after storing ends collection of the upstream flow, so the
                // reference ends up holding the first value received.
                throw AbortFlowException(this)
            }
            4 -> {
                val containsProtected = (value as ItemsUpdate)
                    .items.any { it is ProtectedItem }
                target as ProtectedItemsState
                // Observers are notified only when the protected flag actually flips, and they are
                // walked from the last one to the first.
                if (!Objects2.areEqual(target.hasProtected, containsProtected)) {
                    target.hasProtected = containsProtected
                    val currentList = target.observers.list
                    if (currentList.isNotEmpty()) {
                        for (i in currentList.size - 1 downTo 0) {
                            currentList[i].notifyChanged()
                        }
                    }
                }
            }
            5 -> {
                target as FabIconController
                val icon = CollectionUtils.firstOrNull(
                    (target.state as FabState).content.actions
                )
                if (icon is SpecialShortcutAction && icon.type == 1) {
                    target.handleSpecialAction()
                }
            }
            6 -> {
                target as DragDismissListener
                val action = (value as ActionType).ordinal
                // Ordinal 5 stops the parent from intercepting touches and ordinal 6 allows it
                // again; any other action leaves the parent as it is.
                if (action == 5) {
                    target.parent.requestDisallowInterceptTouchEvent(true)
                } else if (action == 6) {
                    target.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            7 -> {
                target as ItemListHolder
                target.items = value as List<*>
                target.refresh()
            }
            else -> {
                target as ProcessStateTracker
                val s = (value as SearchQuery)
                target.current.set(s)
            }
        }
    }
}
