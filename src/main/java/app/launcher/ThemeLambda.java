package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.jvm.functions.Function0;

/**
 * The lambdas a dialog sheet hands out: the initializer of its items adapter (kind 0) and the text renderer of
 * its list adapter (kind 1).
 */
public final class ThemeLambda implements Function0<Object>, TextRenderer {
    public final ThemeState owner;
    public final int kind;

    public ThemeLambda(ThemeState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return this.owner.listAdapter;
        }
        throw new SwitchCaseException(this.kind);
    }
}
