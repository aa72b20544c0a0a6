/*
 * Runs one help-sheet button as a three-argument suspend lambda: invoke builds a fresh copy bound
 * to the tapped view and runs invokeSuspend at once. Kinds 2 and 3 open a fixed web page, kind 6
 * starts a support email, and any other kind throws SwitchCaseException.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The buttons of the help sheets: kind 2 and 3 open the help page, 6 writes to support. */
public final class SectionLinkAction extends SuspendLambda implements Function3 {
    public final HelpDialogContent content;
    public final int kind;
    public View view;

    public SectionLinkAction(HelpDialogContent content, Continuation continuation, int kind) {
        // Arity 3 matches the sheet, view and continuation that invoke receives.
        super(3, continuation);
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any action runs.
        ResultKt.throwOnFailure(result);
        Context context = this.view.getContext();
        switch (this.kind) {
            case 2:
            case 3:
                LinkOpener.openUrl(context, "https://help.homescreen.example/");
                break;
            case 6:
                this.content.mailer.sendEmail(context, context.getString(R.string.help_dialog_contact_support_title),
                        "", this.view);
                break;
            default:
                // 0, 1 (feature requests) and 4, 5 (bug reports) open pages whose addresses the sources lack
                throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        // The view must be set before invokeSuspend runs, since it reads the view's context; a new
        // instance per tap keeps each tap's view separate.
        SectionLinkAction action = new SectionLinkAction(this.content, (Continuation) continuation, this.kind);
        action.view = (View) view;
        return action.invokeSuspend(Unit.INSTANCE);
    }
}
