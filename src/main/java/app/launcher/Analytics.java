package app.launcher;

public interface Analytics {

    /** The id that crash reports carry, or null while analytics is off. */
    String userId();
}
