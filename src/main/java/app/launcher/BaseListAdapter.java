package app.launcher;

/** A list adapter whose rows are kept by the subclass. */
public abstract class BaseListAdapter extends BaseAdapter {
    public BaseListAdapter() {
    }
}
