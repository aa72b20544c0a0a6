/*
 * Implements a three-argument function that ignores its first and third arguments, takes the
 * second as a Context, and uses that Context's package manager to load the icon of the package
 * named in the stored vote record.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The icon of an app the user voted for: the app's own icon, or none when it is not installed. */
public final class VoteRecordAction implements Function3 {
    public final VotingViewModel viewModel;
    public final VotingSession session;
    public final AppVoteRecord record;
    public final int kind;

    public VoteRecordAction(VotingViewModel viewModel, VotingSession session, AppVoteRecord record,
            Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.session = session;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object context, Object continuation) {
        try {
            // The lookup goes by package name alone, so the icon follows whatever app is installed
            // under that name now.
            return ((Context) context).getPackageManager().getApplicationIcon(this.record.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled package yields null instead of an exception, so callers must expect a
            // missing icon.
            return null;
        }
    }
}
