package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The "add widget" built-in item's job (SpecialShortcutAction, action 7): opens the widget picker screen.
 */
public final class WidgetPickerTask extends SuspendLambda implements ScopedAction {
    public final IconPack action;

    public WidgetPickerTask(IconPack action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WidgetPickerTask(this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The screen controller, as SpecialShortcutAction reads it from the action
        ScreenController controller = (ScreenController) this.action.scopeOwner.getValue();
        controller.switchScreen(WidgetAddValidator.newPicker(controller));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WidgetPickerTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }
}
