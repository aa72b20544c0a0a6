package app.launcher;

/** What a {@link ChangeDispatcher} is set up with: the three sources it follows, whether it is on and its depth. */
public final class Config {
    public final Source first;
    public final Source second;
    public final Source third;
    public final boolean enabled;
    public final int depth;

    public Config(Source first, Source second, Source third, boolean enabled, int depth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.depth = depth;
    }
}
