package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class DeferredLaunchAction implements ScopedAction {
    public final int kind;
    public final FlagBox flag;
    public final IconAssistant scope;
    public final ScreenController dispatcher;

    public DeferredLaunchAction(FlagBox flagBox, IconAssistant iconAssistant, ScreenController screenController, int i) {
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
        switch (i) {
            case 0:
                FlagBox state = this.flag;
                state.enabled = true;
                CoroutineLauncher.launch$default(action.scope, null, 0, new RunSuspendCoroutine(this.scope, this.dispatcher, null), 3);
                break;
            default:
                FlagBox state2 = this.flag;
                state2.enabled = true;
                CoroutineLauncher.launch$default(action.scope, null, 0, new ThemeUpdateSuspend(this.scope, this.dispatcher, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
