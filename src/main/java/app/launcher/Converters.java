package app.launcher;

/** The type converters a DAO keeps for its adapters (Room's generated __converters field). */
public final class Converters {
    public final int kind;

    public Converters(int kind) {
        this.kind = kind;
    }
}
