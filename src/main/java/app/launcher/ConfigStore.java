package app.launcher;

/** The purchase backend's configuration side (BadgesBundle), as other components are handed it. */
public interface ConfigStore {
    /** The value kept under key; a store that keeps none answers null. */
    default Object lookup(String key) {
        return null;
    }
}
