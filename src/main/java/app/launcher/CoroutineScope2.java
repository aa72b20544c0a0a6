package app.launcher;

import android.content.Context;
import android.view.View;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The state of a dialog or sheet while it is shown: its context, the coroutine scope its jobs run in,
 * the view it has inflated and its label scope; confirm() closes it as confirmed. It is that scope itself for
 * the jobs it hands itself to (a switch's change handler, SettingsSyncJob).
 */
public abstract class CoroutineScope2 implements CoroutineScope {
    public final Context context;
    public final CoroutineScopeWrapper scope;
    public final CoroutineScopeWrapper scopeWrapper;
    // The same scope under the name the rows' lambdas launch in.
    public final CoroutineScopeWrapper coroutineScope;
    public final ColorSwatchState label;
    public View view;

    public CoroutineScope2(Context context, CoroutineScopeWrapper scope, ColorSwatchState label) {
        this.context = context;
        this.scope = scope;
        this.scopeWrapper = scope;
        this.coroutineScope = scope;
        this.label = label;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public abstract void confirm();
}
