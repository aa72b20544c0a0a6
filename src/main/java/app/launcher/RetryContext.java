package app.launcher;

/**
 * The state of an {@link AtomicValueUpdater} job that is finishing (kotlinx's Finishing): still incomplete,
 * it waits for its children, whose links are in its handler list.
 */
public final class RetryContext implements Node {
    public final HandlerList handlerList;

    public RetryContext(HandlerList handlerList) {
        this.handlerList = handlerList;
    }

    @Override
    public Object get(int index) {
        return this.handlerList.get(index);
    }

    @Override
    public int size() {
        return this.handlerList.size();
    }
}
