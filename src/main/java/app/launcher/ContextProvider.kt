package app.launcher

import androidx.core.widget.NestedScrollView

/**
 * The hooks AppStateHolder answers besides its other interfaces: a scroll view being attached, the
 * peeks of a long reader, a component's default value and the step of an iteration.
 */
interface ContextProvider {
    fun onScrollViewAttached(view: NestedScrollView)
    fun peekEndLong(): Long
    fun peekLong(): Long
    fun getDefaultValue(request: ValueRequest, scope: ValueScope): Any
    fun next(): Boolean
}
