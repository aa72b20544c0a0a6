/*
 * A three-argument suspend lambda whose actionId selects one of several handlers tied to a
 * notification dialog. Id 0 turns off the notification dots preference, sets an onboarding flag
 * and logs a negative event. Id 1 only logs a neutral event. Id 2, and any other id, calls
 * host.start(). invoke does not reuse the receiving object: it builds a new instance bound to the
 * caller's continuation and runs its body at once.
 */
package app.launcher;

import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NotificationDialogAction extends SuspendLambda implements TriFunction {
    public final NotificationDigest host;
    public final int actionId;

    public NotificationDialogAction(NotificationDigest host, Continuation result, int actionId) {
        super(3, result);
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if result carries a failure; invoke passes only Unit, so the
        // handlers always run.
        switch (actionId) {
            case 0: {
                ResultKt.throwOnFailure(result);
                NotificationDigest parentFragment = host;
                DrawerController dots = parentFragment.defaultResult;
                Balancer onboardingManager = parentFragment.getPrefs();
                // The cast of defaultResult is evaluated before the preference is written, so a
                // wrong type there leaves the preference unchanged. A wrong type from getPrefs
                // throws only after the write.
                CommonHelpers.putBooleanPref(((NotificationDotsController) dots).preferences, "dralalio.launcher.key.NOTIFICATION_DOTS", false);
                ((OnboardingManager) onboardingManager).setFlag(true, 16L);
                LazyFactory.logEvent(parentFragment.digestStore, "notif_dialog_negative");
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                NotificationDigest parentFragment = host;
                LazyFactory.logEvent(parentFragment.digestStore, "notif_dialog_neutral");
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                host.start();
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                host.start();
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope2 scope = (CoroutineScope2) obj;
        View view = (View) obj2;
        Continuation continuation = (Continuation) obj3;
        // No branch of the body suspends, so invoke returns Unit synchronously. Any id outside
        // 0..2 is stored as 3, which then takes the same default branch as 2.
        switch (actionId) {
            case 0: {
                NotificationDialogAction action = new NotificationDialogAction(host, continuation, 0);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                NotificationDialogAction action = new NotificationDialogAction(host, continuation, 1);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                NotificationDialogAction action = new NotificationDialogAction(host, continuation, 2);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            default: {
                NotificationDialogAction action = new NotificationDialogAction(host, continuation, 3);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
