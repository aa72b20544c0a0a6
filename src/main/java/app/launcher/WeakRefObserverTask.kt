/*
 * Runs a one-step suspendable task that refreshes weather through
 * WeatherRepository.refreshWeather, passing the repository and a WeakReference to the observer.
 * invoke casts its first argument to WeatherCallbacks and hands it to create, which stores it in
 * observer on a fresh copy. invokeSuspend wraps it on the first step and returns Unit once the
 * refresh finishes.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Suspend block that refreshes the weather, holding the observer only weakly. */
internal class GreenPalette(
    @JvmField val receiver: WeatherRepository,
    completion: Continuation<Any?>?,
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * Set only by create. It is typed Any?, so it is cast back to WeatherCallbacks when the step
     * runs.
     */
    @JvmField
    var observer: Any? = null

    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Unit> {
        val task = GreenPalette(receiver, completion)
        task.observer = value
        return task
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
            // The observer may be null; it is wrapped anyway, so refreshWeather gets a reference
            // whose get returns null.
            val observer = this.observer as WeatherCallbacks?
            val reference = WeakReference(observer)
            this.label = 1
            if (suspend { WeatherRepository.refreshWeather(receiver, reference) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val observer = scope as WeatherCallbacks?
        return (create(completion as Continuation<Any?>?, observer) as GreenPalette)
            .invokeSuspend(Unit)
    }
}
