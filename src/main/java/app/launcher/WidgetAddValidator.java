package app.launcher;

import android.content.Context;

import org.koin.java.KoinJavaComponent;

/**
 * The home widget options' "add widget" row (ToggleState.validator): opens the widget picker, whose chosen
 * widget is added to the home list's items; its dependencies come from the container by the types the picker takes.
 */
public final class WidgetAddValidator {
    public final ScreenController controller;

    public WidgetAddValidator(ScreenController controller) {
        this.controller = controller;
    }

    /** Opens the picker for feed; true when it is shown (the options then show as loading). */
    public final boolean matches(FeedList feed, boolean homeWidget) {
        if (feed == null) {
            return false;
        }
        return this.controller.switchScreen(newPicker(this.controller));
    }

    /**
     * The widget picker screen, its dependencies taken from the container by the types its constructor takes; a widget
     * added there goes to the home page, which the picker shows again.
     */
    public static WidgetPreviewItem2 newPicker(ScreenController controller) {
        return new WidgetPreviewItem2(
                new WidgetHost(KoinJavaComponent.get(Context.class)),
                controller.listener,
                false,
                new WidgetAdder(KoinJavaComponent.get(MeasureSource.class)),
                KoinJavaComponent.get(ContextHolder.class),
                KoinJavaComponent.get(ConfigHolder.class),
                KoinJavaComponent.get(Payload.class),
                KoinJavaComponent.get(ManagedProfileController.class),
                KoinJavaComponent.get(Identity.class),
                KoinJavaComponent.get(ActionErrorSink.class),
                KoinJavaComponent.get(EmptyMarker.class));
    }
}
