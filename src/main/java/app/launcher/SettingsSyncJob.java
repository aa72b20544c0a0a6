/*
 * Runs one of several preference actions chosen by kind, as a three-argument suspend lambda taking
 * a coroutine scope (or view owner), a value and a continuation. Each call to invoke builds a
 * fresh job carrying the call's arguments and runs invokeSuspend on it at once with Unit.
 * Depending on kind, invokeSuspend writes a boolean preference, launches follow-up work in a scope
 * held by the source object, or both. The objects stored in scope and source must match the types
 * each kind casts them to.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.notification.NotificationListener;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsSyncJob extends SuspendLambda implements Function3 {
    // Selects which preference action this job performs.
    public final int kind;
    /**
     * Either the coroutine scope passed to invoke or, for kinds 2 and 4, the helper object given
     * to the constructor.
     */
    public Object scope;
    /**
     * The toggle value; kind 1 takes it from the constructor, the other kinds take it from
     * invoke's second argument.
     */
    public boolean enabled;
    /**
     * The object whose preferences and scope the action uses; its runtime type must match what
     * kind expects.
     */
    public final Object source;

    public SettingsSyncJob(Object s, Continuation<? super Unit> continuation, final int kindVal) {
        // Arity 3 matches invoke's three arguments.
        super(3, continuation);
        this.kind = kindVal;
        source = s;
    }

    /**
     * Always sets kind 1, so this constructor only builds calendar jobs.
     */
    public SettingsSyncJob(final CalendarEvents events, final boolean e, final Continuation<? super Unit> continuation) {
        super(3, continuation);
        this.kind = 1;

        source = events;
        enabled = e;
    }

    public SettingsSyncJob(final Object target, final Object owner, final Continuation<? super Unit> continuation, final int kindVal) {
        super(3, continuation);
        this.kind = kindVal;

        scope = target;
        source = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // Rethrows if the resumed result holds a failure; each branch does this before
                // touching state.
                ResultKt.throwOnFailure(result);
                CoroutineScope analyticsScope = (CoroutineScope) this.scope;
                boolean analyticsEnabled = this.enabled;
                WellbeingMigrationTipHelper tipHelper = (WellbeingMigrationTipHelper) this.source;
                // Stores the analytics choice unconditionally; only turning it off also launches
                // RestartAppAction.
                CommonHelpers.putBoolean(((AnalyticsController) tipHelper.getAnalyticsController()).preferences, "dralalio.launcher.key.ANALYTICS", analyticsEnabled);
                if (!analyticsEnabled) {
                    CoroutineLauncher.launch(tipHelper.coroutineScope, null, 0, new RestartAppAction(tipHelper, (ItemViewState) analyticsScope, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                CoroutineScope scopeVar = (CoroutineScope) this.scope;
                CalendarEvents calendarEvents = (CalendarEvents) this.source;
                // The permission work runs in the CalendarEvents scope, not the scope passed in.
                CoroutineLauncher.launch(calendarEvents.scope, null, 0, new CalendarPermissionCoroutine(calendarEvents, this.enabled, scopeVar, null), 3);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                ToggleState owner = (ToggleState) this.scope;
                NotificationListener listener = (NotificationListener) this.source;
                // Persists batching before acting on it, so the stored value reflects the request
                // even when disabled.
                CommonHelpers.putBoolean(owner.preferences, "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", this.enabled);
                if (this.enabled) {
                    CoroutineLauncher.launch(owner.scope, null, 0, new SilentNotificationSetup(listener, owner, null), 3);
                    // When enabled and the node has a parent, the node is relinked to its
                    // grandparent, dropping one level; for example, parent chain C→B→A becomes
                    // C→A.
                    TreeNode node = ((NodeHolder) owner.nodeHolder).getNode();
                    if (node != null) {
                        TreeNode child = node.parent;
                        if (child != null) {
                            node.parent = child.parent;
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                boolean iconEnabled = this.enabled;
                IconAssistant helper = (IconAssistant) this.scope;
                ScreenController controller = (ScreenController) this.source;
                CoroutineLauncher.launch(helper.workScope, null, 0, new IconAssistantCoroutine(iconEnabled, helper, controller, null), 3);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                boolean it = this.enabled;
                ModuleU contactSearchPreferenceBinder = (ModuleU) this.source;
                // Enabling hands off to ContactSearchEnabler in the binder's scope; disabling
                // writes false directly here.
                if (it) {
                    CoroutineLauncher.launch(contactSearchPreferenceBinder.coroutineScope, null, 0, new ContactSearchEnabler(contactSearchPreferenceBinder, coroutineScope, null), 3);

                } else {
                    CommonHelpers.putBoolean(contactSearchPreferenceBinder.preferences, "dralalio.launcher.key.ENABLE_CONTACT_SEARCH", false);
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The new job gets the scope and boolean from invoke, so repeated calls never
                // share state.
                SettingsSyncJob analyticsJob = new SettingsSyncJob((WellbeingMigrationTipHelper) source, (Continuation<? super Unit>) ((Continuation<Object>) obj3), 0);
                analyticsJob.scope = (CoroutineScope) obj;
                analyticsJob.enabled = ((Boolean) obj2).booleanValue();
                return analyticsJob.invokeSuspend(Unit.INSTANCE);
            case 1:
                // The second argument must be a View or the cast throws; the boolean comes from
                // this job's own field instead.
                final View view = (View) obj2;
                SettingsSyncJob settingsSyncJob = new SettingsSyncJob((CalendarEvents) source, enabled, (Continuation<? super Unit>) ((Continuation<Object>) obj3));
                settingsSyncJob.scope = (CoroutineScope) obj;
                return settingsSyncJob.invokeSuspend(Unit.INSTANCE);
            default:
                // Any kind other than 0–3 builds a job with kind 4, which reaches the default
                // branch of invokeSuspend; for example, kind 5 runs batching. Scope is not set
                // from invoke here.
                SettingsSyncJob settingsSyncJob2 = new SettingsSyncJob((ToggleState) scope, (NotificationListener) source, (Continuation<? super Unit>) ((Continuation<Object>) obj3), 4);
                settingsSyncJob2.enabled = ((Boolean) obj2).booleanValue();
                return settingsSyncJob2.invokeSuspend(Unit.INSTANCE);
            case 2:
                // Reuses this job's helper and controller; only the boolean comes from the call.
                SettingsSyncJob iconJob = new SettingsSyncJob((IconAssistant) scope, (ScreenController) source, (Continuation<? super Unit>) ((Continuation<Object>) obj3), 2);
                iconJob.enabled = ((Boolean) obj2).booleanValue();
                return iconJob.invokeSuspend(Unit.INSTANCE);
            case 3:
                final CoroutineScope coroutineScope = (CoroutineScope) obj;
                final boolean booleanValue = ((Boolean) obj2).booleanValue();
                final ModuleU contactSearchPreferenceBinder = (ModuleU) source;
                final Continuation<Unit> continuation = (Continuation<Unit>) obj3;
                // Scope and flag are set after construction, before invokeSuspend reads them.
                final SettingsSyncJob contactJob = new SettingsSyncJob(contactSearchPreferenceBinder, continuation, 3);
                contactJob.scope = coroutineScope;
                contactJob.enabled = booleanValue;
                return contactJob.invokeSuspend(Unit.INSTANCE);
        }
    }
}
