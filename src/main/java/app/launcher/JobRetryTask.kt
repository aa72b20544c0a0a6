@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.Continuation

/** Suspend block that removes the widget and then hands a widget action to the repository. */
class JobStatus(
    @JvmField val receiver: MeasureSource,
    @JvmField val owner: WeatherWidget,
    completion: Continuation<Any?>?,
) : SuspendBlock(2, completion), BinaryFunction {
    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Unit> {
        return JobStatus(receiver, owner, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val widget = owner
            val widgetId = widget.widgetId
            val source = receiver
            source.removeWidget(widgetId)
            val repository = source.repository
            val action = WidgetAction(widget, 0)
            this.label = 1
            if ((repository as ItemRepository).loadIconAsync(19, action, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope?
        return (create(completion as Continuation<Any?>?, taskScope) as JobStatus)
            .invokeSuspend(Unit)
    }
}
