/*
 * Packs several three-argument suspend bodies into one class, chosen by the fixed label given at
 * construction: building a text icon drawable with a typeface, loading a drawable by key (labels 1
 * and 4, from different owners), running repository work on Dispatchers.IO and then finishing an
 * ActionScope, and resetting a custom icon. invoke never runs the stored instance; it builds a
 * fresh one from the captured values plus its own arguments and starts invokeSuspend with Unit. In
 * the suspending bodies index is the resume step, while in label 0 it is the drawable index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import android.content.Context
import android.graphics.Typeface
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.CustomIconResetter as IconCacheImpl
import app.launcher.KeyPair as IconResolveCoroutine

// label 값에 따라 서로 다른 람다 본문을 실행한다
class TypefaceLoadCoroutine : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed per instance and selects the body in both invokeSuspend and invoke; any value other
     * than 0 to 3 runs the last branch.
     */
    val label: Int

    /**
     * For label 0 this is data passed to loadDrawable; for every other label it starts at 0 and is
     * set to 1 just before a suspending call, so the resume skips the start-up work.
     */
    var index: Int = 0

    /**
     * Holds the main constructor argument: a Typeface, ItemEntry, AbstractIconResolver or
     * Coroutine, depending on label.
     */
    val arg: Any?

    var payload: Any? = null

    /**
     * Owner object read by the body; for labels 0 and 2 invoke fills it from its first argument,
     * just as it fills payload with the Context for labels 0, 1 and 4.
     */
    var target: Any? = null

    constructor(index: Int, typeface: Typeface, continuation: Continuation<Any?>?) : super(3, continuation) {
        this.label = 0
        this.index = index
        this.arg = typeface
    }

    /**
     * Label 2 keeps the host in payload; the ActionScope in target comes later from invoke.
     */
    constructor(host: ItemActionHost, entry: ItemEntry, continuation: Continuation<Any?>?) : super(3, continuation) {
        this.label = 2
        this.payload = host
        this.arg = entry
    }

    constructor(
        loader: IconPackLoader,
        iconTarget: IconTarget,
        iconResolver: AbstractIconResolver,
        continuation: Continuation<Any?>?
    ) : super(3, continuation) {
        this.label = 3
        this.target = loader
        this.payload = iconTarget
        this.arg = iconResolver
    }

    /**
     * Used for labels 1 and 4 with the label passed in as i; payload must be set to a Context
     * before invokeSuspend runs.
     */
    constructor(obj: Any?, bodyState: Coroutine, continuation: Continuation<Any?>?, i: Int) : super(3, continuation) {
        this.label = i
        this.target = obj
        this.arg = bodyState
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                val themeState = target as ThemeState
                val context = payload as Context
                val factory = themeState.iconFactory.value as BenefitIconFactory
                val loadDrawable = factory.loadDrawable(context, index)
                val tf = arg as Typeface
                // Label 0 never suspends: the drawable is loaded by a plain call and wrapped with
                // the typeface into a TextIconDrawable that is returned as the result.
                return TextIconDrawable("Aa", loadDrawable, tf, false, 56)
            }
            1 -> {
                val state = index
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    // On resume, result is the drawable produced by the suspended loadDrawable, so
                    // both paths return the same kind of value.
                    loaded = result
                } else {
                    throwOnFailure(result)
                    val context = payload as Context
                    val packLoader = (target as IconPackSource).packLoader
                    val name = (arg as Coroutine).key
                    // Set before starting loadDrawable with this as continuation, so a later
                    // resume re-enters invokeSuspend with index 1.
                    index = 1
                    loaded = suspend { packLoader.loadDrawable(context, name) }.startCoroutineUninterceptedOrReturn(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                return loaded
            }
            2 -> {
                val state = index
                val handle: ActionHandle
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    handle = target as ActionScope
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    handle = target as ActionScope
                    val repository = (payload as ItemActionHost).repository
                    // Stored in target before suspending because the resume branch reads the
                    // ActionScope from target, not from a local.
                    target = handle
                    index = 1
                    val repositoryImpl = repository as ItemRepositoryImpl
                    val work = RepositoryWorkCoroutine(repositoryImpl, arg as ItemEntry, null) as suspend CoroutineScope.() -> Unit
                    // The repository work runs on the IO dispatcher, and this coroutine resumes
                    // only when withContext finishes.
                    val outcome = suspend { withContext(Dispatchers.IO, work) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached either directly when the IO work did not suspend or on the index 1
                // resume, so finish runs once, after the work.
                handle.finish()
                return Unit
            }
            3 -> {
                val state = index
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val iconCache = (target as IconPackLoader).resultHandler
                    val resolveCoroutine = IconResolveCoroutine(arg as AbstractIconResolver, null)
                    index = 1
                    // Passes the wrapped resolver and a false flag straight to resetCustomIcon;
                    // its return value is dropped and Unit is returned afterwards.
                    if (suspend { (iconCache as IconCacheImpl).resetCustomIcon(payload as IconTarget, resolveCoroutine, false) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val state = index
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    loaded = result
                } else {
                    throwOnFailure(result)
                    val context = payload as Context
                    // Same steps as label 1, except the owner is an IconPackLoader instead of an
                    // IconPackSource.
                    val packLoader = (target as IconPackLoader).packLoader
                    val name = (arg as Coroutine).key
                    index = 1
                    loaded = suspend { packLoader.loadDrawable(context, name) }.startCoroutineUninterceptedOrReturn(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                return loaded
            }
        }
    }

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val typefaceLoadCoroutine: TypefaceLoadCoroutine
        val continuation = obj3 as Continuation<Any?>
        when (label) {
            0 -> {
                typefaceLoadCoroutine = TypefaceLoadCoroutine(index, arg as Typeface, continuation)
                // For label 0 the first two arguments supply the ThemeState and Context; the
                // captured index and typeface are copied over.
                typefaceLoadCoroutine.target = obj as ThemeState
                typefaceLoadCoroutine.payload = obj2 as Context
                return typefaceLoadCoroutine.invokeSuspend(Unit)
            }
            1 -> {
                // The first argument is ignored here: the owner comes from this instance's target,
                // and only the Context is taken from the call.
                typefaceLoadCoroutine = TypefaceLoadCoroutine(target as IconPackSource, arg as Coroutine, continuation, 1)
                typefaceLoadCoroutine.payload = obj2 as Context
                return typefaceLoadCoroutine.invokeSuspend(Unit)
            }
            2 -> {
                // The second argument is unused; the ActionScope comes from the first.
                typefaceLoadCoroutine = TypefaceLoadCoroutine(payload as ItemActionHost, arg as ItemEntry, continuation)
                typefaceLoadCoroutine.target = obj as ActionScope
                return typefaceLoadCoroutine.invokeSuspend(Unit)
            }
            3 -> {
                val iconResolver = arg as AbstractIconResolver
                // Both call arguments are ignored; everything comes from the captured loader,
                // target and resolver.
                return TypefaceLoadCoroutine(
                    target as IconPackLoader,
                    payload as IconTarget,
                    iconResolver,
                    continuation
                ).invokeSuspend(Unit)
            }
            else -> {
                // Copies get label 4 fixed, so any label outside 0 to 3 runs the label 4 body.
                typefaceLoadCoroutine = TypefaceLoadCoroutine(target as IconPackLoader, arg as Coroutine, continuation, 4)
                typefaceLoadCoroutine.payload = obj2 as Context
                return typefaceLoadCoroutine.invokeSuspend(Unit)
            }
        }
    }
}
