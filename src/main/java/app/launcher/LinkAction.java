package app.launcher;

import android.view.View;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A button that opens a help page: kind 6 the Pro screen's account error banner ("lost access to Pro");
 * kind 1 (the Anycons explanation sheet's "learn more") opens a page whose address the sources lack.
 * As a sheet button it is called with the sheet, the view and the continuation; as a banner button with the view.
 */
public final class LinkAction implements Function1<Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;
    public final ActionRegistry linkOpener;
    public final AppScope appScope;

    public LinkAction(ActionRegistry linkOpener, int kind, AppScope appScope) {
        this.linkOpener = linkOpener;
        this.kind = kind;
        this.appScope = appScope;
    }

    /** The form the sheets use: the first argument is a default mask, nothing else is handed in. */
    public LinkAction(int mask, int kind, Object unused) {
        this.linkOpener = null;
        this.kind = kind;
        this.appScope = null;
    }

    @Override
    public final Object invoke(Object view) {
        open((View) view);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object completion) {
        open((View) view);
        return Unit.INSTANCE;
    }

    public final void open(View view) {
        switch (this.kind) {
            case 6:
                LinkOpener.openUrl(view.getContext(), "https://help.homescreen.example/article/29-lost-access-to-pro");
                return;
            default:
                throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
    }
}
