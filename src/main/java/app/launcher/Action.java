/*
 * Turns an entered text into a view intent and launches it. The kind is checked only when invoked,
 * so an Action of any other kind is built without error but throws IllegalArgumentException on its
 * first call.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/** Confirm actions of input dialogs; kind 4 opens the link typed into the app link test dialog. */
public final class Action implements ActionFunction {
    public final int kind;
    public final Object owner;

    public Action(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object text) {
        if (this.kind != 4) {
            throw new IllegalArgumentException("Action: unknown kind " + this.kind);
        }
        // The context comes from the Koin global container rather than from owner, so Koin must be
        // started before invoke runs.
        Context context = (Context) KoinJavaComponent.get(Context.class);
        // Trimming drops surrounding whitespace, so a pasted link with a trailing space still
        // parses as the link alone.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(text).trim()));
        IntentLauncher.launch(intent, context, null);
        return Unit.INSTANCE;
    }
}
