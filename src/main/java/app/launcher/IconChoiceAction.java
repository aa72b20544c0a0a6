/*
 * Produces a drawable from a context according to kind. Kind 0 asks the package manager for the
 * app's installed icon, kind 1 loads a bundled drawable, and any other kind throws.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

import dralalio.launcher.R;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The icons of the vote confirmation's choices: kind 0 the app's default icon, 1 the Anycons one. */
public final class IconChoiceAction implements Function3 {
    public final VotingViewModel viewModel;
    public final AppEntry app;
    public final int kind;

    public IconChoiceAction(VotingViewModel viewModel, AppEntry app, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object context, Object continuation) {
        // The second argument must be a Context; the receiver and continuation arguments are not
        // used.
        Context ctx = (Context) context;
        switch (this.kind) {
            case 0:
                try {
                    return ctx.getPackageManager().getApplicationIcon(this.app.packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            case 1:
                return DrawableLoader2.load(ctx, R.drawable.ic_ip_act_icons);
            default:
                throw new IllegalArgumentException("IconChoiceAction: unknown kind " + this.kind);
        }
    }
}
