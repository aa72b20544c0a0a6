package app.launcher;

/** The home screen's gesture dependencies, as the DI container builds it (ObjectFactory kind 4). */
public final class GestureHandler {
    public final Body body;
    public final DetailsRef details;

    public GestureHandler(Body body, DetailsRef details) {
        this.body = body;
        this.details = details;
    }

    /** Opens the widget picker to add a widget to feed, the list that target sits in (the widget's "add widget" option). */
    public static void publish(IconTarget target, FeedList feed) {
        ScreenController controller = (ScreenController) ((Injector) DelayHelper.getInstance().context.injector)
                .get(ProviderKeys.keyOf(ScreenController.class), null, null);
        new WidgetAddValidator(controller).matches(feed, target instanceof WeatherWidget);
    }
}
