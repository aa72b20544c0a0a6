/*
 * Turns an integer kind into one click action, reachable through a ClickListener, a one-argument
 * function and a three-argument function; each entry point derives a Context and an optional View
 * and passes them to run, where the kind picks the action.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import dralalio.launcher.util.SwitchCaseException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Click actions by kind: 3 opens the Anycons voting help (a sheet button, called with the scope and the
 * view), 5 opens the accessibility settings (a dialog button, called with the dialog), 13 opens the
 * help pages (a settings entry).
 */
public final class IndexedAction implements ClickListener, Function1<Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object owner;

    public IndexedAction(int kind) {
        this(kind, null);
    }

    public IndexedAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The flags argument is dropped; only kind and owner are kept.
     */
    public IndexedAction(int kind, int flags, Object owner) {
        this(kind, owner);
    }

    @Override
    public final void onClick(ActionEvent2 event) {
        run(event.view.getContext(), event.view);
    }

    @Override
    public final Object invoke(Object arg) {
        // A dialog host has a context but no view, so run receives null; an argument that is
        // neither a DialogHost2 nor a View is ignored, and Unit is still returned.
        if (arg instanceof DialogHost2) {
            run(((DialogHost2) arg).context, null);
        } else if (arg instanceof View) {
            run(((View) arg).getContext(), (View) arg);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object view, Object completion) {
        // Scope and completion are unused; view must be a View or the cast throws
        // ClassCastException.
        View clicked = (View) view;
        run(clicked.getContext(), clicked);
        return Unit.INSTANCE;
    }

    private void run(Context context, View view) {
        switch (kind) {
            case 3:
                LinkOpener.openUrl(context, "https://help.app.example/article/154-anycons-voting");
                break;
            case 5:
                IntentLauncher.launch(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), context, view);
                break;
            case 13:
                LinkOpener.openUrl(context, "https://help.homescreen.example/");
                break;
            default:
                // A kind other than 3, 5 or 13 fails only when the action runs, not when it is
                // built.
                throw new SwitchCaseException(Integer.valueOf(kind));
        }
    }
}
