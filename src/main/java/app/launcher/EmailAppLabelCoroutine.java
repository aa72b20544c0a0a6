/*
 * Suspend lambda that builds the label for a button that opens whichever app handles an intent.
 * create copies the repository and intent into a new instance for each continuation, and invoke
 * runs that instance's invokeSuspend at once with Unit. invokeSuspend resolves the intent through
 * the package manager of the repository's context and picks one of three labels.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import dralalio.launcher.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class EmailAppLabelCoroutine extends SuspendLambda implements ScopedAction {

    public final PurchaseRepository repository;
    public final Intent intent;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EmailAppLabelCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    public EmailAppLabelCoroutine(PurchaseRepository purchaseRepository, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.repository = purchaseRepository;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EmailAppLabelCoroutine(this.repository, this.intent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PurchaseRepository purchaseRepository = this.repository;
        ResolveInfo resolveInfo = DelayHelper.resolveIntent(purchaseRepository.context.getPackageManager(), this.intent, false);
        Context context = purchaseRepository.context;
        // When no handler resolves, the label is the plain okay text.
        if (resolveInfo == null) {
            return context.getString(R.string.button_okay);
        }
        // A zero match value uses the generic email-app name in the open-app text, while any other
        // value uses the resolved activity's own label.
        if (resolveInfo.match == 0) {
            return context.getString(R.string.button_open_app, context.getString(R.string.email_app));
        }
        return context.getString(R.string.button_open_app, resolveInfo.loadLabel(context.getPackageManager()));
    }
}
