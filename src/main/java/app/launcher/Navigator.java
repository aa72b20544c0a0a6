package app.launcher;

/** The pieces ScreenController hands to the screens it opens: change listener, widget creator, details. */
public final class Navigator {
    public final ChangeListener listener;
    public final WidgetCreator widgetCreator;
    public final DetailsRef detailsRef;

    public Navigator(ChangeListener listener, WidgetCreator widgetCreator, DetailsRef detailsRef) {
        this.listener = listener;
        this.widgetCreator = widgetCreator;
        this.detailsRef = detailsRef;
    }
}
