package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.koin.java.KoinJavaComponent;

/**
 * The "add widget" built-in item's job (SpecialShortcutAction, action 7): opens the widget picker screen,
 * its dependencies taken from the container by the types its constructor takes.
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
        WidgetPreviewItem2 picker = new WidgetPreviewItem2(
                KoinJavaComponent.get(WidgetHost.class),
                KoinJavaComponent.get(FolderItems.class),
                false,
                KoinJavaComponent.get(WidgetAdder.class),
                KoinJavaComponent.get(ContextHolder.class),
                KoinJavaComponent.get(ConfigHolder.class),
                KoinJavaComponent.get(Payload.class),
                KoinJavaComponent.get(ManagedProfileController.class),
                KoinJavaComponent.get(SettingsRepository.class),
                KoinJavaComponent.get(ActionErrorSink.class),
                KoinJavaComponent.get(EmptyMarker.class));
        // The screen controller, as SpecialShortcutAction reads it from the action
        ((ScreenController) this.action.scopeOwner.getValue()).switchScreen(picker);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WidgetPickerTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }
}
