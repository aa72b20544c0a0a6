/*
 * Handles a three-argument callback (a ThemeState, a Boolean and a Continuation) by building a
 * fresh instance of the same case that carries the Boolean, then running its body at once. In case
 * 0, opting in turns on categorization permission in the helper's settings, and declining posts an
 * OnboardingPageBuilder on the helper's app scope. The other case writes an opt-in version number
 * to the helper's preferences. The ThemeState argument is cast but never read.
 */
package app.launcher;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

// caseId 0 applies the wellbeing tip opt-in, any other value stores the opt-in version in preferences.
public final class WellbeingOptInLambda extends SuspendLambda implements Function3 {
    /**
     * Set only on the copy built in invoke, which then reads it in invokeSuspend.
     */
    public boolean optIn;
    public final int caseId;

    public final WellbeingMigrationTipHelper owner;

    /**
     * Arity 3 matches the Function3 contract that invoke fulfils.
     */
    public WellbeingOptInLambda(WellbeingMigrationTipHelper owner, Continuation continuation, int i) {
        super(3, continuation);
        this.caseId = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object target, Object checked, Object completion) {
        int i = this.caseId;
        ThemeState sheetView = (ThemeState) target;
        boolean booleanValue = ((Boolean) checked).booleanValue();
        Continuation continuation = (Continuation) completion;
        switch (i) {
            case 0: {
                // Each call gets its own instance, so one callback's Boolean never overwrites
                // another's.
                WellbeingOptInLambda lambda = new WellbeingOptInLambda(this.owner, continuation, 0);
                lambda.optIn = booleanValue;
                Unit unit = Unit.INSTANCE;
                // Passing Unit means throwOnFailure sees a success value, so the body finishes
                // before invoke returns.
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any caseId other than 0 is normalised to 1, which still lands in the default
                // branch.
                WellbeingOptInLambda lambda = new WellbeingOptInLambda(this.owner, continuation, 1);
                lambda.optIn = booleanValue;
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseId) {
            case 0: {
                ResultKt.throwOnFailure(result);
                boolean optedIn = this.optIn;
                WellbeingMigrationTipHelper helper = this.owner;
                if (optedIn) {
                    helper.getSettings().setCategorizationPermission(true);
                } else {
                    helper.getClass();
                    OnboardingPageBuilder builder = new OnboardingPageBuilder(helper, 1);
                    Objects2.post(helper.getAppScope(), builder);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                boolean optedIn = this.optIn;
                SharedPreferences.Editor editor = this.owner.getPreferences().edit();
                if (optedIn) {
                    CommonHelpers.defaultInstance.getClass();
                    // Opting in stores 2 and declining stores 0.
                    editor.putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 2);
                } else {
                    editor.putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0);
                }
                // apply() writes to disk without blocking the caller.
                editor.apply();
                return Unit.INSTANCE;
            }
        }
    }
}
