/*
 * Handles clicks on a purchase sheet, with the action picked by kind. Kind 0 opens a help article,
 * 1 toggles whether all plans are shown, and any other value launches a ServiceWarmupJob coroutine
 * in the activity's scope.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class PurchaseClickAction implements Callback8 {
    public final int kind;
    public final PurchasePlanSheet host;

    public PurchaseClickAction(PurchasePlanSheet host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        // The argument must be a View, otherwise this cast throws ClassCastException.
        View clicked = (View) arg;
        switch (i) {
            case 0:
                LinkOpener.openUrl(host.hostActivity, "https://help.app.example/article/10-purchase-help");
                return Unit.INSTANCE;
            case 1:
                ProPurchaseController controller = host.purchaseViewModel;
                boolean hasExternal = controller.hasExternalPlan;
                controller.hasExternalPlan = !hasExternal;
                // The event is logged only when the flag flips from false to true, so collapsing
                // the list again sends nothing.
                if (!hasExternal) {
                    ProFeaturePresenter.logEvent(controller.coroutineScope, "pro_show_all_plans");
                }
                controller.restartObserving();
                return Unit.INSTANCE;
            default:
                PurchasePlanSheet rg = host;
                CoroutineBuilders.launch(ColorResolver.scopeFor(rg.hostActivity), null, 0, new ServiceWarmupJob(rg, null), 3);
                return Unit.INSTANCE;
        }
    }
}
