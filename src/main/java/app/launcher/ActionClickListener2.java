package app.launcher;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The clicks of the Pro screen's closing items: kind 0 the reviews' disclaimer (the app's store page),
 * 1 "all features", 2 the announcement, 3 the common questions.
 */
public final class ActionClickListener2 implements Function3<Object, Object, Object, Object> {
    public final ContinuationOwner controller;
    public final int kind;

    public ActionClickListener2(ContinuationOwner controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    /** As a button's action: called with the sheet, the clicked view and the continuation. */
    @Override
    public final Object invoke(Object sheet, Object view, Object completion) {
        run((View) view);
        return Unit.INSTANCE;
    }

    public final void run(View view) {
        Context context = this.controller.context;
        switch (this.kind) {
            case 0:
                LinkOpener.openUrl(context, "market://details?id=" + context.getPackageName());
                return;
            case 1:
                LinkOpener.openUrl(context, "https://help.homescreen.example/article/40-pro-features");
                return;
            case 2:
                LinkOpener.openUrl(context, "https://launcher.example/");
                return;
            default:
                LinkOpener.openUrl(context, "https://help.launcher.example");
        }
    }
}
