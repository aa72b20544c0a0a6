/*
 * Picks the settings screen for one of the dialog's two buttons and launches it. If that launch
 * fails, it opens the general settings screen instead. create makes a fresh action with the same
 * context and kind for each run. It keeps the second argument as the view and runs invokeSuspend
 * at once, which returns Unit.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The buttons of the "notifications stopped working" dialog: kind 0 opens the manufacturer's auto-start
 * settings (or the app's details where there are none), 1 the battery optimization settings.
 */
public final class PowerSettingAction extends SuspendBlock implements TaskFunction {
    public final Context context;
    public final int kind;
    public View view;

    public PowerSettingAction(Context context, Continuation completion, int kind) {
        super(3, completion);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        Intent intent;
        // Kind 0 uses PendingPurchasesConfig.getAutoStartIntent. When that returns null, it opens
        // this app's details page, addressed by a package URI built from the app's own package
        // name. Every kind other than 0, not only 1, opens the battery optimization list.
        if (this.kind == 0) {
            intent = PendingPurchasesConfig.getAutoStartIntent();
            if (intent == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", this.context.getPackageName(), null));
            }
        } else {
            intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        }
        // If the chosen screen can't be started, the general settings screen is tried next. A
        // failure of that second launch is not caught here.
        try {
            IntentLauncher.launch(intent, this.context, this.view);
        } catch (ActivityLaunchFailedException e) {
            IntentLauncher.launch(new Intent(Settings.ACTION_SETTINGS), this.context, this.view);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object create(Object first, Object second, Object third) {
        PowerSettingAction action = new PowerSettingAction(this.context, (Continuation) third, this.kind);
        // Any second argument that is not a View leaves view null, and the launches then receive
        // null.
        action.view = second instanceof View ? (View) second : null;
        return action.invokeSuspend(Unit.INSTANCE);
    }
}
