/*
 * A coroutine block that makes a letter icon from the first character of a description string.
 * invoke builds a fresh copy through create, binding the Context receiver into view, then runs
 * invokeSuspend once. That step builds a colour fill for the context and returns a FlagItem with
 * the upper-cased letter, or null when the string yields no first character.
 */
package app.launcher;

import android.content.Context;

import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InitialIconLoader extends SuspendBlock implements ScopedAction {
    public Object view;
    public final String permissionDescription;

    public InitialIconLoader(String str, Continuation completion) {
        super(2, completion);
        this.permissionDescription = str;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        InitialIconLoader loader = new InitialIconLoader(this.permissionDescription, completion);
        // invokeSuspend reads the receiver from this field as a Context, so it must be set before
        // that runs.
        loader.view = obj;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.checkResult(obj);
        Context context = (Context) this.view;
        ColorFill colorFill = new BenefitIconFactory(1).build(context, 0);
        Character ch = TextUtils2.getFirstCharacterOrNull(this.permissionDescription);
        // Locale.ROOT keeps the upper-casing the same on every device locale; a Turkish locale,
        // for example, would map "i" to a dotted capital.
        String valueOf = ch != null ? String.valueOf(ch.charValue()).toUpperCase(Locale.ROOT) : null;
        if (valueOf != null) return new FlagItem(valueOf, colorFill, null, false, 60);
        else return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) obj;
        return ((InitialIconLoader) create((Continuation) obj2, context)).invokeSuspend(Unit.INSTANCE);
    }
}
