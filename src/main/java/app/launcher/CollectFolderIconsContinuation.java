package app.launcher;

import java.util.Set;

public final class CollectFolderIconsContinuation extends ContinuationFrame {
    public Object result;
    public final IconCollector owner;
    public int resultFlags;
    public Set seen;
    public IconCollector scope;

    public CollectFolderIconsContinuation(IconCollector owner, ContinuationFrame application) {
        super(application);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the resumed value, flag the frame as resumed and re-enter the suspending call.
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.collectFolderIcons(null, this);
    }
}
