package app.launcher;

/** Encodes the home screen's state with the settings body. */
public final class Encoder2 {
    public final Body body;

    public Encoder2(Body body) {
        this.body = body;
    }
}
