package app.launcher;

/** An entry ordered by its time in milliseconds (sort kind 8). */
public abstract class Timestamped {
    public final Long context;

    public Timestamped(Long context) {
        this.context = context;
    }
}
