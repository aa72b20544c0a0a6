/*
 * Packs several suspendable three-argument actions into one class, where kind picks the body. Kind
 * 0 runs a vote sync task on the IO dispatcher. Kinds 1 to 5 build an icon through NldIconLoader,
 * from a function applied to a variant or from a copy of a shared Material or Outline config with
 * one field replaced. Any other kind asks LaunchGuard whether to intercept and otherwise starts an
 * activity. invoke copies the captured fields into a fresh instance, stores the per-call value in
 * savedContext and starts invokeSuspend, which runs at most one suspending step keyed on label.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import android.content.Context
import android.content.Intent
import android.view.View
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.util.exception.ActivityLaunchFailedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope as ActionScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Several three-argument suspend actions sharing one class; [kind] selects which body runs.
 */
class LaunchAction : SuspendLambdaBase, TriFunction {

    /**
     * Per-call state set by invoke: the Context for kinds 0 to 5, or the CoroutineScope2 entry for
     * the launch kind. Kept on the instance because locals do not survive a suspension.
     */
    @JvmField
    var savedContext: Any? = null

    /**
     * 0 before the first step and 1 after it has been started. invokeSuspend throws on any other
     * value seen on a resume.
     */
    @JvmField
    var label: Int = 0

    /**
     * Read by both invoke and invokeSuspend. Values 0 to 5 have their own branches, and every
     * other value falls through to the launch branch.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the loader for kinds 0 to 5. For the launch kind it stays null until invoke stores the
     * clicked View here.
     */
    @JvmField
    var target: Any? = null

    /**
     * arg1 and arg2 hold the captured inputs. arg1 is a ShortcutIconProvider for kind 0, an
     * ActionFunction for kind 1, an ObjectRef holding a config for kinds 2 to 5, or a
     * PurchaseRepository. arg2 is the vote record, variant, replacement field or Intent.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    constructor(
        loader: NldIconLoader,
        tile: ActionFunction,
        variant: NldConfig.NldVariant,
        continuation: Continuation<Any?>?
    ) : super(3, continuation) {
        // Kind is fixed here, so this constructor can only produce the variant-function action.
        kind = 1
        target = loader
        arg1 = tile
        arg2 = variant
    }

    /**
     * Leaves target unset, because the View is only known when invoke runs.
     */
    internal constructor(repo: PurchaseRepository, intent: Intent, continuation: Continuation<Any?>?) : super(3, continuation) {
        kind = 6
        arg1 = repo
        arg2 = intent
    }

    /**
     * General form used by invoke for kinds 0 and 2 to 5. The caller must pass values whose types
     * match the casts in that kind's branch.
     */
    constructor(arg: Any?, context: Any?, tag: Any?, continuation: Continuation<Any?>?, kind: Int) : super(3, continuation) {
        this.kind = kind
        target = arg
        arg1 = context
        arg2 = tag
    }

    /**
     * Each branch works the same way. On label 0 it starts one suspending block with this object
     * as its continuation. If the block completes at once, its value is returned. Otherwise
     * COROUTINE_SUSPENDED is returned, and a later resume comes back with label 1 and the block's
     * result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        return when (kind) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        // A label other than 0 or 1 means the instance was resumed without having
                        // been started through invoke.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, a failed result is rethrown here; otherwise the value in outcome
                    // becomes the action's result.
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val context = savedContext as Context
                    val defaultDispatcher = Dispatchers.Default
                    val dispatcher = Dispatchers.IO
                    val voteRecord = arg2 as AppVoteRecord
                    val submitter = target as StickerIconLoader
                    val listener = arg1 as ShortcutIconProvider
                    // Bundles the loader, context, listener and record so the whole sync runs
                    // inside the IO block below.
                    val task = VoteSyncTask(submitter, context, listener, voteRecord)
                    // label is set before starting, so a resume after suspension takes the label 1
                    // path instead of starting the task again.
                    label = 1
                    // withContext moves the task off the caller's dispatcher. The call returns
                    // either the task's value or COROUTINE_SUSPENDED.
                    outcome = suspend { withContext(dispatcher) { task.run() } }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                outcome
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val context = savedContext as Context
                    // The captured function maps the variant to the ThemeKey that the loader
                    // builds from. The cast fails if it returns anything else.
                    val tile = (arg1 as ActionFunction).invoke(arg2 as NldConfig.NldVariant) as ThemeKey
                    label = 1
                    outcome = suspend { (target as NldIconLoader).buildVariantIcon(context, tile) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                outcome
            }

            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val context = savedContext as Context
                    // The config is read from the ref when this step runs, not when the action was
                    // created, so a later assignment to the shared ref is picked up. Only the
                    // shade is replaced.
                    val tile2 = MaterialConfig.copyWith(
                        (arg1 as Ref.ObjectRef<*>).element as MaterialConfig,
                        arg2 as NldConfig.Material.Shade, null, 2
                    )
                    label = 1
                    outcome = suspend { (target as NldIconLoader).buildVariantIcon(context, tile2) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                outcome
            }

            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val context = savedContext as Context
                    // Same shared-ref copy as the shade case, but it replaces only the Material
                    // thickness.
                    val tile3 = MaterialConfig.copyWith(
                        (arg1 as Ref.ObjectRef<*>).element as MaterialConfig,
                        null, arg2 as NldConfig.Material.Thickness, 1
                    )
                    label = 1
                    outcome = suspend { (target as NldIconLoader).buildVariantIcon(context, tile3) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                outcome
            }

            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val context = savedContext as Context
                    // Copies the current Outline config from the shared ref with only the fill
                    // type replaced.
                    val tile4 = OutlineConfig.copyWith(
                        (arg1 as Ref.ObjectRef<*>).element as OutlineConfig,
                        arg2 as NldConfig.Outline.FillType, null, 2
                    )
                    label = 1
                    outcome = suspend { (target as NldIconLoader).buildVariantIcon(context, tile4) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                outcome
            }

            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val context = savedContext as Context
                    // Copies the current Outline config with only the thickness replaced, then
                    // builds the icon from it.
                    val tile5 = OutlineConfig.copyWith(
                        (arg1 as Ref.ObjectRef<*>).element as OutlineConfig,
                        null, arg2 as NldConfig.Outline.Thickness, 1
                    )
                    label = 1
                    outcome = suspend { (target as NldIconLoader).buildVariantIcon(context, tile5) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                outcome
            }

            else -> {
                // Declared outside the branches because both the first run and the resume path
                // must supply them to the launch step below.
                val view: View
                val entry: CoroutineScope2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the locals are gone, so view and entry are read back from the
                    // fields saved before suspending.
                    view = target as View
                    entry = savedContext as CoroutineScope2
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    entry = savedContext as CoroutineScope2
                    view = target as View
                    val guard = LaunchGuard.INSTANCE
                    val policy = (arg1 as PurchaseRepository).launchPolicy
                    // Written back before suspending so the resume branch above can restore them.
                    savedContext = entry
                    target = view
                    label = 1
                    // The guard receives this object as its continuation. Its Boolean result,
                    // returned directly or passed in on resume, decides whether the launch is
                    // skipped.
                    outcome = guard.interceptLaunch(policy, view, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Launch only when nothing intercepted the click.
                if (!(outcome as Boolean)) {
                    try {
                        // The launch uses the Context held by the entry and passes the view along
                        // with it. A launch failure is swallowed, so the action still completes
                        // with VoidResult.
                        ActivityLauncher.launch(arg2 as Intent, entry.context, view)
                    } catch (ignored: ActivityLaunchFailedException) {
                    }
                }
                VoidResult.INSTANCE
            }
        }
    }

    /**
     * Casts the three runtime arguments and starts a new instance. The receiving instance only
     * serves as a template and keeps its own label and savedContext untouched. Concurrent calls
     * therefore never share state.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as ActionScope
                val context = second as Context
                val continuation = third as Continuation<Any?>
                val voteRecord = arg2 as AppVoteRecord
                // Kind 0 reuses the general constructor with the same target, arg1 and arg2
                // mapping that invokeSuspend expects.
                val action = LaunchAction(target as StickerIconLoader, arg1 as ShortcutIconProvider, voteRecord, continuation, 0)
                action.savedContext = context
                // Starts the new instance at label 0 with a placeholder result. The return value
                // is either the finished result or COROUTINE_SUSPENDED.
                return action.invokeSuspend(VoidResult.INSTANCE)
            }

            1 -> {
                val scope = first as ActionScope
                val context = second as Context
                val continuation = third as Continuation<Any?>
                val variant = arg2 as NldConfig.NldVariant
                val tile = arg1 as ActionFunction
                // The four-argument constructor always sets kind 1, so no kind is passed here.
                val action = LaunchAction(target as NldIconLoader, tile, variant, continuation)
                action.savedContext = context
                return action.invokeSuspend(VoidResult.INSTANCE)
            }

            2 -> {
                val scope = first as ActionScope
                val context = second as Context
                val continuation = third as Continuation<Any?>
                val shade = arg2 as NldConfig.Material.Shade
                // The ObjectRef itself is captured rather than its element, so the copy step sees
                // whatever config the ref holds at run time.
                val action = LaunchAction(target as NldIconLoader, arg1 as Ref.ObjectRef<*>, shade, continuation, 2)
                action.savedContext = context
                return action.invokeSuspend(VoidResult.INSTANCE)
            }

            3 -> {
                val scope = first as ActionScope
                val context = second as Context
                val continuation = third as Continuation<Any?>
                val thickness = arg2 as NldConfig.Material.Thickness
                // Same as the shade case with kind 3, so the Material thickness is replaced
                // instead.
                val action = LaunchAction(target as NldIconLoader, arg1 as Ref.ObjectRef<*>, thickness, continuation, 3)
                action.savedContext = context
                return action.invokeSuspend(VoidResult.INSTANCE)
            }

            4 -> {
                val scope = first as ActionScope
                val context = second as Context
                val continuation = third as Continuation<Any?>
                val fillType = arg2 as NldConfig.Outline.FillType
                // Kind 4 captures the Outline config ref and the new fill type.
                val action = LaunchAction(target as NldIconLoader, arg1 as Ref.ObjectRef<*>, fillType, continuation, 4)
                action.savedContext = context
                return action.invokeSuspend(VoidResult.INSTANCE)
            }

            5 -> {
                val scope = first as ActionScope
                val context = second as Context
                val continuation = third as Continuation<Any?>
                val thickness = arg2 as NldConfig.Outline.Thickness
                // Kind 5 captures the Outline config ref and the new thickness.
                val action = LaunchAction(target as NldIconLoader, arg1 as Ref.ObjectRef<*>, thickness, continuation, 5)
                action.savedContext = context
                return action.invokeSuspend(VoidResult.INSTANCE)
            }

            else -> {
                // For the launch kind, the argument order differs: the first argument is the entry
                // and the second is the View.
                val entry = first as CoroutineScope2
                val view = second as View
                val continuation = third as Continuation<Any?>
                // Uses the repository and Intent captured in this template. The new instance
                // therefore gets kind 6 whatever non-0-to-5 kind the template had.
                val action = LaunchAction(arg1 as PurchaseRepository, arg2 as Intent, continuation)
                // The entry and view go into fields rather than constructor arguments, because
                // invokeSuspend reads and restores them from there across a suspension.
                action.savedContext = entry
                action.target = view
                return action.invokeSuspend(VoidResult.INSTANCE)
            }
        }
    }
}
