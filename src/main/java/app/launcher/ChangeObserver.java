package app.launcher;

/**
 * A simple callback for changed values.
 */
public interface ChangeObserver {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    void onChanged(Object t);
}
