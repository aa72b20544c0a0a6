/*
 * Keeps the suspended state of a PopupWidgetPresenter.loadState call, including a drawable, a
 * style provider and topic tags, so that the call can resume later.
 */
package app.launcher;

public final class ResumableCall2 extends ContinuationImpl {
    public Object btnDrawable;
    public Object input;
    public Object stateSnapshot;
    public Object signal;
    public Object styleProvider;
    public FeedList topicTags;
    public int stateBits;
    public final PopupWidgetPresenter scope;

    public ResumableCall2(PopupWidgetPresenter owner, ContinuationImpl previous) {
        super(previous);
        scope = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        stateBits |= Integer.MIN_VALUE;
        // The three other arguments are passed as null; the saved fields in this continuation are
        // expected to carry the data loadState needs.
        return scope.loadState(null, null, null, this);
    }
}
