package app.launcher;

/** What the first start hands the favorites editor it opens once the terms are accepted. */
public final class FlowController {
    public final DetailsRef context;
    public final ChangeListener2 dockController;
    public final WidgetHelper widgetHelper;

    public FlowController(DetailsRef context, ChangeListener2 dockController, WidgetHelper widgetHelper) {
        this.context = context;
        this.dockController = dockController;
        this.widgetHelper = widgetHelper;
    }
}
