/*
 * Turns a two-argument action callback into a coroutine launch. On each call it sets the shared
 * flag on the stored Context2, then starts a job in the scope carried by the first argument. Which
 * of two job types it starts depends on the kind fixed at construction.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class DeferredLaunchAction implements ScopedAction {
    public final int kind;
    public final Context2 flag;
    public final IconAssistant scope;
    public final ScreenController dispatcher;

    public DeferredLaunchAction(Context2 flagBox, IconAssistant iconAssistant, ScreenController screenController, int i) {
        this.kind = i;
        this.flag = flagBox;
        this.scope = iconAssistant;
        this.dispatcher = screenController;
    }

    @Override // app.launcher.ScopedAction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ThemeState action = (ThemeState) obj;
        View child = (View) obj2;
        // Kind 0 starts RunSuspendCoroutine and every other value starts ThemeUpdateSuspend. Both
        // jobs are built from the same stored scope and dispatcher.
        switch (i) {
            case 0:
                Context2 state = this.flag;
                // The flag is set before the launch call, so it is already true when the job is
                // handed to the scope.
                state.flag = true;
                CoroutineLauncher.launch$default(action.scope, null, 0, new RunSuspendCoroutine(this.scope, this.dispatcher, null), 3);
                break;
            default:
                Context2 state2 = this.flag;
                state2.flag = true;
                CoroutineLauncher.launch$default(action.scope, null, 0, new ThemeUpdateSuspend(this.scope, this.dispatcher, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
