package app.launcher;

import android.content.Context;

public final class ContextHolder extends BaseHolder implements ScopedAction {
    // The Koin definitions of the Android context: kind 0 the Application, 1 a Context.
    public final Context value;
    public final int kind;

    public ContextHolder(ServiceCtx serviceCtx) {
        super(serviceCtx);
        this.value = null;
        this.kind = -1;
    }

    public ContextHolder(Context value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return value;
    }
}
