package app.launcher;

/** The host bridge and the appearance settings, handed together to the widget views that need both. */
public final class Wrapper2 {
    public final Images context;
    public final Appearance user;

    public Wrapper2(Images context, Appearance user) {
        this.context = context;
        this.user = user;
    }
}
