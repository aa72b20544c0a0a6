/*
 * Runs one of three account actions on a shared PurchaseRepository, chosen by the id given at
 * construction. invoke reads only its second and third arguments, casting them to View and
 * Continuation. It builds a fresh instance with the same id and repository and runs that
 * instance's body at once with Unit. invokeSuspend first passes the incoming result to
 * ResultChecks.throwIfFailure and then performs the chosen action. Every path returns Unit.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.niagarald.SessionManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AccountActionLambda extends SuspendBlock implements TriFunction {
    /**
     * Selects the action: 0 refreshes the account, 1 sets a flag and may track an event, and any
     * other value clears a log-in preference.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PurchaseRepository this$0;

    public AccountActionLambda(PurchaseRepository purchaseRepository, Continuation continuation, int i) {
        super(3, continuation);
        this.$r8$classId = i;
        this.this$0 = purchaseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ResultChecks.throwIfFailure(obj);
                this.this$0.refreshAccount();
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwIfFailure(obj);
                PurchaseRepository purchaseRepository = this.this$0;
                // The analytics event is sent only when setFlag with mask 65536 returns true, so
                // tracking depends entirely on that result.
                if (((OnboardingManager) purchaseRepository.preferencesManager).setFlag(true, 65536L)) {
                    MathUtils.trackEvent(purchaseRepository.analyticsTracker, "link_email_acknowledged");
                }
                return Unit.INSTANCE;
            default:
                ResultChecks.throwIfFailure(obj);
                SessionManager authManagerImpl = (SessionManager) this.this$0.authManager;
                // Writes false under this key through the auth manager's preferences.
                CommonHelpers.putBooleanPref(authManagerImpl.preferences, "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN", false);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        // The first argument is never read, and none of the actions use the view.
        View view = (View) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0:
                // A new instance is run rather than this one, so each call carries its own
                // continuation. The body never suspends, so Unit is returned directly.
                AccountActionLambda accountActionLambda = new AccountActionLambda(this.this$0, continuation, 0);
                Unit unit = Unit.INSTANCE;
                accountActionLambda.invokeSuspend(unit);
                return unit;
            case 1:
                AccountActionLambda accountActionLambda2 = new AccountActionLambda(this.this$0, continuation, 1);
                Unit unit2 = Unit.INSTANCE;
                accountActionLambda2.invokeSuspend(unit2);
                return unit2;
            default:
                AccountActionLambda accountActionLambda3 = new AccountActionLambda(this.this$0, continuation, 2);
                Unit unit3 = Unit.INSTANCE;
                accountActionLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }
}
