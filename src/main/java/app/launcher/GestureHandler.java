package app.launcher;

/** The home screen's gesture dependencies, as the DI container builds it (ObjectFactory kind 4). */
public final class GestureHandler {
    public final Body body;
    public final DetailsRef details;

    public GestureHandler(Body body, DetailsRef details) {
        this.body = body;
        this.details = details;
    }
}
