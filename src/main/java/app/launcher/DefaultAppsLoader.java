package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/**
 * The one-argument actions of the icon and tile code, by kind: 1 loads an app's own icon (the fallback an
 * icon pack draws over), 6 hands a tapped tile to the sheet's result lambda, 7 is the edit tile shown when a
 * sheet has no tiles: it brings back the default screen.
 */
public final class DefaultAppsLoader implements ActionFunction {
    public final Object receiver;
    public final int kind;
    public final Object arg;

    public DefaultAppsLoader(Object receiver, int kind, Object arg) {
        this.receiver = receiver;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1: {
                ComponentName component = ((IconPackProvider) this.receiver).getComponentName();
                Context context = (Context) this.arg;
                if (component == null) {
                    return null;
                }
                try {
                    return context.getPackageManager().getActivityIcon(component);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            }
            case 6:
                return ((ResultDispatchLambda) this.receiver).invoke(this.arg);
            case 7:
                ((ScreenController) this.arg).switchToDefault();
                return Unit.INSTANCE;
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
