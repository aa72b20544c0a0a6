/*
 * Packs twelve small coroutine actions into one three-argument suspend lambda, with the variant
 * choosing the action and the target holding the object it acts on. invoke ignores its first two
 * arguments and takes the continuation from the third. It then builds a fresh instance with the
 * same target and variant and runs invokeSuspend at once with Unit. invokeSuspend first rethrows
 * any failure carried in its argument, then applies one side effect to the target and returns
 * Unit. No branch suspends, so each call finishes before it returns.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.view.View;

import java.io.File;
import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LauncherSuspendLambda extends SuspendLambda implements Function3 {
    /**
     * Must match the runtime type of target. Each case casts target, so a mismatch throws
     * ClassCastException.
     */
    public final int variant;
    public final Object target;

    public LauncherSuspendLambda(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch calls throwOnFailure before its action, so a failed result stops the action
        // from running.
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ((OnboardingManager) ((SettingsState) this.target).onboarding).setFlag(true, 8L);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((OnboardingManager) ((CalendarEvents) this.target).onboardingManager).setFlag(true, 2L);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                ((CategoryPermissionStore) this.target).setCategorizationPermission(false);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                UsageId usageId = (UsageId) this.target;
                // Case 3 regenerates the usage id. It takes a random UUID and the current time,
                // stores both through the preferences editor, and then updates the in-memory
                // field.
                UUID randomUUID = UUID.randomUUID();
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor editor = usageId.context.edit();
                editor.putString("dralalio.launcher.key.USAGE_ID", randomUUID.toString());
                editor.putLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME", currentTimeMillis);
                // apply commits to memory at once and writes to disk in the background, so
                // usageId.u can be set right after without waiting.
                editor.apply();
                usageId.u = randomUUID;
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                ((ChangeSetUpdate) this.target).performUpdate();
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                ((ConnectivityHolder) ((ErrorHandler) this.target).settings).openNetworkSettings();
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                // A refused delete that throws SecurityException is logged rather than rethrown,
                // so this case still returns Unit. A false return from delete is ignored.
                try {
                    ((File) this.target).delete();
                } catch (SecurityException e) {
                    ErrorLogger.log(e);
                }
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(obj);
                Launcher launcher = (Launcher) this.target;
                // Font loading is not done here. It is wrapped in a task and queued on the
                // launcher's job queue.
                FontLoadTask fontLoadTask = new FontLoadTask((FontManager) launcher.fontManager, launcher, 1);
                Objects2.submit((ActionJobQueue) launcher.queue, fontLoadTask);
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(obj);
                FontManager fontManager = (FontManager) this.target;
                // When the font type is 3, nothing happens. Otherwise listeners get a
                // "font_changed" notice and a delayed refresh is launched in the font manager's
                // scope.
                if (fontManager.getFontType() != 3) {
                    LazyFactory.notifyChanged(fontManager.notifier, "font_changed");
                    CoroutineLauncher.launch(fontManager.callback, null, 0, new SesameDelayedRefresh(fontManager, null), 3);
                }
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(obj);
                HomeGestureController homeGestureController = (HomeGestureController) this.target;
                // Clears the flag both in memory and in preferences, so the check stays off after
                // the object is rebuilt from stored settings.
                homeGestureController.checkSamsungRecentsGesture = false;
                CommonHelpers.putBooleanPref(homeGestureController.preferences, "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", false);
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(obj);
                ((WebSearchSuggestionsSetter) this.target).invoke();
                return Unit.INSTANCE;
            // Handles variant 11 and any variant value with no case of its own, always treating
            // target as ToggleState.
            default:
                ResultKt.throwOnFailure(obj);
                ListenerHolder listenerHolder = ((ToggleState) this.target).holder;
                // Launches a new coroutine in the holder's scope instead of waiting in place, so
                // this lambda itself never suspends.
                CoroutineLauncher.launch(listenerHolder.scope, null, 0, new AwaitSuspend(listenerHolder), 3);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Building a new instance per call keeps this instance unchanged, so the same lambda can
        // be invoked repeatedly.
        switch (this.variant) {
            case 0:
                return new LauncherSuspendLambda((SettingsState) this.target, (Continuation<? super LauncherSuspendLambda>) ((Continuation) obj3), 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new LauncherSuspendLambda((CalendarEvents) this.target, (Continuation<? super LauncherSuspendLambda>) ((Continuation) obj3), 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new LauncherSuspendLambda((CategoryPermissionStore) this.target, (Continuation<? super LauncherSuspendLambda>) ((Continuation) obj3), 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new LauncherSuspendLambda((UsageId) this.target, (Continuation<? super LauncherSuspendLambda>) ((Continuation) obj3), 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new LauncherSuspendLambda((ChangeSetUpdate) this.target, (Continuation<? super LauncherSuspendLambda>) ((Continuation) obj3), 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new LauncherSuspendLambda((ErrorHandler) this.target, (Continuation<? super LauncherSuspendLambda>) ((Continuation) obj3), 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new LauncherSuspendLambda((File) this.target, (Continuation<? super LauncherSuspendLambda>) ((Continuation) obj3), 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new LauncherSuspendLambda((Launcher) this.target, (Continuation<? super LauncherSuspendLambda>) ((Continuation) obj3), 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new LauncherSuspendLambda((FontManager) this.target, (Continuation<? super LauncherSuspendLambda>) ((Continuation) obj3), 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new LauncherSuspendLambda((HomeGestureController) this.target, (Continuation<? super LauncherSuspendLambda>) ((Continuation) obj3), 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new LauncherSuspendLambda((WebSearchSuggestionsSetter) this.target, (Continuation<? super LauncherSuspendLambda>) ((Continuation) obj3), 10).invokeSuspend(Unit.INSTANCE);
            default:
                return new LauncherSuspendLambda((ToggleState) this.target, (Continuation<? super LauncherSuspendLambda>) ((Continuation) obj3), 11).invokeSuspend(Unit.INSTANCE);
        }
    }
}
