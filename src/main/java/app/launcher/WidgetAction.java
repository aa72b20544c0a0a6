package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/** The repository actions on one widget, run against the repository's ChangeTracker. */
public final class WidgetAction implements Callback8 {
    public final WeatherWidget widget;
    public final int kind;

    public WidgetAction(WeatherWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // The widget left its host: its item goes from the repository too.
                ((ChangeTracker) arg).applyAttribute(widget.componentKey);
                return Unit.INSTANCE;
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
