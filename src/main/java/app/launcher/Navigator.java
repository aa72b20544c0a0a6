package app.launcher;

/**
 * The pieces ScreenController hands to the favorites editor it opens (ChangeSetUpdate): the widget host manager,
 * the widget creator and the edit screens' details (the first start hands the same three, see FlowController).
 */
public final class Navigator {
    public final ChangeListener2 listener;
    public final WidgetCreator widgetCreator;
    public final DetailsRef detailsRef;

    public Navigator(ChangeListener2 listener, WidgetCreator widgetCreator, DetailsRef detailsRef) {
        this.listener = listener;
        this.widgetCreator = widgetCreator;
        this.detailsRef = detailsRef;
    }
}
